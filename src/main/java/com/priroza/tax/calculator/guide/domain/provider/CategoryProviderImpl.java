/*
 * Supplies a fixed list of twelve categories built in code rather than fetched from a web API.
 * Each entry pairs a numeric id with a string resource for its title and a drawable resource for
 * its image. The array is emitted item by item, moved to the main-thread scheduler, and collected
 * back into a single list, so subscribers get exactly one List emission.
 */
package com.priroza.tax.calculator.guide.domain.provider;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.guide.domain.model.Category;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CategoryProviderImpl implements CategoryProvider {

    private final SchedulerProvider repository;

    @Inject
    public CategoryProviderImpl(SchedulerProvider repository) {
        this.repository = repository;
    }

    @Override
    public Observable<List<Category>> fetchCategories() {
        // Ids run from 0 to 11 in array order, and toList keeps that order, so an entry's position
        // in the list equals its id. A new category appended with the next id, 12, keeps that
        // match. The scheduler provider is used only for this observeOn.
        return Observable.from(new Category[]{
                Category.builder().id(0).titleId(R.string.category_perfume).imageId(R.drawable.ic_category_perfume).build(),
                Category.builder().id(1).titleId(R.string.category_cosmetic).imageId(R.drawable.ic_category_cosmetic).build(),
                Category.builder().id(2).titleId(R.string.category_luxury).imageId(R.drawable.ic_category_luxury).build(),
                Category.builder().id(3).titleId(R.string.category_shoes_and_hats).imageId(R.drawable.ic_category_shoes_and_hats).build(),
                Category.builder().id(4).titleId(R.string.category_jewelry).imageId(R.drawable.ic_category_jewelry).build(),
                Category.builder().id(5).titleId(R.string.category_watch).imageId(R.drawable.ic_category_watch).build(),
                Category.builder().id(6).titleId(R.string.category_digital_product).imageId(R.drawable.ic_category_digital_product).build(),
                Category.builder().id(7).titleId(R.string.category_kitchen).imageId(R.drawable.ic_category_kitchen).build(),
                Category.builder().id(8).titleId(R.string.category_store).imageId(R.drawable.ic_category_store).build(),
                Category.builder().id(9).titleId(R.string.category_sport).imageId(R.drawable.ic_category_sport).build(),
                Category.builder().id(10).titleId(R.string.category_glass).imageId(R.drawable.ic_category_glass).build(),
                Category.builder().id(11).titleId(R.string.category_baby_products).imageId(R.drawable.ic_category_baby_products).build()
        }).observeOn(repository.mainThread()).toList();
    }

}
