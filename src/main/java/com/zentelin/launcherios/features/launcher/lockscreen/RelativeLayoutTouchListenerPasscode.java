package com.zentelin.launcherios.features.launcher.lockscreen;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * Any swipe past the threshold broadcasts "cancelFaceDetection". All four directions behave the
 * same.
 */
public class RelativeLayoutTouchListenerPasscode implements View.OnTouchListener {
    static final String logTag = "ActivitySwipeDetector";
    private Activity activity;
    static final int MIN_DISTANCE = 100; //minimum movement in pixels between touch down and up to count as a swipe
    public RelativeLayoutTouchListenerPasscode(Activity mainActivity) {
        this.activity=mainActivity;
    }
    /**
     * There is no once-only guard here, so every qualifying swipe sends another broadcast.
     */
    public void onRightToLeftSwipe(){//swipe from right to left side

        Log.i(logTag, "RightToLeftSwipe!");
        Intent intent=new Intent("cancelFaceDetection");
        activity.sendBroadcast(intent);

    }
    public void onLeftToRightSwipe(){//swipe from left to right side
        Log.i(logTag, "LeftToRightSwipe!");
        Intent intent=new Intent("cancelFaceDetection");
        activity.sendBroadcast(intent);
    }
    public void onTopToBottomSwipe(){//swipe from top to bottom
        Log.i(logTag, "onTopToBottomSwipe!");
        Intent intent=new Intent("cancelFaceDetection");
        activity.sendBroadcast(intent);
    }
    public void onBottomToTopSwipe(){
        Log.i(logTag, "onBottomToTopSwipe!");
        Intent intent=new Intent("cancelFaceDetection");
        activity.sendBroadcast(intent);
    }
    private float downX, downY, upX, upY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: { //detect down
                downX = event.getX();
                downY = event.getY();
                return true;
            }
            case MotionEvent.ACTION_UP: { //detect up
                upX = event.getX();
                upY = event.getY();

                // Down minus up: for example, down 400 and up 250 gives 150, which counts as a
                // right-to-left swipe.
                float deltaX = downX - upX;
                float deltaY = downY - upY;

                // swipe horizontal?
                if (Math.abs(deltaX) > MIN_DISTANCE) {  //calculate horizontal swipe size
                    // left or right
                    if (deltaX < 0) { this.onLeftToRightSwipe(); return true; }
                    if (deltaX > 0) { this.onRightToLeftSwipe(); return true; }
                } else {
                    Log.i(logTag, "Swipe was only " + Math.abs(deltaX) + " long horizontally, need at least " + MIN_DISTANCE);
                }

                // swipe vertical?
                if (Math.abs(deltaY) > MIN_DISTANCE) {   //calculate vertical swipe size
                    // top or down
                    if (deltaY < 0) { this.onTopToBottomSwipe(); return true; }
                    if (deltaY > 0) { this.onBottomToTopSwipe(); return true; }
                } else {
                    Log.i(logTag, "Swipe was only " + Math.abs(deltaY) + " long vertically, need at least " + MIN_DISTANCE);
                }

                return false; // no swipe horizontally and no swipe vertically
            }
            case MotionEvent.ACTION_MOVE: {

                return false;
            }
        }
        return false;
    }
}
