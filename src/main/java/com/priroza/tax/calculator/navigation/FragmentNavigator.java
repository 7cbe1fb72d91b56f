/*
 * Keeps its own stack of the fragments it has shown and turns navigation into fragment
 * transactions on the injected manager. showFragment brings a fragment to the top, and
 * handleBackPress undoes the top entry and reports the result through the Listener, which must be
 * set before going back over more than one entry.
 */
package com.priroza.tax.calculator.navigation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.ui.fragments.CalculatorFragment;

import java.util.Stack;

import javax.inject.Inject;

public class FragmentNavigator {

    @Inject
    FragmentManager fragmentManager;

    private Listener listener;
    /**
     * Mirrors the order of shown fragments; showFragment keeps each fragment in it at most once,
     * with the visible one on top.
     */
    private Stack<Fragment> backStack = new Stack<>();

    @Inject
    public FragmentNavigator() {
        // needed by @Inject
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Returns true only when the stack holds one entry or none, leaving the back press to the
     * caller; otherwise the press is consumed and false is returned.
     */
    public boolean handleBackPress() {
        boolean backStackEmpty = true;

        if (backStack.size() > 1) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = backStack.lastElement(),
                    previousFragment;

            // The calculator on top is never popped: the listener is told the stack is empty
            // instead.
            if (CalculatorFragment.class.equals(fragment.getClass())) {
                backStackEmpty = false;
                listener.onBackStackEmpty();
            } else {
                fragmentTransaction.detach(fragment);
                fragment = backStack.pop();
                fragmentTransaction.remove(fragment);

                previousFragment = backStack.lastElement();
                if (previousFragment != null) {
                    backStackEmpty = false;
                    // The stack held at least two entries before the pop, so a previous fragment
                    // remains; the listener hears of it before the commit.
                    listener.onFragmentSwitched(previousFragment.getClass());
                    fragmentTransaction.attach(previousFragment);
                    fragmentTransaction.commit();
                } else {
                    backStackEmpty = false;
                    listener.onBackStackEmpty();
                }
            }
        }

        return backStackEmpty;
    }

    public void showFragment(Fragment fragmentToShow) {
        FragmentTransaction ft = fragmentManager.beginTransaction();

        if (!backStack.empty()) {
            Fragment currentFragment = backStack.lastElement();

            if (currentFragment.equals(fragmentToShow)) return;

            ft.detach(currentFragment);
        }

        if (fragmentToShow.isDetached()) {
            ft.attach(fragmentToShow);
        } else {
            ft.add(R.id.fragment_container, fragmentToShow);
        }

        // Removing before pushing moves an already shown fragment to the top instead of listing it
        // twice; e.g. stack A,B, showing A gives B,A.
        backStack.remove(fragmentToShow);
        backStack.push(fragmentToShow);
        ft.commit();
    }

    public interface Listener {
        void onFragmentSwitched(Class<? extends Fragment> targetFragment);
        void onBackStackEmpty();
    }
}
