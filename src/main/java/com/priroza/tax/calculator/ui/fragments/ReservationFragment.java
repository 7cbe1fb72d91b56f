/*
 * Fragment form for a tax-refund reservation: document id (typed, or scanned with the zxing
 * CaptureActivity), name, departure date, airport, airline, purchase country, purchase amount,
 * refund amount and shopping date. ButterKnife binds the views in onViewCreated. initListeners
 * then wires watchers that recompute the refund through selectedCountry whenever the amount or the
 * country text changes, and the fragment binds itself to the injected RefundSubmitPresenter. The
 * presenter drives the screen through the RefundView callbacks: they open the shopping-date picker
 * or country dialog, show fixed messages, prefill airport and airline, or start an email chooser.
 * The reservation button resolves the typed airport and hands every field's trimmed text to
 * submitRefund.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.db.bean.RefundBean;
import com.priroza.tax.calculator.domain.model.TaxAirport;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.presenter.RefundSubmitPresenter;
import com.priroza.tax.calculator.ui.adapters.AirportSearchAdapter;
import com.priroza.tax.calculator.ui.adapters.SelectableListAdapter;
import com.priroza.tax.calculator.ui.contract.RefundView;
import com.priroza.tax.calculator.ui.contract.ValueCallback;
import com.priroza.tax.calculator.ui.dialog.SecondaryCountryDialog;
import com.priroza.tax.calculator.util.AmountFormatter;
import com.priroza.tax.calculator.util.DisplayUtils;
import com.priroza.tax.calculator.util.InputValidator;
import com.priroza.tax.calculator.util.ToastUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.zxing.android.CaptureActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ReservationFragment extends Fragment implements ValueCallback<PurchaseCountry>, RefundView {

    @Inject
    Context appContext;

    @Inject
    SecondaryCountryDialog dialogPresenter;

    @Inject
    RefundSubmitPresenter reservationPresenter;

    private Unbinder unbinder;

    @BindView(R.id.scrollview)
    ScrollView mScrollView;

    @BindView(R.id.edt_tax_docid)
    EditText taxDocid;

    @BindView(R.id.btn_scan)
    ImageView btnScan;

    @BindView(R.id.edt_name)
    EditText nameText;

    @BindView(R.id.edt_departure_date)
    EditText departureDate;

    @BindView(R.id.edt_departure_airport)
    AutoCompleteTextView airportText;

    @BindView(R.id.edt_airline)
    EditText airline;

    @BindView(R.id.edt_shopping_country)
    EditText shoppingCountry;

    @BindView(R.id.edt_shopping_amount)
    EditText amount;

    @BindView(R.id.edt_refund_amount)
    EditText refundAmount;

    @BindView(R.id.edt_shopping_date)
    EditText shoppingDate;

    @BindView(R.id.btn_shopping_date)
    ImageView btnShoppingDate;

    @BindView(R.id.currency_amount)
    TextView currencyAmount;

    @BindView(R.id.currency_refund_amount)
    TextView currencyRefundAmount;

    /**
     * Country chosen in the country dialog; it is set only by onValueSelected or the item
     * listener, and while it is null no refund is computed and the amount filter rejects typing.
     */
    private PurchaseCountry selectedCountry;

    private AirportSearchAdapter airportAdapter;

    /**
     * Airport sent with the reservation; it is filled from a dropdown pick or by showAirport, and
     * recomputed from the typed text on every submit.
     */
    private TaxAirport selectedAirport;

    private long lastTimestamp;

    @Inject
    public ReservationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_reservation, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initListeners and bindView, because both use the bound view
        // fields and a presenter callback could touch them at once.
        unbinder = ButterKnife.bind(this, view);
        initListeners();
        if (reservationPresenter != null) {
            reservationPresenter.bindView(this, null);
        }
    }

    /**
     * Wires every listener that does not come from an OnClick annotation; it relies on the fields
     * bound just before it in onViewCreated.
     */
    private void initListeners() {
        if (dialogPresenter != null) {
            dialogPresenter.setSelectionListener(this);
            dialogPresenter.setItemChangeListener(new SelectableListAdapter.ItemSelectionListener() {
                @Override
                public void onItemSelected(Object item) {
                    onCountrySelected((PurchaseCountry) item);
                }

                // Same steps as onValueSelected: dismiss, store the country, then set the text.
                // Storing first matters, because setText fires the country watcher, which reads
                // selectedCountry to refill the refund and currency labels.
                public void onCountrySelected(PurchaseCountry country) {
                    dialogPresenter.dismissDialog();
                    selectedCountry = country;
                    shoppingCountry.setText(country.getTitleId());
                }
            });
        }


        // Rejects input while no country is chosen and any leading decimal point
        final InputFilter amountFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // An empty country field clears every inserted chunk, so no amount can be entered
                // before a country is picked.
                if (TextUtils.isEmpty(shoppingCountry.getText().toString())) {
                    source = "";
                } else {
                    // The whole current text is joined with the new characters at its end. Typing
                    // "." into an empty field gives ".", which is rejected, while "12" plus "."
                    // gives "12.", which passes.
                    if ((dest.toString().trim() + source.toString().trim()).startsWith(".")) {
                        source = "";
                    }
                }
                return source;
            }
        };

        amount.setFilters(new InputFilter[]{amountFilter});

        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String text = s.toString();

                // Example: with a country chosen, typing "100" parses to 100.0, and the refund
                // field shows AmountFormatter's text for selectedCountry.getTaxRefund(100.0).
                // Clearing the amount empties the refund field.
                Double value = 0.0;
                if (!TextUtils.isEmpty(text) && selectedCountry != null) {
                    value = Double.parseDouble(text);
                    final String refund = AmountFormatter.format(selectedCountry.getTaxRefund(value));
                    refundAmount.setText(refund);
                } else {
                    refundAmount.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        shoppingCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs after each change of the country text. The amount already typed is
                // re-priced with the new country's refund rule, and both currency labels switch to
                // that country's currency code.
                if (selectedCountry != null) {
                    final String value = amount.getText().toString().trim();
                    if (!TextUtils.isEmpty(value)) {
                        final double valueDouble = Double.parseDouble(value);
                        // The raw value is written first and then replaced by the formatted one in
                        // the next step, so the field ends up with the formatted text.
                        refundAmount.setText(String.valueOf(selectedCountry.getTaxRefund(valueDouble)));
                        final String refund = AmountFormatter.format(selectedCountry.getTaxRefund(valueDouble));
                        refundAmount.setText(refund);
                    }
                    currencyAmount.setText(selectedCountry.getCurrency().getCode());
                    currencyRefundAmount.setText(selectedCountry.getCurrency().getCode());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        departureDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each non-empty change, including the one made by the date picker, asks the
                // presenter to load travel data for that date string. Clearing the field triggers
                // nothing.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    reservationPresenter.loadTravelDates(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        airportText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                if (airportText != null) {
                    if (focused) {
                        // Opening the dropdown on focus shows suggestions before anything is
                        // typed; the threshold of 1 set in setRepository covers typing.
                        airportText.showDropDown();
                    } else {
                        airportText.dismissDropDown();
                    }
                }
            }
        });

        airportText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position comes from the adapter's current filtered list, so getAirport must
                // resolve against the same list the dropdown shows. Only the code is put in the
                // text box.
                selectedAirport = airportAdapter.getAirport(i);
                airportText.setText(selectedAirport.getCode());
            }
        });

    }

    /**
     * Resolves the airport from the typed text and then submits. Empty text sends null. A code the
     * presenter knows sends its TaxAirport. Any other text, for example "XYZ", sends a new
     * TaxAirport whose code and city_en are both "XYZ". A free-typed code is therefore still
     * submitted, and it replaces any earlier dropdown pick.
     */
    @OnClick(R.id.btn_reservation)
    public void onReservationClicked() {
        final String code = airportText.getText().toString().trim();

        if (TextUtils.isEmpty(code)) {
            selectedAirport = null;
        } else {
            TaxAirport airport = reservationPresenter.findAirportByCode(code);
            if (airport == null) {
                selectedAirport = new TaxAirport();
                selectedAirport.setCode(code);
                selectedAirport.setCity_en(code);
            } else {
                selectedAirport = airport;
            }
        }


        // Arguments are the fields' trimmed text as displayed; the refund is the formatted string
        // from the refund field, not a number.
        reservationPresenter.submitRefund(taxDocid.getText().toString().trim(),
                nameText.getText().toString().trim(),
                departureDate.getText().toString().trim(),
                selectedAirport,
                airline.getText().toString().trim(),
                selectedCountry,
                amount.getText().toString().trim(),
                refundAmount.getText().toString().trim(),
                shoppingDate.getText().toString().trim());
    }

    @OnClick(R.id.btn_scan)
    public void onScanClicked() {
        // Asks for the CAMERA permission at runtime. Only on grant does it open the scanner, with
        // request code 201, which onActivityResult matches. A denial shows a short toast.
        new RxPermissions(getActivity())
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        startActivityForResult(new Intent(getContext(), CaptureActivity.class), 201);
                    } else {
                        ToastUtils.showShortToast(appContext, getString(R.string.error_camera_permission_denied));
                    }
                });
    }

    @OnClick({R.id.edt_departure_date, R.id.btn_departure_date})
    public void onDepartureDateClicked() {
        final Calendar calendar = Calendar.getInstance();
        // The picker opens on the date already in the field, or on today when the field is empty
        // or does not parse (parseDate then falls back to the current time).
        if (!TextUtils.isEmpty(departureDate.getText().toString().trim())) {
            calendar.setTime(parseDate(departureDate.getText().toString().trim()));
        }
        DatePickerDialog datePicker = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker's month is written straight into Calendar.MONTH, and the
                        // picker was seeded from Calendar.MONTH too, so both use the same
                        // numbering.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        departureDate.setText(formatDate(calendar.getTime()));
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePicker.setVersion(DatePickerDialog.Version.VERSION_2);
        // The earliest selectable departure is today. The shopping picker in setLoading instead
        // caps its dates at today.
        datePicker.setMinDate(Calendar.getInstance());
        datePicker.setAccentColor(getResources().getColor(R.color.date_picker_theme_color));
        // Dismissing on pause keeps the dialog from outliving the fragment's views across a pause.
        datePicker.dismissOnPause(true);
        datePicker.show(getActivity().getFragmentManager(), "departuredate");
    }

    @OnClick({R.id.edt_shopping_date, R.id.btn_shopping_date})
    public void onShoppingDateClicked() {
        // The click only notifies the presenter; the shopping-date picker opens when the presenter
        // calls setLoading(true).
        reservationPresenter.updateEditMode();
    }

    @OnClick(R.id.edt_shopping_country)
    public void onCountryClicked() {
        // As with the date, the country dialog is shown only when the presenter answers with
        // setEmptyState(true).
        reservationPresenter.updateDeleteMode();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // A true flag opens the shopping-date picker, seeded like the departure picker but capped
        // at today; false does nothing.
        if (isLoading) {
            final Calendar calendar = Calendar.getInstance();
            if (!TextUtils.isEmpty(shoppingDate.getText().toString().trim())) {
                calendar.setTime(parseDate(shoppingDate.getText().toString().trim()));
            }
            DatePickerDialog datePicker = DatePickerDialog.newInstance(
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, monthOfYear);
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            shoppingDate.setText(formatDate(calendar.getTime()));
                        }
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            );
            datePicker.setVersion(DatePickerDialog.Version.VERSION_2);
            datePicker.setMaxDate(Calendar.getInstance());
            datePicker.setAccentColor(getResources().getColor(R.color.date_picker_theme_color));
            datePicker.dismissOnPause(true);
            datePicker.show(getActivity().getFragmentManager(), "shoppingdate");

        }
    }

    @Override
    public void setEmptyState(boolean isEmpty) {
        if (isEmpty) {
            // Builds and shows the country dialog each time. The pick comes back through
            // onValueSelected or the item listener set in initListeners.
            dialogPresenter.build().show();
        }
    }

    private String formatDate(Date date) {
        // Same pattern as parseDate: four-digit year, month and day joined by dots. Any change
        // must be made in both methods, or prefilled dates will stop parsing.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Never returns null. Text that fails to parse, with the trace printed, yields the current
     * time instead.
     */
    private Date parseDate(String date) {

        Date now = new Date(System.currentTimeMillis());
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        try {
            now = sdf.parse(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return now;
    }

    private void showSnackbar(String text) {
        Snackbar.make(mScrollView, text, Snackbar.LENGTH_LONG).show();
    }

    private void showSnackbarRes(int res) {
        Snackbar.make(mScrollView, res, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String message) {
        // A non-empty message is written into the name field and locks it against focus and
        // clicks; an empty or null message leaves the field editable and unchanged.
        if (!TextUtils.isEmpty(message)) {
            nameText.setText(message);
            nameText.setFocusable(false);
            nameText.setClickable(false);
        }
    }

    @Override
    public void showProgress() {
        // Like the other callbacks from here to showShare, this only shows one fixed string
        // resource in a long Snackbar anchored on the scroll view. The exceptions are
        // showExportDone, showRetry and showRefundList, which use a short toast.
        showSnackbarRes(R.string.title_name_empty_error);
    }

    @Override
    public void hideProgress() {
        showSnackbarRes(R.string.title_tax_docid_empty_error);
    }

    @Override
    public void showDatePicker() {
        showSnackbarRes(R.string.title_departure_date_empty_error);
    }

    @Override
    public void showSaveSuccess() {
        showSnackbarRes(R.string.error_departure_ariport_empty);
    }

    @Override
    public void showSaveError() {
        showSnackbarRes(R.string.error_airline_empty);
    }

    @Override
    public void showDeleteConfirm() {
        showSnackbarRes(R.string.title_cost_empty_error);
    }

    @Override
    public void showDeleteSuccess() {
        showSnackbarRes(R.string.title_refund_empty_error);
    }

    @Override
    public void showCancelled() {
        showSnackbarRes(R.string.title_shopping_date_empty_error);
    }

    @Override
    public void showExportDone() {
        ToastUtils.showShortToast(appContext, R.string.title_name_error);
    }

    @Override
    public void showShare() {
        showSnackbarRes(R.string.title_country_empty_error);
    }

    @Override
    public void showRetry() {
        ToastUtils.showShortToast(appContext, R.string.title_min_refund_error);
    }

    @Override
    public void showRefundList() {
        ToastUtils.showShortToast(appContext, R.string.title_tax_docid_exist_error);
    }

    @Override
    public void showAirport(TaxAirport airport, String airline) {
        // Prefills only the fields the user left empty, so typed input is never overwritten. A
        // null airport skips the airline as well.
        if (airport != null) {
            if (TextUtils.isEmpty(airportText.getText().toString().trim())) {
                this.selectedAirport = airport;
                airportText.setText(airport.getCode());
            }
            if (TextUtils.isEmpty(this.airline.getText().toString().trim())) {
                this.airline.setText(airline);
            }
        }

    }

    @Override
    public void showRefund(RefundBean refund) {

    }

    @Override
    public void showRefundEdit(RefundBean refund) {
        // Shows a literal string in a short toast rather than a string resource.
        ToastUtils.showShortToast(appContext, "success");
    }

    @Override
    public void showRefundDetail() {
        ToastUtils.showShortToast(appContext, "fail");
    }

    @Override
    public void showRefundEmpty() {
        ToastUtils.showShortToast(appContext, "error");
    }

    @Override
    public void showTaxDetails(String email, String subject, String body, String title) {
        // A SENDTO intent with a mailto URI, carrying subject and body as extras, wrapped in a
        // chooser titled with the given title. If no activity can take it, a long toast is shown
        // instead.
        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto",
                email, null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            startActivity(Intent.createChooser(emailIntent, title));
        } catch (ActivityNotFoundException anfe) {
            ToastUtils.showLongToast(appContext, R.string.title_no_email_clients_installed);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 201 pairs this result with the scanner started in onScanClicked. The scanned text
        // arrives in the "RESULT" extra and fills the document id only if
        // InputValidator.isAlphanumeric accepts it; a missing or empty result is ignored silently.
        if (requestCode == 201) {
            if (data != null) {
                String result = data.getStringExtra("RESULT");
                if (!TextUtils.isEmpty(result)) {
                    if (InputValidator.isAlphanumeric(result)) {
                        taxDocid.setText(result);
                    } else {
                        ToastUtils.showLongToast(appContext, R.string.title_tax_docid_error);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls all bound view fields, so nothing may touch them after this point. A
        // second unbind without a new bind throws IllegalStateException.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onValueSelected(PurchaseCountry country) {
        dialogPresenter.dismissDialog();
        selectedCountry = country;
        shoppingCountry.setText(country.getTitleId());
    }

    @Override
    public void showAirports(List<TaxAirport> taxAirports) {
        if (airportAdapter != null) {
            airportAdapter.setAllAirports(taxAirports);
        }
    }

    /**
     * Creates the airport adapter. showAirports does nothing until this has run, because
     * airportAdapter is null before then. Threshold 1 starts filtering after one typed character,
     * and the dropdown is offset 6 dp, converted to pixels for the current screen.
     */
    @Override
    public void setRepository(LanguageStore store) {
        airportAdapter = new AirportSearchAdapter(getContext(), null,
                store);
        airportText.setAdapter(airportAdapter);
        airportText.setDropDownVerticalOffset(DisplayUtils.dpToPx(getContext(), 6.0F));
        airportText.setThreshold(1);
    }
}
