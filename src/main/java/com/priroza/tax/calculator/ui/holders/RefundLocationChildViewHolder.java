/*
 * Displays one refund location as a child row of an expandable list and passes taps to
 * RefundLocationAdapter.RefundLocationListener. bind stores the location and shows its title.
 */
package com.priroza.tax.calculator.ui.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.RefundLocation;
import com.priroza.tax.calculator.ui.adapters.RefundLocationAdapter;

public class RefundLocationChildViewHolder extends ChildViewHolder {
    @BindView(R.id.tv_name)
    TextView nameTv;

    /**
     * Set in bind and read when the row is tapped, so the listener receives the last bound
     * location, or null before any bind.
     */
    private RefundLocation refundLocation;


    public RefundLocationChildViewHolder(View itemView, final RefundLocationAdapter.RefundLocationListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onRefundLocationSelected(refundLocation);
            }
        });
    }

    public void bind(RefundLocation refundLocation) {
        this.refundLocation = refundLocation;
        nameTv.setText(refundLocation.getTitleId());
    }
}
