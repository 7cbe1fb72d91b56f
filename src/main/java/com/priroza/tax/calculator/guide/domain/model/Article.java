/*
 * Abstract article value with a required title and subtitle and an optional image URL and date.
 * builder() returns ArticleBase.ArticleImplBuilder and typeAdapter returns the JSON adapter
 * defined in ArticleImpl, and both paths produce ArticleImpl instances.
 */
package com.priroza.tax.calculator.guide.domain.model;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Date;

abstract public class Article {

  public static JsonAdapter<Article> typeAdapter(Moshi moshi) {
    return ArticleImpl.jsonAdapter(moshi);
  }

  public static ArticleBuilder builder() {
    return new ArticleBase.ArticleImplBuilder();
  }

  abstract public String title();

  abstract public String subtitle();

  @Nullable
  abstract public String imageUrl();

  @Nullable
  abstract public Date date();

  /**
   * build throws IllegalStateException when title or subtitle was never set.
   */
  public abstract static class ArticleBuilder {

    abstract public ArticleBuilder title(String value);

    abstract public ArticleBuilder subtitle(String value);

    abstract public ArticleBuilder imageUrl(String value);

    abstract public ArticleBuilder date(Date value);

    abstract public Article build();

  }

}
