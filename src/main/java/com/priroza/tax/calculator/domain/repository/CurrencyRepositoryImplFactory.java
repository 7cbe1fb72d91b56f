/*
 * Shared stateless factory: create returns one static instance, and get builds a new
 * CurrencyRepositoryImpl each time, whose currency array comes from the enum constants.
 */
package com.priroza.tax.calculator.domain.repository;

import dagger.internal.Factory;

public final class CurrencyRepositoryImplFactory implements Factory<CurrencyRepositoryImpl> {
  private static final CurrencyRepositoryImplFactory INSTANCE = new CurrencyRepositoryImplFactory();

  @Override
  public CurrencyRepositoryImpl get() {
    return newCurrencyRepositoryImpl();
  }

  public static Factory<CurrencyRepositoryImpl> create() {
    return INSTANCE;
  }

  public CurrencyRepositoryImpl newCurrencyRepositoryImpl() {
    return new CurrencyRepositoryImpl();
  }
}
