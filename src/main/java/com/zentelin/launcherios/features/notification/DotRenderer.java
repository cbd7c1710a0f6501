/*
 * Draws a red notification dot over an app icon. The constructor fixes the dot's diameter as a
 * share of the icon size, and drawDot paints it with one reused anti-aliased Paint.
 */
package com.zentelin.launcherios.features.notification;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class DotRenderer {

    /**
     * For a 96 px icon the diameter is 96 × 0.3375 = 32.4, which the cast cuts to 32 px.
     */
    private static final float SIZE_PERCENTAGE = 0.3375f;

    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);

    private final Context mContext;
    private final int mSize;
    public DotRenderer(Context context, int iconSizePx) {
        mContext = context;
        mSize = (int) (iconSizePx * SIZE_PERCENTAGE);
    }
    public void drawDot(Canvas canvas, Rect iconBounds) {
        // A filled circle of mSize in the icon's top-right corner.
        float radius = mSize / 2f;
        mPaint.setColor(Color.RED);
        // The center sits one radius in from the right and top edges, so the dot touches both.
        canvas.drawCircle(iconBounds.right - radius, iconBounds.top + radius, radius, mPaint);
    }

}
