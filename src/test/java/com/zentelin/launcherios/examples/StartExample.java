/*
 * Builds the launcher with a HOME intent, as the system starts it, and prints the activity the
 * application records as in front. It then sends a screen-off broadcast and runs the main looper
 * so the receiver acts. Next it takes the activity the launcher asked to start and builds it as a
 * KeyguardActivity. Finally it prints the new front activity and the date on its lock screen.
 */
package com.zentelin.launcherios.examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zentelin.launcherios.R;
import com.zentelin.launcherios.features.launcher.LauncherActivity;
import com.zentelin.launcherios.features.launcher.lockscreen.KeyguardActivity;
import com.zentelin.launcherios.iOSLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does for the HOME screen, turns the screen off and prints what shows.
 * Run with: mvn -B -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, home).setup().get();
        System.out.println("In front: " + iOSLauncher.getInstance().currentActivity.getClass().getSimpleName());

        launcher.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records the intent. Building it on the next line is what creates the
        // keyguard and makes it the current activity.
        Intent lock = shadowOf(launcher).getNextStartedActivity();
        Activity keyguard = Robolectric.buildActivity(KeyguardActivity.class, lock).setup().get();
        System.out.println("Screen off, in front: " + iOSLauncher.getInstance().currentActivity.getClass().getSimpleName());
        System.out.println("Lock screen date: " + ((TextView) keyguard.findViewById(R.id.currentDate)).getText());
    }
}
