/*
 * Immutable holder of three ints with field-by-field equals and hashCode. Its nested builder keeps
 * nullable Integer slots, so build can report which of the three values was never set. The
 * constructor is private, so the builder is the only way to create one.
 */
package com.priroza.tax.calculator.guide.domain.model;

final class CategoryImpl extends Category {

  private final int id;
  private final int imageId;
  private final int titleId;

  private CategoryImpl(int id, int imageId, int titleId) {
    this.id = id;
    this.imageId = imageId;
    this.titleId = titleId;
  }

  @Override
  int id() {
    return id;
  }

  @Override
  public int imageId() {
    return imageId;
  }

  @Override
  public int titleId() {
    return titleId;
  }

  @Override
  public String toString() {
    return "Category{id=" + id + ", imageId=" + imageId + ", titleId=" + titleId + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Category) {
      Category that = (Category) o;
      return this.id == that.id()
          && this.imageId == that.imageId()
          && this.titleId == that.titleId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then xors in the value; with id 1
    // the first round gives 1000003 ^ 1 = 1000002, and later products wrap around on int overflow.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.imageId;
    h *= 1000003;
    h ^= this.titleId;
    return h;
  }

  static final class CategoryImplBuilder extends Category.CategoryBuilder {

    /**
     * Boxed Integer lets null mean "not yet set", which a primitive int defaulting to 0 could not
     * tell apart from an explicit 0.
     */
    private Integer id;
    private Integer imageId;
    private Integer titleId;

    CategoryImplBuilder() {}

    CategoryImplBuilder(Category source) {
      this.id = source.id();
      this.imageId = source.imageId();
      this.titleId = source.titleId();
    }

    @Override
    public Category.CategoryBuilder id(int id) {
      this.id = id;
      return this;
    }

    @Override
    public Category.CategoryBuilder imageId(int imageId) {
      this.imageId = imageId;
      return this;
    }

    @Override
    public Category.CategoryBuilder titleId(int titleId) {
      this.titleId = titleId;
      return this;
    }

    @Override
    public Category build() {
      // For example, setting only id fails with "Missing required properties: imageId titleId".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (imageId == null) {
        missing += " imageId";
      }
      if (titleId == null) {
        missing += " titleId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new CategoryImpl(this.id, this.imageId, this.titleId);
    }

  }

}
