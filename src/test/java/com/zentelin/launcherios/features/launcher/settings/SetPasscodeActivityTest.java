/*
 * Checks the passcode setup screen: entering and confirming a code, the four-digit option, and
 * release of key sounds. The type helper presses keypad buttons for a digit string. The settings
 * tests reuse it to answer passcode checks. Results are read from the "passcode" preferences.
 */
package com.zentelin.launcherios.features.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.zentelin.launcherios.R;
import com.zentelin.launcherios.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SetPasscodeActivityTest {
    private final SharedPreferences passcode = RuntimeEnvironment.getApplication().getSharedPreferences("passcode", 0);

    @Before
    public void keypressSoundsPlay() {
        // Fake 50 ms media lets each key sound prepare without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(50, 0));
    }

    static void type(Activity activity, String digits) {
        // keys[d] is the button for digit d.
        int[] keys = {R.id.click0, R.id.click1, R.id.click2, R.id.click3, R.id.click4, R.id.click5,
                R.id.click6, R.id.click7, R.id.click8, R.id.click9};
        for (char digit : digits.toCharArray()) {
            // For example, '7' - '0' is 7, which picks click7. Any character outside 0 to 9 gives
            // an index out of range.
            Touch.tap(activity.findViewById(keys[digit - '0']));
        }
    }

    @Test
    public void sixDigitsTypedTwiceAreStored() {
        SetPasscodeActivity activity = Robolectric.buildActivity(SetPasscodeActivity.class).setup().get();
        TextView step = (TextView) Touch.shown(activity.findViewById(R.id.tvStepPasscode));
        assertEquals("Enter a new passcode", step.getText().toString());
        type(activity, "123456");
        assertEquals("Confirm your new passcode", step.getText().toString());
        type(activity, "123456");
        // The code is stored only once the confirmation matches.
        assertEquals("123456", passcode.getString("passcodeValue", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDifferentConfirmationShakesAndStoresNothing() {
        SetPasscodeActivity activity = Robolectric.buildActivity(SetPasscodeActivity.class).setup().get();
        type(activity, "123456");
        type(activity, "654321");
        // A mismatched confirmation stores nothing, turns the prompt red and leaves the screen
        // open.
        assertNull(passcode.getString("passcodeValue", null));
        TextView step = (TextView) Touch.shown(activity.findViewById(R.id.tvStepPasscode));
        assertEquals(Color.RED, step.getCurrentTextColor());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void theFourDigitOptionStoresFourDigits() {
        SetPasscodeActivity activity = Robolectric.buildActivity(SetPasscodeActivity.class).setup().get();
        // The option menu switches the screen to four-digit codes, so four digits typed twice
        // complete it.
        Touch.tap(activity.findViewById(R.id.passcodeOption));
        Touch.tap(activity.findViewById(R.id.selectedFour));
        type(activity, "4321");
        type(activity, "4321");
        assertEquals("4321", passcode.getString("passcodeValue", null));
    }

    @Test
    public void eachKeySoundReleasesTheOneBeforeAndClosingReleasesTheLast() {
        ActivityController<SetPasscodeActivity> screen = Robolectric.buildActivity(SetPasscodeActivity.class).setup();
        type(screen.get(), "1");
        MediaPlayer first = screen.get().player;
        type(screen.get(), "2");
        // The second key press must have released the first press's player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        MediaPlayer last = screen.get().player;
        screen.pause().stop().destroy();
        // Destroying the screen releases the player of the last key press.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
    }
}
