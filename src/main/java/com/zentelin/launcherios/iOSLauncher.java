/*
 * Keeps a static handle to the running application, set in onCreate. Because it registers itself
 * there for activity lifecycle callbacks, currentActivity holds whichever activity was last
 * created, started or resumed. Pause, stop and destroy leave the field unchanged, so it can still
 * point to an activity that has gone to the background or been destroyed. Both getInstance and
 * currentActivity are null until the application has been created.
 */
package com.zentelin.launcherios;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The application. It keeps the activity in front in currentActivity, which the screen receiver
 * and the notification repository read to know which screen shows.
 */
public class iOSLauncher extends Application implements Application.ActivityLifecycleCallbacks {
    private static iOSLauncher instance;
    public Activity currentActivity;

    public static iOSLauncher getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
