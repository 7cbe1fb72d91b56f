/*
 * Concrete Banner plus its Moshi adapter. fromJson walks the object's keys, keeps title and
 * imageUrl, consumes all other keys and then constructs a BannerImpl. toJson always writes title
 * and writes imageUrl only when it is non-null.
 */
package com.priroza.tax.calculator.guide.domain.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class BannerImpl extends BannerBase {

  BannerImpl(String title, String imageUrl) {
    super(title, imageUrl);
  }

  public static JsonAdapter<Banner> jsonAdapter(Moshi moshi) {
    return new BannerImpl.BannerJsonAdapter(moshi);
  }

  public static final class BannerJsonAdapter extends JsonAdapter<Banner> {

    private final JsonAdapter<String> titleAdapter;
    private final JsonAdapter<String> imageUrlAdapter;

    /**
     * Both String adapters are resolved once here and reused for every read and write.
     */
    public BannerJsonAdapter(Moshi moshi) {
      this.titleAdapter = moshi.adapter(String.class);
      this.imageUrlAdapter = moshi.adapter(String.class);
    }

    @Override
    public Banner fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // If the object has no non-null title, title stays null and the BannerBase constructor
      // throws NullPointerException.
      String title = null;
      String imageUrl = null;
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
          case "imageUrl":
            imageUrl = imageUrlAdapter.fromJson(reader);
            break;
          // Other keys are consumed and dropped; for example, {"title":"t","link":"x"} gives a
          // banner with title t and no image URL.
          default:
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return new BannerImpl(title, imageUrl);
    }

    @Override
    public void toJson(JsonWriter writer, Banner value) throws IOException {
      writer.beginObject();
      writer.name("title");
      titleAdapter.toJson(writer, value.title());
      if (value.imageUrl() != null) {
        writer.name("imageUrl");
        imageUrlAdapter.toJson(writer, value.imageUrl());
      }
      writer.endObject();
    }

  }

}
