/*
 * Dagger factory for AirportDialog. get() and newInstance() each build a fresh dialog from the
 * current context and presenter provider values, then run the members injector on it before
 * returning it. The static create method is how a component obtains the factory.
 */
package com.priroza.tax.calculator.ui.dialog;

import android.support.v4.app.FragmentActivity;

import com.priroza.tax.calculator.presenter.AirportPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AirportDialogFactory implements Factory<AirportDialog>
{
	private final MembersInjector<AirportDialog> membersInjector;
	private final Provider<FragmentActivity> contextProvider;
	private final Provider<AirportPresenter> presenterProvider;

	public AirportDialogFactory(
			MembersInjector<AirportDialog> membersInjector,
			Provider<FragmentActivity> contextProvider,
			Provider<AirportPresenter> presenterProvider)
	{
		// These asserts run only when assertions are enabled. Without them a null provider is
		// stored and throws on first use in newInstance.
		assert membersInjector != null;

		this.membersInjector = membersInjector;

		assert contextProvider != null;

		this.contextProvider = contextProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public AirportDialog get()
	{
		return newInstance();
	}

	/**
	 * Constructor injection happens first and member injection second, so injected fields are set
	 * only after the constructor has run.
	 */
	public AirportDialog newInstance()
	{
		return MembersInjectors.injectMembers(
				membersInjector,
				new AirportDialog(contextProvider.get(), presenterProvider.get()));
	}

	public static Factory<AirportDialog> create(
			MembersInjector<AirportDialog> membersInjector,
			Provider<FragmentActivity> contextProvider,
			Provider<AirportPresenter> presenterProvider)
	{
		return new AirportDialogFactory(membersInjector, contextProvider, presenterProvider);
	}

}
