package com.zentelin.launcherios.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The analog clock face shown for the clock app icon.
 */
public class CustomAnalogClock extends View {
    public CustomAnalogClock(Context context) {
        super(context);
    }

    public CustomAnalogClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
