/*
 * Stateless Rx function used with onErrorReturn that wraps any Throwable in an error Result for an
 * article list, so a failed fetch reaches subscribers as a normal value; one shared instance is
 * reused.
 */
package com.priroza.tax.calculator.guide.domain.provider;

import com.priroza.tax.calculator.domain.common.Result;
import com.priroza.tax.calculator.guide.domain.model.Article;

import java.util.List;

import rx.functions.Func1;

final class ArticlesErrorFunc implements Func1<Throwable, Result<List<Article>>> {

    private static final ArticlesErrorFunc INSTANCE = new ArticlesErrorFunc();

    private ArticlesErrorFunc() {
    }

    public static Func1<Throwable, Result<List<Article>>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Result<List<Article>> call(Throwable throwable) {
        return Result.error(throwable);
    }

}
