/*
 * Drives a custom lock screen from screen-off and screen-on broadcasts. On screen off it records
 * in the passcode preferences whether a passcode is stored, marks the shared valuesManagement
 * instance locked, and saves the running launcher item's package. It then resets the static lock
 * flags on LauncherActivity, broadcasts finishPasscodeActivity, and brings KeyguardActivity
 * forward unless that is already the current activity. On screen on it clears the screen-off flag
 * and, when the system keyguard is locked, wakes the device and asks the system to dismiss that
 * keyguard. A nested accessibility service separately logs which activities come to the
 * foreground.
 */
package com.zentelin.launcherios.features.launcher.services;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.util.Log;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.zentelin.launcherios.features.launcher.LauncherActivity;
import com.zentelin.launcherios.features.launcher.lockscreen.KeyguardActivity;
import com.zentelin.launcherios.features.launcher.lockscreen.valuesManagement;
import com.zentelin.launcherios.iOSLauncher;

public class LockScreenReceiver extends BroadcastReceiver {
    SharedPreferences prefPasscode;
    private boolean isServiceRunning = false;


    private static final long INTERVAL = 1000;
    private static final long MAX_INTERVAL_WITHOUT_UPDATE = 5 * 60 * 1000;

    @Override
    public void onReceive(Context context, Intent intent)
    {

        try {

            // An intent with a null action throws here. The outer catch at the end only logs it,
            // so neither branch runs.
            if ((intent != null) && (intent.getAction().equals(Intent.ACTION_SCREEN_OFF))) {

                // Mode 0 is private mode. The same "passcode" file holds both the stored passcode
                // and the needPasscodeActivity flag.
                final SharedPreferences prefs = context.getSharedPreferences("passcode", 0);
                String passcodeValue = prefs.getString("passcodeValue", null);
                this.prefPasscode = prefs;
                // The flag mirrors whether any passcode is saved. Any non-null passcodeValue gives
                // true and a missing one gives false. apply writes asynchronously, so a reader
                // right after may still see the old value.
                if (passcodeValue != null) {
                    prefs.edit().putBoolean("needPasscodeActivity", true).apply();
                } else {
                    prefs.edit().putBoolean("needPasscodeActivity", false).apply();
                }

                valuesManagement valuesManagement = com.zentelin.launcherios.features.launcher.lockscreen.valuesManagement.getInstance();
                valuesManagement.setIsScreenLock();


                // runThisApp is only overwritten when an item is running, so the last recorded
                // package survives a screen-off with nothing open.
                if (LauncherActivity.runningCurrentLauncherItem != null) {
                    valuesManagement.setRunThisApp(LauncherActivity.runningCurrentLauncherItem.packageName);
                }

                // These are static fields shared with LauncherActivity. Clearing
                // appLockPasswordSuccess means a passcode has to succeed again after every
                // screen-off.
                LauncherActivity.appLockStatus = true;
                LauncherActivity.screenIsOff = true;
                LauncherActivity.appLockPasswordSuccess = false;
                Log.i("BroadcastReceiver", "Screen OFF");
                Log.i("BroadcastReceiver", "appLockStatus: " + LauncherActivity.appLockPasswordSuccess);
                Log.i("BroadcastReceiver", "appLockStatus: " + LauncherActivity.appLockStatus);
                // A failure to send is logged in its own catch, so it never stops the
                // KeyguardActivity launch below.
                try {
                    Intent intentPassCodeFinished = new Intent("finishPasscodeActivity");
                    context.sendBroadcast(intentPassCodeFinished);
                    Log.d("viiivii", "Send Finished PasscodeActivity");
                } catch (Exception e) {
                    Log.d("viiivii", e.toString());
                }
                try {

                    // The comparison uses the simple class name of the activity iOSLauncher
                    // reports as current. If no current activity is recorded, getClass throws, and
                    // the empty catch skips the launch.
                    if (!iOSLauncher.getInstance().currentActivity.getClass().getSimpleName().equals("KeyguardActivity")) {

                        Intent keyguardActivity = new Intent(context, KeyguardActivity.class);
                        // Combined with CLEAR_TOP, REORDER_TO_FRONT brings an existing
                        // KeyguardActivity up instead of stacking a second one. NO_ANIMATION makes
                        // it appear without a transition.
                        keyguardActivity.addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        context.startActivity(keyguardActivity);
                    }

                } catch (Exception e) {

                }
                Log.d("RobinStatus", "1");

            } else if ((intent != null) && (intent.getAction().equals(Intent.ACTION_SCREEN_ON))) {

                Log.d("BroadcastReceiver", "Screen ON");
                LauncherActivity.screenIsOff = false;

                // The KeyguardManager here is the system keyguard, as distinct from the app's own
                // KeyguardActivity.
                KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                // The window flag and requestDismissKeyguard both cast the receiver's context to
                // Activity. With a non-Activity context the cast throws, and the outer catch ends
                // this branch.
                if (myKM.isKeyguardLocked()) {
                    Log.d("BroadcastReceiver", "Screen Locked");
                    //it is locked
                    ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                    //disable keyguard here.
                    dismissKeyguard(context);


                }

                // Asks the system to dismiss its keyguard for the activity. Both callbacks only
                // call super; a success is also logged, and an error is otherwise ignored.
                if (myKM != null) {
                    // Dismiss Keyguard
                    myKM.requestDismissKeyguard((Activity) context, new KeyguardManager.KeyguardDismissCallback() {
                        @Override
                        public void onDismissError() {
                            super.onDismissError();
                        }

                        @Override
                        public void onDismissSucceeded() {
                            super.onDismissSucceeded();
                            Log.d("BroadcastReceiver", "onDismissSucceeded");
                        }
                    });
                }

            }
        } catch (Exception e) {
            Log.i("BroadcastReceiver", "zzzzZZaaarrrrtttt:  " + e);
        }

    }

