/*
 * Dagger factory for CurrencyDialog. Each get() builds a new dialog from the current context,
 * CurrencyListPresenter2 and SearchCurrencyDialogAdapter provider values, then applies the members
 * injector. create is the static entry point that wraps the injector and the three providers in a
 * new factory.
 */
package com.priroza.tax.calculator.ui.dialog;

import android.support.v4.app.FragmentActivity;

import com.priroza.tax.calculator.presenter.CurrencyListPresenter2;
import com.priroza.tax.calculator.ui.adapters.SearchCurrencyDialogAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CurrencyDialogFactory implements Factory<CurrencyDialog>
{
	private final MembersInjector<CurrencyDialog> membersInjector;
	private final Provider<FragmentActivity> contextProvider;
	private final Provider<CurrencyListPresenter2> presenterProvider;
	private final Provider<SearchCurrencyDialogAdapter> adapterProvider;

	public CurrencyDialogFactory(
			MembersInjector<CurrencyDialog> membersInjector,
			Provider<FragmentActivity> contextProvider,
			Provider<CurrencyListPresenter2> presenterProvider,
			Provider<SearchCurrencyDialogAdapter> adapterProvider)
	{
		// Asserts take effect only with assertions enabled. Without them a null argument is stored
		// and surfaces as an exception when newInstance calls get on it.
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
	public CurrencyDialog get()
	{
		return newInstance();
	}

	/**
	 * Providers are consulted on every call, so whether each dialog gets its own adapter depends
	 * on how the adapter provider is scoped.
	 */
	public CurrencyDialog newInstance()
	{
		return MembersInjectors.injectMembers(
				membersInjector,
				new CurrencyDialog(contextProvider.get(), presenterProvider.get(),
						adapterProvider.get()));
	}

	public static Factory<CurrencyDialog> create(
			MembersInjector<CurrencyDialog> membersInjector,
			Provider<FragmentActivity> contextProvider,
			Provider<CurrencyListPresenter2> presenterProvider,
			Provider<SearchCurrencyDialogAdapter> adapterProvider)
	{
		return new CurrencyDialogFactory(membersInjector,
				contextProvider,
				presenterProvider,
				adapterProvider);
	}

}
