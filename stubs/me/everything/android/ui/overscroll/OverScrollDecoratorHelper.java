// Stand-in for the overscroll-decor library (not served here): leaves the ScrollView's own
// over-scroll as it is.
package me.everything.android.ui.overscroll;

import android.widget.ScrollView;

public final class OverScrollDecoratorHelper {
    private OverScrollDecoratorHelper() {
    }

    public static void setUpOverScroll(ScrollView scrollView) {
    }
}
