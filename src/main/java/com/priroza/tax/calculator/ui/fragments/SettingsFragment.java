/*
 * Settings screen with three rows, for purchase country, currency and language. Each row opens a
 * picker dialog, and a choice is logged to analytics and then passed to the presenter.
 * onViewCreated binds the views, attaches this fragment to the presenter and registers the dialog
 * and click listeners. After that, the presenter drives the screen through the SettingsView2
 * methods: it sets row texts from string resource IDs, dismisses pickers, shows errors and
 * restarts MainActivity. The country and currency pickers each get two listeners that do the same
 * work; the language picker gets only the item listener.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.presenter.CountryCurrencyLanguagePresenter;
import com.priroza.tax.calculator.ui.activities.MainActivity;
import com.priroza.tax.calculator.ui.adapters.SelectableListAdapter;
import com.priroza.tax.calculator.ui.contract.SettingsView2;
import com.priroza.tax.calculator.ui.contract.ValueCallback;
import com.priroza.tax.calculator.ui.dialog.CurrencyDialog;
import com.priroza.tax.calculator.ui.dialog.LanguageDialog;
import com.priroza.tax.calculator.ui.dialog.PurchaseCountryDialog;
import com.priroza.tax.calculator.util.AnalyticsEvents;

import javax.inject.Inject;

public class SettingsFragment extends Fragment implements SettingsView2 {

    @Inject
    Context context;

    @Inject
    FragmentActivity activity;

    @Inject
    CountryCurrencyLanguagePresenter presenter;

    /**
     * Picker dialogs are injected once and kept, and each show builds a new dialog from them.
     */
    @Inject
    PurchaseCountryDialog countryPicker;
    @Inject
    CurrencyDialog currencyPicker;
    @Inject
    LanguageDialog languagePicker;

    @BindView(R.id.btn_country)
    View countryBtn;
    @BindView(R.id.btn_currency)
    View currencyBtn;
    @BindView(R.id.btn_language)
    View languageBtn;

    @BindView(R.id.tv_currency)
    TextView currencyTv;
    @BindView(R.id.tv_country)
    TextView countryTv;
    @BindView(R.id.tv_language)
    TextView languageTv;

    private Unbinder unbinder;

    @Inject
    public SettingsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The presenter is attached only after binding, so any call it makes back into the
        // set...Text methods finds the TextViews already set.
        presenter.attachView(this);

        countryPicker.setItemChangeListener(new SelectableListAdapter.ItemSelectionListener() {
            @Override
            public void onItemSelected(Object item) {
                // The item arrives as Object; the cast throws ClassCastException if the country
                // picker ever delivers something other than a PurchaseCountry.
                onCountrySelected((PurchaseCountry) item);
            }

            // A helper on the anonymous class, reached only through onItemSelected above.
            public void onCountrySelected(PurchaseCountry country){
                AnalyticsEvents.logCountrySelectedFromSettings(country);
                presenter.selectCountry(country);
            }
        });
        // Does the same logging and selection as the item listener, so a country reaching the
        // fragment through either callback ends in one selectCountry call.
        countryPicker.setSelectionListener(new ValueCallback<PurchaseCountry>() {
            @Override
            public void onValueSelected(PurchaseCountry value) {
                AnalyticsEvents.logCountrySelectedFromSettings(value);
                presenter.selectCountry(value);
            }
        });

        currencyPicker.setItemChangeListener(new SelectableListAdapter.ItemSelectionListener() {
            @Override
            public void onItemSelected(Object item) {
                // The cast uses the domain Currency, written out in full so it is not confused
                // with any other Currency type.
                onCurrencySelected((com.priroza.tax.calculator.domain.model.Currency) item);
            }

            public void onCurrencySelected(com.priroza.tax.calculator.domain.model.Currency currency){
                AnalyticsEvents.logCurrencySelectedFromSettings(currency);
                presenter.selectCurrency(currency);
            }
        });
        // Mirrors the currency item listener: the same analytics event, then
        // presenter.selectCurrency.
        currencyPicker.setSelectionListener(new ValueCallback<com.priroza.tax.calculator.domain.model.Currency>() {
            @Override
            public void onValueSelected(com.priroza.tax.calculator.domain.model.Currency value) {
                AnalyticsEvents.logCurrencySelectedFromSettings(value);
                presenter.selectCurrency(value);
            }
        });

        // Language has only this item listener, and it logs a separate analytics event from the
        // settings country and currency events.
        languagePicker.setItemChangeListener(new SelectableListAdapter.ItemSelectionListener() {
            @Override
            public void onItemSelected(Object item) {
                onLanguageSelected((Language) item);
            }

            public void onLanguageSelected(Language language) {
                AnalyticsEvents.logLanguageSelected(language);
                presenter.selectLanguage(language);
            }
        });
        currencyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCurrencyPicker();
            }
        });
        countryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCountryPicker();
            }
        });
        languageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLanguagePicker();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls all six bound views, so presenter callbacks that arrive after this point
        // would hit null fields.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void setCountryText(int resource) {
        // resource is a string resource ID; setText(int) throws Resources.NotFoundException if the
        // ID does not resolve.
        countryTv.setText(resource);
    }
    @Override
    public void setCurrencyText(int resource) {
        currencyTv.setText(resource);
    }
    @Override
    public void setLanguageText(int resource) {
        languageTv.setText(resource);
    }

    @Override
    public void showCountryPicker() {
        // build makes a new dialog each time, so every tap shows a fresh picker.
        countryPicker.build().show();
    }
    @Override
    public void showCurrencyPicker() {
        currencyPicker.build().show();
    }
    @Override
    public void showLanguagePicker() {
        languagePicker.build().show();
    }

    @Override
    public void refreshCountryPicker() {
        // The refresh methods only dismiss the open picker; the next tap rebuilds it through
        // build.
        countryPicker.dismissDialog();
    }

    @Override
    public void refreshCurrencyPicker() {
        currencyPicker.dismissDialog();
    }
    @Override
    public void refreshLanguagePicker() {
        languagePicker.dismissDialog();
    }

    @Override
    public void showError(Throwable error) {
        // The error message is inserted into the toast_error_format string and shown as a long
        // toast.
        Toast.makeText(context, context.getString(R.string.toast_error_format, error.getMessage()), Toast.LENGTH_LONG).show();
    }

    @Override
    public void restartMainActivity() {
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task has everything above
        // it closed and receives this intent. Finishing the host activity then removes it as well.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
