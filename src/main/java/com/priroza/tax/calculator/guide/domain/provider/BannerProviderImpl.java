package com.priroza.tax.calculator.guide.domain.provider;

import com.priroza.tax.calculator.domain.common.Result;
import com.priroza.tax.calculator.domain.common.SchedulerProvider;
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

        return api.getBanners(lat, lng)
                .t(BannersSuccessFunc.getInstance())
                .v(BannersErrorFunc.getInstance())
                .a(repository.mainThread())
                .g(Result.onError());
    }

}
