/*
 * Edit screen for one saved refund. start() puts the RefundBean into the intent as JSON; onCreate
 * parses it back and hands it to RefundPresenter, which calls showRefund to fill the form.
 * Choosing a purchase country sets both currency labels and asks the presenter to convert the cost
 * and the refund into the user's currency, answered by showSummary and showCurrencyPair. Save
 * gathers every field plus a status of 0 to 3 taken from the checkboxes. Save and delete both
 * finish the screen, and the scan button fills the document id from the barcode scanner after
 * camera permission is granted.
 */
package com.priroza.tax.calculator.ui.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.application.AppApplication;
import com.priroza.tax.calculator.domain.db.bean.RefundBean;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.domain.model.country.Country;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.presenter.RefundPresenter;
import com.priroza.tax.calculator.ui.contract.RefundListView;
import com.priroza.tax.calculator.ui.dialog.SecondaryCountryDialog;
import com.priroza.tax.calculator.util.AuthPreferences;
import com.priroza.tax.calculator.util.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zxing.android.CaptureActivity;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import butterknife.ButterKnife;

/** One saved refund of "My refunds": shown, edited and saved, or deleted. */
public class UserTaxInfoActivty extends AppCompatActivity implements RefundListView {

    /**
     * The refund travels as a JSON string, written by start() and parsed back in onCreate.
     */
    private static final String EXTRA_REFUND = "refund";
    /**
     * Marks the scanner's result in onActivityResult.
     */
    private static final int SCAN_REQUEST_CODE = 201;

    Toolbar toolbar;
    TextView toolbarRightBtn;
    EditText shoppingDateEt;
    EditText departureDateEt;
    EditText travelEt;
    EditText docidEt;
    EditText countryEt;
    EditText cityEt;
    EditText costEt;
    EditText refundEt;
    EditText costMyCurrencyEt;
    EditText refundMyCurrencyEt;
    CheckBox taxReservateBox;
    CheckBox taxCommitBox;
    CheckBox taxSuccessBox;
    TextView currencyCost;
    TextView currencuRefund;
    TextView currencyCostMyCurrency;
    TextView currencuRefundMyCurrency;
    ScrollView mScrollView;
    ImageView btnShoppingDate;
    ImageView btnDepartureDate;
    ImageView btnScan;
    RelativeLayout statusSuccessLayout;
    RelativeLayout statusCommitLayout;
    RelativeLayout statusReservateLayout;

    @Inject
    RefundPresenter refundPresenter;
    @Inject
    SecondaryCountryDialog secondaryCountryDialog;
    @Inject
    LanguageStore languageStore;

    /**
     * Set only by showRefund; until then save uses the departure date as the travel date.
     */
    private RefundBean refund;
    /**
     * Null until a country is picked or a refund is shown; while null, updateMyCurrency does
     * nothing and save sends empty country and currency strings.
     */
    private PurchaseCountry country;

    public static void start(Context context, RefundBean refund) {
        context.startActivity(new Intent(context, UserTaxInfoActivty.class).putExtra(EXTRA_REFUND, JSON.toJSONString(refund)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppApplication) getApplication()).activityComponent(this).inject(this);
        setContentView(R.layout.activity_user_tax_info);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        refundPresenter.attachView(this);
        secondaryCountryDialog.setItemChangeListener(this::selectCountry);
        secondaryCountryDialog.setSelectionListener(value -> selectCountry((PurchaseCountry) value));
        // The presenter is attached first so that it can answer setRefund by calling showRefund at
        // once.
        refundPresenter.setRefund(JSON.parseObject(getIntent().getStringExtra(EXTRA_REFUND), RefundBean.class));
    }

    private void selectCountry(PurchaseCountry country) {
        this.country = country;
        // The title is passed as a string resource id, so the field shows the localized name.
        countryEt.setText(country.getTitleId());
        currencyCost.setText(country.getCurrency().getCode());
        currencuRefund.setText(country.getCurrency().getCode());
        secondaryCountryDialog.dismissDialog();
        // Reconverts whatever cost and refund texts are in the fields at this moment.
        updateMyCurrency();
    }

