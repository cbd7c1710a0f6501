/*
 * Touch listener that records where a finger goes down and comes up, and finishes the given
 * activity on any swipe longer than MIN_DISTANCE along either axis. All four direction callbacks
 * finish the activity, so the direction only decides which callback runs and what is logged.
 */
package com.zentelin.launcherios.features.launcher.settings;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class ControlCenterDismissedTouchListener implements View.OnTouchListener {
    // a tag for logging
    static final String logTag = "ActivitySwipeDetector";
    private Activity activity;
    public ControlCenterDismissedTouchListener(Activity activity){
        this.activity = activity;
        isFromNotificationCenter = false;
    }

    boolean isFromNotificationCenter;

    /**
     * Compared against differences of raw event coordinates, so it is in pixels; a move of exactly
     * 100 does not count.
     */
    static final int MIN_DISTANCE = 100;
    private float downX, downY, upX, upY;

    public void onRightToLeftSwipe(){
        this.activity.finish();
    }

    public void onLeftToRightSwipe(){
        this.activity.finish();
    }

    public void onTopToBottomSwipe(){
        Log.i(logTag, "onTopToBottomSwipe!");
        this.activity.finish();
    }

    public void onBottomToTopSwipe(){
        Log.i(logTag, "onBottomToTopSwipe!");
        this.activity.finish();
    }

    public boolean onTouch(View v, MotionEvent event) {
        switch(event.getAction()){
            // Returning true claims the gesture so the view goes on to deliver ACTION_UP; only the
            // start point is kept and moves are ignored.
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                upX = event.getX();
                upY = event.getY();

                // Positive deltaX means the finger ended to the left: down at x 300 and up at x
                // 120 gives 180, which passes 100, so onRightToLeftSwipe runs.
                float deltaX = downX - upX;
                // The horizontal test comes first and returns, so a diagonal past the threshold on
                // both axes is handled as a horizontal swipe.
                float deltaY = downY - upY;

                // swipe horizontal?
                if(Math.abs(deltaX) > MIN_DISTANCE){
                    // left or right
                    if(deltaX < 0) { this.onLeftToRightSwipe(); return true; }
                    if(deltaX > 0) { this.onRightToLeftSwipe(); return true; }
                }
                else {
                    Log.i(logTag, "Swipe was only " + Math.abs(deltaX) + " long horizontally, need at least " + MIN_DISTANCE);
                }

                // swipe vertical?
                if(Math.abs(deltaY) > MIN_DISTANCE){
                    // top or down
                    if(deltaY < 0) { this.onTopToBottomSwipe(); return true; }
                    if(deltaY > 0) { this.onBottomToTopSwipe(); return true; }
                }
                else {
                    Log.i(logTag, "Swipe was only " + Math.abs(deltaY) + " long vertically, need at least " + MIN_DISTANCE);
                }

                return false; // no swipe horizontally and no swipe vertically
            }
        }
        // Other actions, such as moves or cancel, are not consumed.
        return false;
    }

}
