/*
 * Turns an upward fling into a broadcast. onFling compares the vertical travel and speed against
 * fixed thresholds and sends a SWIPE_UP_ACTION_NOTIFICATION intent through the stored Context.
 */
package com.zentelin.launcherios.features.notification;

import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureListenerNotification extends GestureDetector.SimpleOnGestureListener {

    private static final int SWIPE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;


    private Context context;


    public GestureListenerNotification(Context context) {
        this.context = context;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float diffY = e2.getY() - e1.getY();
        // Both checks must pass, and horizontal movement is ignored: diffY = -150 at velocityY =
        // -800 qualifies, but diffY = -80 does not.
        if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
            if (diffY < 0) {
                // Swipe up
                sendSwipeUpBroadcast();
            }
        }
        // Every fling reports as handled, even one that sends nothing.
        return true;
    }
    private void sendSwipeUpBroadcast() {
        Intent intent = new Intent("SWIPE_UP_ACTION_NOTIFICATION");
        context.sendBroadcast(intent);
    }
}
