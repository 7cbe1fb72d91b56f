/*
 * Sets SplashPresenter2's package-visible settings field from a provider, fetching a fresh value
 * on each injection. The field must stay non-private for this assignment to compile. injectMembers
 * rejects a null instance with a NullPointerException, while the static injectSettings skips that
 * check.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenterMembersInjector
        implements MembersInjector<SplashPresenter2> {
    private final Provider<LanguageStore> settingsProvider;

    public SplashPresenterMembersInjector(Provider<LanguageStore> settingsProvider) {
        // Checked only when JVM assertions are enabled.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<SplashPresenter2> create(Provider<LanguageStore> settingsProvider) {
        return new SplashPresenterMembersInjector(settingsProvider);
    }

    @Override
    public void injectMembers(SplashPresenter2 instance) {
        injectTarget(instance);
    }

    public void injectTarget(SplashPresenter2 target) {
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        target.settings = settingsProvider.get();
    }

    public static void injectSettings(SplashPresenter2 instance, Provider<LanguageStore> settingsProvider) {
        instance.settings = settingsProvider.get();
    }
}
