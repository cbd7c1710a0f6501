package com.zentelin.launcherios.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

/**
 * The grid of app icons in the dock.
 */
public class DockGridLayout extends GridLayout {
    public DockGridLayout(Context context) {
        super(context);
    }

    public DockGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
