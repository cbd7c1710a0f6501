package com.zentelin.launcherios.features.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zentelin.launcherios.databinding.ActivityMainBinding;
import com.zentelin.launcherios.features.launcher.lockscreen.valuesManagement;
import com.zentelin.launcherios.features.launcher.services.LockScreenReceiver;

/**
 * The home screen. It listens for the screen going off and on, which brings up the lock screen,
 * and opens the app that the lock screen left to open once the device is unlocked.
 */
public class LauncherActivity extends AppCompatActivity {
    public static boolean appLockStatus = false;
    public static boolean screenIsOff = false;
    public static boolean appLockPasswordSuccess = false;
    public static String packageNameOpenAfterUnlock = null;
    /**
     * The app the launcher last opened for the user.
     */
    public static ApplicationInfo runningCurrentLauncherItem = null;

    private BroadcastReceiver screenReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityMainBinding.inflate(getLayoutInflater()).getRoot());

        // Screen on and off reach only receivers registered at run time. LockScreenReceiver casts
        // its context to Activity, so it is handed this activity itself.
        final LockScreenReceiver lockScreenReceiver = new LockScreenReceiver();
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                lockScreenReceiver.onReceive(LauncherActivity.this, intent);
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(screenReceiver, filter);

        // The control centre's calculator button opens the calculator found here.
        ResolveInfo calculator = getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALCULATOR), 0);
        if (calculator != null) {
            valuesManagement.getInstance().setCalculatorPackageName(calculator.activityInfo.packageName);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String packageName = packageNameOpenAfterUnlock;
        if (packageName != null) {
            packageNameOpenAfterUnlock = null;
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                try {
                    runningCurrentLauncherItem = getPackageManager().getApplicationInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                startActivity(launchIntent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(screenReceiver);
    }
}
