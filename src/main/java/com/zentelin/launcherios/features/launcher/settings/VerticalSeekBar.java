/*
 * The platform SeekBar runs sideways: onMeasure and onSizeChanged swap width and height so it lays
 * out along the view's height, and onDraw turns the canvas a quarter turn. Touches become progress
 * here, not in the superclass.
 */
package com.zentelin.launcherios.features.launcher.settings;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A seek bar drawn and dragged bottom to top: the bottom edge is 0 and the top edge is the max.
 */
public class VerticalSeekBar extends SeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Rerunning the swapped size pass after each change makes the superclass place the thumb
        // for the new progress.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Distance from the bottom, clamped to the view: with height 400 and max 100, a
                // touch at y = 100 gives 300 and progress 75; a touch below the bottom gives 0.
                float fromBottom = Math.max(0, Math.min(getHeight(), getHeight() - event.getY()));
                setProgress(getHeight() == 0 ? 0 : Math.round(getMax() * fromBottom / getHeight()));
                return true;
            default:
                return true;
        }
    }
}
