/*
 * Injects four fields of RefundLocationListFragment, each from its own provider: context, activity
 * from a FragmentActivity provider, decoration from a CurrencyPresenter provider, and presenter
 * from a RefundLocationPresenter provider. injectMembers sets all four after a null check. Each
 * static helper sets one of them from a caller-supplied provider without that check.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.priroza.tax.calculator.presenter.RefundLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundLocationListFragment_MembersInjector
        implements MembersInjector<RefundLocationListFragment> {
    private final Provider<Context> contextProvider;

    /**
     * Supplies the fragment's activity field.
     */
    private final Provider<FragmentActivity> fragmentManagerProvider;

    /**
     * Supplies the fragment's decoration field, typed as a CurrencyPresenter.
     */
    private final Provider<com.priroza.tax.calculator.ui.views.CurrencyPresenter> viewProvider;

    /**
     * Supplies the fragment's presenter field.
     */
    private final Provider<RefundLocationPresenter> repositoryProvider;

    public RefundLocationListFragment_MembersInjector(
            Provider<Context> contextProvider,
            Provider<FragmentActivity> fragmentManagerProvider,
            Provider<com.priroza.tax.calculator.ui.views.CurrencyPresenter> viewProvider,
            Provider<RefundLocationPresenter> repositoryProvider) {
        // These asserts hold only with assertions enabled; with them off, a null provider is kept
        // and throws on its first get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert fragmentManagerProvider != null;
        this.fragmentManagerProvider = fragmentManagerProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<RefundLocationListFragment> create(
            Provider<Context> contextProvider,
            Provider<FragmentActivity> fragmentManagerProvider,
            Provider<com.priroza.tax.calculator.ui.views.CurrencyPresenter> viewProvider,
            Provider<RefundLocationPresenter> repositoryProvider) {
        return new RefundLocationListFragment_MembersInjector(contextProvider, fragmentManagerProvider, viewProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(RefundLocationListFragment instance) {
        // Rejecting null first means no provider is called for a missing fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The order is context, activity, decoration, presenter, and all four providers are
        // queried on each injection.
        instance.context = contextProvider.get();
        instance.activity = fragmentManagerProvider.get();
        instance.decoration = viewProvider.get();
        instance.presenter = repositoryProvider.get();
    }

    public static void injectContext(
            RefundLocationListFragment instance, Provider<Context> contextProvider) {
        instance.context = contextProvider.get();
    }

    /**
     * Sets the activity field, not a fragment manager.
     */
    public static void injectFragmentManager(
            RefundLocationListFragment instance, Provider<FragmentActivity> fragmentManagerProvider) {
        instance.activity = fragmentManagerProvider.get();
    }

    /**
     * Sets the decoration field from the CurrencyPresenter provider.
     */
    public static void injectView(
            RefundLocationListFragment instance,
            Provider<com.priroza.tax.calculator.ui.views.CurrencyPresenter> viewProvider) {
        instance.decoration = viewProvider.get();
    }

    /**
     * Sets the presenter field with a RefundLocationPresenter.
     */
    public static void injectRepository(
            RefundLocationListFragment instance, Provider<RefundLocationPresenter> repositoryProvider) {
        instance.presenter = repositoryProvider.get();
    }
}
