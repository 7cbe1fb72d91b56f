/*
 * Drives the merchant screen that builds a tax-refund application. The presenter pushes the
 * merchant account, the currency, the computed refund, a scanned customer and the receipt into
 * this view through the View2 callbacks. The fragment sends it price keystrokes, QR scan results
 * and the validated form. Views are bound in onViewCreated and released in onDestroyView. The
 * presenter is attached in onResume and detached in onDestroyView. A receipt file builds a dialog
 * whose actions either save the customer and switch screens, or print the file through
 * FilePrintAdapter, whose failures come back to onError.
 */
package com.priroza.tax.calculator.merchant.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.crashlytics.android.Crashlytics;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.merchant.domain.model.MerchantAccount;
import com.priroza.tax.calculator.merchant.presenter.PurchasePresenter;
import com.priroza.tax.calculator.ui.activities.MainActivity;
import com.priroza.tax.calculator.util.ToastUtils;
import com.zxing.android.CaptureActivity;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Besides the presenter's view contract, it listens for the description list's item limit and for
 * print failures.
 */
public class MerchantCreateApplicationFragment extends Fragment implements PurchasePresenter.View2, DescriptionListAdapter.ItemLimitListener, FilePrintAdapter.ErrorCallback {
    /**
     * Tags the scanner launch so that onActivityResult handles only that result.
     */
    private static final int CAMERA_REQUEST_CODE = 201;

    /**
     * Set by ButterKnife.bind in onViewCreated and used in onDestroyView to clear every bound
     * field and listener.
     */
    private Unbinder unbinder;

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

    @BindView(R.id.tv_currency)
    TextView currencyTv;

    @BindView(R.id.edt_price)
    EditText priceEdt;

    @BindView(R.id.tv_refund_currency)
    TextView refundCurrencyTv;

    /**
     * Typed as TextView, so only showTaxRefund writes to it.
     */
    @BindView(R.id.edt_refund)
    TextView refundTv;

    @BindView(R.id.edt_customer_name)
    EditText customerNameEdt;

    @BindView(R.id.edt_customer_passport_number)
    EditText customerPassportNumberEdt;

    @BindView(R.id.edt_customer_country)
    EditText customerCountryEdt;

    @BindView(R.id.edt_customer_city)
    EditText customerCityEdt;

    @BindView(R.id.edt_customer_address)
    EditText customerAddressEdt;

    @BindView(R.id.edt_customer_postcode)
    EditText customerPostcodeEdt;

    @BindView(R.id.btn_create)
    View createBtn;

    @BindView(R.id.loading)
    View loading;

    @BindView(R.id.listView)
    ListView listView;

    /**
     * Holds the description strings that are checked in onCreateApplicationClick and sent by
     * submitApplication.
     */
    DescriptionListAdapter adapter;

    @Inject
    PurchasePresenter presenter;

    /**
     * Kept in a field so the high-refund action can dismiss it; each showReceipt call with a file
     * replaces it.
     */
    private MerchantActionDialog confirmDialog;

