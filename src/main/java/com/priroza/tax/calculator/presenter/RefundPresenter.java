/*
 * Drives the refund edit screen: it holds the refund being edited plus the user's currency and id,
 * and pushes state and results to an attached RefundListView. attachView must be called first, and
 * setRefund before the summary, save and travel-name methods, because those read the view,
 * currency and userId fields. Saving validates fields in a fixed order, then inserts or updates
 * through RefundDao on the IO scheduler and reports back on the Android main thread. Refunds with
 * the same travel date share a travel name: loadTravelName caches them and shows the first name
 * found, and saving with a name rewrites it on the others.
 */
package com.priroza.tax.calculator.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.priroza.tax.calculator.domain.db.bean.RefundBean;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.RefundDao;
import com.priroza.tax.calculator.ui.contract.RefundListView;
import com.priroza.tax.calculator.util.AmountFormatter;
import com.priroza.tax.calculator.util.AuthPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RefundPresenter {



  /**
   * Field-injected by RefundPresenterMembersInjector after construction, so it is still null
   * inside the constructor.
   */
  @Inject CalculatorStore calculatorStore;

  private Currency currency;
  private String userId;
  private RefundBean refund;

  RefundListView view;
  RefundDao refundDao;

  /**
   * Starts as an already-unsubscribed placeholder, so unsubscribe can be called before any save
   * has run.
   */
  private Subscription subscription = rx.subscriptions.Subscriptions.unsubscribed();

  /**
   * Refunds sharing a travel date, filled by loadTravelName; saveRefund falls back to the first
   * non-empty travel name in this list.
   */
  private List<RefundBean> refunds= new ArrayList<>();

  @Inject
  public RefundPresenter(RefundDao refundDao) {
    this.refundDao = refundDao;
  }

  public void attachView(RefundListView view) {
    this.view = view;
  }

  public void setRefund(RefundBean son) {
    currency = calculatorStore.getMyCurrency();
    // The user id comes from the JSON user info in AuthPreferences and becomes the owner key for
    // the DAO lookups below.
    userId = JSON.parseObject(AuthPreferences.getUserInfo(), UserObject.class).getId();
    refund = son;
    view.showRefund(son);
  }

  /**
   * Converts the purchase amount with the store's rate for the user's currency, multiplies it by
   * rate and shows the formatted result; a store rate of exactly 0 shows nothing. Example: a store
   * rate of 2.0 and a rate of 0.5 show AmountFormatter.format(1.0).
   */
  public void updateSummary(String purchaseAmount, double rate) {
    double rateN = calculatorStore.getRate(purchaseAmount, currency.getCode());
    if (rateN != 0) {
      String s = AmountFormatter.format(rateN * rate);
      view.showSummary(s,currency.getCode());
    }
  }

  /**
   * Same calculation as updateSummary, but the result goes to showCurrencyPair.
   */
  public void updateCurrencyPair(String purchaseAmount, double rateN) {
    double rate = calculatorStore.getRate(purchaseAmount, currency.getCode());
    if (rate != 0) {
      String summaryText = AmountFormatter.format(rate * rateN);
      view.showCurrencyPair(summaryText,currency.getCode());
    }
  }


  /**
   * Status 0, or no refund set yet, counts as editable: this method and the three after it set
   * loading, empty, enabled and refreshing to true, and any other status sets them to false.
   */
  public void updateLoading(){
    if (refund!=null){
      if (refund.getStatus()==0){
        view.setLoading(true);
      }else {
        view.setLoading(false);
      }
    }else {
      view.setLoading(true);
    }
  }

  public void updateEmpty(){
    if (refund!=null){
      if (refund.getStatus()==0) {
        view.setEmpty(true);
      }
      else {
        view.setEmpty(false);
      }
    }else {
      view.setEmpty(true);
    }
  }

  public void updateEnabled(){
    if (refund!=null){
      if (refund.getStatus()==0) {
        view.setEnabled(true);
      }
      else {
        view.setEnabled(false);
      }
    }else {
      view.setEnabled(true);
    }
  }

  public void updateRefreshing(){
    if (refund!=null){
      if (refund.getStatus()==0) {
        view.setRefreshing(true);
      }
      else {
        view.setRefreshing(false);
      }
    }else {
      view.setRefreshing(true);
    }
  }



  /**
   * Validation stops at the first empty field with a single view call and no save, checking date,
   * location, document id, user name, purchase amount and converted amount in that order. After
   * that the document id must be unique for this user.
   */
  public void saveRefund(
          String from,
          String userId,
          String docid,
          String user_name,
          String user_surname,
          String user_address,
          String user_doc_number,
          String purchase_amount,
          String purchase_cy_amount,
          String purchase_date,
          String purchase_location,
          String travel_name,
          String travel_date,
          int status
  ){
    if (TextUtils.isEmpty(purchase_date)){
      view.showEmptyState();
      return;
    }
    if (TextUtils.isEmpty(purchase_location)){
      view.showList();
      return;
    }
    if (TextUtils.isEmpty(docid)){
      view.hideList();
      return;
    }
    if (TextUtils.isEmpty(user_name)){
      view.showDialog();
      return;
    }
    if (TextUtils.isEmpty(purchase_amount)){
      view.hideDialog();
      return;
    }
    if (TextUtils.isEmpty(purchase_cy_amount)){
      view.showFilter();
      return;
    }
    // A new refund with an existing document id is rejected; when editing, only a changed document
    // id is checked, so a refund keeping its own id never collides with itself.
    if (refund==null && refundDao.hasRefund(userId,"Docid",docid)){
      view.hideFilter();
      return;
    }
    if (refund!=null && !docid.equals(refund.getDocid()) && refundDao.hasRefund(userId,"Docid",docid)){
      view.hideFilter();
      return;
    }
    // Shown before the async save starts; both the success and the error callbacks turn it off.
    view.setVisible(true);
    String name=travel_name;
    // A given travel name is copied to other refunds with the same travel date, excluding the one
    // being edited (-1 is passed for a new refund). Without a name, the first non-empty name among
    // the refunds cached by loadTravelName is used.
    if (!TextUtils.isEmpty(travel_name)){
      if (refund!=null){
        updateTravelName(travel_name,travel_date, refund.getId());
      }else {
        updateTravelName(travel_name,travel_date,-1);
      }
    }else {
      if (refunds!=null && refunds.size()>0){
        for (RefundBean x :refunds){
          if (!TextUtils.isEmpty(x.getTravel_name())){
            name=x.getTravel_name();
            break;
          }
        }
      }
    }
    // Amounts are rounded through AmountFormatter and parsed back, so a non-numeric string throws
    // NumberFormatException here, after validation has passed.
    double amountChange=Double.parseDouble(AmountFormatter.format(Double.parseDouble(purchase_cy_amount)));
    double amountPurchase=Double.parseDouble(AmountFormatter.format(Double.parseDouble(purchase_amount)));
    // Airline and airplane fields start empty, and both timestamps are set to now.
    RefundBean refund=new RefundBean(
            null,
            userId,
            docid,
            user_name,
            user_surname,
            user_address,
            user_doc_number,
            amountPurchase,
            amountChange,
            purchase_date,
            purchase_location,
            name,
            travel_date,
            status,
            "",
            "",
            "",
            System.currentTimeMillis(),
            System.currentTimeMillis()
    );
    // Editing keeps the stored id and creation time and carries over non-empty airline and
    // airplane values, which this form does not supply.
    if (this.refund!=null){
      refund.setId(this.refund.getId());
      refund.setCreate_time(this.refund.getCreate_time());
      if (!TextUtils.isEmpty(this.refund.getAirline())){
        refund.setAirline(this.refund.getAirline());
      }
      if (!TextUtils.isEmpty(this.refund.getAirplane_name())){
        refund.setAirplane_name(this.refund.getAirplane_name());
      }
      if (!TextUtils.isEmpty(this.refund.getAirplane_code())){
        refund.setAirplane_code(this.refund.getAirplane_code());
      }
      // The from argument picks the result: "reservation" shows the refund with false, "status"
      // shows nothing, and anything else shows it with true. A returned id of 0 or less is treated
      // as a failed save.
      subscription = refundDao.updateRefund(refund)
              .subscribeOn(Schedulers.io())
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(new Action1<RefundBean>() {
                @Override
                public void call(RefundBean son) {
                  onRefundSaved(son);
                }

                public void onRefundSaved(RefundBean son) {
                  view.setVisible(false);
                  if (son.getId() > 0) {
                    if ("reservation".equals(from)){
                      view.showRefundWithState(son,false);
                    }else if ("status".equals(from)){
                    }else {
                      view.showRefundWithState(son,true);
                    }
                  } else {
                    // failed to save refund
                    view.showProgress();
                  }
                }
              }, HideProgressOnErrorAction.create(this));
    }else {
      // Cancels any earlier save still running before the insert starts.
      subscription.unsubscribe();
      subscription = refundDao.insertRefund(refund)
              .subscribeOn(Schedulers.io())
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(new Action1<RefundBean>() {
                @Override
                public void call(RefundBean son) {
                  onRefundInserted(son);
                }

                public void onRefundInserted(RefundBean son) {
                  view.setVisible(false);
                  if (son.getId() > 0) {
                    view.showRefundWithState(son,true);
                  } else {
                    // failed to save refund
                    view.showProgress();
                  }
                }
              }, HideProgressOnErrorAction2.create(this));
    }
  }
  /**
   * There is no subscribeOn here, so the load runs on whatever thread RefundDao's observable uses;
   * TravelNameUpdateAction handles the result on the main thread.
   */
  private void updateTravelName(final String travelName, String travelDate,final long currentRefundId){
    refundDao.loadRefunds(userId,"Travel_date",travelDate)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                    new TravelNameUpdateAction(
                            this, travelName, currentRefundId),
                      ErrorLogAction.get()
            );
  }
  /**
   * Does nothing when no refund is set. On success the view removes the refund held at callback
   * time; errors are swallowed.
   */
  public void deleteRefund() {
    if (refund  != null) {
      subscription = refundDao.deleteRefund(refund.getId())
              .subscribeOn(Schedulers.io())
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(
                      new Action1<Void>() {
                        @Override
                        public void call(Void son) {
                          onDeleted(son);
                        }
                        public void onDeleted(Void whyTheHellAreYouPassingAnActualThingAlongToUsWeJustNeedArguments) {
                          view.removeRefund(refund);
                        }
                      }, NoOpErrorAction.get());
    }
  }

  /**
   * The cached refunds are replaced only when the result is non-empty, so an empty result keeps
   * the previous cache and title.
   */
  public void loadTravelName(String travelDate) {
    refundDao.loadRefunds(userId,"Travel_date",travelDate)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                    new Action1<List<RefundBean>>() {
                      @Override
                      public void call(List<RefundBean> son) {
                        onRefundsLoaded(son);
                      }


                      public void onRefundsLoaded(List<RefundBean> refunds) {
                        if (refunds!=null && refunds.size()>0){
                          RefundPresenter.this.refunds.clear();
                          RefundPresenter.this.refunds.addAll(refunds);
                          for (RefundBean x :refunds){
                            if (!TextUtils.isEmpty(x.getTravel_name())){
                              view.showTitle(x.getTravel_name());
                              return;
                            }
                          }
                        }
                      }
                    }, ErrorLogAction2.get());
  }
}
