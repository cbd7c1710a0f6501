package com.zentelin.launcherios.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scrolling column that fits inside the system window insets.
 */
public class InsettableScrollLayout extends ScrollView {
    public InsettableScrollLayout(Context context) {
        super(context);
    }

    public InsettableScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
