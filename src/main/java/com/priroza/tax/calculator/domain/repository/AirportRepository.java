/*
 * Emits every Airport enum constant as one list sorted in the app's current language. Worker and
 * observer threads come from the SchedulerProvider's transformer. compareAirports orders two
 * airports by the localized title of their countries. It uses a Collator for the locale of the
 * stored language, so titles sort by that language's rules rather than by raw character codes.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.res.Resources;

import com.priroza.tax.calculator.domain.model.Airport;
import com.priroza.tax.calculator.domain.repository.contract.AirportSource;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;

import java.text.Collator;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class AirportRepository implements AirportSource {

  final Resources resources;
  final LanguageStore settings;
  private final SchedulerProvider schedulers;

  @Inject public AirportRepository(
      Resources resources, LanguageStore settings, SchedulerProvider schedulers) {
    this.resources = resources;
    this.settings = settings;
    this.schedulers = schedulers;
  }

  @Override
  public Observable<List<Airport>> getAirports() {
    // toSortedList gathers all constants before sorting, so subscribers receive a single list
    // instead of one item at a time.
    return Observable.from(Airport.class.getEnumConstants())
        .toSortedList(AirportComparator.create(this))
        .compose(schedulers.applySchedulers());
  }

  Integer compareAirports(Airport airport, Airport airport1) {
    // Builds a Collator per call from the language held at that moment, so a language change takes
    // effect on the next comparison.
    return Collator.getInstance(settings.getLanguage().getLocale())
        .compare(resources.getString(airport.getCountry().getTitleId()),
            resources.getString(airport1.getCountry().getTitleId()));
  }
}
