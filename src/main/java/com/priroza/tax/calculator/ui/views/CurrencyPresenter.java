/*
 * Draws a horizontal divider under each visible row of a RecyclerView. getItemOffsets reserves the
 * divider's intrinsic height below every item, and onDraw paints the drawable into that reserved
 * strip, inset by the list's left and right padding. The drawable is loaded once in the
 * constructor and reused for every row.
 */
package com.priroza.tax.calculator.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.priroza.tax.calculator.R;

import javax.inject.Inject;

/** The divider drawn between the rows of the currency and refund-location lists. */
public class CurrencyPresenter extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    @Inject
    public CurrencyPresenter(Context context) {
        divider = ContextCompat.getDrawable(context, R.drawable.divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, the last included, gets the gap, so a divider also appears under the final
        // row.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The divider starts at the child's bottom edge, which is where the gap reserved by
            // getItemOffsets begins.
            int top = child.getBottom();
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
