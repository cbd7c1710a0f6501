package com.zentelin.launcherios.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The home screen's root, fitting inside the system window insets.
 */
public class InsettableRelativeLayout extends RelativeLayout {
    public InsettableRelativeLayout(Context context) {
        super(context);
    }

    public InsettableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
