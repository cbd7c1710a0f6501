package com.zentelin.launcherios.features.launcher.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zentelin.launcherios.R;
import com.zentelin.launcherios.features.notification.SqliteManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class KeyguardActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void installApps() {
        installApps("com.example.chat", "com.example.mail");
    }

    /** Installs apps with an icon, as the notification rows show them. */
    public static void installApps(String... packages) {
        Context app = RuntimeEnvironment.getApplication();
        for (String pkg : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
            shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable(Color.BLUE));
        }
    }

    static ActivityController<KeyguardActivity> startLockScreen(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeyguardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<KeyguardActivity> controller = Robolectric.buildActivity(KeyguardActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static void swipe(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    private String textAt(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.titleContent)).getText().toString();
    }

    @Test
    public void showsDateStatusBarAndNotificationsNewestFirstAndDeletesThem() throws Exception {
        long now = System.currentTimeMillis();
        SqliteManager db = new SqliteManager(app);
        db.addNewNotification("com.example.chat", "Older", "", "k1", "hello", String.valueOf(now - 60000));
        db.addNewNotification("com.example.mail", "Newer", "", "k2", "mail", String.valueOf(now));

        KeyguardActivity activity = startLockScreen(null).get();
        String today = new SimpleDateFormat("EEEE, d MMMM", new Locale("en")).format(new Date());
        assertEquals(today, ((TextView) activity.findViewById(R.id.currentDate)).getText().toString());
        assertNotNull(activity.findViewById(R.id.batterPercentage));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Newer", textAt(list, 0));
        assertEquals("Older", textAt(list, 1));

        // A swipe on the first row removes it from the list and the database.
        Field callbackField = ItemTouchHelper.class.getDeclaredField("mCallback");
        callbackField.setAccessible(true);
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        ((ItemTouchHelper.Callback) callbackField.get(helper)).onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, db.readNotifications().size());
        assertEquals("k1", db.readNotifications().get(0).getNotificationKey());

        // "Clear all" empties both.
        activity.findViewById(R.id.btnXCloseNotification).performClick();
        activity.findViewById(R.id.btnClearAllNotification).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, db.readNotifications().size());
    }

    @Test
    public void flashlightButtonTogglesTheTorch() throws Exception {
        CameraManager cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        KeyguardActivity activity = startLockScreen(null).get();
        activity.findViewById(R.id.btnFlashlight).performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        activity.findViewById(R.id.btnFlashlight).performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void swipeUpUnlocksOrAsksForTheStoredPasscode() {
        KeyguardActivity activity = startLockScreen(null).get();
        swipe(activity.findViewById(R.id.keyguardPanel), 400, 100);
        assertTrue(activity.isFinishing());
        assertFalse(valuesManagement.getInstance().getStatusScreenLock());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        app.getSharedPreferences("passcode", 0).edit().putString("passcodeValue", "123456").apply();
        KeyguardActivity locked = startLockScreen(null).get();
        swipe(locked.findViewById(R.id.keyguardPanel), 400, 100);
        assertTrue(locked.isFinishing());
        assertEquals(PasscodeActivity.class.getName(),
                shadowOf(locked).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationCentreOpensExpandedAndUnlocked() {
        valuesManagement.getInstance().setIsScreenLock();
        new SqliteManager(app).addNewNotification("com.example.chat", "Hi", "", "k1", "hello",
                String.valueOf(System.currentTimeMillis()));
        Intent extras = new Intent().putExtra("isFromNotificationCenter", true);
        KeyguardActivity activity = startLockScreen(extras).get();
        assertFalse(valuesManagement.getInstance().getStatusScreenLock());
        assertTrue(KeyguardActivity.isExpanded);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.panelNotificationCenter).getVisibility());
        assertEquals("Swipe up to dismiss", ((TextView) activity.findViewById(R.id.swipeUnlock)).getText().toString());
    }
}
