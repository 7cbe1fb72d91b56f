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

        return accountApi.login(email, password).c(merchantLoginResponse -> {
            // save the email, password, and login merchant object
            storage.saveEmail(email);
            storage.savePassword(password);
            storage.saveToken(merchantLoginResponse.getToken());

            MerchantAccount account = merchantLoginResponse.getAccount();
            storage.saveAccount(account);
            purchaseCountry = countryRepository.findCountry(account.getCountryCode());
        }).a(schedulerProvider.applySchedulers());
    }

    @Override
    public Observable<Void> logout() {

        return accountApi.logout(storage.getToken())
                .c(s -> storage.clearToken()).a(schedulerProvider.applySchedulers());
    }

    @Override
    public Observable<MerchantAccount> getAccount() {

        return Observable.just(storage.getAccount())
                .t(account -> {

                    purchaseCountry = countryRepository.findCountry(account.getCountryCode());
                    account.setPurchaseCountry(purchaseCountry);
                    return account;
                }).j(Observable.c()).a(schedulerProvider.applySchedulers());
    }

    @Override
    public Observable<String> getToken() {

        return Observable.just(storage.getEmail()).a(schedulerProvider.applySchedulers());
    }

    @Override
    public Observable<String> getEmail() {

        return Observable.just(storage.getPassword()).a(schedulerProvider.applySchedulers());
    }

    @Override
    public Observable<PurchaseCountry> getPurchaseCountry() {

        return Observable.just(purchaseCountry);
    }
}
