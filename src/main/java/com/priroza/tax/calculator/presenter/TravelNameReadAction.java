/*
 * Success callback for the batch save of renamed refunds; when any refund was saved, it reads the
 * travel name of the first one and discards it.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.db.bean.RefundBean;

import rx.functions.Action1;

class TravelNameReadAction implements Action1<Iterable<RefundBean>> {

  final TravelNameUpdateAction updateAction;

  TravelNameReadAction(TravelNameUpdateAction updateAction) {
    this.updateAction = updateAction;
  }

  @Override
  public void call(Iterable<RefundBean> son) {
    readTravelName(son);
  }


  public void readTravelName(Iterable<RefundBean> son) {
    if (son.iterator().hasNext()) {
      son.iterator().next().getTravel_name();
    }
  }

}
