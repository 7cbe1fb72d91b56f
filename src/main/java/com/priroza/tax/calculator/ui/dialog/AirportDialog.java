/*
 * Airport picker dialog that lists AirportBean items with the injected AirportPresenter as
 * controller. setAdapter wraps whatever adapter the base AdapterDialog supplies in a RecyclerView
 * built in code and makes that list the dialog's content.
 */
package com.priroza.tax.calculator.ui.dialog;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.AirportBean;
import com.priroza.tax.calculator.presenter.AirportPresenter;
import com.priroza.tax.calculator.ui.adapters.SelectableListAdapter;
import com.priroza.tax.calculator.ui.dialog2.AdapterDialog;
import com.priroza.tax.calculator.ui.views.DividerItemDecoration;

import javax.inject.Inject;

public class AirportDialog extends AdapterDialog<AirportBean> {

    @Inject
    public AirportDialog(FragmentActivity context, AirportPresenter controller) {
        super(context, controller);
    }

    @Override
    protected int getTitleRes() {
        return R.string.dialog_title_select_airport;
    }

    @Override
    public void setAdapter(SelectableListAdapter<AirportBean> adapter) {

        RecyclerView view = new RecyclerView(context);
        // Rows stack vertically with a divider drawable between them. Fixed size tells
        // RecyclerView that adapter changes never resize the view itself.
        view.setHasFixedSize(true);
        view.setLayoutManager(new LinearLayoutManager(context));
        view.addItemDecoration(new DividerItemDecoration(context, 0, R.drawable.divider));
        view.setAdapter(adapter);

        // false leaves the list without the dialog's scroll wrapper, since a RecyclerView scrolls
        // on its own.
        customView(view, false);
    }
}
