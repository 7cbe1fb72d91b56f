/*
 * Declares how banners for a location are fetched: an Rx stream of Result-wrapped banner lists,
 * keyed by latitude and longitude.
 */
package com.priroza.tax.calculator.guide.domain.provider;

import com.priroza.tax.calculator.domain.common.Result;
import com.priroza.tax.calculator.guide.domain.model.Banner;

import java.util.List;

import rx.Observable;

public interface BannerProvider {
    Observable<Result<List<Banner>>> fetchBanners(double lat, double lng);
}
