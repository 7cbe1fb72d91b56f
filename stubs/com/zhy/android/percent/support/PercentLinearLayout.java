package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the percent-support-extends library's PercentLinearLayout (not served): a plain
 * LinearLayout; its children's percentage sizes are not applied.
 */
public class PercentLinearLayout extends LinearLayout {

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
