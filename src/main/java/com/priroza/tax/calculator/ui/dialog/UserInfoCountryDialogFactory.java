/*
 * Dagger factory for UserInfoCountryDialog. Each get() goes through newInstance, which constructs
 * a dialog from fresh context and CountryListPresenter provider values and then applies the
 * members injector. The static create method wraps the injector and both providers in a new
 * factory.
 */
package com.priroza.tax.calculator.ui.dialog;

import android.support.v4.app.FragmentActivity;

import com.priroza.tax.calculator.presenter.CountryListPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoCountryDialogFactory implements Factory<UserInfoCountryDialog>
{
	private final MembersInjector<UserInfoCountryDialog> membersInjector;
	private final Provider<FragmentActivity> contextProvider;
	private final Provider<CountryListPresenter> presenterProvider;

	public UserInfoCountryDialogFactory(
			MembersInjector<UserInfoCountryDialog> membersInjector,
			Provider<FragmentActivity> contextProvider,
			Provider<CountryListPresenter> presenterProvider)
	{
		// Only checked with assertions enabled. A null provider is otherwise stored and fails when
		// newInstance calls it.
		assert membersInjector != null;

		this.membersInjector = membersInjector;

		assert contextProvider != null;

		this.contextProvider = contextProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public UserInfoCountryDialog get()
	{
		return newInstance();
	}

	/**
	 * The constructor runs with the provided values first, and member injection follows on the
	 * finished object.
	 */
	public UserInfoCountryDialog newInstance()
	{
		return MembersInjectors.injectMembers(
				membersInjector,
				new UserInfoCountryDialog(contextProvider.get(), presenterProvider.get()));
	}

	public static Factory<UserInfoCountryDialog> create(
			MembersInjector<UserInfoCountryDialog> membersInjector,
			Provider<FragmentActivity> contextProvider,
			Provider<CountryListPresenter> presenterProvider)
	{
		return new UserInfoCountryDialogFactory(membersInjector, contextProvider, presenterProvider);
	}

}
