/*
 * Implements the merchant repository on top of a Retrofit account API and a MerchantStorage. A
 * successful login writes the email, password, token and account to storage. It also resolves the
 * purchase country into a field that getAccount refreshes and getPurchaseCountry reads. Logout
 * sends the stored token and clears it once the call emits. Every observable here except
 * getPurchaseCountry goes through the scheduler provider's transformer.
 */
package com.priroza.tax.calculator.merchant.domain;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.repository.contract.PurchaseCountrySource;
import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;
import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.merchant.domain.model.MerchantAccount;
import com.priroza.tax.calculator.merchant.domain.model.MerchantLoginResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;
import rx.Observable;

public class MerchantRepositoryImpl implements MerchantRepository {

    private final AccountApi accountApi;

    final MerchantStorage storage;

    final PurchaseCountrySource countryRepository;

    private final SchedulerProvider schedulerProvider;

    /**
     * The last country resolved from an account's country code. It is null until login or
     * getAccount has emitted.
     */
    PurchaseCountry purchaseCountry;

    @Inject
    public MerchantRepositoryImpl(RetrofitFactory retrofitFactory, MerchantStorage storage,
                                  PurchaseCountrySource countryRepository, SchedulerProvider schedulerProvider) {
        Retrofit retrofit = retrofitFactory.createRetrofit("https://merchant-api.example/");
        this.accountApi = retrofit.create(AccountApi.class);
        this.storage = storage;
        this.countryRepository = countryRepository;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Observable<MerchantLoginResponse> login(String email, String password) {

        // The side effects run in doOnNext, so nothing is stored unless the call is subscribed and
        // emits a response.
        return accountApi.login(email, password).doOnNext(merchantLoginResponse -> {
            // save the email, password, and login merchant object
            storage.saveEmail(email);
            storage.savePassword(password);
            storage.saveToken(merchantLoginResponse.getToken());

            MerchantAccount account = merchantLoginResponse.getAccount();
            storage.saveAccount(account);
            // Caches the country for later getPurchaseCountry calls, so login order matters to
            // anything reading the country.
            purchaseCountry = countryRepository.findCountry(account.getCountryCode());
        }).compose(schedulerProvider.applySchedulers());
    }

    @Override
    public Observable<Void> logout() {

        // The token is read when logout() is called, not at subscription. The stored token is
        // removed only if the DELETE call emits an item.
        return accountApi.logout(storage.getToken())
                .doOnNext(s -> storage.clearToken()).compose(schedulerProvider.applySchedulers());
    }

    @Override
    public Observable<MerchantAccount> getAccount() {

        // Storage is read immediately at call time. The country lookup and its attachment to the
        // account happen inside map, so they run on subscription.
        return Observable.just(storage.getAccount())
                .map(account -> {

                    purchaseCountry = countryRepository.findCountry(account.getCountryCode());
                    account.setPurchaseCountry(purchaseCountry);
                    return account;
                }).switchIfEmpty(Observable.empty()).compose(schedulerProvider.applySchedulers());
    }

    @Override
    public Observable<String> getSavedEmail() {

        return Observable.just(storage.getEmail()).compose(schedulerProvider.applySchedulers());
    }

    @Override
    public Observable<String> getSavedPassword() {

        return Observable.just(storage.getPassword()).compose(schedulerProvider.applySchedulers());
    }

    @Override
    public Observable<PurchaseCountry> getPurchaseCountry() {

        // This captures the field's value at call time and applies no schedulers. Calling it
        // before a login or getAccount emission therefore emits null.
        return Observable.just(purchaseCountry);
    }
}
