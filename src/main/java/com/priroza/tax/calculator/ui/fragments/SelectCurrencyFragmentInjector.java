/*
 * Fills the dependency fields of a SelectCurrencyFragment from four providers that are kept from
 * construction. create and the constructor only store the providers. injectMembers hands off to
 * injectFragment, which takes one value from each provider per call and writes context, presenter,
 * itemDecoration and activity. The static inject methods each set one of those fields from a
 * provider passed in by the caller, and they skip the null check on the fragment.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.priroza.tax.calculator.presenter.CurrencyListPresenter;
import com.priroza.tax.calculator.ui.views.CurrencyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCurrencyFragmentInjector implements MembersInjector<SelectCurrencyFragment> {
  private final Provider<Context> contextProvider;

  private final Provider<CurrencyPresenter> viewProvider;

  private final Provider<CurrencyListPresenter> dataProvider;

  private final Provider<FragmentActivity> fragmentManagerProvider;

  public SelectCurrencyFragmentInjector(
      Provider<Context> contextProvider,
      Provider<CurrencyPresenter> viewProvider,
      Provider<CurrencyListPresenter> dataProvider,
      Provider<FragmentActivity> fragmentManagerProvider) {
    // These asserts reject a null provider only when assertions are enabled at run time. With
    // assertions off, a null is stored and the failure shows up later as a NullPointerException at
    // the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static MembersInjector<SelectCurrencyFragment> create(
      Provider<Context> contextProvider,
      Provider<CurrencyPresenter> viewProvider,
      Provider<CurrencyListPresenter> dataProvider,
      Provider<FragmentActivity> fragmentManagerProvider) {
    return new SelectCurrencyFragmentInjector(
        contextProvider, viewProvider, dataProvider, fragmentManagerProvider);
  }

  @Override
  public void injectMembers(SelectCurrencyFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(SelectCurrencyFragment instance) {
    // A null fragment is refused with an explicit message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs once per injection. Whether two fragments share a value therefore
    // depends on how the provider hands out instances.
    instance.context = contextProvider.get();
    instance.presenter = dataProvider.get();
    // The CurrencyPresenter from viewProvider is stored in itemDecoration, while the
    // CurrencyListPresenter from dataProvider went into presenter just above.
    instance.itemDecoration = viewProvider.get();
    instance.activity = fragmentManagerProvider.get();
  }

  public static void injectContext(
      SelectCurrencyFragment instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectView(
      SelectCurrencyFragment instance, Provider<CurrencyPresenter> viewProvider) {
    instance.itemDecoration = viewProvider.get();
  }

  public static void injectData(
      SelectCurrencyFragment instance, Provider<CurrencyListPresenter> dataProvider) {
    instance.presenter = dataProvider.get();
  }

  public static void injectFragmentManager(
      SelectCurrencyFragment instance, Provider<FragmentActivity> fragmentManagerProvider) {
    instance.activity = fragmentManagerProvider.get();
  }
}
