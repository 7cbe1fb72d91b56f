/*
 * Category value made only through builder(), which returns CategoryImpl.CategoryImplBuilder; id
 * is package-private, while imageId and titleId are public ints.
 */
package com.priroza.tax.calculator.guide.domain.model;

/** 栏目 */
abstract public class Category {

  public static CategoryBuilder builder() {
    return new CategoryImpl.CategoryImplBuilder();
  }

  abstract int id();

  abstract public int imageId();

  abstract public int titleId();

  public abstract static class CategoryBuilder {

    abstract public CategoryBuilder id(int value);

    abstract public CategoryBuilder imageId(int value);

    abstract public CategoryBuilder titleId(int value);

    abstract public Category build();

  }

}
