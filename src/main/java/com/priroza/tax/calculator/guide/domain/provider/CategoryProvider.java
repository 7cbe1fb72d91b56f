/*
 * Declares how the category list is obtained as an Rx stream, with no location input.
 */
package com.priroza.tax.calculator.guide.domain.provider;

import com.priroza.tax.calculator.guide.domain.model.Category;

import java.util.List;

import rx.Observable;

public interface CategoryProvider {
    Observable<List<Category>> fetchCategories();
}
