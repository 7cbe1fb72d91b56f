/*
 * Supplies RefundLocationSource backed by RefundLocationProvider: each get() runs
 * provideRefundLocationSource(), which draws a RefundLocationProvider from the injected Provider,
 * has AppModule return it as the interface, and turns a null into NullPointerException with the
 * quoted message.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.domain.repository.RefundLocationProvider;
import com.priroza.tax.calculator.domain.repository.contract.RefundLocationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRefundLocationSourceFactory implements Factory {
  private final AppModule module;

  /**
   * Yields a RefundLocationProvider instance each time it is asked.
   */
  private final Provider<RefundLocationProvider> repositoryProvider;

  public ProvideRefundLocationSourceFactory(
      AppModule module, Provider<RefundLocationProvider> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefundLocationSource get() {
    return provideRefundLocationSource();
  }

  /**
   * The result is the same object the provider returned, now typed as RefundLocationSource.
   */
  public RefundLocationSource provideRefundLocationSource() {
    return Preconditions.checkNotNull(
        module.provideRefundLocationSource(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundLocationSource> create(
      AppModule module, Provider<RefundLocationProvider> repositoryProvider) {
    return new ProvideRefundLocationSourceFactory(module, repositoryProvider);
  }

    /**
     * Skips the provider and the null check; the given instance is returned as the interface.
     */
    public static RefundLocationSource proxyProvideRefundLocationSource(
    AppModule instance, RefundLocationProvider repository) {
    return instance.provideRefundLocationSource(repository);
  }
}
