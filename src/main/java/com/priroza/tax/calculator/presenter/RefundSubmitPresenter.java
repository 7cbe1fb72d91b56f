/*
 * Drives the refund submission screen. bindView stores the view and an optional existing refund,
 * fills in the signed-in user from AuthPreferences, and starts an airport load on the io
 * scheduler. submitRefund checks the form field by field, reuses a stored refund with the same
 * document id when its status is 0, then inserts or updates a RefundBean and hands a prepared
 * email to the view. loadTravelDates fills refundHistory, which supplies the travel name for new
 * refunds and, once, a default airport taken from the airports list.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.db.bean.RefundBean;
import com.priroza.tax.calculator.domain.model.TaxAirport;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.repository.contract.RefundDao;
import com.priroza.tax.calculator.domain.repository.contract.TaxAirportSource;
import com.priroza.tax.calculator.ui.contract.RefundView;
import com.priroza.tax.calculator.util.AmountFormatter;
import com.priroza.tax.calculator.util.AuthPreferences;
import com.priroza.tax.calculator.util.InputValidator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RefundSubmitPresenter {
	
	RefundView view;
	/**
	 * Set once a non-empty access token is seen and never reset to false.
	 */
	private boolean loaded;
	private UserObject user;
	private RefundBean refund;
	private final LanguageStore userRepository;
	private final TaxAirportSource airportRepository;
	private Subscription subscription;
	private RefundDao refundRepository;
	private final Resources resources;
	/**
	 * Refunds sharing the chosen travel date; loadTravelDates fills this list and findTravelName
	 * reads it.
	 */
	private List<RefundBean> refundHistory = new ArrayList<>();
	/**
	 * Airports from the last non-null load; findAirportByCode searches only this list.
	 */
	private List<TaxAirport> airports = new ArrayList<>();
	boolean historyLoaded = false;

	@Inject
	public RefundSubmitPresenter(Resources resources, RefundDao repository, TaxAirportSource airportRepository, LanguageStore userRepository) {
		this.resources = resources;
		this.refundRepository = repository;
		this.userRepository = userRepository;
		this.airportRepository = airportRepository;
	}

	public void bindView(RefundView view, RefundBean refund) {
		this.view = view;
		this.refund = refund;
		// fillUserInfo runs synchronously, while the airports arrive later on the main thread.
		fillUserInfo(refund);
		loadAirports();
	}

	private void loadAirports() {
		Observable.create(new Observable.OnSubscribe<List<TaxAirport>>() {
			@Override
			public void call(Subscriber<? super List<TaxAirport>> subscriber) {
				emitAirports(subscriber);
			}

			public void emitAirports(Subscriber<? super List<TaxAirport>> subscriber) {
				subscriber.onNext(airportRepository.getTaxAirports());
			}
		}).subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(new Action1() {
			@Override
			public void call(Object airports) {
				onAirportsLoaded((List<TaxAirport>)airports);
			}

			public void onAirportsLoaded(List<TaxAirport> taxAirports) {
				// A null result leaves the previous airports in place, yet null is still passed to
				// showAirports.
				if (taxAirports != null) {
					airports.clear();
					airports.addAll(taxAirports);
				}
				RefundSubmitPresenter.this.view.setRepository(userRepository);
				view.showAirports(taxAirports);
			}
		}, RefundErrorAction.getInstance());
	}

	private void fillUserInfo(RefundBean refund) {
		if (!TextUtils.isEmpty(AuthPreferences.getAccessToken())) loaded = true;
		if (loaded) {
			// user stays null when there is no access token, and the later user.getId() calls in
			// submitRefund and loadTravelDates then throw.
			user = JSON.parseObject(AuthPreferences.getUserInfo(), UserObject.class);
			// The name is shown as last name then first name, and only when both are non-empty.
			if (!TextUtils.isEmpty(user.getLast_name()) && !TextUtils.isEmpty(user.getFirst_name()))
				view.showMessage(user.getLast_name() + " " + user.getFirst_name());
		}
		view.showRefund(refund);
	}

	public void updateEditMode() {
		// The loading flag is true exactly when no refund was bound; updateDeleteMode maps the
		// same condition to the empty state.
		if (refund != null) {
            view.setLoading(false);
        } else {
            view.setLoading(true);
        }
	}

	public void updateDeleteMode() {
		if (refund != null) {
            view.setEmptyState(false);
        } else {
            view.setEmptyState(true);
        }
	}

	public void submitRefund(String privateId,
								String name,
								String travelDate,
								TaxAirport airport,
								String flightNumber,
								PurchaseCountry country,
								String purchase,
								String tax,
								String passport) {
		// Checks run in this order and stop at the first failure, each reporting through its own
		// view callback; the refund is saved only when every check passes.
		if (TextUtils.isEmpty(privateId)) {
			view.hideProgress();
		}else if (TextUtils.isEmpty(name)) {
			view.showProgress();
		}else if (TextUtils.isEmpty(travelDate)) {
			view.showDatePicker();
		}else if (airport == null) {
			view.showSaveSuccess();
		}else if (TextUtils.isEmpty(flightNumber)) {
			view.showSaveError();
		}else if (country == null) {
			view.showShare();
		}else if (TextUtils.isEmpty(purchase)) {
			view.showDeleteConfirm();
		}else if (TextUtils.isEmpty(tax)) {
			view.showDeleteSuccess();
		}else if (TextUtils.isEmpty(passport)) {
			view.showCancelled();
		}else if (InputValidator.containsChinese(airport.getCode()) || InputValidator.containsChinese(name)) {
			view.showExportDone();
		}else if (Double.parseDouble(purchase) < country.getMinRefund()){
			view.showRetry();
		}else{
			if (refund == null) {
				// A new form first looks for a stored refund with the same document id. A status
				// other than 0 stops with showRefundList, while status 0 turns this into an update
				// of that record.
				List<RefundBean> refunds = refundRepository.queryRefunds(user.getId(), "Docid", privateId);
				if (refunds != null && refunds.size() > 0) {
					if (refunds.get(0).getStatus() != 0) {
						view.showRefundList();
						return;
					}else{
						refund = refunds.get(0);
					}
				}
			}
			// Only new records take a travel name from history; updates copy it from the stored
			// refund further down.
			String flight = refund == null ? findTravelName(travelDate) : "";
			String content = resources.getString(R.string.email_refund_reservation_mail_content,
					name,
					privateId,
					travelDate,
					airport.getCity_en() + " Airport",
					airport.getCode(),
					flightNumber,
					resources.getString(country.getEnTitleId()),
					purchase + " " + country.getCurrency().getCode(),
					tax + " " + country.getCurrency().getCode(),
					passport);
			// Amounts go through AmountFormatter.format and back through parseDouble, so the
			// stored values are whatever that formatting produces.
			double decimal = Double.parseDouble(AmountFormatter.format(Double.parseDouble(purchase)));
			double taxAmount = Double.parseDouble(AmountFormatter.format(Double.parseDouble(tax)));
			// The id starts null and is set only on the update path; travelDate fills two fields,
			// and both timestamps take the current time.
			final RefundBean obj = new RefundBean(null,user.getId(),
					privateId,
					resources.getString(country.getTitleId()),
					country.getCode(),
					"",
					country.getCurrency().getCode(),
					decimal,
					taxAmount,
					passport,
					travelDate,
					flight,
					travelDate,
					1,
					airport.getCity_en() + " Airport",
					airport.getCode(),
					flightNumber,
					System.currentTimeMillis(),
					System.currentTimeMillis());

			// Updates copy the stored refund's id and travel name onto the new bean before saving.
			if (refund != null) {
				obj.setId(refund.getId());
				obj.setTravel_name(refund.getTravel_name());
				subscription = refundRepository.updateRefund(obj).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
					@Override
					public void call(Object result) {
						onRefundSaved((RefundBean)result);
					}

					public void onRefundSaved(RefundBean bean) {
						// A returned id above 0 counts as saved. The view then gets the bean and
						// an email whose subject is built from the travel date and airport code.
						// Any other id leads to showRefundDetail.
						if (bean.getId() > 0) {
							RefundSubmitPresenter.this.view.showRefundEdit(bean);
							view.showTaxDetails("info@mail.example",String.format("BR %s %s",travelDate,airport.getCode()),
									content,resources.getString(R.string.title_choose_email_client));
						}else{
							view.showRefundDetail();
						}
					}
				}, PresenterErrorAction.create(this));
			}else{
				// Insert failures go to PresenterRetryErrorAction, while update failures above go
				// to PresenterErrorAction.
				subscription = refundRepository.insertRefund(obj).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
					@Override
					public void call(Object result) {
						onRefundSaved((RefundBean)result);
					}

					public void onRefundSaved(RefundBean result) {
						if (result.getId() > 0) {
							RefundSubmitPresenter.this.view.showRefundEdit(result);
							view.showTaxDetails("info@mail.example",String.format("BR %s %s",travelDate,airport.getCode()),
									content,resources.getString(R.string.title_choose_email_client));
						}else{
							view.showRefundDetail();
						}
					}
				}, PresenterRetryErrorAction.create(this));
			}
		}
	}

	/**
	 * Prints the stack trace, then shows the throwable's message through the view's showMessage.
	 */
	static void onRefundSaveFailed(RefundSubmitPresenter presenter, Throwable throwable) {
		throwable.printStackTrace();
		presenter.view.showMessage(throwable.getMessage());
	}

	/**
	 * Returns the first non-empty travel name in refundHistory, in stored order, or "" when there
	 * is none or history was never loaded.
	 */
	private String findTravelName(String travelDate) {
		if (refundHistory != null && refundHistory.size() > 0) {
			for (RefundBean refund : refundHistory) {
				if (!TextUtils.isEmpty(refund.getTravel_name())) {
					return refund.getTravel_name();
				}
			}
		}
		return "";
	}

	/**
	 * 加载同一天的历史退税
	 */
	public void loadTravelDates(String travelDate) {
		// No subscribeOn is applied, so the query runs on whatever thread the returned Observable
		// uses; results are delivered on the main thread.
		refundRepository.loadRefunds(user.getId(), "Travel_date", travelDate)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1() {
					@Override
					public void call(Object result) {
						onTravelDatesLoaded((List<RefundBean>)result);
					}

					public void onTravelDatesLoaded(List<RefundBean> historys) {
						// A null or empty result keeps the previous history.
						if (historys != null && historys.size() > 0) {
							refundHistory.clear();
							refundHistory.addAll(historys);
							// Only the first non-empty load prefills an airport: the first history
							// entry whose airplane code matches a loaded airport is shown with its
							// airline. If the airports have not loaded yet, nothing matches but
							// the flag is still set.
							if (!historyLoaded) {
								historyLoaded = true;
								for (RefundBean history : historys) {
									if (!TextUtils.isEmpty(history.getAirplane_code())) {
										TaxAirport airport = findAirportByCode(history.getAirplane_code());
										if (airport != null) {
											view.showAirport(airport,history.getAirline());
											break;
										}
									}
								}
							}
						}
					}
				});
	}

	// Returns the last loaded airport with the given code, or null
	public TaxAirport findAirportByCode(String airplaneNo) {
		// airplaneNo must be non-null, since equals is called on it; loadTravelDates skips empty
		// codes before calling.
		TaxAirport target = null;
		for (TaxAirport airport : airports) {
			if (airplaneNo.equals(airport.getCode())) {
				target = airport;
			}
		}
		return target;
	}
}
