/*
 * Sets CalculatorFragment's three injected fields, each from its own provider: context, presenter
 * (a TaxRefundPresenter) and dialogs (a PurchaseCountryDialog). injectMembers fills all three in
 * one call after a null check. The three static helpers each set a single field from a
 * caller-given provider and skip the null check.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalculatorFragment_MembersInjector
    implements MembersInjector<CalculatorFragment> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the fragment's presenter field.
   */
  private final Provider<com.priroza.tax.calculator.presenter.TaxRefundPresenter>
          repositoryProvider;

  /**
   * Supplies the fragment's dialogs field.
   */
  private final Provider<com.priroza.tax.calculator.ui.dialog.PurchaseCountryDialog>
          presenterProvider;

  public CalculatorFragment_MembersInjector(
      Provider<Context> contextProvider,
      Provider<com.priroza.tax.calculator.presenter.TaxRefundPresenter>
              repositoryProvider,
      Provider<com.priroza.tax.calculator.ui.dialog.PurchaseCountryDialog>
              presenterProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CalculatorFragment> create(
      Provider<Context> contextProvider,
      Provider<com.priroza.tax.calculator.presenter.TaxRefundPresenter>
              repositoryProvider,
      Provider<com.priroza.tax.calculator.ui.dialog.PurchaseCountryDialog>
              presenterProvider) {
    return new CalculatorFragment_MembersInjector(contextProvider, repositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CalculatorFragment instance) {
    // Checked before any provider is called, so a null target causes no get() calls at all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls each provider again, in the order context, presenter, dialogs. The
    // values depend entirely on what those providers return.
    instance.context = contextProvider.get();
    instance.presenter = repositoryProvider.get();
    instance.dialogs = presenterProvider.get();
  }

  public static void injectContext(
          CalculatorFragment instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  /**
   * Assigns the presenter field, whatever its name suggests.
   */
  public static void injectRepository(
      CalculatorFragment instance,
      Provider<com.priroza.tax.calculator.presenter.TaxRefundPresenter>
              repositoryProvider) {
    instance.presenter = repositoryProvider.get();
  }

  /**
   * Assigns the dialogs field with a PurchaseCountryDialog.
   */
  public static void injectPresenter(
          CalculatorFragment instance,
      Provider<com.priroza.tax.calculator.ui.dialog.PurchaseCountryDialog>
              presenterProvider) {
    instance.dialogs = presenterProvider.get();
  }
}