    private void updateMyCurrency() {
        if (country == null) {
            return;
        }
        String code = country.getCurrency().getCode();
        // Cost drives the summary and refund drives the currency pair; both are in the chosen
        // country's currency.
        refundPresenter.updateSummary(code, parse(costEt));
        refundPresenter.updateCurrencyPair(code, parse(refundEt));
    }

    /**
     * Blank or non-numeric text gives 0 instead of an exception: "12.50" parses to 12.5, while
     * "12,50" or "" gives 0.
     */
    private static double parse(EditText amount) {
        try {
            return Double.parseDouble(amount.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void pickDate(final EditText field) {
        // The picker always opens on today, not on the date already in the field.
        Calendar today = Calendar.getInstance();
        // The picker's month is zero-based, so it is shifted by one: month 0 is written as 01.
        new DatePickerDialog(this, (picker, year, month, day) ->
                field.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    private int status() {
        // The highest checked box wins, whatever the lower ones say: commit and reservation
        // checked with success unchecked gives 2, success alone gives 3, and nothing checked gives
        // 0.
        return taxSuccessBox.isChecked() ? 3 : taxCommitBox.isChecked() ? 2 : taxReservateBox.isChecked() ? 1 : 0;
    }

    public void onToolbarRightBtnClicked() {
        onSaveBtnClicked();
    }

    public void onShoppingDateClicked() {
        pickDate(shoppingDateEt);
    }

    public void onDepartureDateClicked() {
        pickDate(departureDateEt);
    }

    public void onShoppingCountryClicked() {
        secondaryCountryDialog.build().show();
    }

    public void onScanBtnClicked() {
        new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(UserTaxInfoActivityCallback.create(this));
    }

    static void onCameraPermission(UserTaxInfoActivty activity, Boolean granted) {
        if (granted) {
            // The scanner's answer comes back through onActivityResult with SCAN_REQUEST_CODE.
            activity.startActivityForResult(new Intent(activity, CaptureActivity.class), SCAN_REQUEST_CODE);
        } else {
            ToastUtils.showShortToast(activity, R.string.error_camera_permission_denied);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_REQUEST_CODE && resultCode == RESULT_OK) {
            // The scanner returns the decoded text under the "RESULT" extra.
            docidEt.setText(data.getStringExtra("RESULT"));
        }
    }

    public void OnStatusSuccessLayoutClick() {
        // Toggles only this box; the others are untouched, and status() resolves them at save
        // time.
        taxSuccessBox.toggle();
    }

    public void OnStatusCommitLayoutClick() {
        taxCommitBox.toggle();
    }

    public void onDeleteBtnClicked() {
        refundPresenter.deleteRefund();
    }

    public void onSaveBtnClicked() {
        // The user id is read from the stored profile JSON on each save.
        String userId = JSON.parseObject(AuthPreferences.getUserInfo(), UserObject.class).getId();
        // Mode "edit", then fourteen values whose order must match saveRefund. Without a country,
        // its title, code and currency are sent as empty strings. The travel date is kept from the
        // shown refund, or taken from the departure-date field when no refund was shown.
        refundPresenter.saveRefund("edit", userId, docidEt.getText().toString(),
                country == null ? "" : getString(country.getTitleId()), country == null ? "" : country.getCode(),
                cityEt.getText().toString(), country == null ? "" : country.getCurrency().getCode(),
                costEt.getText().toString(), refundEt.getText().toString(), shoppingDateEt.getText().toString(),
                departureDateEt.getText().toString(), travelEt.getText().toString(),
                refund == null ? departureDateEt.getText().toString() : refund.getTravel_date(), status());
    }

    /** Fills the form with the refund. */
    @Override
    public void showRefund(RefundBean refund) {
        this.refund = refund;
        docidEt.setText(refund.getDocid());
        shoppingDateEt.setText(refund.getShopping_date());
        departureDateEt.setText(refund.getDeparture_date());
        travelEt.setText(refund.getTravel_name());
        cityEt.setText(refund.getShopping_city());
        // The sums are shown as String.valueOf text, which parse and save later read back.
        costEt.setText(String.valueOf(refund.getShopping_sum()));
        refundEt.setText(String.valueOf(refund.getRefund_sum()));
        // Status n checks the first n boxes. For example, status 2 checks reservation and commit
        // and leaves success unchecked, which status() turns back into 2.
        taxReservateBox.setChecked(refund.getStatus() >= 1);
        taxCommitBox.setChecked(refund.getStatus() >= 2);
        taxSuccessBox.setChecked(refund.getStatus() >= 3);
        // The country is looked up by its stored code. Going through selectCountry also sets the
        // currency labels and starts the conversion using the sums just written.
        selectCountry(Country.getCountryInfoByCode(refund.getShopping_country_code()));
    }

    /** The refund was saved. */
    @Override
    public void showRefundWithState(RefundBean refund, boolean isDeleteMode) {
        finish();
    }

    @Override
    public void setLoading(boolean isLoading) {
        statusReservateLayout.setEnabled(isLoading);
    }

    @Override
    public void setEmpty(boolean isEmpty) {
        statusCommitLayout.setEnabled(isEmpty);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        statusSuccessLayout.setEnabled(isRefreshing);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        docidEt.setEnabled(isEnabled);
    }

    /** Saving is under way. */
    @Override
    public void setVisible(boolean isVisible) {
        // The save button is disabled while saving is under way.
        toolbarRightBtn.setEnabled(!isVisible);
    }

    /** The refund could not be saved. */
    @Override
    public void showProgress() {
        ToastUtils.showServerError(this);
    }

    @Override
    public void hideProgress() {
    }

    /**
     * This callback and the six after it each show one validation toast. In order they cover an
     * empty shopping date, empty departure date, empty document id, empty country, empty cost,
     * empty refund, and a document id that already exists.
     */
    @Override
    public void showEmptyState() {
        ToastUtils.showShortToast(this, R.string.title_shopping_date_empty_error);
    }

    @Override
    public void showList() {
        ToastUtils.showShortToast(this, R.string.title_departure_date_empty_error);
    }

    @Override
    public void hideList() {
        ToastUtils.showShortToast(this, R.string.title_tax_docid_empty_error);
    }

    @Override
    public void showDialog() {
        ToastUtils.showShortToast(this, R.string.title_country_empty_error);
    }

    @Override
    public void hideDialog() {
        ToastUtils.showShortToast(this, R.string.title_cost_empty_error);
    }

    @Override
    public void showFilter() {
        ToastUtils.showShortToast(this, R.string.title_refund_empty_error);
    }

    @Override
    public void hideFilter() {
        ToastUtils.showShortToast(this, R.string.title_tax_docid_exist_error);
    }

    /** The refund was deleted. */
    @Override
    public void removeRefund(RefundBean refund) {
        finish();
    }

    /** The trip's name, from another refund of the same trip. */
    @Override
    public void showTitle(String title) {
        // Overwrites whatever trip name the user typed.
        travelEt.setText(title);
    }

    @Override
    public void showCurrencyPair(String refundInMyCurrency, String myCurrency) {
        // Text and label arrive already converted and formatted by the presenter.
        refundMyCurrencyEt.setText(refundInMyCurrency);
        currencuRefundMyCurrency.setText(myCurrency);
    }

    @Override
    public void showSummary(String costInMyCurrency, String myCurrency) {
        costMyCurrencyEt.setText(costInMyCurrency);
        currencyCostMyCurrency.setText(myCurrency);
    }
}
