package com.zentelin.launcherios;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * A finger on the window: touches go to the window at the place where a view shows, so a view
 * with no size, off the window or under another one is not reached.
 */
public final class Touch {
    private Touch() {
    }

    /** Fails unless the view shows: visible, with a size, and its centre inside its window. */
    public static View shown(View view) {
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        Rect rect = new Rect();
        assertTrue(name + " is not shown", view.isShown() && view.getGlobalVisibleRect(rect) && !rect.isEmpty());
        View window = view.getRootView();
        assertTrue(name + " lies outside the window",
                rect.centerX() < window.getWidth() && rect.centerY() < window.getHeight());
        return view;
    }

    /** Taps the view at its centre. */
    public static void tap(View view) {
        at(view, 0.5f, 0.5f);
    }

    /** Taps the view at a point given as shares of its width and height. */
    public static void at(View view, float x, float y) {
        int[] place = place(view, x, y);
        gesture(view.getRootView(), place[0], place[1], place[0], place[1]);
    }

    /** Drags a finger from the view's centre by dx and dy pixels. */
    public static void drag(View view, int dx, int dy) {
        int[] place = place(view, 0.5f, 0.5f);
        gesture(view.getRootView(), place[0], place[1], place[0] + dx, place[1] + dy);
    }

    /** Drags a scrolling screen by its middle until the view shows whole, and returns it. */
    public static View reach(View view) {
        View window = view.getRootView();
        Rect rect = new Rect();
        int[] place = new int[2];
        for (int drags = 0; drags < 20 && !(view.getGlobalVisibleRect(rect) && rect.height() == view.getHeight()); drags++) {
            view.getLocationInWindow(place);
            float from = window.getHeight() * (place[1] > window.getHeight() / 2 ? 0.7f : 0.3f);
            gesture(window, window.getWidth() / 2f, from, window.getWidth() / 2f, window.getHeight() - from, 300);
        }
        return shown(view);
    }

    /** Drags a finger between two points of the window. */
    public static void gesture(View window, float fromX, float fromY, float toX, float toY) {
        gesture(window, fromX, fromY, toX, toY, 10);
    }

    /** The same drag, with the finger held still for a while before it lifts, so nothing flings. */
    private static void gesture(View window, float fromX, float fromY, float toX, float toY, int hold) {
        long start = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int step = 1; step <= 5; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 5, fromY + (toY - fromY) * step / 5, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(start, start + 50 + hold, MotionEvent.ACTION_MOVE, toX, toY, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(start, start + 50 + hold, MotionEvent.ACTION_UP, toX, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int[] place(View view, float x, float y) {
        shown(view);
        int[] place = new int[2];
        view.getLocationInWindow(place);
        place[0] += Math.round(view.getWidth() * x);
        place[1] += Math.round(view.getHeight() * y);
        View window = view.getRootView();
        assertTrue("the touch lies outside the window", place[0] < window.getWidth() && place[1] < window.getHeight());
        return place;
    }
}
