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
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.zentelin.launcherios.R;
import com.zentelin.launcherios.features.launcher.lockscreen.KeyguardActivity;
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
        return Robolectric.buildActivity(LauncherActivity.class, home).setup();
    }

    @Test
    public void startShowsHomeLayoutAndIsCurrentActivity() {
        LauncherActivity activity = launchHome().get();
        assertNotNull(activity.findViewById(R.id.workspace));
        assertNotNull(activity.findViewById(R.id.pages_container));
        assertSame(activity, iOSLauncher.getInstance().currentActivity);
    }
}
