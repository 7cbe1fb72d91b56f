/*
 * Stores the two Banner fields with value semantics. The constructor rejects a null title, equals
 * compares against any Banner through its accessors with null-tolerant image URLs, and hashCode
 * mixes the same fields. The nested builder holds mutable fields, and build checks the title
 * before creating a BannerImpl.
 */
package com.priroza.tax.calculator.guide.domain.model;

import android.support.annotation.Nullable;

abstract class BannerBase extends Banner {

  private final String title;
  private final String imageUrl;

  /**
   * This check also covers the JSON adapter, which constructs BannerImpl without going through the
   * builder.
   */
  BannerBase(String title, @Nullable String imageUrl) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.imageUrl = imageUrl;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  @Nullable
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String toString() {
    return "Banner{title=" + title + ", imageUrl=" + imageUrl + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Banner) {
      Banner that = (Banner) o;
      return this.title.equals(that.title())
          && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003 and xors in each field hash, with 0 for a null imageUrl,
    // so it agrees with equals and equal banners hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    return h;
  }

  static final class BannerImplBuilder extends BannerBuilder {

    private String title;
    private String imageUrl;

    BannerImplBuilder() {}

    BannerImplBuilder(Banner source) {
      this.title = source.title();
      this.imageUrl = source.imageUrl();
    }

    @Override
    public BannerBuilder title(String title) {
      this.title = title;
      return this;
    }

    @Override
    public BannerBuilder imageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    @Override
    public Banner build() {
      // With no title set, the message becomes "Missing required properties: title".
      String missing = "";
      if (title == null) {
        missing += " title";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new BannerImpl(this.title, this.imageUrl);
    }

  }

}
