/*
 * Injects a UserDetailInfoActivity with a UserInfoEditPresenter and a UserInfoCountryDialog, each
 * taken from a provider kept since construction. injectMembers fills both fields in one call. The
 * static injectPresenter and injectNavigator set one field each from a provider the caller passes.
 */
package com.priroza.tax.calculator.ui.activities;

import com.priroza.tax.calculator.presenter.UserInfoEditPresenter;
import com.priroza.tax.calculator.ui.dialog.UserInfoCountryDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailInfoActivityMembersInjector implements MembersInjector<UserDetailInfoActivity> {
  private final Provider<UserInfoEditPresenter> userDetailInfoPresenterProvider;
  private final Provider<UserInfoCountryDialog> userDetailNavigatorProvider;

  public UserDetailInfoActivityMembersInjector(
      Provider<UserInfoEditPresenter> userDetailInfoPresenterProvider,
      Provider<UserInfoCountryDialog> userDetailNavigatorProvider) {
    // These checks run only with assertions enabled.
    assert userDetailInfoPresenterProvider != null;
    this.userDetailInfoPresenterProvider = userDetailInfoPresenterProvider;
    assert userDetailNavigatorProvider != null;
    this.userDetailNavigatorProvider = userDetailNavigatorProvider;
  }

  public static MembersInjector<UserDetailInfoActivity> create(
      Provider<UserInfoEditPresenter> userDetailInfoPresenterProvider,
      Provider<UserInfoCountryDialog> userDetailNavigatorProvider) {
    return new UserDetailInfoActivityMembersInjector(
        userDetailInfoPresenterProvider, userDetailNavigatorProvider);
  }

  @Override
  public void injectMembers(UserDetailInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the dialog. If the presenter provider throws,
    // userInfoCountryDialog is left as it was.
    instance.userInfoEditPresenter = userDetailInfoPresenterProvider.get();
    instance.userInfoCountryDialog = userDetailNavigatorProvider.get();
  }

  public static void injectPresenter(
      UserDetailInfoActivity instance,
      Provider<UserInfoEditPresenter> userDetailInfoPresenterProvider) {
    instance.userInfoEditPresenter = userDetailInfoPresenterProvider.get();
  }

  /**
   * Writes the dialog into userInfoCountryDialog. With a null instance, the provider's get() runs
   * first and the field write then throws a NullPointerException.
   */
  public static void injectNavigator(
      UserDetailInfoActivity instance,
      Provider<UserInfoCountryDialog> userDetailNavigatorProvider) {
    instance.userInfoCountryDialog = userDetailNavigatorProvider.get();
  }
}
