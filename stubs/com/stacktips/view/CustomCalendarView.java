// Stand-in for the stacktips CustomCalendarView library view (not served here): a plain layout.
package com.stacktips.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CustomCalendarView extends LinearLayout {
    public CustomCalendarView(Context context) {
        super(context);
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
