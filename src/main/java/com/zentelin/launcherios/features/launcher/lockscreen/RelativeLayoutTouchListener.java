/*
 * Turns a touch down and up pair into a swipe once horizontal or vertical travel exceeds 100
 * pixels, testing horizontal travel first. Every direction runs the same unlock: it requests
 * keyguard dismissal and marks the screen unlocked. It then opens the passcode screen when a
 * passcode is stored and this listener is not from the notification center, and finally finishes
 * the activity. ifIsFinish lets this happen at most once for each listener.
 */
package com.zentelin.launcherios.features.launcher.lockscreen;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class RelativeLayoutTouchListener implements View.OnTouchListener {
    static final String logTag = "ActivitySwipeDetector";
    /**
     * Becomes true on the first swipe, so later swipes can neither repeat the unlock nor finish
     * the activity again.
     */
    boolean ifIsFinish=false;
    private Activity activity;
    static final int MIN_DISTANCE = 100; //minimum movement in pixels between touch down and up to count as a swipe
    /**
     * When true, the passcode screen is skipped after unlocking.
     */
    boolean isFromNotificationCenter=false;
    SharedPreferences prefPasscode;
    public RelativeLayoutTouchListener(Activity mainActivity,boolean isFromNotificationCenter) {
        this.activity=mainActivity;
        this.isFromNotificationCenter=isFromNotificationCenter;
    }
    /**
     * All four direction handlers behave the same; only their log messages differ.
     */
    public void onRightToLeftSwipe(){ //swipe from right to left side
        Log.i(logTag, "RightToLeftSwipe!");
        if (!ifIsFinish){
            ifIsFinish=true;
            disableKeyguard();
            activity.finish();
        }
    }
    public void onLeftToRightSwipe(){
        Log.i(logTag, "LeftToRightSwipe!"); //swipe from left to right side
        if (!ifIsFinish){
            ifIsFinish=true;
            disableKeyguard();
            activity.finish();
        }
    }
    public void onTopToBottomSwipe(){
        Log.i(logTag, "onTopToBottomSwipe!"); //swipe from top to bottom
        if (!ifIsFinish){
            ifIsFinish=true;
            disableKeyguard();
            activity.finish();
        }
    }
    public void onBottomToTopSwipe(){
        Log.i(logTag, "onBottomToTopSwipe!"); //swipe from bottom to top
        if (!ifIsFinish){
            ifIsFinish=true;
            disableKeyguard();
            activity.finish();
        }
    }
    /**
     * Steps run in order: dismissal flag and request first, then the unlocked mark, then the
     * passcode screen if one is needed. The caller finishes the activity afterward.
     */
    void disableKeyguard(){
        KeyguardActivity.normalDismissedKeyguard=true;
        KeyguardManager  mKeyguardManager = activity.getSystemService(KeyguardManager.class);
        if (mKeyguardManager != null){

            // Only a locked keyguard gets the window dismiss flag, but the dismissal request is
            // made whether or not it is locked.
            if (mKeyguardManager.isKeyguardLocked()){
                Log.d("BroadcastReceiverLock","Screen Locked");
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            }
            mKeyguardManager.requestDismissKeyguard(activity, new KeyguardManager.KeyguardDismissCallback() {
                @Override
                public void onDismissError() {
                    super.onDismissError();
                }

                @Override
                public void onDismissSucceeded() {
                    super.onDismissSucceeded();
                    Log.d("BroadcastReceiverLock","onDismissSucceeded");
                }
            });

        }
        valuesManagement.getInstance().setIsScreenUnLock();
        prefPasscode = activity.getSharedPreferences("passcode", 0);
        if (!isFromNotificationCenter) {//notification center
            // Any stored passcodeValue string, even an empty one, counts as a set passcode; only a
            // missing key skips the passcode screen.
            if (prefPasscode.getString("passcodeValue", null) == null) {
                //passcode not set
            } else {
                //passcode set

                Intent i = new Intent(activity, PasscodeActivity.class);
                // These flags reuse an existing PasscodeActivity rather than adding another copy
                // on top of it, and suppress the transition animation.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(i);

            }
        }

    }
    /**
     * The down coordinates are kept from the down event until the matching up event arrives.
     */
    private float downX, downY, upX, upY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: { //detect down
                downX = event.getX();
                downY = event.getY();
                // Returning true on down is what makes the view send the later up event to this
                // listener.
                return true;
            }
            case MotionEvent.ACTION_UP: { //detect up
                upX = event.getX();
                upY = event.getY();

                // Deltas are down minus up, so a negative deltaX means the finger moved right. For
                // example, down x=300 and up x=150 gives deltaX 150, which is over 100, so it
                // counts as a right-to-left swipe.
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
