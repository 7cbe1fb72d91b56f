/*
 * Emits every UserInfoCountry enum constant as one list sorted by localized title through
 * UserInfoCountryComparator, with threads set by the SchedulerProvider's transformer.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.res.Resources;

import com.priroza.tax.calculator.domain.model.UserInfoCountry;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.repository.contract.UserInfoCountrySource;
import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class UserInfoCountryRepository implements UserInfoCountrySource {
  /**
   * Package-private because UserInfoCountryComparator reads resources and settings directly.
   */
  final Resources resources;
  final LanguageStore settings;
  private final SchedulerProvider schedulers;

  @Inject public UserInfoCountryRepository(
      Resources resources, LanguageStore settings, SchedulerProvider schedulers) {
    this.resources = resources;
    this.settings = settings;
    this.schedulers = schedulers;
  }

  @Override
  public Observable<List<UserInfoCountry>> getUserInfoCountries() {
    // The comparator reads the language on each comparison, so the order follows the language in
    // effect when the sort runs after subscription.
    return Observable.from(UserInfoCountry.class.getEnumConstants())
            .toSortedList(UserInfoCountryComparator.create(this)).compose(schedulers.applySchedulers());
  }
}
