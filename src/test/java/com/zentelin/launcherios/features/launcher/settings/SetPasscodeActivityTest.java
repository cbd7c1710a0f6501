package com.zentelin.launcherios.features.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.zentelin.launcherios.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SetPasscodeActivityTest {
    private final SharedPreferences passcode = RuntimeEnvironment.getApplication().getSharedPreferences("passcode", 0);

    @Before
    public void keypressSoundsPlay() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(50, 0));
    }

    static void type(Activity activity, String digits) {
        int[] keys = {R.id.click0, R.id.click1, R.id.click2, R.id.click3, R.id.click4, R.id.click5,
                R.id.click6, R.id.click7, R.id.click8, R.id.click9};
        for (char digit : digits.toCharArray()) {
            activity.findViewById(keys[digit - '0']).performClick();
        }
    }

    @Test
    public void sixDigitsTypedTwiceAreStored() {
        SetPasscodeActivity activity = Robolectric.buildActivity(SetPasscodeActivity.class).setup().get();
        TextView step = activity.findViewById(R.id.tvStepPasscode);
        assertEquals("Enter a new passcode", step.getText().toString());
        type(activity, "123456");
        assertEquals("Confirm your new passcode", step.getText().toString());
        type(activity, "123456");
        assertEquals("123456", passcode.getString("passcodeValue", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDifferentConfirmationShakesAndStoresNothing() {
        SetPasscodeActivity activity = Robolectric.buildActivity(SetPasscodeActivity.class).setup().get();
        type(activity, "123456");
        type(activity, "654321");
        assertNull(passcode.getString("passcodeValue", null));
        TextView step = activity.findViewById(R.id.tvStepPasscode);
        assertTrue(step.getAnimation() != null);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void theFourDigitOptionStoresFourDigits() {
        SetPasscodeActivity activity = Robolectric.buildActivity(SetPasscodeActivity.class).setup().get();
        activity.findViewById(R.id.passcodeOption).performClick();
        activity.findViewById(R.id.selectedFour).performClick();
        type(activity, "4321");
        type(activity, "4321");
        assertEquals("4321", passcode.getString("passcodeValue", null));
    }
}
