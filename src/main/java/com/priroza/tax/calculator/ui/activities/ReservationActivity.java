/*
 * Shows ReservationFragment in the shared container and wires it by hand: the fragment's generated
 * members injector gets providers for this activity's injected presenter and secondary-country
 * dialog, and for the application context. The activity must be injected first, since the provider
 * lambdas return its fields.
 */
package com.priroza.tax.calculator.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.application.AppApplication;
import com.priroza.tax.calculator.presenter.RefundSubmitPresenter;
import com.priroza.tax.calculator.ui.dialog.SecondaryCountryDialog;
import com.priroza.tax.calculator.ui.fragments.ReservationFragment;
import com.priroza.tax.calculator.ui.fragments.ReservationFragment_MembersInjector;

import javax.inject.Inject;

/** The reservation form as a screen of its own: ReservationFragment with this activity's presenter and dialog. */
public class ReservationActivity extends AppCompatActivity {

    @Inject
    RefundSubmitPresenter refundSubmitPresenter;
    @Inject
    SecondaryCountryDialog secondaryCountryDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppApplication) getApplication()).activityComponent(this).inject(this);
        setContentView(R.layout.activity_container);
        ReservationFragment fragment = new ReservationFragment();
        // Provider order must match ReservationFragment_MembersInjector.create's parameters. The
        // third provider yields the application context, not this activity.
        ReservationFragment_MembersInjector.create(() -> refundSubmitPresenter, () -> secondaryCountryDialog,
                this::getApplicationContext).injectMembers(fragment);
        // replace leaves only this fragment in the container, dropping any fragment restored
        // there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