    /**
     * The empty constructor is marked for injection; presenter must be injected before onResume
     * calls attachView.
     */
    @Inject
    public MerchantCreateApplicationFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.merahant_fragment_create_application, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any bound field is touched, including listView just below.
        unbinder = ButterKnife.bind(this, view);
        // A new adapter is built each time the view is created, and the fragment registers to hear
        // onLimitReached.
        this.adapter = new DescriptionListAdapter(getContext());
        this.adapter.setListener(this);
        listView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaching here, after binding, means presenter callbacks find the views already bound.
        presenter.attachView(this);
    }

    @OnClick(R.id.btn_add)
    public void onAddClick() {
        adapter.addItem();
    }

    @Override
    public void showAccount(MerchantAccount account) {
        merchantNameTv.setText(account.getName());
        // Each label comes from a string resource with the value appended straight after it, with
        // no separator added.
        merchantNumberTv.setText(getString(R.string.merchant_shop_id) + account.getShopNumber());
        merchantAddressTv.setText(account.getAddress());
        // Postcode and city are joined with one space.
        merchantCityTv.setText(account.getZipCode() + " " + account.getCity());
        merchantTelTv.setText(getString(R.string.merchant_tel) + account.getTelephone() + " " + getString(R.string.merchant_fax) + account.getFax());
        merchantEmailTv.setText(getString(R.string.merchant_email) + account.getEmail());
    }

    @Override
    public void showCurrency(String currency) {
        currencyTv.setText(currency);
        refundCurrencyTv.setText(currency);
    }

    @Override
    public void showTaxRefund(double amount) {
        // Two decimals with grouping in the default locale, e.g. 1234.5 becomes "1,234.50" with
        // English separators.
        refundTv.setText(String.format(Locale.getDefault(), "%1$,.2f", amount));
    }

    @OnTextChanged(R.id.edt_price)
    public void handlePriceChange(Editable editable) {
        String price = editable.toString();
        // Every edit, even empty or partial text, goes to the presenter as the raw string; parsing
        // is left to it.
        presenter.calculateTaxRefund(price);
    }

    @Override
    public void showUser(UserObject user) {
        customerNameEdt.setText(user.getFirst_name() + " " +  user.getLast_name());
        customerPassportNumberEdt.setText(user.getPassport());
        customerCountryEdt.setText(user.getCountry());
        customerCityEdt.setText(user.getCity());
        customerAddressEdt.setText(user.getStreet());
        customerPostcodeEdt.setText(user.getZip_code());
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable's message is shown as it is, with no added context.
        showToast(throwable.getMessage());
    }

    @Override
    public void showReceipt(final File file, boolean highRefund) {
        // With no file, a generic error toast replaces the dialog.
        if (file != null) {
            // highRefund is passed through to the dialog unchanged.
            confirmDialog = new MerchantActionDialog(getContext(), highRefund, new MerchantActionDialog.ActionListener() {
                @Override
                public void onHighRefund() {
                    String passportNumber = customerPassportNumberEdt.getText().toString();
                    String name = customerNameEdt.getText().toString();
                    String address = customerAddressEdt.getText().toString();
                    String postCode = customerPostcodeEdt.getText().toString();
                    String city = customerCityEdt.getText().toString();
                    String country = customerCountryEdt.getText().toString();
                    // Fields are read again when the button is pressed, so any edits made after
                    // submitting are the ones saved.
                    presenter.saveUser(passportNumber, name, address, postCode, city, country);
                    // The dialog is dismissed before the switch, and the cast requires the host
                    // activity to be a MainActivity.
                    confirmDialog.dismiss();
                    ((MainActivity) getActivity()).showMerchantHighRefundWithoutLogin();
                }

                @Override
                public void onPrint() {
                    // Prints the same file that arrived in this showReceipt call.
                    printRefund(file);
                }
            });

        } else {
            showToast(getString(R.string.merchant_send_emai_unknown_error));
        }
    }



    @Override
    public void setLoading(boolean isLoading) {
        // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showValidationError() {
        ToastUtils.showValidationError(getContext());
    }

    @Override
    public void showServerError() {
        ToastUtils.showServerError(getContext());
    }

    @Override
    public void showNetworkError() {
        ToastUtils.showNoInternetError(getContext());
    }

    @Override
    public void showTimeoutError() {
        ToastUtils.showTimeoutError(getContext());
    }

    @Override
    public void showEmailFailed() {
        showToast(getString(R.string.merchant_send_email_failed_try_again));
    }

    @Override
    public void showPdfFailed() {
        showToast(getString(R.string.merchant_create_tax_refund_failed_try_again));
    }

    @OnClick(R.id.btn_qr_scan)
    public void onQrScanClicked() {
        // Ask for the camera permission, then open the QR scanner
        new RxPermissions(getActivity()).request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                // The request code routes the scanner's reply to onActivityResult.
                startActivityForResult(new Intent(getContext(), CaptureActivity.class), CAMERA_REQUEST_CODE);
            } else {
                // On denial only a message is shown and no scanner is started.
                ToastUtils.showMessage(getContext(), getString(R.string.error_camera_permission_denied));
            }
        });
    }

    private void printRefund(File file) {
        // print gets null attributes, so the system supplies the defaults; FilePrintAdapter
        // reports failures to onError here.
        PrintManager printManager = (PrintManager) getActivity().getSystemService(Context.PRINT_SERVICE);
        String jobName = "print_refund_pdf";

        PrintDocumentAdapter pda = new FilePrintAdapter(file, this);
        printManager.print(jobName, pda, null);
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.btn_create)
    public void onCreateApplicationClick() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before any check, so it closes whether or not validation passes.
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

        String price = priceEdt.getText().toString();
        String passportNumber = customerPassportNumberEdt.getText().toString();
        String name = customerNameEdt.getText().toString();
        String address = customerAddressEdt.getText().toString();
        String postCode = customerPostcodeEdt.getText().toString();
        String city = customerCityEdt.getText().toString();
        String country = customerCountryEdt.getText().toString();

        // Checks run in a fixed order and stop at the first failure, showing one toast. For
        // example, an empty price with an empty name reports only the price.
        if (TextUtils.isEmpty(price)) {
            showToast(getString(R.string.merchant_enter_purchase_amount));
            return;
        }

        boolean hasEmptyItem = false;
        // Any empty description sets the flag. A list with no items has none empty, so it passes.
        for(String item : adapter.getItems()) {
            if (TextUtils.isEmpty(item)) {
                hasEmptyItem = true;
            }
        }

        if (hasEmptyItem) {
            showToast(getString(R.string.merchant_enter_description));
            return;
        }

        if (TextUtils.isEmpty(passportNumber)) {
            showToast(getString(R.string.merchant_enter_password_number));
            return;
        }

        if (TextUtils.isEmpty(name)) {
            showToast(getString(R.string.merchant_enter_customer_name));
            return;
        }

        if (TextUtils.isEmpty(address)) {
            showToast(getString(R.string.merchant_enter_customer_address));
            return;
        }

        if (TextUtils.isEmpty(postCode)) {
            showToast(getString(R.string.merchant_enter_postcode));
            return;
        }

        if (TextUtils.isEmpty(city)) {
            showToast(getString(R.string.merchant_enter_city));
            return;
        }

        if (TextUtils.isEmpty(country)) {
            showToast(getString(R.string.merchant_enter_country));
            return;
        }

        // Only valid input gets here. The presenter receives the items and customer fields, while
        // the price reaches it only through calculateTaxRefund.
        submitApplication();
    }

    private void submitApplication() {
        String name = customerNameEdt.getText().toString();
        String passportNumber = customerPassportNumberEdt.getText().toString();
        String address = customerAddressEdt.getText().toString();
        String postCode = customerPostcodeEdt.getText().toString();
        String city = customerCityEdt.getText().toString();
        String country = customerCountryEdt.getText().toString();
        presenter.submitPurchase(adapter.getItems(), passportNumber, name, address, postCode, city, country);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

       // Only the scanner's request code with non-null data is handled. The RESULT extra goes to
       // loadUser, and the fields are later filled through showUser.
       if (requestCode == CAMERA_REQUEST_CODE && data != null){
           String result = data.getStringExtra("RESULT");
           presenter.loadUser(result);
       }
    }

    @Override
    public void onError(Throwable throwable) {
        // Print failures are logged to Crashlytics and also shown to the user.
        Crashlytics.logException(throwable);
        showToast(getString(R.string.merchant_print_tax_refund_failed_try_again));
    }

    @Override
    public void onDestroyView() {
        // Detaching before unbinding stops presenter callbacks from reaching views that unbind
        // sets to null.
        presenter.detachView();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onLimitReached() {
        // The adapter decides when the limit is hit; the fragment only reports it.
        showToast(getString(R.string.error_max_description_reached));
    }
}
