/*
 * Builds a new LoginPresenter on every get() from a UserApi2 provider and a LanguageStore
 * provider, passed in the constructor's order; create() only wraps the providers.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.repository.contract.UserApi2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final Provider<UserApi2> repositoryProvider;
    private final Provider<LanguageStore> languageRepositoryProvider;

    public LoginPresenterFactory(Provider<UserApi2> repositoryProvider, Provider<LanguageStore> languageRepositoryProvider) {
        // These asserts act only with assertions enabled; otherwise a null provider is kept and
        // throws NullPointerException when get() uses it.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert languageRepositoryProvider != null;
        this.languageRepositoryProvider = languageRepositoryProvider;
    }

    @Override
    public LoginPresenter get() {
        return new LoginPresenter(repositoryProvider.get(), languageRepositoryProvider.get());
    }

    public static Factory<LoginPresenter> create(Provider<UserApi2> repositoryProvider, Provider<LanguageStore> languageRepositoryProvider) {
        return new LoginPresenterFactory(repositoryProvider, languageRepositoryProvider);
    }
}
