/*
 * Shows toasts, short or long, from text or string resources. The error helpers each map one
 * failure case to its string resource and show it as a short toast. Toast.makeText needs a thread
 * with a Looper, normally the main thread.
 */
package com.priroza.tax.calculator.util;

import android.content.Context;
import android.widget.Toast;

import com.priroza.tax.calculator.R;

/** Short and long toasts, and the messages of the common request errors. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShortToast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(Context context, int resId) {
        // Resolves the resource first, then reuses the text variant.
        showShortToast(context, context.getString(resId));
    }

    public static void showLongToast(Context context, int resId) {
        // Only the resource form exists for long toasts.
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    public static void showMessage(Context context, CharSequence text) {
        // Same as a short toast; it gives callers a separate name for plain messages.
        showShortToast(context, text);
    }

    public static void showNoInternetError(Context context) {
        // Each error helper below shows its fixed string as a short toast.
        showShortToast(context, R.string.error_no_internet);
    }

    public static void showTimeoutError(Context context) {
        showShortToast(context, R.string.error_timeout);
    }

    public static void showServerError(Context context) {
        showShortToast(context, R.string.error_server);
    }

    public static void showInvalidFormatError(Context context) {
        showShortToast(context, R.string.error_invalid_format);
    }

    public static void showValidationError(Context context) {
        showShortToast(context, R.string.error_validation);
    }

    public static void showLogoutNoUserError(Context context) {
        showShortToast(context, R.string.error_logout_no_user);
    }
}
