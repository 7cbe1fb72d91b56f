/*
 * Abstract banner value with a required title and an optional image URL, created through builder()
 * or through the JSON adapter returned by typeAdapter.
 */
package com.priroza.tax.calculator.guide.domain.model;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

abstract public class Banner {

  public static JsonAdapter<Banner> typeAdapter(Moshi moshi) {
    return BannerImpl.jsonAdapter(moshi);
  }

  public static BannerBuilder builder() {
    return new BannerBase.BannerImplBuilder();
  }

  abstract public String title();

  @Nullable
  abstract public String imageUrl();

  /**
   * build throws IllegalStateException when no title was set.
   */
  public abstract static class BannerBuilder {

    abstract public BannerBuilder title(String value);

    abstract public BannerBuilder imageUrl(String value);

    abstract public Banner build();

  }

}
