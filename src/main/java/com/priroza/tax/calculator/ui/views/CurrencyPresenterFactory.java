/*
 * Supplies CurrencyPresenter instances to Dagger: each get() takes a Context from the provider,
 * builds a new presenter with it and then runs the members injector on that instance. create() is
 * the static entry point that wraps both dependencies.
 */
package com.priroza.tax.calculator.ui.views;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CurrencyPresenterFactory implements Factory<CurrencyPresenter> {
  private final MembersInjector<CurrencyPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public CurrencyPresenterFactory(MembersInjector<CurrencyPresenter> membersInjector, Provider<Context> contextProvider) {
    // These asserts only run when assertions are enabled, so a null argument may otherwise pass
    // through unnoticed.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CurrencyPresenter get() {
    // Nothing is cached, so every call yields a fresh presenter.
    return MembersInjectors.injectMembers(membersInjector, new CurrencyPresenter(contextProvider.get()));
  }

  public static Factory<CurrencyPresenter> create(MembersInjector<CurrencyPresenter> membersInjector, Provider<Context> contextProvider) {
    return new CurrencyPresenterFactory(membersInjector, contextProvider);
  }
}
