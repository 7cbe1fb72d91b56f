/*
 * Builds a refund-reservation email from form fields and hands it to the RefundView. attachView
 * stores the view and, if an access token exists, loads the user from AuthPreferences and shows
 * their name. sendEmail does nothing while phone is empty. Otherwise it checks the remaining
 * required fields in order and reports the first missing one; when all are present it fills the
 * email template with localized airport and currency titles.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.Airport;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.domain.repository.contract.UserPreferences;
import com.priroza.tax.calculator.presenter.base.BasePresenter;
import com.priroza.tax.calculator.ui.contract.BaseView;
import com.priroza.tax.calculator.ui.contract.RefundView;
import com.priroza.tax.calculator.util.AuthPreferences;

import javax.inject.Inject;

public class ReservationEmailPresenter implements BasePresenter {

	RefundView view;
	/**
	 * Set once a non-empty access token is seen and never reset.
	 */
	private boolean loaded;
	private UserObject user;
	private final Resources resources;
	private final UserPreferences repository;

	@Inject
	public ReservationEmailPresenter(Resources resources, UserPreferences repository) {
		this.resources = resources;
		this.repository = repository;
	}

	@Override
	public void start() {
	}

	@Override
	public void attachView(BaseView view) {
		this.view = (RefundView) view;
		loadUserInfo();
	}

	@Override
	public void destroy() {
	}

	@Override
	public void stop() {
	}

	private void loadUserInfo() {
		if (!TextUtils.isEmpty(AuthPreferences.getAccessToken())) loaded = true;
		if (loaded) {
			user = JSON.parseObject(AuthPreferences.getUserInfo(), UserObject.class);
			// First and last name are joined with no separator.
			view.showMessage(user.getFirst_name() + user.getLast_name());
		}
	}

	public void showLoading() {
		view.setLoading(true);
	}

	public void showSubmitting() {
		view.setEmptyState(true);
	}

	public void detachView() {
		// After this, sendEmail and the show methods throw on the null view; destroy leaves the
		// view set.
		view = null;
	}

	public void sendEmail(String realName,
						  String last_name,
						  String phone,
						  String passport,
						  String front,
						  String purchaseDate,
						  Airport airport,
						  String flight,
						  Currency currency,
						  String purchase,
						  Currency taxCurrency,
						  String tax,
						  String remark) {
		// realName, last_name, passport and front are not checked, and they go into the template
		// as given, even when empty.
		if (!TextUtils.isEmpty(phone)) {
			if (TextUtils.isEmpty(purchaseDate)) {
				view.showDatePicker();
			}else if (airport == null) {
				view.showSaveSuccess();
			}else if (TextUtils.isEmpty(flight)) {
				view.showSaveError();
			}else if (TextUtils.isEmpty(purchase)) {
				view.showDeleteConfirm();
			}else if (TextUtils.isEmpty(tax)) {
				view.showDeleteSuccess();
			}else if (TextUtils.isEmpty(remark)) {
				view.showCancelled();
			}else{
				// The argument order must match the placeholders of email_refund_reservation_body;
				// purchase is paired with the currency title, and tax with the tax currency title.
				String content = resources.getString(R.string.email_refund_reservation_body,
						realName ,
						last_name,
						phone,
						passport,
						front,
						purchaseDate,
						resources.getString(airport.getTitleId()),
						airport.getCode(),
						flight,
						purchase,
						resources.getString(currency.getTitleId()),
						tax,
						resources.getString(taxCurrency.getTitleId()),
						remark);
				// The subject is formatted from the purchase date and the airport code.
				view.showTaxDetails("info@mail.example",String.format("BR %s %s",purchaseDate,airport.getCode()),
						content,resources.getString(R.string.title_choose_email_client));
			}
		}
	}

}
