/*
 * Gives a LoginActivity its presenter by calling get on a LoginPresenter provider, once per
 * injectMembers call or once per static injectAuthService call.
 */
package com.priroza.tax.calculator.ui.activities;

import com.priroza.tax.calculator.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> authServiceProvider;

  public LoginActivityMembersInjector(Provider<LoginPresenter> authServiceProvider) {
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> authServiceProvider) {
    return new LoginActivityMembersInjector(authServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether two activities share one presenter
    // depends on how that provider was built.
    instance.presenter = authServiceProvider.get();
  }

  public static void injectAuthService(
      LoginActivity instance, Provider<LoginPresenter> authServiceProvider) {
    instance.presenter = authServiceProvider.get();
  }
}
