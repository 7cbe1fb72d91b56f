/*
 * Supplies a ShoppingGuideFragment with its presenter by taking one from the held Provider and
 * writing it into the fragment's presenter field. The constructor and the static create method
 * wrap the same provider. injectMembers casts any object to the fragment type, so passing anything
 * else fails with ClassCastException.
 */
package com.priroza.tax.calculator.guide;

import com.priroza.tax.calculator.guide.presenter.ShoppingGuidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideFragmentMembersInjector implements MembersInjector {
  /**
   * get is called once per injection, so whether fragments share a presenter depends entirely on
   * this provider.
   */
  private final Provider<ShoppingGuidePresenter> guideComponentProvider;

  @Override
  public void injectMembers(Object o) {
    injectFragment((ShoppingGuideFragment) o);
  }

  public GuideFragmentMembersInjector(Provider<ShoppingGuidePresenter> guideComponentProvider) {
    assert guideComponentProvider != null;
    this.guideComponentProvider = guideComponentProvider;
  }

  public static MembersInjector<ShoppingGuideFragment> create(Provider<ShoppingGuidePresenter> guideComponentProvider) {
    return new GuideFragmentMembersInjector(guideComponentProvider);
  }

  /**
   * A null fragment is rejected with NullPointerException before the field is touched.
   */
  public void injectFragment(ShoppingGuideFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = guideComponentProvider.get();
  }

  /**
   * This static variant skips the null check, so a null fragment fails at the field write instead.
   */
  public static void injectPresenter(ShoppingGuideFragment instance, Provider<ShoppingGuidePresenter> guideComponentProvider) {
    instance.presenter = guideComponentProvider.get();
  }
}
