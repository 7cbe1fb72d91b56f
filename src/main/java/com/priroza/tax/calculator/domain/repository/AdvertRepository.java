/*
 * Fetches partner adverts and news over a REST interface built from the injected Retrofit factory,
 * and runs each call on the schedulers that SchedulerProvider supplies. When an advert load
 * completes, the refresh time is stamped in user preferences. A news request sends the stamp last
 * stored, so the two calls are linked through that saved time.
 */
package com.priroza.tax.calculator.domain.repository;

import com.priroza.tax.calculator.common.HomeAdvertSource;
import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.domain.model.Advert;
import com.priroza.tax.calculator.domain.model.AdvertResponse;
import com.priroza.tax.calculator.domain.repository.contract.AdvertSource;
import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;
import com.priroza.tax.calculator.domain.repository.contract.UserPreferences;
import com.priroza.tax.calculator.domain.repository.rest.PartnerAdvertApi;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class AdvertRepository implements HomeAdvertSource, AdvertSource {
    private PartnerAdvertApi api;
    private SchedulerProvider schedulers;
    /**
     * Package-private so that AdvertRepositoryCallback, in the same package, can reach the
     * preferences when a load completes.
     */
    UserPreferences userPreferences;

    @Inject
    public AdvertRepository(RetrofitFactory retrofitFactory, UserPreferences userPreferences, SchedulerProvider schedulers) {
        // The client is built once per repository. It is given a date pattern of year-month-day, a
        // literal T, then hours, minutes and seconds.
        api = retrofitFactory.createRetrofitWithFormat("https://adverts.example/", "yyyy-MM-dd'T'HH:mm:ss").create(PartnerAdvertApi.class);
        this.userPreferences = userPreferences;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<List<Advert>> loadAdverts() {
        // The stamp is written only on completion, so a load that fails or is unsubscribed early
        // keeps the previous stamp.
        return api.getAdverts().compose(schedulers.applySchedulers()).doOnCompleted(AdvertRepositoryCallback.create(this));
    }

    @Override
    public Observable<AdvertResponse> loadNews() {
        // The stamp is read when this method is called. If no advert load has completed yet, the
        // preference default makes it the current time in seconds.
        return api.getNews(userPreferences.getAdvertsUpdateTime()).compose(schedulers.applySchedulers());
    }
}
