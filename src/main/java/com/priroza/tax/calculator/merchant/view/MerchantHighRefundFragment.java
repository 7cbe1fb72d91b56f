/*
 * Merchant screen with two forms, a password gate and the high-refund application, whose
 * visibility starts from the allowed flag and switches to the application when the presenter calls
 * showHighRefundWarning. The presenter fills the application through the View2 callbacks (account,
 * user, document id, currency, amounts). The send button reads every field back as text and passes
 * it to the presenter, which answers with showDialog to hand the message to an e-mail app. The
 * presenter is attached in onViewCreated and detached in onDestroyView, so its callbacks reach the
 * fields only while the view exists.
 */
package com.priroza.tax.calculator.merchant.view;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.merchant.domain.model.MerchantAccount;
import com.priroza.tax.calculator.merchant.presenter.MerchantPresenter2;
import com.priroza.tax.calculator.util.AmountFormatter;

import java.util.Calendar;
import java.util.Locale;

/**
 * The high-refund application: without the merchant's sign-in the password is asked first, and a
 * refund at or above the threshold is sent by e-mail with the tourist's and the form's details.
 */
public class MerchantHighRefundFragment extends Fragment implements MerchantPresenter2.View2 {

    /**
     * Not set here; it must be assigned before onViewCreated, which calls attachView on it.
     */
    MerchantPresenter2 presenter;

    /**
     * Read only in onCreateView, so it must be set before the view is created; changing it later
     * does not switch the forms.
     */
    private boolean allowed;
    /**
     * Both Calendars start at the fragment's creation time, seed the picker's initial date, and
     * are told apart by identity in setDate.
     */
    private final Calendar departureDate = Calendar.getInstance();
    private final Calendar purchaseDate = Calendar.getInstance();
    private View passwordForm;
    private View applicationForm;
    private View loadingView;

    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.merchant_fragment_high_refund, container, false);
        passwordForm = root.findViewById(R.id.password_form);
        applicationForm = root.findViewById(R.id.application_form);
        loadingView = root.findViewById(R.id.loading);
        // Exactly one form is visible: allowed true shows the application, false shows the
        // password form.
        passwordForm.setVisibility(allowed ? View.GONE : View.VISIBLE);
        applicationForm.setVisibility(allowed ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.btn_verify).setOnClickListener(view -> presenter.verifyPassword(text(R.id.edt_password)));
        root.findViewById(R.id.edt_departure_date).setOnClickListener(view -> pickDate(departureDate));
        root.findViewById(R.id.edt_purchase_date).setOnClickListener(view -> pickDate(purchaseDate));
        // Seventeen field texts are passed by position, so their order must match
        // sendHighRefundEmail's parameters; the amounts go as the formatted text shown in the
        // fields, not as numbers.
        root.findViewById(R.id.btn_send).setOnClickListener(view -> presenter.sendHighRefundEmail(text(R.id.edt_retailer_name),
                text(R.id.edt_shop_number), text(R.id.edt_telephone), text(R.id.edt_email), text(R.id.edt_contact_person),
                text(R.id.edt_tourist_name), text(R.id.edt_phone_number), text(R.id.edt_departure_date), text(R.id.edt_terminal),
                text(R.id.edt_airport), text(R.id.edt_flight_number), text(R.id.edt_doc_id), text(R.id.edt_purchase_date),
                text(R.id.edt_currency), text(R.id.edt_purchase_amount), text(R.id.edt_refund_amount), text(R.id.edt_further_info)));
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView(), which text and setText use, is set only after onCreateView returns, so
        // attaching here lets callbacks find the fields.
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Detached before the view is torn down, so the presenter can no longer write into the
        // fields that are going away.
        presenter.detachView();
        super.onDestroyView();
    }

    private String text(int fieldId) {
        // Looks the field up in the root view on every call; getView() is null before onCreateView
        // and after onDestroyView.
        return ((EditText) getView().findViewById(fieldId)).getText().toString();
    }

    private void setText(int fieldId, String text) {
        ((EditText) getView().findViewById(fieldId)).setText(text);
    }

    private void pickDate(Calendar date) {
        // The picker opens on the Calendar's stored date, so reopening it shows the last date
        // chosen for that field.
        new DatePickerDialog(getContext(), HighRefundDateSetListener.create(this, date),
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    static void setDate(MerchantHighRefundFragment fragment, Calendar date, DatePicker picker, int year, int month, int day) {
        // Calendar months are zero-based, like the picker's month argument, so the value is stored
        // unchanged.
        date.set(year, month, day);
        // Any Calendar other than departureDate writes to the purchase-date field. The month is
        // shifted by one for display: picker month 0 is written as 01, with the year padded to
        // four digits and the day to two.
        fragment.setText(date == fragment.departureDate ? R.id.edt_departure_date : R.id.edt_purchase_date,
                String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
    }

    static void setLoading(MerchantHighRefundFragment fragment, Boolean loading) {
        // A null Boolean is unboxed here and throws a NullPointerException.
        fragment.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(Throwable throwable) {
        Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUserObject(UserObject user) {
        // The first and last names are joined by a single space into one field.
        setText(R.id.edt_tourist_name, user.getFirst_name() + " " + user.getLast_name());
        setText(R.id.edt_phone_number, user.getTelephone());
    }

    @Override
    public void showAccount(MerchantAccount account) {
        setText(R.id.edt_retailer_name, account.getName());
        setText(R.id.edt_shop_number, account.getShopNumber());
        setText(R.id.edt_telephone, account.getTelephone());
        setText(R.id.edt_email, account.getEmail());
    }

    @Override
    public void showCountryCode(String docId) {
        // Despite the method name, the value is written into the document-id field.
        setText(R.id.edt_doc_id, docId);
    }

    @Override
    public void showCurrencyCode(String currency) {
        setText(R.id.edt_currency, currency);
    }

    @Override
    public void showPurchaseAmount(double amount) {
        // The formatted text is what the send button later reads back as the purchase amount.
        setText(R.id.edt_purchase_amount, AmountFormatter.format(amount));
    }

    @Override
    public void showRefundAmount(double amount) {
        setText(R.id.edt_refund_amount, AmountFormatter.format(amount));
    }

    /** The refund is below the threshold: no application is needed. */
    @Override
    public void showNormalRefund() {
        Toast.makeText(getContext(), R.string.merchant_normal_refund, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showHighRefundWarning() {
        // Besides onCreateView, this is the only place that switches the forms, and it goes one
        // way: to the application.
        passwordForm.setVisibility(View.GONE);
        applicationForm.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWrongPassword() {
        Toast.makeText(getContext(), R.string.merchant_wrong_password, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog(String emailAddress, String subject, String message) {
        // ACTION_SENDTO with a mailto: URI offers only apps that handle that scheme; subject and
        // body travel as extras, and the chooser shows the localized title.
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + emailAddress))
                .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, message), getString(R.string.title_choose_email_client)));
    }
}
