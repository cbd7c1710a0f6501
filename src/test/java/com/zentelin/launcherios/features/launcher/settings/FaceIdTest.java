/*
 * Drives face enrolment, face unlock and the face settings screen under Robolectric, using the
 * app's real "passcode" preferences and its "faces" folder. Each test fakes a camera capture by
 * setting a system property to the path of a generated JPEG. A second property can mark that
 * capture as not live. Enrolled faces are numbered files in the faces folder, so tests seed or
 * inspect those files directly. The setUp and After methods reset the static unlock flag and both
 * properties so no state carries over between tests.
 */
package com.zentelin.launcherios.features.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.huawei.hms.mlsdk.livenessdetection.MLLivenessDetectView;
import com.zentelin.launcherios.R;
import com.zentelin.launcherios.Touch;
import com.zentelin.launcherios.features.launcher.LauncherActivity;
import com.zentelin.launcherios.features.launcher.lockscreen.PasscodeActivity;
import com.zentelin.launcherios.features.launcher.lockscreen.PasscodeActivityTest;
import com.zentelin.launcherios.features.launcher.services.Admin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceIdTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These are the preferences the screens read, so a write here sets up passcode or faceID
     * state, and a read checks what a screen stored.
     */
    private final SharedPreferences passcode = app.getSharedPreferences("passcode", 0);
    /**
     * Enrolled faces are saved here as 1.jpg, 2.jpg and so on. Tests create empty files here to
     * stand for earlier enrolments.
     */
    private final File faces = new File(app.getFilesDir(), "faces");

    @Before
    public void setUp() {
        // Every MediaPlayer gets fake media lasting 50 ms that prepares at once, so sounds the
        // screens play need no real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(50, 0));
        // The static flag survives between tests in the same process, so it is cleared before each
        // one.
        LauncherActivity.appLockPasswordSuccess = false;
    }

    @After
    public void noCamera() {
        // Clearing both properties keeps one test's capture or liveness override from reaching the
        // next test.
        System.clearProperty(MLLivenessDetectView.IMAGE_PROPERTY);
        System.clearProperty(MLLivenessDetectView.LIVE_PROPERTY);
    }

    /** A picture of two colours, split at a height of its own. */
    private File picture(String name, int top, int bottom) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(bottom);
        Paint paint = new Paint();
        paint.setColor(top);
        // The top colour covers rows 0 to 23 of the 64-pixel square and the rest keeps the bottom
        // colour. Pictures made with different colour pairs are therefore distinct captures.
        canvas.drawRect(0, 0, 64, 24, paint);
        // The picture goes in the cache dir, outside the faces folder, so a file in faces can only
        // appear if enrolment writes one.
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    private void camera(File picture) {
        // Points the fake capture at this picture through the property named by the liveness
        // view's constant.
        System.setProperty(MLLivenessDetectView.IMAGE_PROPERTY, picture.getAbsolutePath());
    }

    private FaceIDNewActivity enrol() {
        // An addNew extra set to true is how every enrolment in these tests is started.
        Intent intent = new Intent(app, FaceIDNewActivity.class).putExtra("addNew", true);
        FaceIDNewActivity activity = Robolectric.buildActivity(FaceIDNewActivity.class, intent).setup().get();
        // Idling the main looper runs the work the activity posted during setup, so face files and
        // preferences are in place before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void enrollingSavesTheNextFreeFaceAndTurnsFaceIdOn() throws IOException {
        camera(picture("face.jpg", Color.RED, Color.BLUE));
        FaceIDNewActivity first = enrol();
        // Enrolling into an empty folder takes number 1 and also switches faceID on in the
        // preferences.
        assertTrue(new File(faces, "1.jpg").exists());
        assertTrue(passcode.getBoolean("faceID", false));
        assertEquals("1", ((TextView) Touch.shown(first.findViewById(R.id.faceIDNumber))).getText().toString());
        Touch.tap(first.findViewById(R.id.btnDone));
        assertTrue(first.isFinishing());

        // With 1.jpg already taken, the second enrolment must save as 2.jpg.
        enrol();
        assertTrue(new File(faces, "2.jpg").exists());
    }

    @Test
    public void aCaptureThatIsNotLiveFailsAndFiveFacesAreTheMost() throws IOException {
        camera(picture("face.jpg", Color.RED, Color.BLUE));
        // Marks this capture as not live, so enrolment should show the fail panel and write no
        // file.
        System.setProperty(MLLivenessDetectView.LIVE_PROPERTY, "false");
        FaceIDNewActivity failed = enrol();
        Touch.shown(failed.findViewById(R.id.contentFaceResultFail));
        Touch.shown(failed.findViewById(R.id.btnDoneFail));
        assertFalse(new File(faces, "1.jpg").exists());

        // The folder may not exist yet, because the failed enrolment wrote nothing.
        faces.mkdirs();
        // Files 1.jpg through 5.jpg fill the limit the test name states, so the next enrolment
        // should show the already-full panel.
        for (int i = 1; i <= 5; i++) {
            new File(faces, i + ".jpg").createNewFile();
        }
        FaceIDNewActivity full = enrol();
        Touch.shown(full.findViewById(R.id.contentFaceResultExist));
        Touch.shown(full.findViewById(R.id.btnDoneExist));
    }

    @Test
    public void theSameFaceUnlocksAndAnotherFallsBackToThePasscode() throws IOException {
        // A stored passcode gives the lock screen something to fall back to when the face does not
        // match.
        passcode.edit().putString("passcodeValue", "123456").apply();
        File face = picture("face.jpg", Color.RED, Color.BLUE);
        camera(face);
        enrol();

        // The camera still returns the enrolled picture, so unlocking should match and set the
        // static success flag.
        PasscodeActivity unlocked = PasscodeActivityTest.unlockFromLockScreenAndIdle();
        assertTrue(LauncherActivity.appLockPasswordSuccess);

        // The flag is reset so the second attempt is judged on its own.
        LauncherActivity.appLockPasswordSuccess = false;
        // A green and yellow picture differs from the enrolled red and blue one, so face unlock
        // must fail.
        camera(picture("other.jpg", Color.GREEN, Color.YELLOW));
        PasscodeActivity refused = PasscodeActivityTest.unlockFromLockScreenAndIdle();
        assertFalse(LauncherActivity.appLockPasswordSuccess);
        // After the failure the screen asks for the passcode, and its keypad (digit 5 here) is on
        // screen.
        assertEquals("Enter Passcode", ((TextView) refused.findViewById(R.id.tvUnlockDetail)).getText().toString());
        Touch.shown(refused.findViewById(R.id.num5));
    }

    private ActivityController<FaceIDPasscodeActivity> faceSettings() {
        // Returns the controller rather than the activity, so a test can pause and resume the same
        // screen later.
        ActivityController<FaceIDPasscodeActivity> controller = Robolectric.buildActivity(FaceIDPasscodeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void settingsShowThePasscodeRowsAndFacesAndRemoveTheLastFace() throws IOException {
        // With no passcode and no active admin, the row offers to turn the passcode on and is
        // drawn at half opacity (0.5 ± 0.01).
        TextView onOff = (TextView) Touch.shown(faceSettings().get().findViewById(R.id.passcodeOnOffSettings));
        assertEquals("Turn Passcode On", onOff.getText().toString());
        assertEquals(0.5f, onOff.getAlpha(), 0.01f);

        // An active admin, a stored passcode and faceID on together make the row read Turn
        // Passcode Off.
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(new ComponentName(app, Admin.class));
        passcode.edit().putString("passcodeValue", "123456").putBoolean("faceID", true).apply();
        faces.mkdirs();
        new File(faces, "1.jpg").createNewFile();
        new File(faces, "2.jpg").createNewFile();
        ActivityController<FaceIDPasscodeActivity> controller = faceSettings();
        FaceIDPasscodeActivity activity = controller.get();
        assertEquals("Turn Passcode Off", ((TextView) Touch.shown(activity.findViewById(R.id.passcodeOnOffSettings))).getText().toString());
        // With two faces, rows 1 and 2 appear and row 3 stays hidden. The trash button shows on
        // face 2 but not on face 1.
        Touch.shown(activity.findViewById(R.id.faceID1));
        Touch.shown(activity.findViewById(R.id.faceID2Trash));
        assertEquals(View.GONE, activity.findViewById(R.id.faceID3).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.faceID1Trash).getVisibility());

        // Change and turn off open SetPasscodeActivity with the extras it reads.
        Touch.tap(activity.findViewById(R.id.changePasscode));
        assertEquals(SetPasscodeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Touch.tap(activity.findViewById(R.id.passcodeOnOffSettings));
        // Turning the passcode off goes through a confirm button, and the screen it starts gets
        // hasPasscode set to true.
        Touch.tap(activity.findViewById(R.id.btnTurnOffPasscode));
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("hasPasscode", false));

        // Removing the last face asks for the passcode first.
        Touch.tap(activity.findViewById(R.id.faceID2Trash));
        Touch.tap(activity.findViewById(R.id.btnRemoveFaceID));
        Intent check = shadowOf(activity).getNextStartedActivity();
        // The removeFaceID extra tells the started passcode screen that it is checking before a
        // removal.
        assertTrue(check.getBooleanExtra("removeFaceID", false));
        // The check screen is built from that exact intent so it sees the same extras.
        SetPasscodeActivity ask = Robolectric.buildActivity(SetPasscodeActivity.class, check).setup().get();
        SetPasscodeActivityTest.type(ask, "123456");
        assertTrue(ask.isFinishing());
        // The settings screen is paused and resumed as when the check screen closes, then idled,
        // before its rows are checked again.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Only 2.jpg is deleted. Face 1 is now the last face, so its row gains the trash button.
        assertFalse(new File(faces, "2.jpg").exists());
        assertTrue(new File(faces, "1.jpg").exists());
        assertEquals(View.GONE, activity.findViewById(R.id.faceID2).getVisibility());
        Touch.shown(activity.findViewById(R.id.faceID1Trash));
    }
}
