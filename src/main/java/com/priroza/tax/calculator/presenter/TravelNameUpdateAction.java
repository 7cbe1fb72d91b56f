/*
 * Applies one travel name to every refund loaded for a travel date and stamps each with the
 * current time. It then drops the refund being edited and saves the rest in one batch through the
 * presenter's DAO.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.db.bean.RefundBean;

import java.util.List;

import rx.functions.Action1;

class TravelNameUpdateAction implements Action1<List<RefundBean>> {

  final RefundPresenter presenter;
  final String travelName;
  final long excludedId;

  TravelNameUpdateAction(
          RefundPresenter fireDeptPresenter, String travelName, long excludedId) {
    this.presenter = fireDeptPresenter;
    this.travelName = travelName;
    this.excludedId = excludedId;
  }

  @Override
  public void call(List<RefundBean> son) {
    updateTravelNames(son);
  }

  public void updateTravelNames(List<RefundBean> refunds) {
    if (refunds!=null && refunds.size()>0){
      // If several refunds match excludedId, only the last match is removed. Example: ids 3 and 5
      // with excludedId 5 rename both, but only id 3 is saved.
      int index=-1;
      for (int i=0;i<refunds.size();i++){
        refunds.get(i).setTravel_name(travelName);
        refunds.get(i).setLast_modify_time(System.currentTimeMillis());
        if (refunds.get(i).getId()==excludedId){
          index=i;
        }
      }
      if (index>-1){
        refunds.remove(index);
      }
      // Subscribed without schedulers, so the save runs on the thread the DAO's observable uses.
      presenter.refundDao.insertRefunds(refunds).subscribe(new TravelNameReadAction(this), TravelNameErrorLogAction.get());
    }
  }

}
