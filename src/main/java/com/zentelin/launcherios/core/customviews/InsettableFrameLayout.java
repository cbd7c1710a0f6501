package com.zentelin.launcherios.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that fits inside the system window insets.
 */
public class InsettableFrameLayout extends FrameLayout {
    public InsettableFrameLayout(Context context) {
        super(context);
    }

    public InsettableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
