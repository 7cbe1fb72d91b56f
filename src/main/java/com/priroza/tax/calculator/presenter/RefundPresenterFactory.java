/*
 * Dagger factory that builds a RefundPresenter with a DAO from its provider, then runs the members
 * injector so calculatorStore is set before the presenter is returned. Each get call creates a new
 * presenter.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.repository.contract.RefundDao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * create {@link RefundPresenter} instances
 */
public final class RefundPresenterFactory implements Factory<RefundPresenter> {
  private final MembersInjector<RefundPresenter> membersInjector;
  private final Provider<RefundDao> refundDaoProvider;

  public RefundPresenterFactory(
          MembersInjector<RefundPresenter> membersInjector, Provider<RefundDao> refundDaoProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert refundDaoProvider != null;
    this.refundDaoProvider = refundDaoProvider;
  }

  @Override
  public RefundPresenter get() {
    // Injection must follow construction because calculatorStore is a field, not a constructor
    // parameter.
    return MembersInjectors.injectMembers(
            membersInjector, new RefundPresenter(refundDaoProvider.get()));
  }

  public static Factory<RefundPresenter> create(
          MembersInjector<RefundPresenter> membersInjector,
          Provider<RefundDao> refundDaoProvider) {
    return new RefundPresenterFactory(
            membersInjector,
            refundDaoProvider
    );
  }
}
