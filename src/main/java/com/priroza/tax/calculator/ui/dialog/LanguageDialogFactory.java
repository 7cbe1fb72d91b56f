/*
 * Dagger factory for LanguageDialog. Every get() delegates to newInstance, which builds a new
 * dialog from the current context and LanguagePresenter provider values and then runs the members
 * injector. create is the static method a component uses to obtain this factory.
 */
package com.priroza.tax.calculator.ui.dialog;

import android.support.v4.app.FragmentActivity;

import com.priroza.tax.calculator.presenter.LanguagePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LanguageDialogFactory implements Factory<LanguageDialog>
{
	private final MembersInjector<LanguageDialog> membersInjector;
	private final Provider<FragmentActivity> contextProvider;
	private final Provider<LanguagePresenter> presenterProvider;

	public LanguageDialogFactory(
			MembersInjector<LanguageDialog> membersInjector,
			Provider<FragmentActivity> contextProvider,
			Provider<LanguagePresenter> presenterProvider)
	{
		// Only enforced with assertions enabled. Otherwise a null provider is kept and fails when
		// newInstance calls it.
		assert membersInjector != null;

		this.membersInjector = membersInjector;

		assert contextProvider != null;

		this.contextProvider = contextProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public LanguageDialog get()
	{
		return newInstance();
	}

	/**
	 * Member injection runs on the already constructed dialog, after the constructor has received
	 * the two provided values.
	 */
	public LanguageDialog newInstance()
	{
		return MembersInjectors.injectMembers(
				membersInjector,
				new LanguageDialog(contextProvider.get(), presenterProvider.get()));
	}

	public static Factory<LanguageDialog> create(
			MembersInjector<LanguageDialog> membersInjector,
			Provider<FragmentActivity> contextProvider,
			Provider<LanguagePresenter> presenterProvider)
	{
		return new LanguageDialogFactory(membersInjector, contextProvider, presenterProvider);
	}

}
