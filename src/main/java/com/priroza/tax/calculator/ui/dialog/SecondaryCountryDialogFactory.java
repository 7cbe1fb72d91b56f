/*
 * Dagger factory for SecondaryCountryDialog. get() delegates to newInstance, which builds a new
 * dialog from the current context, PurchaseCountryListPresenter and CountrySearchAdapter provider
 * values and then runs the members injector on it. create is the static factory method a component
 * calls with the injector and the three providers.
 */
package com.priroza.tax.calculator.ui.dialog;

import android.support.v4.app.FragmentActivity;

import com.priroza.tax.calculator.presenter.PurchaseCountryListPresenter;
import com.priroza.tax.calculator.ui.adapters.CountrySearchAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SecondaryCountryDialogFactory implements Factory<SecondaryCountryDialog>
{
	private final MembersInjector<SecondaryCountryDialog> membersInjector;
	private final Provider<FragmentActivity> contextProvider;
	private final Provider<PurchaseCountryListPresenter> presenterProvider;
	private final Provider<CountrySearchAdapter> adapterProvider;

	public SecondaryCountryDialogFactory(
			MembersInjector<SecondaryCountryDialog> membersInjector,
			Provider<FragmentActivity> contextProvider,
			Provider<PurchaseCountryListPresenter> presenterProvider,
			Provider<CountrySearchAdapter> adapterProvider)
	{
		// Enforced only with assertions enabled. A null provider slips through otherwise and
		// throws when newInstance dereferences it.
		assert membersInjector != null;

		this.membersInjector = membersInjector;

		assert contextProvider != null;

		this.contextProvider = contextProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;

		assert adapterProvider != null;
		this.adapterProvider = adapterProvider;
	}

	@Override
	public SecondaryCountryDialog get()
	{
		return newInstance();
	}

	/**
	 * Each call asks every provider again. Whether separate dialogs share an adapter or presenter
	 * is decided by the providers' scopes, not here.
	 */
	public SecondaryCountryDialog newInstance()
	{
		return MembersInjectors.injectMembers(
				membersInjector,
				new SecondaryCountryDialog(contextProvider.get(), presenterProvider.get(),
						adapterProvider.get()));
	}

	public static Factory<SecondaryCountryDialog> create(
			MembersInjector<SecondaryCountryDialog> membersInjector,
			Provider<FragmentActivity> contextProvider,
			Provider<PurchaseCountryListPresenter> presenterProvider,
			Provider<CountrySearchAdapter> adapterProvider)
	{
		return new SecondaryCountryDialogFactory(membersInjector,
				contextProvider,
				presenterProvider,
				adapterProvider);
	}

}
