/*
 * Writes a Context and a UserInfoPresenter into a UserCenterFragment. The two providers are stored
 * at construction. injectMembers and injectFragment take one value from each provider per call and
 * assign context first, then presenter. injectContext and injectUserCenterRepository each set one
 * field from a provider supplied by the caller.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.content.Context;

import com.priroza.tax.calculator.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterFragmentInjector implements MembersInjector<UserCenterFragment> {
  private final Provider<Context> contextProvider;

  private final Provider<UserInfoPresenter> userCenterRepositoryProvider;

  public UserCenterFragmentInjector(
      Provider<Context> contextProvider,
      Provider<UserInfoPresenter> userCenterRepositoryProvider) {
    // These asserts only take effect with assertions enabled. Otherwise a null provider is stored
    // and fails at its first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userCenterRepositoryProvider != null;
    this.userCenterRepositoryProvider = userCenterRepositoryProvider;
  }

  public static MembersInjector<UserCenterFragment> create(
      Provider<Context> contextProvider,
      Provider<UserInfoPresenter> userCenterRepositoryProvider) {
    return new UserCenterFragmentInjector(contextProvider, userCenterRepositoryProvider);
  }

  @Override
  public void injectMembers(UserCenterFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(UserCenterFragment instance) {
    // A null fragment is refused before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.presenter = userCenterRepositoryProvider.get();
  }

  public static void injectContext(
      UserCenterFragment instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectUserCenterRepository(
      UserCenterFragment instance,
      Provider<UserInfoPresenter> userCenterRepositoryProvider) {
    instance.presenter = userCenterRepositoryProvider.get();
  }
}
