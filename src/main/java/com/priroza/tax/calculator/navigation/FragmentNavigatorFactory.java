/*
 * Builds a new FragmentNavigator on every get call and fills its injected fields through the given
 * members injector before handing it out.
 */
package com.priroza.tax.calculator.navigation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FragmentNavigatorFactory implements Factory<FragmentNavigator> {

    private final MembersInjector<FragmentNavigator> membersInjector;

    @Override
    public FragmentNavigator get() {
        return this.createNavigator();
    }

    public FragmentNavigatorFactory(MembersInjector<FragmentNavigator> membersInjector) {
        // The check runs only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public FragmentNavigator createNavigator() {
        // injectMembers runs the injector on the fresh instance and returns that same instance.
        return MembersInjectors.injectMembers(this.membersInjector, new FragmentNavigator());
    }

    public static Factory<FragmentNavigator> create(MembersInjector<FragmentNavigator> membersInjector) {
        return new FragmentNavigatorFactory(membersInjector);
    }
}
