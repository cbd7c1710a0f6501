/*
 * Drives LauncherActivity under Robolectric from a HOME intent. It checks the layout, the
 * screen-off and screen-on handling, the launch of an app left to open after unlock, and the
 * swipe-down gestures at the top of the home screen. Several checks read or set static fields of
 * LauncherActivity, which outlive a single test's activities. Each test therefore sets them just
 * before, or reads them just after, its own action.
 */
package com.zentelin.launcherios.features.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.zentelin.launcherios.R;
import com.zentelin.launcherios.Touch;
import com.zentelin.launcherios.features.launcher.lockscreen.KeyguardActivity;
import com.zentelin.launcherios.features.launcher.settings.ControlCenterActivity;
import com.zentelin.launcherios.iOSLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private ActivityController<LauncherActivity> launchHome() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // setup runs create, start, post-create, resume and visible, so the activity is in front
        // when it is returned.
        return Robolectric.buildActivity(LauncherActivity.class, home).setup();
    }

    @Test
    public void startShowsHomeLayoutAndIsCurrentActivity() {
        LauncherActivity activity = launchHome().get();
        assertNotNull(activity.findViewById(R.id.workspace));
        assertNotNull(activity.findViewById(R.id.pages_container));
        assertSame(activity, iOSLauncher.getInstance().currentActivity);
    }

    @Test
    public void screenOffStartsKeyguardAndScreenOnClearsScreenOff() {
        LauncherActivity activity = launchHome().get();
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The broadcast is delivered through the paused main looper, so the receiver only runs
        // once the looper is idled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(LauncherActivity.screenIsOff);
        assertTrue(LauncherActivity.appLockStatus);
        // Robolectric records the intent the activity asked to start without starting the
        // keyguard.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(KeyguardActivity.class.getName(), started.getComponent().getClassName());

        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!LauncherActivity.screenIsOff);
    }

    @Test
    public void resumingOpensTheAppLeftToOpenAfterUnlock() {
        ComponentName app = new ComponentName("com.example.mail", "com.example.mail.Main");
        // Registered as a launcher activity so the package resolves. The second half uses an
        // unregistered package to show that nothing is started then.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, launcher);

        ActivityController<LauncherActivity> controller = launchHome();
        // Pausing first lets resume run again, and resume is where the pending package is read.
        controller.pause();
        LauncherActivity.packageNameOpenAfterUnlock = "com.example.mail";
        controller.resume();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("com.example.mail", started.getComponent().getPackageName());
        // The pending name is cleared once it has been used, and the started app is kept as
        // runningCurrentLauncherItem.
        assertNull(LauncherActivity.packageNameOpenAfterUnlock);
        assertEquals("com.example.mail", LauncherActivity.runningCurrentLauncherItem.packageName);

        controller.pause();
        LauncherActivity.packageNameOpenAfterUnlock = "com.example.none";
        controller.resume();
        // A package that does not resolve starts nothing, yet its pending name is still cleared.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertNull(LauncherActivity.packageNameOpenAfterUnlock);
    }

    @Test
    public void aSwipeDownFromTheTopOpensTheNotificationCentreOnTheLeftAndTheControlCentreOnTheRight() {
        LauncherActivity activity = launchHome().get();
        View home = Touch.shown(activity.findViewById(R.id.workspace));
        int[] top = new int[2];
        home.getLocationInWindow(top);
        // Moving 40 pixels in from each side of the workspace puts the two gestures in its left
        // and right halves.
        int left = top[0] + 40;
        int right = top[0] + home.getWidth() - 40;

        // Starts 10 pixels below the workspace top and drags 390 pixels down.
        Touch.gesture(home.getRootView(), left, top[1] + 10, left, top[1] + 400);
        Intent centre = shadowOf(activity).getNextStartedActivity();
        assertEquals(KeyguardActivity.class.getName(), centre.getComponent().getClassName());
        // The notification centre is the keyguard started with this extra set.
        assertTrue(centre.getBooleanExtra("isFromNotificationCenter", false));

        Touch.gesture(home.getRootView(), right, top[1] + 10, right, top[1] + 400);
        assertEquals(ControlCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The same 400-pixel downward drag, started 300 pixels below the top, opens nothing, so
        // only a drag from near the top counts.
        Touch.gesture(home.getRootView(), left, top[1] + 300, left, top[1] + 700);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
