/*
 * Gives a SplashActivity its SplashPresenter2 through Dagger's MembersInjector. Each injectMembers
 * call asks the stored provider for one presenter and puts it in splashPresenter.
 */
package com.priroza.tax.calculator.ui.activities;

import com.priroza.tax.calculator.presenter.SplashPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter2> splashPresenterProvider;

  public SplashActivityMembersInjector(Provider<SplashPresenter2> splashPresenterProvider) {
    assert splashPresenterProvider != null;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter2> splashPresenterProvider) {
    return new SplashActivityMembersInjector(splashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity is rejected before the provider is touched, so no presenter is built.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.splashPresenter = splashPresenterProvider.get();
  }

  /**
   * Static variant that takes a caller-supplied provider and does not check instance for null.
   */
  public static void injectPresenter(
      SplashActivity instance, Provider<SplashPresenter2> splashPresenterProvider) {
    instance.splashPresenter = splashPresenterProvider.get();
  }
}
