/*
 * Android screen that shows a merchant's account details and lets the user pick country, currency,
 * language and a high-refund threshold. In onViewCreated, Butter Knife binds views and click
 * handlers, then the fragment attaches itself to the injected MerchantPresenter and wires each
 * picker dialog's listeners to presenter callbacks. The presenter drives the display back through
 * the View2 methods, which fill text views, show or dismiss dialogs, or move to other activities.
 * onDestroyView notifies the presenter and unbinds the views, so nothing may touch bound views
 * after that.
 */
package com.priroza.tax.calculator.merchant.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.merchant.domain.model.MerchantAccount;
import com.priroza.tax.calculator.merchant.presenter.MerchantPresenter;
import com.priroza.tax.calculator.ui.activities.MainActivity;
import com.priroza.tax.calculator.ui.dialog.CurrencyDialog;
import com.priroza.tax.calculator.ui.dialog.LanguageDialog;
import com.priroza.tax.calculator.ui.dialog.PurchaseCountryDialog;

import javax.inject.Inject;

public class MerchantAccountFragment extends Fragment implements MerchantPresenter.View2 {

    @BindView(R.id.tv_merchant_name)
    TextView merchantNameTv;
    @BindView(R.id.tv_merchant_number)
    TextView merchantNumberTv;
    @BindView(R.id.tv_merchant_address)
    TextView merchantAddressTv;
    @BindView(R.id.tv_merchant_city)
    TextView merchantCityTv;
    @BindView(R.id.tv_merchant_tel)
    TextView merchantTelTv;
    @BindView(R.id.tv_merchant_email)
    TextView merchantEmailTv;
    @BindView(R.id.tv_high_currency)
    TextView highCurrencyTv;
    @BindView(R.id.tv_high_refund)
    TextView highRefundTv;
    @BindView(R.id.btn_logout)
    View logoutButton;
    @BindView(R.id.tv_country)
    TextView countryTv;
    @BindView(R.id.tv_currency)
    TextView currencyTv;
    @BindView(R.id.tv_language)
    TextView languageTv;

    /**
     * All four injected members must be set before onViewCreated runs, since it uses every one of
     * them.
     */
    @Inject
    MerchantPresenter presenter;
    @Inject
    PurchaseCountryDialog countryDialog;
    @Inject
    LanguageDialog languageDialog;
    @Inject
    CurrencyDialog currencyDialog;

    /**
     * Set in onViewCreated and used in onDestroyView to null the bound views and detach click
     * listeners.
     */
    private Unbinder unbinder;

    /**
     * Android needs a public no-argument constructor to recreate fragments; the same constructor
     * serves injection.
     */
    @Inject
    public MerchantAccountFragment() {
    }

    @OnClick(R.id.btn_country)
    public void onSetCountryClick() {
        showCountryDialog();
    }

    @OnClick(R.id.btn_currency)
    public void onSetCurrencyClick() {
        showCurrencyDialog();
    }

    @OnClick(R.id.btn_language)
    public void onSetLanguageClick() {
        showLanguageDialog();
    }

