/*
 * Draws flat divider strips between RecyclerView children and reserves room for them in each
 * item's layout. A constructor picks the orientation and the strip source: the theme's list
 * divider drawable, a given drawable resource whose intrinsic height sets the thickness, or a
 * solid colour painted at a given thickness. getItemOffsets adds the thickness below every item.
 * onDraw then paints either a horizontal bar under each child or a vertical strip to its right,
 * depending on the orientation.
 */
package com.priroza.tax.calculator.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Single-attribute lookup for the theme's list divider; the drawable is read back at index 0.
     */
    private static final int[] LIST_DIVIDER_ATTRS = {android.R.attr.listDivider};
    private Drawable divider;
    private int orientation;
    /**
     * Thickness in pixels, 2 unless a constructor replaces it; it is both the bottom offset of
     * each item and the extent of each painted strip.
     */
    private int dividerHeight = 2;
    /**
     * Null unless the colour constructor ran; when set, a filled rectangle is painted for each
     * child.
     */
    private Paint dividerPaint;

    /**
     * Base constructor: rejects any orientation other than the two LinearLayoutManager constants,
     * then loads the theme divider drawable.
     */
    public DividerItemDecoration(Context context, int orientation) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;

        final TypedArray a = context.obtainStyledAttributes(LIST_DIVIDER_ATTRS);
        divider = a.getDrawable(0);
        // Recycling hands the array back to the system, so it must not be read after this point.
        a.recycle();
    }

    public DividerItemDecoration(Context context, int orientation, int drawableId) {
        this(context, orientation);
        // Replaces the theme drawable, and the thickness then follows this drawable's intrinsic
        // height.
        divider = ContextCompat.getDrawable(context, drawableId);
        dividerHeight = divider.getIntrinsicHeight();
    }

    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this(context, orientation);
        this.dividerHeight = dividerHeight;
        // The theme drawable set by the base constructor is kept, so when it exists both it and
        // this paint are drawn for each child.
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves dividerHeight pixels below every child, whatever the orientation.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVerticalDividers(c, parent);
        } else {
            drawHorizontalDividers(c, parent);
        }

    }

    /**
     * Each bar spans the padded width and starts just past the child's bottom margin: a child with
     * bottom 100 and bottomMargin 8 gets a bar from y 108 to 110 at the default thickness of 2.
     */
    private void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerHeight;
            // The drawable and the paint are checked separately, so either one, both or neither
            // may be drawn.
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (dividerPaint != null) {
                canvas.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    /**
     * Each strip runs the full padded height and starts after the child's right margin; for right
     * 200, rightMargin 0 and thickness 2 it covers x 200 to 202.
     */
    private void drawVerticalDividers(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (dividerPaint != null) {
                canvas.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

}
