/*
 * Factory that builds a new UserInfoEditPresenter on every get, using the current value of the
 * repository provider. There is no member injection step because the presenter takes its only
 * dependency through the constructor. The assert in the constructor is only checked when JVM
 * assertions are enabled.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.repository.contract.UserApi2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoEditPresenterFactory implements Factory<UserInfoEditPresenter> {
    private final Provider<UserApi2> userRepositoryProvider;


    public UserInfoEditPresenterFactory(Provider<UserApi2> userRepositoryProvider) {
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;

    }

    @Override
    public UserInfoEditPresenter get() {
        return newInstance();
    }

    public UserInfoEditPresenter newInstance() {
        return new UserInfoEditPresenter(userRepositoryProvider.get());
    }

    public static Factory<UserInfoEditPresenter> create(Provider<UserApi2> userRepositoryProvider) {
        return new UserInfoEditPresenterFactory(userRepositoryProvider);
    }
}
