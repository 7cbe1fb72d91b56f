/*
 * Factory that creates a new UserInfoPresenter on each get, passing the current values of its two
 * providers in constructor order: the VersionSource provider first, then the UserApi2 provider.
 * There is no member injection step because the presenter receives both dependencies through its
 * constructor. The null checks are assert statements, so they run only when JVM assertions are
 * enabled, and create simply wraps the constructor.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.repository.contract.UserApi2;
import com.priroza.tax.calculator.domain.repository.contract.VersionSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
    private final Provider<VersionSource> userRepositoryProvider;
    private final Provider<UserApi2> loginRepositoryProvider;

    public UserInfoPresenterFactory(Provider<VersionSource> userRepositoryProvider,Provider<UserApi2> loginRepositoryProvider) {
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;

        assert loginRepositoryProvider != null;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    @Override
    public UserInfoPresenter get() {
        return newInstance();
    }

    public UserInfoPresenter newInstance() {
        return new UserInfoPresenter(userRepositoryProvider.get(),loginRepositoryProvider.get());
    }

    public static Factory<UserInfoPresenter> create(Provider<VersionSource> userRepositoryProvider,Provider<UserApi2> loginRepositoryProvider) {
        return new UserInfoPresenterFactory(userRepositoryProvider,loginRepositoryProvider);
    }
}
