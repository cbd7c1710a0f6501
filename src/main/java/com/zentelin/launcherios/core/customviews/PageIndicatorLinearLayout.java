package com.zentelin.launcherios.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of dots that marks the current home-screen page.
 */
public class PageIndicatorLinearLayout extends LinearLayout {
    public PageIndicatorLinearLayout(Context context) {
        super(context);
    }

    public PageIndicatorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
