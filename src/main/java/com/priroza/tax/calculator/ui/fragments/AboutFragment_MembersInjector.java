/*
 * Fills AboutFragment's presenter field with a SplashPresenter from the provider passed in.
 * injectMembers is what the factory runs on each new fragment. injectPresenter makes the same
 * assignment for a caller that supplies its own provider.
 */
package com.priroza.tax.calculator.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<com.priroza.tax.calculator.presenter.SplashPresenter> aboutPresenterProvider;

  public AboutFragment_MembersInjector(
      Provider<com.priroza.tax.calculator.presenter.SplashPresenter> aboutPresenterProvider) {
    // The assert is checked only when assertions are enabled; otherwise a null provider is stored
    // and fails at the first injection.
    assert aboutPresenterProvider != null;
    this.aboutPresenterProvider = aboutPresenterProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<com.priroza.tax.calculator.presenter.SplashPresenter> aboutPresenterProvider) {
    return new AboutFragment_MembersInjector(aboutPresenterProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // A null fragment is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = aboutPresenterProvider.get();
  }

  public static void injectPresenter(
      AboutFragment instance,
      Provider<com.priroza.tax.calculator.presenter.SplashPresenter> aboutPresenterProvider) {
    instance.presenter = aboutPresenterProvider.get();
  }
}
