/*
 * Rx callback that hands each emitted UserObject to MerchantPresenter2.updateAccount, together
 * with the presenter captured when create built it.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.domain.model.UserObject;

import rx.functions.Action1;

final class AccountUpdateAction implements Action1<UserObject> {
  private final MerchantPresenter2 presenter;

  private AccountUpdateAction(MerchantPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1<UserObject> create(MerchantPresenter2 presenter) {
    return new AccountUpdateAction(presenter);
  }

  @Override
  public void call(UserObject user) {
    MerchantPresenter2.updateAccount(presenter, user);
  }
}
