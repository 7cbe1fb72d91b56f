/*
 * Concrete Article with its Moshi adapter. fromJson reads one JSON object key by key into locals
 * and passes them to the ArticleBase constructor. toJson always writes title and subtitle and
 * writes imageUrl and date only when they are non-null. The per-field adapters are fetched once
 * from the Moshi given at construction, so date handling follows whatever Date adapter that Moshi
 * supplies.
 */
package com.priroza.tax.calculator.guide.domain.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Date;

final class ArticleImpl extends ArticleBase {

  ArticleImpl(String title, String subtitle, String imageUrl, Date date) {
    super(title, subtitle, imageUrl, date);
  }

  public static JsonAdapter<Article> jsonAdapter(Moshi moshi) {
    return new ArticleImpl.ArticleJsonAdapter(moshi);
  }

  public static final class ArticleJsonAdapter extends JsonAdapter<Article> {

    private final JsonAdapter<String> titleAdapter;
    private final JsonAdapter<String> subtitleAdapter;
    private final JsonAdapter<String> imageUrlAdapter;
    private final JsonAdapter<Date> dateAdapter;

    public ArticleJsonAdapter(Moshi moshi) {
      this.titleAdapter = moshi.adapter(String.class);
      this.subtitleAdapter = moshi.adapter(String.class);
      this.imageUrlAdapter = moshi.adapter(String.class);
      this.dateAdapter = moshi.adapter(Date.class);
    }

    @Override
    public Article fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Absent keys leave these locals null; a missing title or subtitle then reaches the
      // ArticleBase constructor, which throws NullPointerException.
      String title = null;
      String subtitle = null;
      String imageUrl = null;
      Date date = null;
      while (reader.hasNext()) {
        String name = reader.nextName();
        // null values are skipped and leave the property unset
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue();
          continue;
        }
        switch (name) {
          case "title":
            title = titleAdapter.fromJson(reader);
            break;
          case "subtitle":
            subtitle = subtitleAdapter.fromJson(reader);
            break;
          case "imageUrl":
            imageUrl = imageUrlAdapter.fromJson(reader);
            break;
          case "date":
            date = dateAdapter.fromJson(reader);
            break;
          // Unknown keys are consumed so reading can continue; for example,
          // {"title":"a","subtitle":"b","id":7} yields an article with only title and subtitle
          // set.
          default:
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return new ArticleImpl(title, subtitle, imageUrl, date);
    }

    /**
     * Null optional fields are left out rather than written as null, and fromJson treats an absent
     * key the same as a JSON null.
     */
    @Override
    public void toJson(JsonWriter writer, Article value) throws IOException {
      writer.beginObject();
      writer.name("title");
      titleAdapter.toJson(writer, value.title());
      writer.name("subtitle");
      subtitleAdapter.toJson(writer, value.subtitle());
      if (value.imageUrl() != null) {
        writer.name("imageUrl");
        imageUrlAdapter.toJson(writer, value.imageUrl());
      }
      if (value.date() != null) {
        writer.name("date");
        dateAdapter.toJson(writer, value.date());
      }
      writer.endObject();
    }

  }

}
