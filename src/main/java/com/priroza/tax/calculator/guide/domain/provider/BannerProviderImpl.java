/*
 * Exposes banners for a coordinate pair as a stream of Result values from BannerApi: a loading
 * result first, then the mapped response or a converted error, observed on the main-thread
 * scheduler.
 */
package com.priroza.tax.calculator.guide.domain.provider;

import com.priroza.tax.calculator.domain.common.Result;
import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.guide.domain.model.Banner;
import com.priroza.tax.calculator.guide.domain.web.BannerApi;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class BannerProviderImpl implements BannerProvider {

    private SchedulerProvider repository;
    private BannerApi api;

    @Inject
    public BannerProviderImpl(SchedulerProvider repository, BannerApi api) {
        this.repository = repository;
        this.api = api;
    }

    @Override
    public Observable<Result<List<Banner>>> fetchBanners(double lat, double lng) {

        // Because onErrorReturn turns a failure into one final Result, the stream completes
        // normally; loading, added after observeOn, arrives synchronously on subscription.
        return api.getBanners(lat, lng)
                .map(BannersSuccessFunc.getInstance())
                .onErrorReturn(BannersErrorFunc.getInstance())
                .observeOn(repository.mainThread())
                .startWith(Result.loading());
    }

}
