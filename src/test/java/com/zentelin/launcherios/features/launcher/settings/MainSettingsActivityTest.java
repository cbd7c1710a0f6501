/*
 * Drives the main settings hub and each screen it opens under Robolectric, checking rows, switches
 * and stored preferences. Before each test, two launchable apps are installed in the shadow
 * package manager, one flagged as a system app, and the hub is built. A row test taps a hub row,
 * reads the intent the hub tried to start, and builds the target activity from that intent.
 * Results are read back from the appSettings and passcode preferences and from the resource ids
 * behind switch images. A wallpaper-manager shadow records bitmaps instead of applying them.
 */
package com.zentelin.launcherios.features.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentelin.launcherios.Leaks;
import com.zentelin.launcherios.R;
import com.zentelin.launcherios.Touch;
import com.zentelin.launcherios.features.launcher.lockscreen.PasscodeActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MainSettingsActivityTest.RecordingWallpaperManager.class)
public class MainSettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences appSettings = app.getSharedPreferences("appSettings", 0);
    private final SharedPreferences passcode = app.getSharedPreferences("passcode", 0);
    /**
     * A new hub is built in openSettings for every test.
     */
    private MainSettingsActivity hub;

    @Before
    public void openSettings() {
        // Every MediaPlayer gets fake 50 ms media, so screens that play sounds work without real
        // files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(50, 0));
        installLauncherApp("com.example.mail", "Mail", 0);
        // Clock carries FLAG_SYSTEM, which the app detail test relies on to find its uninstall
        // button hidden.
        installLauncherApp("com.example.clock", "Clock", ApplicationInfo.FLAG_SYSTEM);
        hub = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
    }

    private void installLauncherApp(String pkg, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        // nonLocalizedLabel is the label the package manager returns for the app, which the list
        // and detail screens display.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        // Installing the package alone does not make it launchable. Its main activity also needs a
        // MAIN/LAUNCHER intent filter so launcher queries return it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    /** Taps a row of the hub and starts the screen it opens, as Android would. */
    private <T extends Activity> ActivityController<T> openRow(int row, Class<T> screen) {
        Touch.tap(Touch.reach(hub.findViewById(row)));
        Intent intent = shadowOf(hub).getNextStartedActivity();
        // Fails at once if the row opens a different screen from the one expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // Idling runs the work the new screen posted during setup before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static int shown(Activity activity, int id) {
        return shown(activity.findViewById(id));
    }

    private static int shown(View image) {
        // Returns the resource id the ImageView's drawable was created from, so switch states can
        // be compared with ids such as R.mipmap.switch_on and switch_off.
        return shadowOf(((ImageView) Touch.shown(image)).getDrawable()).getCreatedFromResId();
    }

    private static String started(Activity activity, int id) {
        Touch.tap(activity.findViewById(id));
        // Taps the view and returns the action of the intent it started, for rows that open system
        // settings screens.
        return shadowOf(activity).getNextStartedActivity().getAction();
    }

    @Test
    public void rowsOpenTheirScreensAndFaceIdAsksForAStoredPasscode() {
        openRow(R.id.notificationSettings, NotificationSettingsActivity.class);
        openRow(R.id.soundSettings, RingtonesActivity.class);
        openRow(R.id.emergencySettings, SOSSettingsActivity.class);
        openRow(R.id.btnSystemPermission, PermissionsActivity.class);
        // With no passcode stored, the face row opens the face settings directly.
        openRow(R.id.faceSettings, FaceIDPasscodeActivity.class);
        // Once a passcode exists, the same row starts SetPasscodeActivity with isForCheck. Typing
        // the right code there forwards to the face settings.
        passcode.edit().putString("passcodeValue", "123456").apply();
        Touch.tap(Touch.reach(hub.findViewById(R.id.faceSettings)));
        Intent check = shadowOf(hub).getNextStartedActivity();
        assertTrue(check.getBooleanExtra("isForCheck", false));
        SetPasscodeActivity ask = Robolectric.buildActivity(SetPasscodeActivity.class, check).setup().get();
        SetPasscodeActivityTest.type(ask, "123456");
        assertEquals(FaceIDPasscodeActivity.class.getName(), shadowOf(ask).getNextStartedActivity().getComponent().getClassName());
        Touch.tap(Touch.reach(hub.findViewById(R.id.backToHome)));
        assertTrue(hub.isFinishing());
    }

    @Test
    public void appListOpensAppDetailWhoseSwitchSilencesTheApp() {
        RecyclerView list = hub.findViewById(R.id.listApps);
        // The two apps installed in setUp give two rows, with Clock at position 0 and Mail at
        // position 1.
        assertEquals(2, list.getAdapter().getItemCount());
        View mailRow = Touch.reach(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("Mail", ((TextView) Touch.shown(mailRow.findViewById(R.id.appName))).getText().toString());
        Touch.tap(mailRow);
        Intent detail = shadowOf(hub).getNextStartedActivity();
        assertEquals("com.example.mail", detail.getStringExtra("packageName"));

        AppDetailActivity mail = Robolectric.buildActivity(AppDetailActivity.class, detail).setup().get();
        assertEquals("Mail", ((TextView) Touch.shown(mail.findViewById(R.id.appName))).getText().toString());
        Touch.tap(mail.findViewById(R.id.btnNotification));
        // The switch writes false under "NotificationOffOn" followed by the package name. The
        // default of true makes the assert fail if nothing was written.
        assertFalse(appSettings.getBoolean("NotificationOffOncom.example.mail", true));
        assertEquals(R.mipmap.switch_off, shown(mail, R.id.btnNotification));
        // App info opens the system app-details screen, and uninstall sends ACTION_DELETE.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(mail, R.id.btnAppInfo));
        assertEquals(Intent.ACTION_DELETE, started(mail, R.id.btnUninstall));

        Touch.tap(Touch.reach(list.findViewHolderForAdapterPosition(0).itemView));
        AppDetailActivity clock = Robolectric.buildActivity(AppDetailActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // Clock is a system app, so its detail screen hides uninstall.
        assertFalse(clock.findViewById(R.id.btnUninstall).isShown());

        // With the row above it removed, the mail row still opens its own app.
        ((RecyclerViewAppsAdapter) list.getAdapter()).removeItem(0);
        // Idling for a second lets the list settle after the removal before the row at position 0
        // is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Touch.tap(Touch.reach(list.findViewHolderForAdapterPosition(0).itemView));
        // The Mail row was bound at position 1 and now sits at 0, yet it must still open Mail.
        assertEquals("com.example.mail", shadowOf(hub).getNextStartedActivity().getStringExtra("packageName"));
    }

    @Test
    public void notificationSwitchesFlipAndTheSoundRowShowsTheRingtone() {
        appSettings.edit().putString("bell", "chord.mp3").apply();
        NotificationSettingsActivity screen = openRow(R.id.notificationSettings, NotificationSettingsActivity.class).get();
        // A bell of chord.mp3 is shown by its name, Chord.
        assertEquals("Chord", ((TextView) Touch.shown(screen.findViewById(R.id.selectedSound))).getText().toString());
        int[] switches = {R.id.btnNotificationLockscreen, R.id.btnMusicLockscreen, R.id.btnPhoto, R.id.btnTitle, R.id.btnMessage};
        // Each switch is paired by index with the appSettings key it writes, so both arrays must
        // stay the same length and order.
        String[] keys = {"lockscreen", "musicplayer", "userphoto", "usertitle", "usermessage"};
        for (int i = 0; i < switches.length; i++) {
            // Each switch is tapped twice: first to false with the off image, then back to true.
            // The getBoolean defaults are the opposite of the expected value, so an unwritten key
            // fails.
            Touch.tap(screen.findViewById(switches[i]));
            assertFalse(keys[i], appSettings.getBoolean(keys[i], true));
            assertEquals(R.mipmap.switch_off, shown(screen, switches[i]));
            Touch.tap(screen.findViewById(switches[i]));
            assertTrue(appSettings.getBoolean(keys[i], false));
        }
        Touch.tap(screen.findViewById(R.id.chooseSound));
        assertEquals(RingtonesActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingASoundStoresItPlaysItAndChecksOnlyItsRow() throws Exception {
        List<DataSource> played = new ArrayList<>();
        // Each asset descriptor becomes a data source keyed by its start offset, so a played asset
        // is recognised by comparing it with that asset's offset.
        DataSource.setFileDescriptorTransform((fd, offset) -> "offset:" + offset);
        // Records the source of every MediaPlayer the screen prepares, so the last entry is the
        // sound just played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(50, 0);
        });
        ActivityController<RingtonesActivity> screen = openRow(R.id.soundSettings, RingtonesActivity.class);
        RingtonesActivity sounds = screen.get();
        // The reng3 row stores chord.mp3, plays it, and checks chk3 while chk1 stays unchecked.
        Touch.tap(sounds.findViewById(R.id.reng3));
        assertEquals("chord.mp3", appSettings.getString("bell", null));
        long chord = app.getAssets().openFd("chord.mp3").getStartOffset();
        assertEquals(DataSource.toDataSource("offset:" + chord), played.get(played.size() - 1));
        assertEquals(R.mipmap.xh_checked, shown(sounds, R.id.chk3));
        assertEquals(R.mipmap.xh_uncheck, shown(sounds, R.id.chk1));
        // Picking reng9 stores note.mp3 and unchecks chk3, so only one row is checked at a time.
        Touch.tap(Touch.reach(sounds.findViewById(R.id.reng9)));
        assertEquals("note.mp3", appSettings.getString("bell", null));
        assertEquals(R.mipmap.xh_uncheck, shown(sounds, R.id.chk3));

        // Leaving the screen stops the preview.
        screen.pause().stop().destroy();
        // sounds.mp is the screen's preview player. END is the state a MediaPlayer enters once
        // released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sounds.mp).getState());
    }

    @Test
    public void leavingEachSettingsScreenLetsGoOfItsSignalListener() {
        List<ActivityController<? extends Activity>> screens = new ArrayList<>();
        screens.add(openRow(R.id.notificationSettings, NotificationSettingsActivity.class));
        screens.add(openRow(R.id.soundSettings, RingtonesActivity.class));
        screens.add(openRow(R.id.emergencySettings, SOSSettingsActivity.class));
        screens.add(openRow(R.id.btnSystemPermission, PermissionsActivity.class));
        screens.add(openRow(R.id.faceSettings, FaceIDPasscodeActivity.class));
        screens.add(openRow(R.id.wallpaperSettings, WallpapersActivity.class));
        // The app detail screen is built directly with packageName and appName extras, because no
        // hub row opens it.
        screens.add(Robolectric.buildActivity(AppDetailActivity.class,
                new Intent().putExtra("packageName", "com.example.mail").putExtra("appName", "Mail")).setup());
        for (ActivityController<? extends Activity> screen : screens) {
            Class<?> kind = screen.get().getClass();
            screen.pause().stop().destroy();
            // After full teardown, Leaks.heldBy must give an empty list for that class. The simple
            // name labels any failure.
            assertEquals(kind.getSimpleName(), Collections.emptyList(), Leaks.heldBy(kind));
        }
    }

    @Test
    public void permissionRowsShowTheirGrantsAndOpenSettings() {
        // Camera is granted and phone is not, so their switches show on and off.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PermissionsActivity screen = openRow(R.id.btnSystemPermission, PermissionsActivity.class).get();
        assertEquals(R.mipmap.switch_on, shown(screen, R.id.btnCamera));
        assertEquals(R.mipmap.switch_off, shown(screen, R.id.btnPhone));
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started(screen, R.id.btnAppearOnTop));
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", started(screen, R.id.btnNotification));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(screen, R.id.btnCamera));
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started(screen, R.id.btnWriteSetting));
    }

    @Test
    public void sosSwitchAndNumberReachThePasscodeScreen() {
        ActivityController<SOSSettingsActivity> sos = openRow(R.id.emergencySettings, SOSSettingsActivity.class);
        // The SOS switch writes sos as true to the passcode preferences.
        Touch.tap(sos.get().findViewById(R.id.btnSOSSwitch));
        assertTrue(passcode.getBoolean("sos", false));
        ((EditText) Touch.shown(sos.get().findViewById(R.id.inpNumber))).setText("112");
        // The number is read back only after pause, the point at which the screen is expected to
        // save it.
        sos.pause();
        assertEquals("112", passcode.getString("sosnumber", null));

        passcode.edit().putString("passcodeValue", "123456").apply();
        // With SOS on and a passcode stored, the lock screen offers the emergency call button.
        Touch.shown(PasscodeActivityTest.unlockFromLockScreenAndIdle().findViewById(R.id.callEMG));
    }

    @Test
    public void pagingThroughTheWallpapersShowsEachAndSetsTheOneShown() {
        Touch.tap(Touch.reach(hub.findViewById(R.id.wallpaperSettings)));
        Intent intent = shadowOf(hub).getNextStartedActivity();
        WallpapersActivity screen = Robolectric.buildActivity(WallpapersActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = screen.findViewById(R.id.recyclerView);
        // The pager holds 18 wallpapers, and the loop below checks the first five.
        assertEquals(18, pages.getAdapter().getItemCount());
        LinearLayoutManager pager = (LinearLayoutManager) pages.getLayoutManager();
        // On page n, position n-1 is the first fully visible item and shows wallN in both the lock
        // and home previews. A 150-pixel leftward drag, idled for a second, moves to the next
        // page.
        for (int page = 1; page <= 5; page++) {
            assertEquals(page - 1, pager.findFirstCompletelyVisibleItemPosition());
            View shown = pager.findViewByPosition(page - 1);
            // Looks up wall1 to wall5 by name in the mipmap resources.
            int wallpaper = app.getResources().getIdentifier("wall" + page, "mipmap", app.getPackageName());
            assertEquals(wallpaper, shown(shown.findViewById(R.id.wallLock)));
            assertEquals(wallpaper, shown(shown.findViewById(R.id.wallMain)));
            assertNotNull(((ImageView) Touch.shown(shown.findViewById(R.id.iconsView))).getDrawable());
            if (page < 5) {
                Touch.drag(pages, -150, 0);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
        }

        // The static flag is reset so only this selection can set it.
        MainSettingsActivity.wallpaperIsChanged = false;
        Touch.tap(screen.findViewById(R.id.selectWallpaper));
        // Idling two seconds gives the wallpaper work time to run before the screen and the
        // recorder are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(MainSettingsActivity.wallpaperIsChanged);
        assertTrue(screen.isFinishing());
        // The shown page is wall5, and wall5b must be set for both lock and home. The bitmaps are
        // compared by top-left pixel because they are separate objects.
        Bitmap wall5b = BitmapFactory.decodeResource(app.getResources(), R.mipmap.wall5b);
        for (int which : new int[]{WallpaperManager.FLAG_LOCK, WallpaperManager.FLAG_SYSTEM}) {
            assertEquals(wall5b.getPixel(0, 0), RecordingWallpaperManager.wallpapers.get(which).getPixel(0, 0));
        }
    }

    /** Robolectric 4.18.1's own wallpaper shadow needs an SDK 36 class, so this one records instead. */
    @Implements(WallpaperManager.class)
    public static class RecordingWallpaperManager {
        /**
         * Keyed by FLAG_LOCK or FLAG_SYSTEM. Each key holds the last bitmap set for that target.
         */
        static final Map<Integer, Bitmap> wallpapers = new HashMap<>();

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
            // The bitmap is stored under every flag present in which. For example, FLAG_SYSTEM |
            // FLAG_LOCK puts it under both keys.
            for (int flag : new int[]{WallpaperManager.FLAG_LOCK, WallpaperManager.FLAG_SYSTEM}) {
                if ((which & flag) != 0) {
                    wallpapers.put(flag, bitmap);
                }
            }
            // Reports a non-zero wallpaper id to the caller.
            return 1;
        }
    }
}