    /**
     * Subscribes only to window-state changes. It logs a component only when the package/class
     * pair resolves to a declared activity, so windows whose class is not an activity produce just
     * the raw debug line.
     */
    public static class MyAccessibilityService extends AccessibilityService {
        @Override
        protected void onServiceConnected() {
            super.onServiceConnected();

            AccessibilityServiceInfo info = new AccessibilityServiceInfo();
            info.eventTypes = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED;
            info.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;
            info.flags = AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS;
            setServiceInfo(info);
        }

        @Override
        public void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {

            Log.d("ABC-", accessibilityEvent.getPackageName() + " -- " + accessibilityEvent.getClassName());

            // Both names are required because ComponentName is built from them. A missing name
            // means the event is skipped after the debug log.
            if (accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                    && accessibilityEvent.getPackageName() != null
                    && accessibilityEvent.getClassName() != null) {
                ComponentName componentName = new ComponentName(
                        accessibilityEvent.getPackageName().toString(),
                        accessibilityEvent.getClassName().toString()
                );

                ActivityInfo activityInfo = tryGetActivity(componentName);
                boolean isActivity = activityInfo != null;
                if (isActivity) {
                    Log.i("recentAppRun", componentName.flattenToShortString());
                }
            }
        }

        /**
         * Turns NameNotFoundException into null, which is how onAccessibilityEvent tells a
         * non-activity class apart from an activity.
         */
        private ActivityInfo tryGetActivity(ComponentName componentName) {
            try {
                return getPackageManager().getActivityInfo(componentName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        @Override
        public void onInterrupt() {
        }
    }

    /**
     * FULL_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns the screen on when acquired. The lock is
     * taken with a 500 ms timeout and then released straight away rather than held for that time.
     */
    private void dismissKeyguard(Context context){
        @SuppressLint("InvalidWakeLockTag") PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if(pm!=null){
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK |
                            PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    "MyWakeLock");
            wl.acquire(500);
            wl.release();
        }
    }


}
