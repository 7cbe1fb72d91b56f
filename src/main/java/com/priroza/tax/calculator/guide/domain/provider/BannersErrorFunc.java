/*
 * Stateless Rx function used with onErrorReturn that wraps any Throwable in an error Result for a
 * banner list, so a failed fetch reaches subscribers as a normal value; one shared instance is
 * reused.
 */
package com.priroza.tax.calculator.guide.domain.provider;

import com.priroza.tax.calculator.domain.common.Result;
import com.priroza.tax.calculator.guide.domain.model.Banner;

import java.util.List;

import rx.functions.Func1;

final class BannersErrorFunc implements Func1<Throwable, Result<List<Banner>>> {

    private static final BannersErrorFunc INSTANCE = new BannersErrorFunc();

    private BannersErrorFunc() {
    }

    public static Func1<Throwable, Result<List<Banner>>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Result<List<Banner>> call(Throwable throwable) {
        return Result.error(throwable);
    }

}
