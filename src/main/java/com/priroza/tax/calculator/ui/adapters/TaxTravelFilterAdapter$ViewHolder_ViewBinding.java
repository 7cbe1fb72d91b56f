/*
 * Links the name text, check box and divider of a TaxTravelFilterAdapter row holder to their views
 * by id. unbind sets those fields back to null.
 */
package com.priroza.tax.calculator.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priroza.tax.calculator.R;

public class TaxTravelFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TaxTravelFilterAdapter.ViewHolder target;

    @UiThread
    public TaxTravelFilterAdapter$ViewHolder_ViewBinding(TaxTravelFilterAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails with an error that names the field if the id is not in the row or the view is not
        // of the expected type.
        target.filterNameTv = Utils.findRequiredViewAsType(source, R.id.filter_name, "field 'filterNameTv'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
        // The divider is looked up as a plain View, so it can be any kind of view.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TaxTravelFilterAdapter.ViewHolder target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterNameTv = null;
        target.checkBox = null;
        target.line = null;
    }
}
