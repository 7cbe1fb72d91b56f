/*
 * Connects CalculatorFragment to its layout: it fills the result and keyboard view fields by id
 * and makes the flag image call onFlagClicked through a debounced listener. unbind clears those
 * fields and the listener, and throws if it is called a second time.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.ui.views.CalculateResultView;
import com.priroza.tax.calculator.ui.views.KeyboardView;

public class CalculatorFragment_ViewBinding implements Unbinder {
    private CalculatorFragment target;

    /**
     * Held only so unbind can remove its click listener.
     */
    private View flagView;

    @UiThread
    public CalculatorFragment_ViewBinding(final CalculatorFragment target, View source) {
        this.target = target;

        View view;
        // A missing id makes these required lookups throw, so the calculator layout must include
        // all three views.
        target.calculateResultView = Utils.findRequiredViewAsType(source, R.id.view_calculate_result, "field 'calculateResultView'", CalculateResultView.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'keyboardView'", KeyboardView.class);
        view = Utils.findRequiredView(source, R.id.iv_flag, "method 'onFlagClicked'");
        flagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFlagClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CalculatorFragment target = this.target;
        // target is null after the first unbind, so a second call stops here instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.calculateResultView = null;
        target.keyboardView = null;

        flagView.setOnClickListener(null);
        flagView = null;
    }
}
