/*
 * Injects a UserTaxListActivity with two filter adapters, a RefundListPresenter and a
 * LanguageStore. The four providers come in through create or the constructor, which keep them
 * without calling them. Each injectMembers call asks every provider for one object, in declaration
 * order, and writes it to the matching field. The static inject methods do the same for one field,
 * using a provider the caller supplies.
 */
package com.priroza.tax.calculator.ui.activities;

import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.presenter.RefundListPresenter;
import com.priroza.tax.calculator.ui.adapters.TaxCountryFilterAdapter;
import com.priroza.tax.calculator.ui.adapters.TaxTravelFilterAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserTaxListActivityMembersInjector implements MembersInjector<UserTaxListActivity> {
  /**
   * Supplies the TaxCountryFilterAdapter for the taxCountryFilterAdapter field.
   */
  private final Provider<TaxCountryFilterAdapter> countryFilterAdapterProvider;
  /**
   * Supplies the TaxTravelFilterAdapter for the taxTravelFilterAdapter field.
   */
  private final Provider<TaxTravelFilterAdapter> travelFilterAdapterProvider;
  /**
   * Supplies the RefundListPresenter for refundListPresenter.
   */
  private final Provider<RefundListPresenter> userTaxListPresenterProvider;
  /**
   * Supplies the LanguageStore for languageStore.
   */
  private final Provider<LanguageStore> userRepositoryProvider;

  public UserTaxListActivityMembersInjector(
      Provider<TaxCountryFilterAdapter> countryFilterAdapterProvider,
      Provider<TaxTravelFilterAdapter> travelFilterAdapterProvider,
      Provider<RefundListPresenter> userTaxListPresenterProvider,
      Provider<LanguageStore> userRepositoryProvider) {
    // These asserts run only with assertions enabled. With them off, a null provider is stored and
    // throws a NullPointerException at injection.
    assert countryFilterAdapterProvider != null;
    this.countryFilterAdapterProvider = countryFilterAdapterProvider;
    assert travelFilterAdapterProvider != null;
    this.travelFilterAdapterProvider = travelFilterAdapterProvider;
    assert userTaxListPresenterProvider != null;
    this.userTaxListPresenterProvider = userTaxListPresenterProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<UserTaxListActivity> create(
      Provider<TaxCountryFilterAdapter> countryFilterAdapterProvider,
      Provider<TaxTravelFilterAdapter> travelFilterAdapterProvider,
      Provider<RefundListPresenter> userTaxListPresenterProvider,
      Provider<LanguageStore> userRepositoryProvider) {
    // Passes the four providers to the constructor in the same order and returns the injector
    // typed as the MembersInjector interface.
    return new UserTaxListActivityMembersInjector(
        countryFilterAdapterProvider,
        travelFilterAdapterProvider,
        userTaxListPresenterProvider,
        userRepositoryProvider);
  }

  @Override
  public void injectMembers(UserTaxListActivity instance) {
    // A null activity is rejected before any adapter or presenter is built.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the RefundListPresenter provider throws, both adapters are already replaced, while
    // refundListPresenter and languageStore keep their earlier values.
    instance.taxCountryFilterAdapter = countryFilterAdapterProvider.get();
    instance.taxTravelFilterAdapter = travelFilterAdapterProvider.get();
    instance.refundListPresenter = userTaxListPresenterProvider.get();
    instance.languageStore = userRepositoryProvider.get();
  }

  /**
   * Static setter with no null check on instance. With a null instance, get() still runs, and the
   * field write then throws a NullPointerException.
   */
  public static void injectCountryFilterAdapter(
      UserTaxListActivity instance, Provider<TaxCountryFilterAdapter> countryFilterAdapterProvider) {
    instance.taxCountryFilterAdapter = countryFilterAdapterProvider.get();
  }

  public static void injectTravelFilterAdapter(
      UserTaxListActivity instance, Provider<TaxTravelFilterAdapter> travelFilterAdapterProvider) {
    instance.taxTravelFilterAdapter = travelFilterAdapterProvider.get();
  }

  /**
   * Writes the RefundListPresenter into refundListPresenter from the provider given, ignoring the
   * stored userTaxListPresenterProvider.
   */
  public static void injectPresenter(
      UserTaxListActivity instance, Provider<RefundListPresenter> userTaxListPresenterProvider) {
    instance.refundListPresenter = userTaxListPresenterProvider.get();
  }

  /**
   * Sets languageStore only, replacing any store that injectMembers placed there earlier.
   */
  public static void injectUserRepository(
      UserTaxListActivity instance, Provider<LanguageStore> userRepositoryProvider) {
    instance.languageStore = userRepositoryProvider.get();
  }
}
