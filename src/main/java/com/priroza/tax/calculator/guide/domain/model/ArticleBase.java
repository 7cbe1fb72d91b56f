/*
 * Implements Article's storage and value semantics. The constructor rejects a null title or
 * subtitle and keeps the optional image URL and date as given. equals compares against any Article
 * through its accessors, and hashCode mixes the same four fields so equal articles hash alike. The
 * nested builder gathers values in mutable fields, and build checks the required ones before
 * creating an ArticleImpl.
 */
package com.priroza.tax.calculator.guide.domain.model;

import android.support.annotation.Nullable;

import java.util.Date;

abstract class ArticleBase extends Article {

  private final String title;
  private final String subtitle;
  private final String imageUrl;
  private final Date date;

  /**
   * These checks run on every subclass construction, including the JSON adapter's, which never
   * goes through the builder's validation.
   */
  ArticleBase(String title, String subtitle, @Nullable String imageUrl, @Nullable Date date) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    this.subtitle = subtitle;
    this.imageUrl = imageUrl;
    this.date = date;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String subtitle() {
    return subtitle;
  }

  @Override
  @Nullable
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  @Nullable
  public Date date() {
    return date;
  }

  @Override
  public String toString() {
    return "Article{title=" + title + ", subtitle=" + subtitle + ", imageUrl=" + imageUrl
        + ", date=" + date + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Article) {
      Article that = (Article) o;
      // Optional fields match when both are null or both are equal, so a null never equals a
      // present value.
      return this.title.equals(that.title())
          && this.subtitle.equals(that.subtitle())
          && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
          && (this.date == null ? that.date() == null : this.date.equals(that.date()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before xoring in each field's hash, using 0 for a null optional field;
    // from the seed 1 the first product is 1000003, and later products wrap around on int
    // overflow.
    int h = 1;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.subtitle.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (date == null) ? 0 : this.date.hashCode();
    return h;
  }

  static final class ArticleImplBuilder extends ArticleBuilder {

    private String title;
    private String subtitle;
    private String imageUrl;
    private Date date;

    ArticleImplBuilder() {}

    /**
     * Seeds every field from an existing article, so a modified copy can be built from it.
     */
    ArticleImplBuilder(Article source) {
      this.title = source.title();
      this.subtitle = source.subtitle();
      this.imageUrl = source.imageUrl();
      this.date = source.date();
    }

    @Override
    public ArticleBuilder title(String title) {
      this.title = title;
      return this;
    }

    @Override
    public ArticleBuilder subtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    @Override
    public ArticleBuilder imageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    @Override
    public ArticleBuilder date(@Nullable Date date) {
      this.date = date;
      return this;
    }

    @Override
    public Article build() {
      // All missing names are gathered before throwing, so one error lists them all; for example,
      // a builder with neither field set reports "Missing required properties: title subtitle".
      String missing = "";
      if (title == null) {
        missing += " title";
      }
      if (subtitle == null) {
        missing += " subtitle";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ArticleImpl(this.title, this.subtitle, this.imageUrl, this.date);
    }

  }

}
