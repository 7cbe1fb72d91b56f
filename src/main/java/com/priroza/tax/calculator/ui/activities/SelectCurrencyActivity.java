/*
 * Shows the injected SelectCurrencyFragment after handing it the Currency that was serialized into
 * the launching intent.
 */
package com.priroza.tax.calculator.ui.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.application.AppApplication;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.ui.fragments.SelectCurrencyFragment;

import javax.inject.Inject;

/** Hosts SelectCurrencyFragment, which replaces the favourite currency given as EXTRA_CURRENCY. */
public class SelectCurrencyActivity extends AppCompatActivity {

    /**
     * The extra must hold a Serializable Currency. Any other type makes the cast in onCreate throw
     * ClassCastException, and a missing extra passes null on to the fragment.
     */
    public static final String EXTRA_CURRENCY = "currency";

    @Inject
    FragmentManager fragmentManager;
    @Inject
    SelectCurrencyFragment selectCurrencyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppApplication) getApplication()).activityComponent(this).inject(this);
        setContentView(R.layout.activity_container);
        // Set before the transaction, so the fragment has its currency before its views are
        // created.
        selectCurrencyFragment.setCurrency((Currency) getIntent().getSerializableExtra(EXTRA_CURRENCY));
        fragmentManager.beginTransaction().replace(R.id.fragment_container, selectCurrencyFragment).commit();
    }
}
