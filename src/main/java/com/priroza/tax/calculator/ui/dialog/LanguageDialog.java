/*
 * Language picker dialog built on AdapterDialog with the injected LanguagePresenter as controller.
 * The only behavior added here is the title string resource returned by getTitleRes.
 */
package com.priroza.tax.calculator.ui.dialog;

import android.support.v4.app.FragmentActivity;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.presenter.LanguagePresenter;
import com.priroza.tax.calculator.ui.dialog2.AdapterDialog;

import javax.inject.Inject;

public class LanguageDialog extends AdapterDialog<Language> {

    @Inject
    public LanguageDialog(FragmentActivity context, LanguagePresenter controller) {
        super(context, controller);
    }

    @Override
    protected int getTitleRes() {
        return R.string.pref_dialog_title_my_language;
    }
}
