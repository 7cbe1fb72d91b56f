/*
 * Base fragment that shows errors reported through ErrorView as a short toast. Timeouts and
 * unresolved hosts get fixed messages. Any other error is formatted with its message and also
 * written to the Crashlytics log.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.ui.contract.ErrorView;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class ErrorHandlingFragment extends Fragment implements ErrorView {

    @Override
    public void showError(Throwable throwable) {
        // getString here needs the fragment to be attached to an activity.
        String message;
        throwable.fillInStackTrace();
        if (throwable instanceof SocketTimeoutException) {
            message = getString(R.string.toast_error_connection_time_out);
        } else if (throwable instanceof UnknownHostException) {
            message = getString(R.string.toast_error_unknown_host);
        } else {
            // Only this fallback branch reaches Crashlytics; the two network cases are just logged
            // and toasted.
            message = getString(R.string.toast_error_format, throwable.getMessage());
            Crashlytics.log(message);
        }
        Log.e("LoadingFragment", message);
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
