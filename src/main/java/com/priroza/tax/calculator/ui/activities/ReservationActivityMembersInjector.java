/*
 * Injects two dependencies into a ReservationActivity: the RefundSubmitPresenter provider fills
 * refundSubmitPresenter, and the SecondaryCountryDialog provider fills secondaryCountryDialog. The
 * constructor or create stores both providers, and get() is called only inside injectMembers or
 * the static inject methods.
 */
package com.priroza.tax.calculator.ui.activities;

import com.priroza.tax.calculator.presenter.RefundSubmitPresenter;
import com.priroza.tax.calculator.ui.dialog.SecondaryCountryDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationActivityMembersInjector implements MembersInjector<ReservationActivity> {
  private final Provider<RefundSubmitPresenter> reservationPresenterProvider;
  private final Provider<SecondaryCountryDialog> taxInfoNavigatorProvider;

  public ReservationActivityMembersInjector(
      Provider<RefundSubmitPresenter> reservationPresenterProvider,
      Provider<SecondaryCountryDialog> taxInfoNavigatorProvider) {
    // This check runs only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException at injection.
    assert reservationPresenterProvider != null;
    this.reservationPresenterProvider = reservationPresenterProvider;
    assert taxInfoNavigatorProvider != null;
    this.taxInfoNavigatorProvider = taxInfoNavigatorProvider;
  }

  public static MembersInjector<ReservationActivity> create(
      Provider<RefundSubmitPresenter> reservationPresenterProvider,
      Provider<SecondaryCountryDialog> taxInfoNavigatorProvider) {
    return new ReservationActivityMembersInjector(
        reservationPresenterProvider, taxInfoNavigatorProvider);
  }

  @Override
  public void injectMembers(ReservationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first, then the dialog. If the presenter provider throws,
    // secondaryCountryDialog keeps its previous value.
    instance.refundSubmitPresenter = reservationPresenterProvider.get();
    instance.secondaryCountryDialog = taxInfoNavigatorProvider.get();
  }

  /**
   * Uses the given provider rather than the stored one. If instance is null, get() has already run
   * when the field write throws.
   */
  public static void injectPresenter(
      ReservationActivity instance,
      Provider<RefundSubmitPresenter> reservationPresenterProvider) {
    instance.refundSubmitPresenter = reservationPresenterProvider.get();
  }

  public static void injectNavigator(
      ReservationActivity instance,
      Provider<SecondaryCountryDialog> taxInfoNavigatorProvider) {
    instance.secondaryCountryDialog = taxInfoNavigatorProvider.get();
  }
}
