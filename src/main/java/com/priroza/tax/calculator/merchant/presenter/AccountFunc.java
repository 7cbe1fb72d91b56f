/*
 * Stateless Rx function that maps each UserObject to a MerchantAccount by delegating to
 * MerchantPresenter2.toAccount; one shared instance is reused because it holds no state.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.merchant.domain.model.MerchantAccount;

import rx.functions.Func1;

final class AccountFunc implements Func1<UserObject, MerchantAccount> {
  private static final AccountFunc INSTANCE = new AccountFunc();

  private AccountFunc() {
  }

  public static Func1<UserObject, MerchantAccount> getInstance() {
    return INSTANCE;
  }

  @Override
  public MerchantAccount call(UserObject user) {
    return MerchantPresenter2.toAccount(user);
  }
}
