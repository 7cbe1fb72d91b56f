/*
 * Dagger factory for RefundLocationPresenter. It holds providers for Resources, the
 * RefundLocationSource and the SchedulerProvider. Each get() asks all three providers for a value
 * and builds a new presenter, so the factory caches nothing between calls.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;

import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.domain.repository.contract.RefundLocationSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RefundLocationPresenterFactory implements Factory<RefundLocationPresenter> {

	private final Provider<Resources> resourcesProvider;
	private final Provider<RefundLocationSource> repositoryProvider;
	private final Provider<SchedulerProvider> useCaseProvider;

	public RefundLocationPresenterFactory(Provider<Resources> resourcesProvider,
										  Provider<RefundLocationSource> repositoryProvider,
										  Provider<SchedulerProvider> useCaseProvider) {
		// These asserts run only with assertions enabled; without them a null provider surfaces as
		// a NullPointerException on the first get().
		assert resourcesProvider != null;
		this.resourcesProvider = resourcesProvider;
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
		assert useCaseProvider != null;
		this.useCaseProvider = useCaseProvider;
	}

	@Override
	public RefundLocationPresenter get() {
		// The argument order matches the presenter constructor: resources, repository, then
		// scheduler provider.
		return new RefundLocationPresenter(resourcesProvider.get(),
			repositoryProvider.get(), useCaseProvider.get());
	}

	public static Factory<RefundLocationPresenter> create(Provider<Resources> resourcesProvider,
													Provider<RefundLocationSource> repositoryProvider,
													Provider<SchedulerProvider> useCaseProvider) {
		return new RefundLocationPresenterFactory(resourcesProvider, repositoryProvider, useCaseProvider);
	}

}
