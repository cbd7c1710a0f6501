/*
 * Drives KeyguardActivity, the lock screen, under Robolectric. Notifications are stored through
 * SqliteManager, fake apps and cameras are installed on the shadow package and camera managers,
 * and touches go through Touch so that only views actually shown can be reached. The tests cover
 * the date and battery line, opening, swiping and clearing the notification list, the flashlight,
 * unlocking with and without a stored passcode, and the notification centre entry. They also cover
 * rows of uninstalled apps, a disabled list and the camera button. Before each test, the list
 * flags and LauncherActivity's pending app are reset and two apps are installed.
 */
package com.zentelin.launcherios.features.launcher.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelin.launcherios.R;
import com.zentelin.launcherios.Touch;
import com.zentelin.launcherios.features.launcher.LauncherActivity;
import com.zentelin.launcherios.features.notification.SqliteManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class KeyguardActivityTest {
    /**
     * The Robolectric application, used for preferences, broadcasts and system services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void installApps() {
        // The lock screen's list state is static and outlives each test's screens.
        KeyguardActivity.isExpanded = false;
        KeyguardActivity.hideShadow = false;
        // Several tests assert on the package left to open after unlock, so a value left by an
        // earlier test would mislead them.
        LauncherActivity.packageNameOpenAfterUnlock = null;
        // Chat and mail are the packages the stored notifications come from. The removed-app test
        // uses a package that is deliberately not installed.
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

    /**
     * Starts the lock screen with these flags and merges any extras, such as
     * isFromNotificationCenter. The looper is idled so posted work has run before the test looks
     * at the screen.
     */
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

    /** A finger swipe up from the "Swipe up to unlock" line. */
    static void swipeUp(KeyguardActivity keyguard) {
        // Drags 300 pixels up from the centre of the swipe line. Touch fails if that line is not
        // shown.
        Touch.drag(keyguard.findViewById(R.id.swipeUnlock), 0, -300);
    }

    private static String textAt(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position with no laid-out row, so an
        // unbound row ends in a NullPointerException. A title that is not on screen fails through
        // Touch.shown.
        View row = Touch.shown(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.titleContent));
        return ((TextView) row).getText().toString();
    }

    private SqliteManager storeOlderChatAndNewerMail() {
        // Times are stored as text in milliseconds. Mail is 60000 ms newer than chat, which fixes
        // the newest-first order that later tests expect.
        long now = System.currentTimeMillis();
        SqliteManager db = new SqliteManager(app);
        db.addNewNotification("com.example.chat", "Older", "", "k1", "hello", String.valueOf(now - 60000));
        db.addNewNotification("com.example.mail", "Newer", "", "k2", "mail", String.valueOf(now));
        return db;
    }

    @Test
    public void showsDateStatusBarAndNotificationsNewestFirstOpensTheListAndDeletesThem() {
        SqliteManager db = storeOlderChatAndNewerMail();

        // Sent as sticky, so the level 80 is already there when the lock screen registers for
        // battery changes, and the status bar shows 80%.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80));
        KeyguardActivity activity = startLockScreen(null).get();
        // The pattern gives the full weekday, the day without a leading zero and the full month
        // name, all in English.
        String today = new SimpleDateFormat("EEEE, d MMMM", new Locale("en")).format(new Date());
        assertEquals(today, ((TextView) Touch.shown(activity.findViewById(R.id.currentDate))).getText().toString());
        assertEquals("80%", ((TextView) Touch.shown(activity.findViewById(R.id.batterPercentage))).getText().toString());

        // Closed, the list shows the newest card; a drag on it opens the whole list.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter holds both notifications, though only the newest card shows while the list
        // is closed.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Newer", textAt(list, 0));
        // A short upward drag of 60 pixels on the closed list opens it. A second of idling lets
        // its animation finish.
        Touch.drag(list, 0, -60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(KeyguardActivity.isExpanded);
        // Row 1 can only be read once the list is open, because textAt requires the row to be
        // shown.
        assertEquals("Older", textAt(list, 1));

        // A swipe to the side on the first card removes it from the list and the database.
        Touch.drag(list.findViewHolderForAdapterPosition(0).itemView, -300, 0);
        // The 300-pixel leftward drag on row 0, the newer mail card, leaves only chat under key
        // k1, in both the adapter and the database.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, db.readNotifications().size());
        assertEquals("k1", db.readNotifications().get(0).getNotificationKey());

        // The centre's X offers "Clear", which empties both.
        Touch.tap(activity.findViewById(R.id.btnXCloseNotification));
        // Clear is tapped after the X, since Touch requires the button to be shown.
        Touch.tap(activity.findViewById(R.id.btnClearAllNotification));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, db.readNotifications().size());
    }

    @Test
    public void flashlightButtonTogglesTheTorch() throws Exception {
        // One camera with id 0 and default characteristics gives the torch a camera to act on.
        CameraManager cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        KeyguardActivity activity = startLockScreen(null).get();
        // Tapping twice checks that the button toggles the torch rather than only turning it on.
        Touch.tap(activity.findViewById(R.id.btnFlashlight));
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        Touch.tap(activity.findViewById(R.id.btnFlashlight));
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void swipeUpUnlocksOrAsksForTheStoredPasscode() {
        KeyguardActivity activity = startLockScreen(null).get();
        // With no passcode stored, the swipe finishes the lock screen, marks the screen unlocked
        // and starts nothing.
        swipeUp(activity);
        assertTrue(activity.isFinishing());
        assertFalse(valuesManagement.getInstance().getStatusScreenLock());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // apply updates the in-memory preferences at once, so the next lock screen already sees
        // the passcode.
        app.getSharedPreferences("passcode", 0).edit().putString("passcodeValue", "123456").apply();
        KeyguardActivity locked = startLockScreen(null).get();
        swipeUp(locked);
        assertTrue(locked.isFinishing());
        // With a passcode stored, the swipe still finishes this screen but hands over to
        // PasscodeActivity.
        assertEquals(PasscodeActivity.class.getName(),
                shadowOf(locked).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationCentreOpensExpandedAndUnlocked() {
        // Marks the screen as locked first, so the next assertions show that entering through the
        // centre unlocks it.
        valuesManagement.getInstance().setIsScreenLock();
        new SqliteManager(app).addNewNotification("com.example.chat", "Hi", "", "k1", "hello",
                String.valueOf(System.currentTimeMillis()));
        Intent extras = new Intent().putExtra("isFromNotificationCenter", true);
        KeyguardActivity activity = startLockScreen(extras).get();
        assertFalse(valuesManagement.getInstance().getStatusScreenLock());
        // Opened from the centre, the list is already open, its heading shows, and the bottom line
        // reads as a dismiss hint.
        assertTrue(KeyguardActivity.isExpanded);
        Touch.shown(activity.findViewById(R.id.tvNotificationCentre));
        assertEquals("Hi", textAt(activity.findViewById(R.id.recyclerView), 0));
        assertEquals("Swipe up to dismiss", ((TextView) Touch.shown(activity.findViewById(R.id.swipeUnlock))).getText().toString());
    }

    @Test
    public void aRowTappedAfterARowAboveItWasRemovedOpensItsOwnApp() {
        storeOlderChatAndNewerMail();
        KeyguardActivity activity = startLockScreen(new Intent().putExtra("isFromNotificationCenter", true)).get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ((RecyclerViewNotificationAdapter) list.getAdapter()).removeItem(0);
        // Removing row 0, the newer mail, through the adapter moves chat up to position 0. The
        // idle lets the removal settle before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The tap on the row now at 0 must open chat, not mail, which was at 0 before the removal.
        Touch.tap(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("com.example.chat", LauncherActivity.packageNameOpenAfterUnlock);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNotificationOfAnAppSinceRemovedShowsItsPackageName() {
        // The package is not installed, so the row's title shows the package name even though a
        // title text was stored.
        new SqliteManager(app).addNewNotification("com.example.gone", "", "photo", "k1", "bye",
                String.valueOf(System.currentTimeMillis()));
        KeyguardActivity activity = startLockScreen(null).get();
        assertEquals("com.example.gone", textAt(activity.findViewById(R.id.recyclerView), 0));
    }

    @Test
    public void withTheListTurnedOffARefreshAndLeavingTheNotificationCentreKeepWorking() {
        // Turns the lock screen list off through the lockscreen setting in appSettings, before the
        // screen starts.
        app.getSharedPreferences("appSettings", 0).edit().putBoolean("lockscreen", false).apply();
        ActivityController<KeyguardActivity> centre = startLockScreen(new Intent().putExtra("isFromNotificationCenter", true));
        // A refresh broadcast and a pause must both complete without a list adapter. The final
        // check confirms that no adapter was ever set.
        app.sendBroadcast(new Intent("refreshNotificationList"));
        shadowOf(Looper.getMainLooper()).idle();
        centre.pause();
        assertNull(((RecyclerView) centre.get().findViewById(R.id.recyclerView)).getAdapter());
    }

    @Test
    public void theCameraButtonUnlocksAndLeavesTheCameraAppToOpen() {
        // No app answers the image capture intent yet, so the tap only unlocks and leaves no
        // package pending.
        KeyguardActivity noCamera = startLockScreen(null).get();
        Touch.tap(noCamera.findViewById(R.id.btnCamera));
        assertTrue(noCamera.isFinishing());
        assertNull(LauncherActivity.packageNameOpenAfterUnlock);

        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Shoot";
        // Registers a camera app for the capture intent. Its package is what the next tap leaves
        // to open after unlock.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        KeyguardActivity activity = startLockScreen(null).get();
        Touch.tap(activity.findViewById(R.id.btnCamera));
        assertTrue(activity.isFinishing());
        assertEquals("com.example.camera", LauncherActivity.packageNameOpenAfterUnlock);
    }
}
