/*
 * Dagger factory that builds a new SplashPresenter2 on every get. It pulls one value from each
 * provider for the constructor, then runs the members injector to fill the field-injected settings
 * before returning the instance. The static create method is an entry point that wiring code can
 * use instead of the constructor.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;

import com.priroza.tax.calculator.domain.repository.contract.SplashAdvertSource;
import com.priroza.tax.calculator.domain.repository.contract.VersionSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class SplashPresenterFactory implements Factory<SplashPresenter2> {
    /**
     * Fills fields after construction. SplashPresenter2 reads the injected settings in attachView,
     * so an instance is only usable after this has run.
     */
    private final MembersInjector<SplashPresenter2> membersInjector;
    private final Provider<Resources> resourcesProvider;
    private final Provider<SplashAdvertSource> advertRepositoryProvider;
    private final Provider<VersionSource> apkRepositoryProvider;
    /**
     * The two Scheduler providers share a type. Which one feeds ui_thread and which feeds
     * executor_thread depends only on argument position in newInstance, and swapping them would
     * still compile.
     */
    private final Provider<Scheduler> uiSchedulerProvider;
    private final Provider<Scheduler> ioSchedulerProvider;

    public SplashPresenterFactory(MembersInjector<SplashPresenter2> membersInjector,
                                  Provider<Resources> resourcesProvider,
                                  Provider<SplashAdvertSource> advertRepositoryProvider,
                                  Provider<VersionSource> apkRepositoryProvider,
                                  Provider<Scheduler> uiSchedulerProvider,
                                  Provider<Scheduler> ioSchedulerProvider) {
        // These asserts are checked only when JVM assertions are enabled; otherwise a null
        // provider is stored and fails later, on get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert advertRepositoryProvider != null;
        this.advertRepositoryProvider = advertRepositoryProvider;
        assert apkRepositoryProvider != null;
        this.apkRepositoryProvider = apkRepositoryProvider;
        assert uiSchedulerProvider != null;
        this.uiSchedulerProvider = uiSchedulerProvider;
        assert ioSchedulerProvider != null;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    @Override
    public SplashPresenter2 get() {
        // Nothing is cached: each call returns a distinct presenter, and any scoping has to come
        // from the caller.
        return newInstance();
    }

    public SplashPresenter2 newInstance() {
        // injectMembers runs the injector on the new instance and hands back that same instance,
        // so callers never see it with settings unset.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SplashPresenter2(
                        resourcesProvider.get(),
                        advertRepositoryProvider.get(),
                        apkRepositoryProvider.get(),
                        uiSchedulerProvider.get(),
                        ioSchedulerProvider.get()));
    }

    public static Factory<SplashPresenter2> create(MembersInjector<SplashPresenter2> membersInjector,
                                             Provider<Resources> resourcesProvider,
                                             Provider<SplashAdvertSource> advertRepositoryProvider,
                                             Provider<VersionSource> apkRepositoryProvider,
                                             Provider<Scheduler> uiSchedulerProvider,
                                             Provider<Scheduler> ioSchedulerProvider) {
        return new SplashPresenterFactory(
                membersInjector,
                resourcesProvider,
                advertRepositoryProvider,
                apkRepositoryProvider,
                uiSchedulerProvider,
                ioSchedulerProvider);
    }
}
