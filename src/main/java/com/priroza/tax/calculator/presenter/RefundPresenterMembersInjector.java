/*
 * Fills RefundPresenter's injected calculatorStore field from a provider. The instance method
 * rejects a null target with a NullPointerException, while the static overload takes the provider
 * as an argument and writes the field with no null check.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link RefundPresenter}.
 *
 */
public final class RefundPresenterMembersInjector implements MembersInjector<RefundPresenter> {
  private final Provider<CalculatorStore> calculatorStoreProvider;

  public RefundPresenterMembersInjector(Provider<CalculatorStore> calculatorStoreProvider) {
    assert calculatorStoreProvider != null;
    this.calculatorStoreProvider = calculatorStoreProvider;
  }

  public static MembersInjector<RefundPresenter> create(
          Provider<CalculatorStore> calculatorStoreProvider) {
    return new RefundPresenterMembersInjector(calculatorStoreProvider);
  }

  @Override
  public void injectMembers(RefundPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new value is requested from the provider on every injection.
    instance.calculatorStore = calculatorStoreProvider.get();
  }

  public static void injectMembers(
          RefundPresenter instance, Provider<CalculatorStore> calculatorStoreProvider) {
    instance.calculatorStore = calculatorStoreProvider.get();
  }
}
