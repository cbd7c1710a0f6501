package com.zentelin.launcherios.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The backdrop drawn behind the control centre and the passcode pad.
 */
public class BlurBackgroundView extends View {
    public BlurBackgroundView(Context context) {
        super(context);
    }

    public BlurBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