    /**
     * Opens a numeric input dialog prefilled with the current threshold text; each submitted value
     * goes to the presenter as a raw CharSequence, unparsed. TYPE_CLASS_NUMBER without decimal or
     * sign flags gives a digits-only keyboard.
     */
    @OnClick(R.id.btn_high_refund)
    public void onSetHighRefundClick() {
        new com.afollestad.materialdialogs.MaterialDialog.Builder(getContext())
                .title(R.string.merchant_enter_min_high_refund)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input("", highRefundTv.getText().toString(), new com.afollestad.materialdialogs.MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(com.afollestad.materialdialogs.MaterialDialog dialog, CharSequence input) {
                        presenter.onAmountChanged(input);
                    }
                }).show();
    }

    /**
     * Each call builds a new dialog from the injected builder rather than reusing one already
     * shown.
     */
    public void showCountryDialog() {
        countryDialog.build().show();
    }

    public void showCurrencyDialog() {
        currencyDialog.build().show();
    }

    public void showLanguageDialog() {
        languageDialog.build().show();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.merchant_fragment_account_info, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so the text views exist before the presenter can call back into this
        // view.
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);
        // Country and currency dialogs each get an item-change listener built from this fragment
        // and a selection lambda; the language dialog gets only the item-change listener.
        countryDialog.setItemChangeListener(CountrySelectionListener.create(this));
        // The lambda receives an untyped item and casts it, so a dialog emitting any other type
        // throws ClassCastException here.
        countryDialog.setSelectionListener(country -> presenter.onCountrySelected((PurchaseCountry) country));
        currencyDialog.setItemChangeListener(CurrencySelectionListener.create(this));
        currencyDialog.setSelectionListener(currency -> presenter.onCurrencySelected((Currency) currency));
        languageDialog.setItemChangeListener(LanguageSelectionListener.create(this));
    }

    /**
     * Static forwarding entry points that take the fragment explicitly and pass the chosen value
     * to that fragment's presenter.
     */
    static void onCountrySelected(MerchantAccountFragment fragment, PurchaseCountry country) {
        fragment.presenter.onCountrySelected(country);
    }

    static void onCurrencySelected(MerchantAccountFragment fragment, Currency currency) {
        fragment.presenter.onCurrencySelected(currency);
    }

    static void onLanguageSelected(MerchantAccountFragment fragment, Language language) {
        fragment.presenter.onLanguageSelected(language);
    }

    /**
     * These callbacks act as their bodies show: refresh closes the currency dialog, showLoading
     * closes the language dialog, and showCurrencyPicker builds and opens the country dialog.
     */
    @Override
    public void refresh() {
        currencyDialog.dismissDialog();
    }

    @Override
    public void showLoading() {
        languageDialog.dismissDialog();
    }

    @Override
    public void showCurrencyPicker() {
        countryDialog.build().show();
    }

    @Override
    public void hideLoading() {
        // CLEAR_TOP removes activities above an existing MainActivity in the task, and finish
        // closes the current activity so Back does not return here; getActivity must be non-null,
        // so this works only while attached.
        final Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    /**
     * The logout click goes straight to the presenter's onResume; the fragment changes no state of
     * its own here.
     */
    @OnClick(R.id.btn_logout)
    public void logout() {
        presenter.onResume();
    }

    @Override
    public void onDestroyView() {
        // The presenter hears of teardown while views are still bound; unbind then nulls them, and
        // a second unbind would throw IllegalStateException.
        presenter.onDestroy();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showAccount(MerchantAccount account) {
        // Labels join localized prefixes with raw account values; string concatenation turns a
        // null value into the text "null", for example a missing fax.
        merchantNameTv.setText(account.getName());
        merchantNumberTv.setText(getString(R.string.merchant_shop_id) + account.getShopNumber());
        merchantAddressTv.setText(account.getAddress());
        // Zip code and city are joined with a single space.
        merchantCityTv.setText(account.getZipCode() + " " + account.getCity());
        merchantTelTv.setText(getString(R.string.merchant_tel) + account.getTelephone() + " " + getString(R.string.merchant_fax) + account.getFax());
        merchantEmailTv.setText(getString(R.string.merchant_email) + account.getEmail());
    }

    @Override
    public void showError(Throwable error) {
        // The error's message is shown for LENGTH_LONG; the logout button is only the anchor
        // Snackbar uses to find a parent layout.
        Snackbar.make(logoutButton, error.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showCountryPicker() {
        // Opens MerchantLoginActivity and finishes the current activity, so Back does not lead
        // back to this screen.
        startActivity(new Intent(getContext(), MerchantLoginActivity.class));
        getActivity().finish();
    }

    @Override
    public void setCurrencyTitle(int title) {
        // Titles arrive as string resource ids and setText(int) resolves them; an id with no such
        // resource throws Resources.NotFoundException.
        currencyTv.setText(title);
    }

    @Override
    public void setLanguageTitle(int title) {
        languageTv.setText(title);
    }

    @Override
    public void setCountryTitle(int title) {
        countryTv.setText(title);
    }

    @Override
    public void setAmount(String amount) {
        // Shown as the presenter formats it; this same text later prefills the high-refund input
        // dialog.
        highRefundTv.setText(amount);
    }

    @Override
    public void setCurrencyCode(String code) {
        highCurrencyTv.setText(code);
    }
}
