/*
 * Shows SettingsFragment in the shared container and wires it by hand through
 * SettingsFragmentInjector. The injector gets providers for six injected fields: a context, the
 * country/currency/language presenter, three dialogs and a FragmentActivity. inject(this) must run
 * first, because each provider lambda returns one of those fields.
 */
package com.priroza.tax.calculator.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.application.AppApplication;
import com.priroza.tax.calculator.presenter.CountryCurrencyLanguagePresenter;
import com.priroza.tax.calculator.ui.dialog.CurrencyDialog;
import com.priroza.tax.calculator.ui.dialog.LanguageDialog;
import com.priroza.tax.calculator.ui.dialog.PurchaseCountryDialog;
import com.priroza.tax.calculator.ui.fragments.SettingsFragment;
import com.priroza.tax.calculator.ui.fragments.SettingsFragmentInjector;

import javax.inject.Inject;

/** The settings screen of the user centre: SettingsFragment with this activity's presenter and dialogs. */
public class SettingsActivity extends AppCompatActivity {

    @Inject
    Context context;
    @Inject
    CountryCurrencyLanguagePresenter countryCurrencyLanguagePresenter;
    @Inject
    PurchaseCountryDialog purchaseCountryDialog;
    @Inject
    CurrencyDialog currencyDialog;
    @Inject
    LanguageDialog languageDialog;
    /**
     * Declared as a FragmentActivity despite its name; it is handed to the fragment as the sixth
     * provider.
     */
    @Inject
    FragmentActivity fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppApplication) getApplication()).activityComponent(this).inject(this);
        setContentView(R.layout.activity_container);
        SettingsFragment fragment = new SettingsFragment();
        // Provider order must match SettingsFragmentInjector.create's parameters; each lambda
        // reads its field when the injector asks for it.
        SettingsFragmentInjector.create(() -> context, () -> countryCurrencyLanguagePresenter, () -> purchaseCountryDialog,
                () -> currencyDialog, () -> languageDialog, () -> fragmentManager).injectMembers(fragment);
        // replace removes any fragment restored into the container before adding this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
