/*
 * Injects a LanguageStore into a WebViewActivity's languageRepository field, as a Dagger
 * MembersInjector. The constructor keeps the provider. injectMembers and injectActivity both
 * reject a null activity and then assign the provider's value. The static injectRepository makes
 * the same assignment from a provider passed in, without the null check.
 */
package com.priroza.tax.calculator.ui.activities;

import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivityMembersInjector implements MembersInjector<WebViewActivity>
{
    private final javax.inject.Provider<LanguageStore> repositoryProvider;

    public WebViewActivityMembersInjector(
            javax.inject.Provider<LanguageStore> repositoryProvider)
    {
        // This check runs only when the VM has assertions enabled.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(final WebViewActivity instance)
    {
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection, so whether two activities share one LanguageStore
        // depends on the provider's scope.
        instance.languageRepository = repositoryProvider.get();
    }

    public static MembersInjector<WebViewActivity> create(
            javax.inject.Provider<LanguageStore> repositoryProvider)
    {
        return new WebViewActivityMembersInjector(repositoryProvider);
    }

    public void injectActivity(WebViewActivity instance)
    {
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.languageRepository = repositoryProvider.get();
    }

    public static void injectRepository(
            WebViewActivity instance, javax.inject.Provider<LanguageStore> repositoryProvider)
    {
        instance.languageRepository = repositoryProvider.get();
    }

}
