/*
 * Links the four view fields of a SearchCurrencyDialogAdapter row holder to their views by id,
 * with the check image stored under the field name radioButton. unbind sets all four back to null.
 */
package com.priroza.tax.calculator.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priroza.tax.calculator.R;

public class SearchCurrencyDialogAdapter$CurrencyViewHolder_ViewBinding implements Unbinder {
    private SearchCurrencyDialogAdapter.CurrencyViewHolder target;

    @UiThread
    public SearchCurrencyDialogAdapter$CurrencyViewHolder_ViewBinding(SearchCurrencyDialogAdapter.CurrencyViewHolder target, View source) {
        // The holder is kept so that unbind can clear the same fields later.
        this.target = target;

        // Each lookup fails with an error that names the field if the id is not in the row or the
        // view has another type.
        target.radioButton = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'radioButton'", ImageView.class);
        target.flagImageView = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'flagImageView'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        target.codeTv = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'codeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCurrencyDialogAdapter.CurrencyViewHolder target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioButton = null;
        target.flagImageView = null;
        target.titleTv = null;
        target.codeTv = null;
    }
}
