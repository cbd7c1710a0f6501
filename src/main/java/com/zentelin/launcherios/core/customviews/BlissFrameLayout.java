package com.zentelin.launcherios.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds one app icon with its label and badge.
 */
public class BlissFrameLayout extends FrameLayout {
    public BlissFrameLayout(Context context) {
        super(context);
    }

    public BlissFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
