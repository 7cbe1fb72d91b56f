/*
 * Stateless Rx function that wraps each fetched banner list in a success Result, handing the list,
 * even an empty one, straight to Result.success; one shared instance serves every call.
 */
package com.priroza.tax.calculator.guide.domain.provider;

import com.priroza.tax.calculator.domain.common.Result;
import com.priroza.tax.calculator.guide.domain.model.Banner;

import java.util.List;

import rx.functions.Func1;

final class BannersSuccessFunc implements Func1<List<Banner>, Result<List<Banner>>> {

    private static final BannersSuccessFunc INSTANCE = new BannersSuccessFunc();

    private BannersSuccessFunc() {
    }

    public static Func1<List<Banner>, Result<List<Banner>>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Result<List<Banner>> call(List<Banner> banners) {
        return Result.success(banners);
    }
}
