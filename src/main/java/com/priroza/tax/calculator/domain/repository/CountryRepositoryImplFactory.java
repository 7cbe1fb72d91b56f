/*
 * Stateless singleton factory: create always returns the same factory instance, but each get
 * builds a new CountryRepositoryImpl, so injection scoping decides whether the repository is
 * shared.
 */
package com.priroza.tax.calculator.domain.repository;

import dagger.internal.Factory;

public final class CountryRepositoryImplFactory implements Factory<CountryRepositoryImpl> {
  private static final CountryRepositoryImplFactory INSTANCE = new CountryRepositoryImplFactory();

  @Override
  public CountryRepositoryImpl get() {
    return newCountryRepositoryImpl();
  }

  public static Factory<CountryRepositoryImpl> create() {
    return INSTANCE;
  }

  public CountryRepositoryImpl newCountryRepositoryImpl() {
    return new CountryRepositoryImpl();
  }
}
