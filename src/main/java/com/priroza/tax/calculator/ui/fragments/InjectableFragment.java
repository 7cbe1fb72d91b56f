/*
 * Plain support Fragment whose @Inject constructor lets the injection graph create it.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.support.v4.app.Fragment;

import javax.inject.Inject;

public class InjectableFragment extends Fragment {

    @Inject
    public InjectableFragment() {
    }
}
