/*
 * Produces RefundDao from RefundRepository: get() calls provideRefundDao(), which takes a
 * repository from its provider, hands it to AppModule.provideRefundDao, and throws
 * NullPointerException if null comes back.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.domain.repository.RefundRepository;
import com.priroza.tax.calculator.domain.repository.contract.RefundDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRefundDaoFactory implements Factory {
  private final AppModule module;

  private final Provider<RefundRepository> repositoryProvider;

  /**
   * The asserts guard both arguments only when assertions are enabled.
   */
  public ProvideRefundDaoFactory(
      AppModule module, Provider<RefundRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefundDao get() {
    return provideRefundDao();
  }

  /**
   * Nothing is cached here, so repeated calls repeat the provider lookup and the module call.
   */
  public RefundDao provideRefundDao() {
    return Preconditions.checkNotNull(
        module.provideRefundDao(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundDao> create(
      AppModule module, Provider<RefundRepository> repositoryProvider) {
    return new ProvideRefundDaoFactory(module, repositoryProvider);
  }

    /**
     * Direct module call with a ready repository that skips the null check.
     */
    public static RefundDao proxyProvideRefundDao(
    AppModule instance, RefundRepository repository) {
    return instance.provideRefundDao(repository);
  }
}
