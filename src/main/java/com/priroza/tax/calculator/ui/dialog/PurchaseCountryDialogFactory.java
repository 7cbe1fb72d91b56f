/*
 * Dagger factory for PurchaseCountryDialog. Each get() goes through newInstance, which builds a
 * dialog from fresh context, CountryListPresenter2 and CountrySearchAdapter provider values and
 * then applies the members injector. The static create method wraps the injector and the three
 * providers in a new factory for a component to use.
 */
package com.priroza.tax.calculator.ui.dialog;

import android.support.v4.app.FragmentActivity;

import com.priroza.tax.calculator.presenter.CountryListPresenter2;
import com.priroza.tax.calculator.ui.adapters.CountrySearchAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseCountryDialogFactory implements Factory<PurchaseCountryDialog>
{
	private final MembersInjector<PurchaseCountryDialog> membersInjector;
	private final Provider<FragmentActivity> contextProvider;
	private final Provider<CountryListPresenter2> presenterProvider;
	private final Provider<CountrySearchAdapter> adapterProvider;

	public PurchaseCountryDialogFactory(
			MembersInjector<PurchaseCountryDialog> membersInjector,
			Provider<FragmentActivity> contextProvider,
			Provider<CountryListPresenter2> presenterProvider,
			Provider<CountrySearchAdapter> adapterProvider)
	{
		// These checks apply only with assertions enabled. Without them a null provider is stored
		// and throws once newInstance calls get on it.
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
	public PurchaseCountryDialog get()
	{
		return newInstance();
	}

	/**
	 * Providers are asked on every call. Whether two dialogs share an adapter or presenter depends
	 * on how those providers are scoped.
	 */
	public PurchaseCountryDialog newInstance()
	{
		return MembersInjectors.injectMembers(
				membersInjector,
				new PurchaseCountryDialog(contextProvider.get(), presenterProvider.get(),
						adapterProvider.get()));
	}

	public static Factory<PurchaseCountryDialog> create(
			MembersInjector<PurchaseCountryDialog> membersInjector,
			Provider<FragmentActivity> contextProvider,
			Provider<CountryListPresenter2> presenterProvider,
			Provider<CountrySearchAdapter> adapterProvider)
	{
		return new PurchaseCountryDialogFactory(membersInjector,
				contextProvider,
				presenterProvider,
				adapterProvider);
	}

}
