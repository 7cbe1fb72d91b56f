/*
 * Stateless Rx function that wraps each fetched article list in a success Result, handing the
 * list, even an empty one, straight to Result.success; one shared instance serves every call
 * because the function holds no state.
 */
package com.priroza.tax.calculator.guide.domain.provider;

import com.priroza.tax.calculator.domain.common.Result;
import com.priroza.tax.calculator.guide.domain.model.Article;

import java.util.List;

import rx.functions.Func1;

final class ArticlesSuccessFunc implements Func1<List<Article>, Result<List<Article>>> {

    private static final ArticlesSuccessFunc INSTANCE = new ArticlesSuccessFunc();

    private ArticlesSuccessFunc() {
    }

    public static Func1<List<Article>, Result<List<Article>>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Result<List<Article>> call(List<Article> articles) {
        return Result.success(articles);
    }
}
