/*
 * Dagger factory for NavigationDrawerPresenter: it takes the activity from a provider for the
 * constructor, then hands the new object to the members injector, so its @Inject fields are filled
 * before it is returned. get and newInstance do the same work, and create only wraps the
 * constructor.
 */
package com.priroza.tax.calculator.ui.views;

import android.support.v4.app.FragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NavigationDrawerPresenterFactory implements Factory<NavigationDrawerPresenter> {
  private final MembersInjector<NavigationDrawerPresenter> membersInjector;
  private final Provider<FragmentActivity> fragmentManagerProvider;

    @Override
    public NavigationDrawerPresenter get() {
        return newInstance();
    }

    /**
     * The asserts run only when JVM assertions are enabled; otherwise a null argument is stored as
     * is.
     */
    public  NavigationDrawerPresenterFactory(
      MembersInjector<NavigationDrawerPresenter> membersInjector,
      Provider<FragmentActivity> fragmentManagerProvider) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public NavigationDrawerPresenter newInstance() {
    // Each call asks the provider for the activity again, so which activity is used depends on
    // that provider.
    return MembersInjectors.injectMembers(
        membersInjector, new NavigationDrawerPresenter(fragmentManagerProvider.get()));
  }

  public static Factory<NavigationDrawerPresenter> create(
      MembersInjector<NavigationDrawerPresenter> membersInjector,
      Provider<FragmentActivity> fragmentManagerProvider) {
    return new NavigationDrawerPresenterFactory(membersInjector, fragmentManagerProvider);
  }
}
