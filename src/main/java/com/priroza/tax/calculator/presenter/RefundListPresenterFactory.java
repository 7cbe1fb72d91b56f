/*
 * Creates a new RefundListPresenter on each get() call: the four providers supply the constructor
 * arguments, then the members injector fills the presenter's field-injected CalculatorStore before
 * the instance is returned. Because initUser reads that field, a presenter built any other way
 * needs injectMembers before attachView. The null checks are Java assertions and run only when
 * assertions are enabled.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;

import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.repository.contract.RefundDao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RefundListPresenterFactory implements Factory<RefundListPresenter> {

    private final MembersInjector<RefundListPresenter> membersInjector;
    private final Provider<RefundDao> refundRepositoryProvider;
    /**
     * This provider feeds the constructor's exchange repository parameter. The currencyRepository
     * field comes from the members injector's own provider, so whether both are one instance
     * depends on those providers.
     */
    private final Provider<CalculatorStore> currencyRepositoryProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<LanguageStore> localeRepositoryProvider;

    public RefundListPresenterFactory(
            MembersInjector<RefundListPresenter> membersInjector,
            Provider<RefundDao> refundRepositoryProvider,
            Provider<CalculatorStore> currencyRepositoryProvider,
            Provider<Resources> resourcesProvider,
            Provider<LanguageStore> localeRepositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert refundRepositoryProvider != null;
        this.refundRepositoryProvider = refundRepositoryProvider;
        assert currencyRepositoryProvider != null;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert localeRepositoryProvider != null;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    @Override
    public RefundListPresenter get() {
        return createPresenter();
    }

    public RefundListPresenter createPresenter() {
        // Construction comes first and injection second, so the returned presenter has both its
        // constructor and field dependencies set.
        return MembersInjectors.injectMembers(
                membersInjector,
                new RefundListPresenter(
                        refundRepositoryProvider.get(),
                        currencyRepositoryProvider.get(),
                        resourcesProvider.get(),
                        localeRepositoryProvider.get()));
    }

    /**
     * Static entry point that does no more than the constructor.
     */
    public static Factory<RefundListPresenter> create(
            MembersInjector<RefundListPresenter> membersInjector,
            Provider<RefundDao> refundRepositoryProvider,
            Provider<CalculatorStore> currencyRepositoryProvider,
            Provider<Resources> resourcesProvider,
            Provider<LanguageStore> localeRepositoryProvider) {
        return new RefundListPresenterFactory(
                membersInjector, refundRepositoryProvider, currencyRepositoryProvider,
                resourcesProvider, localeRepositoryProvider);
    }
}
