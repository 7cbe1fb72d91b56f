/*
 * Fills an AboutActivity's context and presenter fields from two Dagger providers, asking each
 * provider once per injection. A caller either builds the injector through create and calls
 * injectMembers with a whole activity, or uses the static inject methods to set one field at a
 * time. Neither path keeps the activity after it returns.
 */
package com.priroza.tax.calculator.ui.activities;

import android.content.Context;

import com.priroza.tax.calculator.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivityMembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<Context> contextProvider;

  private final Provider<SplashPresenter> appInfoProvider;

  public AboutActivityMembersInjector(
      Provider<Context> contextProvider,
      Provider<SplashPresenter> appInfoProvider) {
    // These assert checks run only when assertions are enabled; with them off, a null provider is
    // stored and fails later at get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appInfoProvider != null;
    this.appInfoProvider = appInfoProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<Context> contextProvider,
      Provider<SplashPresenter> appInfoProvider) {
    return new AboutActivityMembersInjector(contextProvider, appInfoProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.presenter = appInfoProvider.get();
  }

  public static void injectContext(
      AboutActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectAppInfo(
      AboutActivity instance, Provider<SplashPresenter> appInfoProvider) {
    instance.presenter = appInfoProvider.get();
  }
}
