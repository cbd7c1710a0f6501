package com.zentelin.launcherios.features.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zentelin.launcherios.databinding.ActivityMainBinding;
import com.zentelin.launcherios.features.launcher.lockscreen.KeyguardActivity;
import com.zentelin.launcherios.features.launcher.lockscreen.valuesManagement;
import com.zentelin.launcherios.features.launcher.services.LockScreenReceiver;
import com.zentelin.launcherios.features.launcher.settings.ControlCenterActivity;

/**
 * The home screen. It listens for the screen going off and on, which brings up the lock screen,
 * and opens the app that the lock screen left to open once the device is unlocked. A swipe down
 * from its top opens the notification centre on the left half and the control centre on the right.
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
        final View home = ActivityMainBinding.inflate(getLayoutInflater()).getRoot();
        setContentView(home);
        final GestureDetector pullDown = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                // Only a mostly downward swipe that starts in the top tenth counts.
                if (down == null || down.getY() > home.getHeight() / 10f
                        || up.getY() - down.getY() < Math.abs(up.getX() - down.getX())) {
                    return false;
                }
                if (down.getX() < home.getWidth() / 2f) {
                    startActivity(new Intent(LauncherActivity.this, KeyguardActivity.class).putExtra("isFromNotificationCenter", true));
                } else {
                    startActivity(new Intent(LauncherActivity.this, ControlCenterActivity.class));
                }
                return true;
            }
        });
        home.setOnTouchListener((view, event) -> pullDown.onTouchEvent(event));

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
