/*
 * Lets Moshi build Banner and Article through their own typeAdapter methods and read Date values
 * as RFC 3339 text. For any other type it declines, and Moshi moves on to its other factories.
 */
package com.priroza.tax.calculator.util;

import com.priroza.tax.calculator.guide.domain.model.Article;
import com.priroza.tax.calculator.guide.domain.model.Banner;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.Set;

/** Hands Moshi the JSON adapters of the guide's value types and of their RFC 3339 dates. */
public final class BaseJsonAdapterFactory implements JsonAdapter.Factory {

    public static JsonAdapter.Factory create() {
        return new BaseJsonAdapterFactory();
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // type.equals needs an exact match, so subclasses and parameterized types fall through.
        if (type.equals(Banner.class)) {
            return Banner.typeAdapter(moshi);
        }
        if (type.equals(Article.class)) {
            return Article.typeAdapter(moshi);
        }
        if (type.equals(Date.class)) {
            // nullSafe makes a JSON null read as a null Date instead of failing.
            return new Rfc3339DateJsonAdapter().nullSafe();
        }
        return null;
    }
}
