/*
 * Sets the four injected fields of PartnerListFragment, each from its own provider: context,
 * activity, presenter (an AdvertPresenter) and adapter (a PartnerAdvertListAdapter). injectMembers
 * sets all four after a null check. Each static helper sets one field from a caller-given
 * provider.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.priroza.tax.calculator.presenter.AdvertPresenter;
import com.priroza.tax.calculator.ui.adapters.PartnerAdvertListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerListFragment_MembersInjector implements MembersInjector<PartnerListFragment> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the fragment's activity field, a FragmentActivity.
   */
  private final Provider<FragmentActivity> fragmentManagerProvider;

  /**
   * Supplies the fragment's presenter field.
   */
  private final Provider<AdvertPresenter> repositoryProvider;

  private final Provider<PartnerAdvertListAdapter> adapterProvider;

  public PartnerListFragment_MembersInjector(Provider<Context> contextProvider, Provider<FragmentActivity> fragmentManagerProvider, Provider<AdvertPresenter> repositoryProvider, Provider<PartnerAdvertListAdapter> adapterProvider) {
    // Each assert is evaluated only with assertions enabled; otherwise a null provider is stored
    // and fails at the first injection.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PartnerListFragment> create(Provider<Context> contextProvider, Provider<FragmentActivity> fragmentManagerProvider, Provider<AdvertPresenter> repositoryProvider, Provider<PartnerAdvertListAdapter> adapterProvider) {
    return new PartnerListFragment_MembersInjector(contextProvider, fragmentManagerProvider, repositoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PartnerListFragment instance) {
    // A null fragment stops injection before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are filled in the order context, activity, presenter, adapter. Every injection
    // calls all four providers again.
    instance.context = contextProvider.get();
    instance.activity = fragmentManagerProvider.get();
    instance.presenter = repositoryProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static void injectContext(PartnerListFragment instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  /**
   * Assigns the activity field from a FragmentActivity provider.
   */
  public static void injectFragmentManager(PartnerListFragment instance, Provider<FragmentActivity> fragmentManagerProvider) {
    instance.activity = fragmentManagerProvider.get();
  }

  /**
   * Assigns the presenter field with an AdvertPresenter.
   */
  public static void injectRepository(PartnerListFragment instance, Provider<AdvertPresenter> repositoryProvider) {
    instance.presenter = repositoryProvider.get();
  }

  public static void injectAdapter(PartnerListFragment instance, Provider<PartnerAdvertListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
