/*
 * Defines the merchant data operations as RxJava observables: logging in and out, reading the
 * stored account and credentials, and getting the purchase country tied to the account.
 */
package com.priroza.tax.calculator.merchant.domain;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.merchant.domain.model.MerchantAccount;
import com.priroza.tax.calculator.merchant.domain.model.MerchantLoginResponse;

import rx.Observable;

public interface MerchantRepository {

    /**
     * In the implementation, a successful emission also persists the email, password, token and
     * account.
     */
    Observable<MerchantLoginResponse> login(String email, String password);

    Observable<Void> logout();

    Observable<MerchantAccount> getAccount();

    Observable<String> getSavedEmail();

    Observable<String> getSavedPassword();

    Observable<PurchaseCountry> getPurchaseCountry();

}
