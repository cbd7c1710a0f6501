/*
 * Robolectric tests cover the control centre screen. Tile backgrounds must follow the airplane,
 * Wi-Fi, Bluetooth and rotation state set before opening, and tapping a tile must start the
 * matching settings action or component. Other tests check that the flashlight toggles the torch,
 * that the app buttons find fake apps installed through the package manager shadow, and that
 * sliders write brightness and volume or ask for write permission. Further tests cover the media
 * panel, battery broadcasts and the swipe to close. The media tests reuse MediaPanelTest's helpers
 * and share its singleton setup, so the @After hook calls forget to clear it. Each open builds a
 * fresh activity, so state written between opens is read anew.
 */
package com.zentelin.launcherios.features.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.session.PlaybackState;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.AlarmClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.TextView;

import com.zentelin.launcherios.Leaks;
import com.zentelin.launcherios.R;
import com.zentelin.launcherios.Touch;
import com.zentelin.launcherios.features.launcher.LauncherActivity;
import com.zentelin.launcherios.features.launcher.lockscreen.MediaPanelTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ControlCenterActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Only the media tests set this. forget accepts it null.
     */
    private MediaSessionCompat session;

    @After
    public void release() {
        // Clears the MediaControllerHelper singleton and releases any session, the same teardown
        // MediaPanelTest uses.
        MediaPanelTest.forget(session);
    }

    private ControlCenterActivity open() {
        return opened().get();
    }

    private ActivityController<ControlCenterActivity> opened() {
        // An explicit component, so the activity is built with the same intent form a launch would
        // give.
        Intent intent = new Intent().setComponent(new ComponentName(app, ControlCenterActivity.class));
        ActivityController<ControlCenterActivity> panel = Robolectric.buildActivity(ControlCenterActivity.class, intent).setup();
        // Runs work posted during setup, such as listener registration or first reads, before a
        // test checks the views.
        shadowOf(Looper.getMainLooper()).idle();
        return panel;
    }

    private static int background(View view) {
        // Identifies a background by its source resource id. Drawable instances themselves cannot
        // be compared.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private String started(ControlCenterActivity activity, int tile) {
        Touch.tap(activity.findViewById(tile));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Tiles that open apps start an explicit component and settings tiles start an action, so
        // one string covers both. If the tap starts nothing, getNextStartedActivity returns null
        // and the test fails there.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    private void installLauncherApp(String pkg, IntentFilter extra) {
        // Each fake app has one activity named pkg + ".Main".
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // The MAIN/LAUNCHER filter makes the activity show as launchable. The optional extra
        // filter lets it answer a further intent, such as image capture.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, launcher);
        if (extra != null) {
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, extra);
        }
    }

    @Test
    public void tilesShowTheDeviceStateAndOpenTheirSettings() {
        // State before opening: airplane on, auto-rotate on, Bluetooth enabled and Wi-Fi
        // connected.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        ControlCenterActivity activity = open();
        assertEquals(R.drawable.btn_cc_circle_orange, background(activity.findViewById(R.id.airplaneImg)));
        assertEquals(R.drawable.btn_cc_circle_blue, background(activity.findViewById(R.id.wifiImg)));
        assertEquals(R.drawable.btn_cc_circle_blue, background(activity.findViewById(R.id.bluetoothImg)));
        // Auto-rotate on is shown with the dark background. The off case below shows white.
        assertEquals(R.drawable.btn_cc_dark, background(activity.findViewById(R.id.btnRotation)));
        // No NFC is set up, so that tile stays dark.
        assertEquals(R.drawable.btn_cc_dark, background(activity.findViewById(R.id.nfcImg)));

        assertEquals(Settings.ACTION_WIFI_SETTINGS, started(activity, R.id.wifiImg));
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, started(activity, R.id.bluetoothImg));
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, started(activity, R.id.airplaneImg));
        // Mobile data opens a fixed component, so the class name is returned, not an action.
        assertEquals("com.android.phone.NetworkSetting", started(activity, R.id.mobileDataImg));
        assertEquals(Settings.Panel.ACTION_NFC, started(activity, R.id.nfcImg));
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, started(activity, R.id.btnClock));
        assertEquals(Settings.ACTION_BATTERY_SAVER_SETTINGS, started(activity, R.id.btnPowerMode));
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", started(activity, R.id.screenCasting));
        assertEquals("android.settings.ZEN_MODE_PRIORITY_SETTINGS", started(activity, R.id.btnDoNotDisturb));
        assertEquals(Intent.ACTION_VIEW, started(activity, R.id.btnScreenRecorder));

        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
        Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        // A second activity is opened so the changed settings are read again at creation.
        ControlCenterActivity off = open();
        assertEquals(R.drawable.btn_dark_control_center, background(off.findViewById(R.id.airplaneImg)));
        assertEquals(R.drawable.btn_cc_white, background(off.findViewById(R.id.btnRotation)));
        Touch.tap(off.findViewById(R.id.btnRotation));
        // Tapping rotation while it is off must write 1.
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0));
    }

    @Test
    public void flashlightAndAppButtonsWork() {
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // Camera "0" gets default characteristics so the torch can be switched on it.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        installLauncherApp("com.example.calculator", null);
        IntentFilter calculator = new IntentFilter(Intent.ACTION_MAIN);
        calculator.addCategory(Intent.CATEGORY_APP_CALCULATOR);
        // Adds the calculator category to the already installed launcher activity, so it can be
        // found as a calculator.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(
                new ComponentName("com.example.calculator", "com.example.calculator.Main"), calculator);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        installLauncherApp("com.example.camera", capture);
        installLauncherApp("com.android.soundrecorder", null);
        // The launcher is set up once before the control centre opens in this test.
        Robolectric.buildActivity(LauncherActivity.class).setup();

        ControlCenterActivity activity = open();
        Touch.tap(activity.findViewById(R.id.btnFlashlight));
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        Touch.tap(activity.findViewById(R.id.btnFlashlight));
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        assertEquals("com.example.camera.Main", started(activity, R.id.btnCamera));
        assertEquals("com.android.soundrecorder.Main", started(activity, R.id.btnVoiceRecorder));
        assertEquals("com.example.calculator.Main", started(activity, R.id.btnCalculator));
    }

    @Test
    public void slidersAndRotationWriteSettingsWhenAllowedAndTheVolumeSlides() {
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_SETTINGS);
        ControlCenterActivity activity = open();
        // A touch in the middle of the brightness bar must give 128, about half of the 0 to 255
        // range, since 0.5 × 255 = 127.5.
        Touch.at(activity.findViewById(R.id.seekBrightness), 0.5f, 0.5f);
        assertEquals(128, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));

        AudioManager audio = app.getSystemService(AudioManager.class);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The volume bar is vertical with the top at maximum: y = 0 gives the stream maximum and y
        // = 0.99 gives 0.
        Touch.at(activity.findViewById(R.id.seekVolume), 0.5f, 0);
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        Touch.at(activity.findViewById(R.id.seekVolume), 0.5f, 0.99f);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // The app op is set to errored and the permission denied, so the app can no longer write
        // system settings.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        shadowOf(app).denyPermissions(android.Manifest.permission.WRITE_SETTINGS);
        // Without write access, moving brightness opens the manage-write-settings screen.
        Touch.at(activity.findViewById(R.id.seekBrightness), 0.5f, 0.05f);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        int rotation = Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        Touch.tap(activity.findViewById(R.id.btnRotation));
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // The rotation tap also opens that screen, and the stored value must stay unchanged.
        assertEquals(rotation, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0));
    }

    @Test
    public void mediaPanelShowsTheTrackAndSendsCommandsOrIdles() {
        // With no session registered, "not playing" shows and the artist panel is gone.
        ControlCenterActivity idle = open();
        Touch.shown(idle.findViewById(R.id.notPlaying));
        assertEquals(View.GONE, idle.findViewById(R.id.ccArtistPanel).getVisibility());

        // The session is registered before this second open, so the new activity finds a player.
        session = MediaPanelTest.playingSession();
        ControlCenterActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.notPlaying).getVisibility());
        MediaPanelTest.playTrack(session, "Nina", "Blue");
        assertEquals("Nina", ((TextView) Touch.shown(activity.findViewById(R.id.ccArtistName))).getText().toString());
        assertEquals("Blue", ((TextView) Touch.shown(activity.findViewById(R.id.ccAlbumName))).getText().toString());

        Touch.tap(activity.findViewById(R.id.btnPlayPause));
        assertEquals(PlaybackState.ACTION_PAUSE, MediaPanelTest.lastTransportAction(session));
        Touch.tap(activity.findViewById(R.id.btnPlayPause));
        assertEquals(PlaybackState.ACTION_PLAY, MediaPanelTest.lastTransportAction(session));
        // Skip next and skip back must reach the controller as their own actions.
        Touch.tap(activity.findViewById(R.id.btnSkipToNext));
        assertEquals(PlaybackState.ACTION_SKIP_TO_NEXT, MediaPanelTest.lastTransportAction(session));
        Touch.tap(activity.findViewById(R.id.btnSkipToBack));
        assertEquals(PlaybackState.ACTION_SKIP_TO_PREVIOUS, MediaPanelTest.lastTransportAction(session));

        // The player clears its track; the panel keeps the last one.
        MediaPanelTest.clearTrack(session);
        assertEquals("Nina", ((TextView) Touch.shown(activity.findViewById(R.id.ccArtistName))).getText().toString());
    }

    @Test
    public void closingThePanelLetsGoOfItsSignalListenerAndPlayer() {
        // A camera is added, as in the flashlight test, so the activity can set up whatever it
        // uses the camera for before closing.
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        session = MediaPanelTest.playingSession();
        // The full lifecycle runs through destroy, which is expected to unregister everything.
        opened().pause().stop().destroy();
        assertEquals(Collections.emptyList(), Leaks.heldBy(ControlCenterActivity.class));
        ShadowMediaController player = Shadow.extract(session.getController().getMediaController());
        // No callback may remain on the session's controller after the activity is destroyed.
        assertEquals(0, player.getCallbacks().size());
    }

    @Test
    public void batteryBroadcastUpdatesPercentageAndChargeIconAndASwipeCloses() {
        ControlCenterActivity activity = open();
        // Sticky broadcasts also reach receivers registered later. Level 42 while discharging must
        // show "42%" and hide the charge icon.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("42%", ((TextView) Touch.shown(activity.findViewById(R.id.batterPercentage))).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.chargeStatus).getVisibility());
        // Charging at 43 must update the text and show the charge icon.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 43)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("43%", ((TextView) activity.findViewById(R.id.batterPercentage)).getText().toString());
        Touch.shown(activity.findViewById(R.id.chargeStatus));

        // A swipe up from the free space below the tiles closes the centre.
        View panel = Touch.shown(activity.findViewById(R.id.popupControlCenter));
        // The drag runs at the panel's horizontal centre, from 40 px above the bottom of the root
        // view to 340 px above it: 300 px upward, in the space below the tiles.
        Touch.gesture(panel.getRootView(), panel.getWidth() / 2f, panel.getRootView().getHeight() - 40, panel.getWidth() / 2f, panel.getRootView().getHeight() - 340);
        assertTrue(activity.isFinishing());
    }
}
