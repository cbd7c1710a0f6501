/*
 * An EditText subclass that adds no behaviour; its two constructors serve creation in code and
 * inflation from XML attributes.
 */
package com.zentelin.launcherios.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The search field of the home screen.
 */
public class BlissInput extends EditText {
    public BlissInput(Context context) {
        super(context);
    }

    public BlissInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
