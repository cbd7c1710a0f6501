/*
 * Robolectric tests cover the passcode screen that the lock screen opens after a swipe up. Each
 * test writes the stored code and options into the "passcode" SharedPreferences, reaches the
 * screen through unlockFromLockScreen, and taps digit keys by id. It then checks the filled or
 * empty dot drawables, the static LauncherActivity.appLockPasswordSuccess flag, and whether the
 * activity finishes. Other tests cover the face check hiding the keypad, the SOS dial button,
 * locking again after the dialer, and releasing the key-sound MediaPlayer. The static flag
 * outlives a single test, so setUp resets it first.
 */
package com.zentelin.launcherios.features.launcher.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import com.zentelin.launcherios.Leaks;
import com.zentelin.launcherios.R;
import com.zentelin.launcherios.Touch;
import com.zentelin.launcherios.features.launcher.LauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PasscodeActivityTest {
    /**
     * Indexed by digit value, so KEYS[3] is R.id.num3.
     */
    static final int[] KEYS = {R.id.num0, R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5,
            R.id.num6, R.id.num7, R.id.num8, R.id.num9};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE. This is the same file the screen is expected to read the code from.
     */
    private final SharedPreferences passcode = app.getSharedPreferences("passcode", 0);

    @Before
    public void setUp() {
        // Each media source reports a 50 ms duration and no preparation delay, so key-click
        // players can be created and prepared in the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(50, 0));
        // Reset so a success left by an earlier test cannot make a wrong-code test pass.
        LauncherActivity.appLockPasswordSuccess = false;
    }

    /** Swipes up on the lock screen and opens the passcode screen it asks for. */
    static ActivityController<PasscodeActivity> unlockFromLockScreen() {
        KeyguardActivity keyguard = KeyguardActivityTest.startLockScreen(null).get();
        KeyguardActivityTest.swipeUp(keyguard);
        // The intent the lock screen started is reused to build the passcode screen, so its extras
        // and component match a real unlock.
        Intent next = shadowOf(keyguard).getNextStartedActivity();
        assertEquals(PasscodeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PasscodeActivity.class, next).setup();
    }

    /** The passcode screen reached from the lock screen, once its face check has run. */
    public static PasscodeActivity unlockFromLockScreenAndIdle() {
        PasscodeActivity activity = unlockFromLockScreen().get();
        // Runs posted work, such as the face check started during setup, before the caller looks
        // at the keypad.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void type(PasscodeActivity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            // digit - '0' turns a character into its index. For example, '7' gives KEYS[7]. A
            // non-digit would index outside the array.
            Touch.tap(activity.findViewById(KEYS[digit - '0']));
        }
    }

    private static int shown(PasscodeActivity activity, int id) {
        // Returns the resource id the displayed drawable was created from, so it can be compared
        // with R.mipmap or R.drawable ids.
        return shadowOf(((ImageView) Touch.shown(activity.findViewById(id))).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theRightCodeUnlocksAndCloses() {
        passcode.edit().putString("passcodeValue", "123456").apply();
        PasscodeActivity activity = unlockFromLockScreen().get();
        type(activity, "123456");
        assertTrue(LauncherActivity.appLockPasswordSuccess);
        // Finishing is checked only after one second has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongFourDigitCodeClearsTheDotsAndDeleteRemovesTheLastDigit() {
        // Only this test writes is6Digit false. The other tests leave it unset and type six
        // digits.
        passcode.edit().putString("passcodeValue", "1234").putBoolean("is6Digit", false).apply();
        PasscodeActivity activity = unlockFromLockScreen().get();
        type(activity, "12");
        assertEquals(R.mipmap.circle_passcode_fill_white, shown(activity, R.id.inp4_2));
        // Delete removes the second digit: dot 1 stays filled and dot 2 returns to empty.
        Touch.tap(activity.findViewById(R.id.cancelPasscode));
        assertEquals(R.mipmap.circle_passcode_fill_white, shown(activity, R.id.inp4_1));
        assertEquals(R.drawable.password, shown(activity, R.id.inp4_2));

        // With "1" still entered, "999" completes "1999", which does not match "1234", so every
        // dot clears and nothing unlocks.
        type(activity, "999");
        assertEquals(R.drawable.password, shown(activity, R.id.inp4_1));
        assertEquals(R.drawable.password, shown(activity, R.id.inp4_4));
        assertFalse(LauncherActivity.appLockPasswordSuccess);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aWrongSixDigitCodeClearsTheDotsForAnotherTry() {
        passcode.edit().putString("passcodeValue", "123456").apply();
        PasscodeActivity activity = unlockFromLockScreen().get();
        type(activity, "654321");
        assertEquals(R.drawable.password, shown(activity, R.id.inp6_1));
        assertEquals(R.drawable.password, shown(activity, R.id.inp6_6));
        assertFalse(LauncherActivity.appLockPasswordSuccess);
        // The same screen then accepts the right code, so a wrong attempt leaves it ready to
        // retry.
        type(activity, "123456");
        assertTrue(LauncherActivity.appLockPasswordSuccess);
    }

    @Test
    public void whileFaceIdLooksASwipeTurnsToTheKeypad() {
        passcode.edit().putString("passcodeValue", "123456").putBoolean("faceID", true).apply();
        PasscodeActivity activity = unlockFromLockScreenAndIdle();
        // While the face check runs the keypad is hidden. A 300 px upward drag on the text view
        // must bring it back.
        assertFalse(activity.findViewById(R.id.num5).isShown());
        Touch.drag(activity.findViewById(R.id.textView), 0, -300);
        type(activity, "123456");
        assertTrue(LauncherActivity.appLockPasswordSuccess);
    }

    @Test
    public void theEmergencyButtonDialsTheSosNumber() {
        passcode.edit().putString("passcodeValue", "123456").putBoolean("sos", true)
                .putString("sosnumber", "112").apply();
        // CALL_PHONE is granted so the emergency button gets as far as starting a dial intent.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        PasscodeActivity activity = unlockFromLockScreen().get();
        Touch.tap(activity.findViewById(R.id.callEMG));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The stored sosnumber "112" becomes the tel: URI.
        assertEquals("tel:112", dial.getDataString());
    }

    @Test
    public void backFromTheEmergencyDialerLeavingTheScreenLocksAgain() {
        passcode.edit().putString("passcodeValue", "123456").putBoolean("sos", true).apply();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        ActivityController<PasscodeActivity> screen = unlockFromLockScreen();
        KeyguardManager keyguard = app.getSystemService(KeyguardManager.class);
        Touch.tap(screen.get().findViewById(R.id.callEMG));
        // Pausing right after the tap, as the dialer opens, must leave the keyguard unlocked.
        screen.pause();
        assertFalse(keyguard.isKeyguardLocked());
        // Coming back and leaving again must lock it.
        screen.resume().pause();
        assertTrue(keyguard.isKeyguardLocked());
    }

    @Test
    public void eachKeySoundReleasesTheOneBeforeAndClosingLetsGoOfEverything() {
        passcode.edit().putString("passcodeValue", "123456").apply();
        ActivityController<PasscodeActivity> screen = unlockFromLockScreen();
        type(screen.get(), "1");
        // The package-visible player field is read directly to catch each key's player.
        MediaPlayer first = screen.get().player;
        type(screen.get(), "2");
        // END is the shadow state after release(), so the second key press must release the first
        // key's player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        MediaPlayer last = screen.get().player;
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
        // After the full lifecycle, Leaks.heldBy must report nothing for PasscodeActivity.
        assertEquals(Collections.emptyList(), Leaks.heldBy(PasscodeActivity.class));
    }
}
