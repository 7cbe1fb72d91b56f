/*
 * Fills the FragmentManager field of a FragmentNavigator from a provider, asking the provider
 * again on each injection.
 */
package com.priroza.tax.calculator.navigation;

import android.support.v4.app.FragmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentNavigatorMembersInjector implements MembersInjector<FragmentNavigator> {

    private final Provider<FragmentManager> fragmentManagerProvider;

    @Override
    public void injectMembers(FragmentNavigator instance) {
        // Delegates to injectFields so both entry points share one code path.
        this.injectFields(instance);
    }

    public FragmentNavigatorMembersInjector(Provider<FragmentManager> fragmentManagerProvider) {
        assert fragmentManagerProvider != null;
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    public static MembersInjector<FragmentNavigator> create(Provider<FragmentManager> fragmentManagerProvider) {
        return new FragmentNavigatorMembersInjector(fragmentManagerProvider);
    }

    /**
     * Rejects a null target with a NullPointerException before touching the field.
     */
    public void injectFields(FragmentNavigator instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.fragmentManager = this.fragmentManagerProvider.get();
        }
    }

    /**
     * Sets the same field from a caller-supplied provider, without the null check that
     * injectFields makes.
     */
    public static void injectFragmentManager(FragmentNavigator instance, Provider<FragmentManager> fragmentManagerProvider) {
        instance.fragmentManager = fragmentManagerProvider.get();
    }
}
