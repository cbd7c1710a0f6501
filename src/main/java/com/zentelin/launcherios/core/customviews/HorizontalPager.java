/*
 * A LinearLayout subclass adding no behaviour; its constructors just pass the context and XML
 * attributes to the platform layout.
 */
package com.zentelin.launcherios.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of home-screen pages.
 */
public class HorizontalPager extends LinearLayout {
    public HorizontalPager(Context context) {
        super(context);
    }

    public HorizontalPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
