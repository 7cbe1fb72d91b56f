/*
 * Fills three fields of ReservationFragment, each from its own provider: reservationPresenter (a
 * RefundSubmitPresenter), dialogPresenter (a SecondaryCountryDialog) and appContext (a Context).
 * injectMembers sets all three after a null check. The three static helpers each set one field
 * from a caller's provider.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.content.Context;

import com.priroza.tax.calculator.presenter.RefundSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationFragment_MembersInjector implements MembersInjector<ReservationFragment> {
  /**
   * Feeds the fragment's reservationPresenter field.
   */
  private final Provider<RefundSubmitPresenter> repositoryProvider;

  /**
   * Feeds the fragment's dialogPresenter field.
   */
  private final Provider<com.priroza.tax.calculator.ui.dialog.SecondaryCountryDialog> presenterProvider;

  /**
   * Feeds the fragment's appContext field.
   */
  private final Provider<Context> contextProvider;

  public ReservationFragment_MembersInjector(Provider<RefundSubmitPresenter> repositoryProvider, Provider<com.priroza.tax.calculator.ui.dialog.SecondaryCountryDialog> presenterProvider, Provider<Context> contextProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails at its first
    // get().
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ReservationFragment> create(Provider<RefundSubmitPresenter> repositoryProvider, Provider<com.priroza.tax.calculator.ui.dialog.SecondaryCountryDialog> presenterProvider, Provider<Context> contextProvider) {
    return new ReservationFragment_MembersInjector(repositoryProvider, presenterProvider, contextProvider);
  }

  @Override
  public void injectMembers(ReservationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Set in the order reservationPresenter, dialogPresenter, appContext, asking each provider
    // again per injection.
    instance.reservationPresenter = repositoryProvider.get();
    instance.dialogPresenter = presenterProvider.get();
    instance.appContext = contextProvider.get();
  }

  /**
   * Assigns reservationPresenter.
   */
  public static void injectRepository(ReservationFragment instance, Provider<RefundSubmitPresenter> repositoryProvider) {
    instance.reservationPresenter = repositoryProvider.get();
  }

  /**
   * Assigns dialogPresenter with a SecondaryCountryDialog.
   */
  public static void injectPresenter(ReservationFragment instance, Provider<com.priroza.tax.calculator.ui.dialog.SecondaryCountryDialog> presenterProvider) {
    instance.dialogPresenter = presenterProvider.get();
  }

  public static void injectContext(ReservationFragment instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}
