/*
 * Shows AboutFragment in the shared container layout and hands it this activity's injected
 * SplashPresenter through the fragment's generated members injector, rather than through a
 * component. The activity must be injected first, because the provider lambda returns the
 * presenter field.
 */
package com.priroza.tax.calculator.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.application.AppApplication;
import com.priroza.tax.calculator.presenter.SplashPresenter;
import com.priroza.tax.calculator.ui.fragments.AboutFragment;
import com.priroza.tax.calculator.ui.fragments.AboutFragment_MembersInjector;

import javax.inject.Inject;

/** The about screen of the user centre: AboutFragment with this activity's presenter. */
public class AboutActivity extends AppCompatActivity {

    @Inject
    Context context;
    @Inject
    SplashPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppApplication) getApplication()).activityComponent(this).inject(this);
        setContentView(R.layout.activity_container);
        AboutFragment fragment = new AboutFragment();
        // The lambda reads the field when the injector asks for it, so the earlier inject(this)
        // must already have filled it.
        AboutFragment_MembersInjector.create(() -> presenter).injectMembers(fragment);
        // replace removes whatever fragment the container held, including one restored after a
        // configuration change.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
