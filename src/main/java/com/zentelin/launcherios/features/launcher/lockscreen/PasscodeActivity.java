/*
 * Shows a passcode lock screen that unlocks either when typed digits match the stored
 * "passcodeValue" preference, or, when the "faceID" preference is set, when a liveness capture
 * matches one of up to five stored face images. Either success sets dismissCorrect and
 * LauncherActivity.appLockPasswordSuccess, swaps in the unlocked icons, and finishes after 500 ms.
 * onPause and onWindowFocusChanged read those flags to decide whether to record success in
 * preferences or lock the device through valuesManagement's device policy manager. The
 * "cancelFaceDetection" and "finishPasscodeActivity" broadcasts switch to the keypad or close the
 * screen. A small status row shows battery, network and signal from receivers and a telephony
 * listener that are registered in onCreate and removed in onDestroy.
 */
package com.zentelin.launcherios.features.launcher.lockscreen;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.faceverify.MLFaceVerificationAnalyzer;
import com.huawei.hms.mlsdk.faceverify.MLFaceVerificationAnalyzerFactory;
import com.huawei.hms.mlsdk.faceverify.MLFaceVerificationResult;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessDetectView;
import com.huawei.hms.mlsdk.livenessdetection.OnMLLivenessDetectCallback;
import com.zentelin.launcherios.R;
import com.zentelin.launcherios.features.launcher.LauncherActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PasscodeActivity extends AppCompatActivity {

    /**
     * Static fields that statusBarInit reassigns on every creation, so they point at the views of
     * the latest instance; checkWifiLTE toggles them.
     */
    public static ImageView wifiIconStatusBar;
    public static TextView cellIconStatusBar;

    TelephonyManager telephonyManager;
    ImageView rotationStatus, chargeStatus, antenna;
    TextView batterPercentage;
    ProgressBar ProgressBarCharger;

    TextView currentDate;
    LinearLayout llPasscode;
    LinearLayout passLine4, passLine6;
    ImageView inp4_1, inp4_2, inp4_3, inp4_4;
    ImageView inp6_1, inp6_2, inp6_3, inp6_4, inp6_5, inp6_6;
    Animation shake;
    Vibrator vibrator;
    RelativeLayout num0, num1, num2, num3, num4, num5, num6, num7, num8, num9;
    MediaPlayer player;
    TextView cancelPasscode;
    TextView callEMG;
    TextView tvUnlockDetail;
    /**
     * is6Digit picks which dot row is shown and the length at which input is compared; it defaults
     * to true when the preference is missing.
     */
    boolean is6Digit = false, hasPasscode = false;
    /**
     * Stored code, compared by plain string equality, so leading zeros count ("0123" differs from
     * "123"). It is null when none is stored, and onCreate then finishes.
     */
    String passcodeValue = null;
    RelativeLayout keyguardPanel;
    ImageView keyguardWallpaper;
    ImageView lockImgOne, lockImgTwo;
    private static final int REQUEST_PHONE_CALL = 1;
    boolean firstRunJump = false;
    /**
     * True once an unlock succeeded, or at start when no passcode exists; onPause and
     * onWindowFocusChanged lock the device when it is false.
     */
    boolean dismissCorrect = false;
    /**
     * Set by the "finishPasscodeActivity" broadcast just before finish and cleared in onResume;
     * together with isFromWindowFocusChanged it lets onPause skip its lock logic.
     */
    private boolean isFromLockScreen;
    boolean isFromWindowFocusChanged = false;
    /**
     * On focus loss, an empty branch covers a finished unlock (both flags true). Otherwise, unless
     * the broadcast closed the screen, it clears the success flags, marks the app lock active and
     * locks the device, except while the emergency dialer is being opened.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Log.d("MyAppWindowFocusCHange", "Yes");
        } else {
            Log.d("MyAppWindowFocusCHange", "NO");
            if (dismissCorrect && LauncherActivity.appLockPasswordSuccess) {
            } else {
                Log.d("screenIsOff", "isFromLockScreen: " + isFromLockScreen);
                if (!isFromLockScreen) {
                    Log.d("screenIsOff", "Screen is Un Lock");
                    dismissCorrect = false;
                    LauncherActivity.appLockPasswordSuccess = false;
                    LauncherActivity.appLockStatus = true;
                    // The callEMG click sets this before starting the dialer, so the focus loss
                    // the dialer causes does not lock the screen over it.
                    if (isFromEMGCall) {
                    } else {
                        Log.d("MyAppWindowFocusCHange", "lockNow");
                        valuesManagement.mDevicePolicyManager.lockNow();
                    }
                    // Records that this path already ran; onPause checks it with isFromLockScreen.
                    isFromWindowFocusChanged = true;
                }
            }
        }
    }

    /**
     * One-based index of the stored face image checkFace tries next (faces/1.jpg to faces/5.jpg);
     * every failure path resets it to 1 so the next attempt starts over.
     */
    int numberOfFile = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        hideSystemUI();
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and recent-task thumbnails.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_passcode);

        // This preference file holds passcodeValue, is6Digit, faceID, sos, sosnumber and
        // needPasscodeActivity.
        pref = getSharedPreferences("passcode", Context.MODE_PRIVATE);
        // The analyzer is created once; checkFace sets a new template face on it before each
        // comparison.
        analyzer = MLFaceVerificationAnalyzerFactory.getInstance().getFaceVerificationAnalyzer();

        keyguardPanel = findViewById(R.id.keyguardPanel);
        llPasscode = findViewById(R.id.llPasscode);
        lockImgOne = findViewById(R.id.lockImgOne);
        lockImgTwo = findViewById(R.id.lockImgTwo);

        currentDate = findViewById(R.id.currentDate);
        // Full weekday name, day without a leading zero and full month name, always in English
        // whatever the device locale.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("EEEE, d MMMM", new Locale("en"));
        currentDate.setText(df.format(new Date()));
        mPreviewContainer = findViewById(R.id.surface_layout);

        tvUnlockDetail = findViewById(R.id.tvUnlockDetail);

        callEMG = findViewById(R.id.callEMG);
        // The emergency button shows only when the "sos" preference is set; INVISIBLE keeps its
        // space in the layout.
        if (pref.getBoolean("sos", false)) {
            callEMG.setVisibility(View.VISIBLE);
        } else {
            callEMG.setVisibility(View.INVISIBLE);
        }
        callEMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call; "911" is used when no "sosnumber" is stored.
                if (ActivityCompat.checkSelfPermission(PasscodeActivity.this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    // Set before startActivity, because the dialer takes focus and pauses this
                    // activity right away.
                    isFromEMGCall = true;
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + pref.getString("sosnumber", "911")));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    Log.d("callEMG", "yes");

                } else {
                    Toast.makeText(PasscodeActivity.this, "Go to settings of launcher and Allow to Call Phone Permission.", Toast.LENGTH_LONG).show();
                }
            }
        });

        cancelPasscode = findViewById(R.id.cancelPasscode);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        cancelPasscode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button does two jobs: with nothing typed it drops both success flags and
                // locks the device, otherwise it removes the last digit. startSound relabels it
                // "Delete" and the code sets it back to "Cancel" when input empties.
                if (passcodeInput.equals("")) {
                    dismissCorrect = false;
                    LauncherActivity.appLockPasswordSuccess = false;
                    valuesManagement.mDevicePolicyManager.lockNow();
                } else {
                    deletePasscode();
                }
            }
        });

        shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_error);

        passLine4 = findViewById(R.id.passLine4);
        passLine6 = findViewById(R.id.passLine6);

        inp4_1 = findViewById(R.id.inp4_1);
        inp4_2 = findViewById(R.id.inp4_2);
        inp4_3 = findViewById(R.id.inp4_3);
        inp4_4 = findViewById(R.id.inp4_4);
        inp6_1 = findViewById(R.id.inp6_1);
        inp6_2 = findViewById(R.id.inp6_2);
        inp6_3 = findViewById(R.id.inp6_3);
        inp6_4 = findViewById(R.id.inp6_4);
        inp6_5 = findViewById(R.id.inp6_5);
        inp6_6 = findViewById(R.id.inp6_6);

        is6Digit = pref.getBoolean("is6Digit", true);
        // The assignment inside the test loads the stored code; the dot row is chosen only when a
        // code exists.
        if ((passcodeValue = pref.getString("passcodeValue", null)) != null) {
            hasPasscode = true;
            if (is6Digit) {
                passLine4.setVisibility(View.GONE);
                passLine6.setVisibility(View.VISIBLE);
            } else {
                passLine4.setVisibility(View.VISIBLE);
                passLine6.setVisibility(View.GONE);
            }
        } else {
            // With no stored code, the screen counts as unlocked so onPause will not lock;
            // onCreate finishes further down.
            dismissCorrect = true;
            Log.d("loggger", "Don't have any password");
        }

        num0 = findViewById(R.id.num0);
        num1 = findViewById(R.id.num1);
        num2 = findViewById(R.id.num2);
        num3 = findViewById(R.id.num3);
        num4 = findViewById(R.id.num4);
        num5 = findViewById(R.id.num5);
        num6 = findViewById(R.id.num6);
        num7 = findViewById(R.id.num7);
        num8 = findViewById(R.id.num8);
        num9 = findViewById(R.id.num9);


        // Click sounds are turned off because startSound plays its own key sound for each press.
        num0.setSoundEffectsEnabled(false);
        num1.setSoundEffectsEnabled(false);
        num2.setSoundEffectsEnabled(false);
        num3.setSoundEffectsEnabled(false);
        num4.setSoundEffectsEnabled(false);
        num5.setSoundEffectsEnabled(false);
        num6.setSoundEffectsEnabled(false);
        num7.setSoundEffectsEnabled(false);
        num8.setSoundEffectsEnabled(false);
        num9.setSoundEffectsEnabled(false);

        // Each key plays the sound, then appends its digit. @RequiresApi(O) is needed because
        // checkPasscodeInput uses VibrationEffect, which exists from API 26.
        num0.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                startSound();
                checkPasscodeInput(0);
            }
        });
        num1.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                startSound();
                checkPasscodeInput(1);
            }
        });
        num2.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                startSound();
                checkPasscodeInput(2);
            }
        });
        num3.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                startSound();
                checkPasscodeInput(3);
            }
        });
        num4.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                startSound();
                checkPasscodeInput(4);
            }
        });
        num5.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                startSound();
                checkPasscodeInput(5);
            }
        });
        num6.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                startSound();
                checkPasscodeInput(6);
            }
        });
        num7.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                startSound();
                checkPasscodeInput(7);
            }
        });
        num8.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                startSound();
                checkPasscodeInput(8);
            }
        });
        num9.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                startSound();
                checkPasscodeInput(9);
            }
        });
        // The liveness view is built on every creation, even when face unlock is off, because
        // onStart, onStop, onPause and onDestroy call it unconditionally.
        mlLivenessDetectView = new MLLivenessDetectView.Builder().
                setContext(this).
                setFaceFrameRect(new Rect(0, 0, 0, 200)).setDetectCallback(new OnMLLivenessDetectCallback() {
            @Override
            public void onCompleted(MLLivenessCaptureResult livenessCaptureResult) {
                // The detection is complete, and the verification result is processed.
                Log.d("LivenessStatus", "Is Live: " + livenessCaptureResult.isLive());
                // A live capture goes to checkFace, which starts at stored image numberOfFile. A
                // non-live one clears the flags, tears the view down and shows the keypad.
                if (livenessCaptureResult.isLive()) {
                    checkFace(livenessCaptureResult.getBitmap());
                } else {
                    statusFoundFaceId = false;
                    dismissCorrect = false;
                    numberOfFile = 1;
                    destroyFaceDetection();
                    tvUnlockDetail.setText("Enter Passcode");
                    keyguardPanel.setVisibility(View.GONE);
                    llPasscode.setVisibility(View.VISIBLE);
                }

            }

            // Errors are only logged; the screen stays as it is and the keypad can still be
            // reached through the broadcast or the touch listener.
            @Override
            public void onError(int errorCode) {
                // An error occurs during detection.
                Log.d("LivenessStatus", "Is error: " + errorCode);

            }

            @Override
            public void onInfo(int infoCode, Bundle bundle) {
                // 1: no face was detected
                if (infoCode == 1) {
                    Log.d("LivenessStatus", "Is NO_FACE_WAS_DETECTED: " + infoCode);

                }
            }

            @Override
            public void onStateChange(int state, Bundle bundle) {
                if (state == 1) {
                    // The recognition starts.
                    Log.d("LivenessStatus", "Is MLLivenessDetectStates: " + state);
                }
            }
        }).build();
        // With a passcode and face unlock on, the view goes into mPreviewContainer and gets the
        // saved state. faceDetectionIsNecessary then makes onResume resume it. Without face
        // unlock, the keypad shows at once.
        if (pref.getString("passcodeValue", null) != null) {
            if (pref.getBoolean("faceID", false)) {
                tvUnlockDetail.setText("Unlock with Face ID or\nEnter Passcode");
                mPreviewContainer.addView(mlLivenessDetectView);
                mlLivenessDetectView.onCreate(savedInstanceState);
                keyguardPanel.setOnTouchListener(new RelativeLayoutTouchListenerPasscode(this));
                faceDetectionIsNecessary = true;
            } else {
                tvUnlockDetail.setText("Enter Passcode");
                keyguardPanel.setVisibility(View.GONE);
                llPasscode.setVisibility(View.VISIBLE);
            }
        } else {
            // finish() does not end onCreate, so statusBarInit and the receiver registrations
            // below still run, and onDestroy has all of them to unregister.
            finish();
        }
        statusBarInit();

        // One receiver is registered twice with a filter per action; the single unregisterReceiver
        // in onDestroy removes both registrations.
        receiverCancelFaceDetectionAndLockControl = new systemControlReceiver();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("cancelFaceDetection");
        registerReceiver(receiverCancelFaceDetectionAndLockControl, filter1);
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("finishPasscodeActivity");
        registerReceiver(receiverCancelFaceDetectionAndLockControl, filter2);


    }

    /**
     * Only a denial is acted on, with a toast. An empty grant array, from a cancelled request,
     * also counts as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PHONE_CALL) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {
                Toast.makeText(this, "Permission denied. You can't make phone calls.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs on every onResume. It adds FLAG_DISMISS_KEYGUARD and, while the system keyguard is
     * locked, asks KeyguardManager to dismiss it (API 26 and up). Both callbacks only call super
     * or log.
     */
    void dismissKeyguard() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        KeyguardManager myKM = getSystemService(KeyguardManager.class);
        if (myKM.isKeyguardLocked()) {
            Log.d("BroadcastReceiverLock", "Screen Locked");
            if (myKM != null) {
                myKM.requestDismissKeyguard(this, new KeyguardManager.KeyguardDismissCallback() {
                    @Override
                    public void onDismissError() {
                        super.onDismissError();

                    }

                    @Override
                    public void onDismissSucceeded() {
                        super.onDismissSucceeded();
                        Log.d("BroadcastReceiverLock", "onDismissSucceeded");
                    }
                });
            }
        }
    }

    /**
     * Binds the status row and starts three sources: the signal-strength listener, the battery
     * receiver and the network receiver. ACTION_BATTERY_CHANGED is sticky, so the battery receiver
     * gets the current level as soon as it registers.
     */
    @SuppressLint("WifiManagerLeak")
    void statusBarInit() {
        wifiIconStatusBar = findViewById(R.id.wifiIconStatusBar);
        cellIconStatusBar = findViewById(R.id.cellIconStatusBar);
        rotationStatus = findViewById(R.id.rotationStatus);
        batterPercentage = findViewById(R.id.batterPercentage);
        ProgressBarCharger = findViewById(R.id.ProgressBarCharger);
        chargeStatus = findViewById(R.id.chargeStatus);
        antenna = findViewById(R.id.antenna);
        telephonyManager = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        phoneStatelistener = new AntennaPhoneStateListener(this);
        // Stopped in onDestroy by calling listen again with LISTEN_NONE.
        telephonyManager.listen(phoneStatelistener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        try {
            registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception ignored) {

        }
        try {
            IntentFilter intentFilter = new IntentFilter();
            // The Wi-Fi actions are in the filter, but NetworkChangeReceiver acts only on
            // CONNECTIVITY_ACTION.
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            networkChangeReceiver = new NetworkChangeReceiver();
            this.registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            Log.d("checkWifiLTE", e + "");
        }

    }

    AntennaPhoneStateListener phoneStatelistener;
    NetworkChangeReceiver networkChangeReceiver;

    /**
     * First chooses the icon from the active network type. Then it calls the hidden
     * getMobileDataEnabled by reflection: when data is off it hides the cell icon, and when data
     * is on it shows it only if Wi-Fi is hidden. For example, on Wi-Fi with data on, the Wi-Fi
     * icon shows and the cell icon stays gone. If the reflection fails, the first pass's icons
     * stay.
     */
    void checkWifiLTE() {
        Log.d("checkWifiLTE", "Yes");
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                wifiIconStatusBar.setVisibility(View.VISIBLE);
                cellIconStatusBar.setVisibility(View.GONE);
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                wifiIconStatusBar.setVisibility(View.GONE);
                cellIconStatusBar.setVisibility(View.VISIBLE);
            }
        } else {
            // With no active network, only the Wi-Fi icon is hidden here; the reflection step
            // below decides the cell icon.
            wifiIconStatusBar.setVisibility(View.GONE);
        }
        ConnectivityManager dataManager;
        dataManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        Method dataMtd;
        try {
            dataMtd = Class.forName(dataManager.getClass().getName()).getDeclaredMethod("getMobileDataEnabled");
            dataMtd.setAccessible(true);
            if (!(Boolean) dataMtd.invoke(dataManager)) {
                cellIconStatusBar.setVisibility(View.GONE);
            } else {
                if (wifiIconStatusBar.getVisibility() == View.GONE)
                    cellIconStatusBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {

        }
    }


    /**
     * Picks the bar drawable from charging state and level. When charging or full it is green.
     * Otherwise the checks run in order: white above 20, yellow at 20 or less, then red overrides
     * at 10 or less. For example, level 8 sets yellow, then red. The raw level is shown as the
     * percent and progress, so 57 shows "57%".
     */
    private final BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging = plugged == BatteryManager.BATTERY_STATUS_CHARGING || plugged == BatteryManager.BATTERY_STATUS_FULL;
            if (isCharging) {
                chargeStatus.setVisibility(View.VISIBLE);
                Drawable customDrawableProgress = context.getResources().getDrawable(R.drawable.green_progress);
                ProgressBarCharger.setProgressDrawable(customDrawableProgress);
            } else {
                chargeStatus.setVisibility(View.GONE);
                if (level > 20) {
                    Drawable customDrawableProgress = context.getResources().getDrawable(R.drawable.white_charger_progress);
                    ProgressBarCharger.setProgressDrawable(customDrawableProgress);
                }
                if (level <= 20) {
                    Drawable customDrawableProgress = context.getResources().getDrawable(R.drawable.yellow_progress);
                    ProgressBarCharger.setProgressDrawable(customDrawableProgress);
                }
                if (level <= 10) {
                    Drawable customDrawableProgress = context.getResources().getDrawable(R.drawable.red_progress);
                    ProgressBarCharger.setProgressDrawable(customDrawableProgress);
                }
            }
            batterPercentage.setText(level + "%");
            ProgressBarCharger.setProgress(level);
        }
    };
    private SharedPreferences pref;


    MLFaceVerificationAnalyzer analyzer;
    /**
     * Set when any verification result scores above 0.85; it decides between unlocking and trying
     * the next stored image.
     */
    boolean statusFoundFaceId = false;
    MLFrame templateFrame;
    /**
     * Set only when face unlock is active; onResume resumes the liveness view only if it is true.
     */
    boolean faceDetectionIsNecessary = false;
    MLLivenessDetectView mlLivenessDetectView;
    ConstraintLayout mPreviewContainer;

    /**
     * Compares the capture with stored image faces/numberOfFile.jpg. After a miss it increments
     * the index and calls itself from the success callback, so the tries run one after another. If
     * 1 and 2 miss and 3 matches, the index becomes 3 and the device unlocks. After a miss on 5,
     * it shows the keypad. A missing file resets to 1, pauses the view and shows the keypad.
     */
    void checkFace(Bitmap currentPhoto) {
        File faceFile = new File(this.getFilesDir() + "/faces/", numberOfFile + ".jpg");
        if (faceFile.exists()) {

            BitmapFactory.Options o = new BitmapFactory.Options();
            Bitmap loadedBitmap = BitmapFactory.decodeFile(faceFile.getAbsolutePath(), o);
            if (loadedBitmap != null) {

                templateFrame = MLFrame.fromBitmap(loadedBitmap);
                // The template must be set before asyncAnalyseFrame, because results measure
                // similarity to this face.
                analyzer.setTemplateFace(templateFrame);


                try {
                    MLFrame currentFrame = MLFrame.fromBitmap(currentPhoto);
                    analyzer.asyncAnalyseFrame(currentFrame).addOnSuccessListener(new OnSuccessListener<List<MLFaceVerificationResult>>() {
                        @Override
                        public void onSuccess(List<MLFaceVerificationResult> mlFaceVerificationResults) {
                            // Determine the detection success. If the detection is successful, a list of callback detection results is returned.
                            for (int i = 0; i < mlFaceVerificationResults.size(); i++) {
                                Log.d("ZzzzZzzFailSimilarity", mlFaceVerificationResults.get(i).getSimilarity() + "");
                                // Stops at the first result above 0.85. Each result that falls
                                // short before it clears both flags again.
                                if (mlFaceVerificationResults.get(i).getSimilarity() > 0.85 && !statusFoundFaceId) {
                                    Log.d("ZzzzZzzFailSimilarity", "Yes Face ID " + numberOfFile);
                                    statusFoundFaceId = true;
                                    dismissCorrect = true;

                                    break;
                                } else {
                                    statusFoundFaceId = false;
                                    dismissCorrect = false;
                                }
                            }
                            if (!statusFoundFaceId) {
                                // Five is the last image index; a miss on it ends face unlock and
                                // shows the keypad.
                                if (numberOfFile != 5) {
                                    Log.d("getSimilarity", "No And Continue Face ID " + numberOfFile);

                                    numberOfFile += 1;
                                    Log.d("getSimilarity", "checkFace Face ID " + numberOfFile);
                                    try {
                                        checkFace(currentPhoto);
                                    } catch (Exception e) {
                                        destroyFaceDetection();
                                        tvUnlockDetail.setText("Enter Passcode");
                                        keyguardPanel.setVisibility(View.GONE);
                                        llPasscode.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    destroyFaceDetection();
                                    tvUnlockDetail.setText("Enter Passcode");
                                    keyguardPanel.setVisibility(View.GONE);
                                    llPasscode.setVisibility(View.VISIBLE);

                                }
                            } else {
                                Log.d("ZzzzZzzFail331", "Face Found and Done");
                                // Sets the shared success flag the launcher reads, shows the
                                // unlocked icons and finishes 500 ms later, so the icon is on
                                // screen first.
                                LauncherActivity.appLockPasswordSuccess = true;
                                statusFoundFaceId = true;
                                unlockedDevice();
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        finish();
                                    }
                                }, 500);
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // Detection failures.
                            statusFoundFaceId = false;
                            Log.d("ZzzzZzzFail1", e + "");

                            // Reset so a later liveness capture starts again from the first stored
                            // image.
                            numberOfFile = 1;

                            destroyFaceDetection();
                            tvUnlockDetail.setText("Enter Passcode");
                            keyguardPanel.setVisibility(View.GONE);
                            llPasscode.setVisibility(View.VISIBLE);
                        }
                    });
                } catch (Exception e) {
                    Log.d("ZzzzZzzFail2", e + "");

                    statusFoundFaceId = false;
                    destroyFaceDetection();
                    tvUnlockDetail.setText("Enter Passcode");
                    keyguardPanel.setVisibility(View.GONE);
                    llPasscode.setVisibility(View.VISIBLE);
                }
            } else {
                // The file exists but could not be decoded. Only the index is reset; the view and
                // panel stay as they are.
                numberOfFile = 1;
            }

        } else {
            Log.d("ZzzzZzzFailSimilarity", "No Face to detect");

            numberOfFile = 1;
            // Only pauses, so a later onResume can restart the view; the other failure paths
            // destroy it fully.
            mlLivenessDetectView.onPause();
            tvUnlockDetail.setText("Enter Passcode");
            keyguardPanel.setVisibility(View.GONE);
            llPasscode.setVisibility(View.VISIBLE);


        }

    }

    boolean isFromEMGCall = false;


    private systemControlReceiver receiverCancelFaceDetectionAndLockControl;


    /**
     * Callers must ensure input is not empty: the cancel button reaches this only when it is. The
     * dot row is redrawn from the new length, so deleting from 3 digits leaves 2 filled dots.
     */
    void deletePasscode() {
        passcodeInput = passcodeInput.substring(0, passcodeInput.length() - 1);
        if (is6Digit) {
            check6Digit();
        } else {
            check4Digit();
        }
        if (passcodeInput.length() == 0) {
            cancelPasscode.setText("Cancel");
        }
    }

    void unlockedDevice() {
        lockImgOne.setImageResource(R.mipmap.device_is_unlock);
        lockImgTwo.setImageResource(R.mipmap.device_is_unlock);
    }

    /**
     * Digits typed so far. checkPasscodeInput never lets it pass the mode's length, and it empties
     * after a wrong full entry.
     */
    String passcodeInput = "";

    /**
     * Ignores digits once the input is full. Otherwise it appends, redraws the dots and, at full
     * length, compares with the stored code. A match sets both success flags, shows the unlocked
     * icons, then tears down face detection and finishes after 500 ms. A mismatch shakes the row,
     * vibrates 400 ms and clears input. For example, stored "1234" and typed 1, 2, 3, 5 gives
     * "1235", which mismatches.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.O)
    void checkPasscodeInput(int num) {
        if (is6Digit) {
            if (passcodeInput.length() == 6) {
                return;
            }
        } else {
            if (passcodeInput.length() == 4) {
                return;
            }
        }

        // The int is appended as its decimal character, so 7 adds "7".
        passcodeInput += num;
        if (is6Digit) {
            check6Digit();
        } else {
            check4Digit();
        }

        if (is6Digit) {
            if (passcodeInput.length() == 6) {
                if (passcodeInput.equals(passcodeValue)) {
                    dismissCorrect = true;
                    LauncherActivity.appLockPasswordSuccess = true;
                    unlockedDevice();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            destroyFaceDetection();
                            finish();
                        }
                    }, 500);
                } else {
                    passLine6.startAnimation(shake);
                    vibrator.vibrate(VibrationEffect.createOneShot(400, VibrationEffect.DEFAULT_AMPLITUDE));
                    cancelPasscode.setText("Cancel");
                    passcodeInput = "";
                    check6Digit();
                }
            }

        } else {
            if (passcodeInput.length() == 4) {
                if (passcodeInput.equals(passcodeValue)) {
                    dismissCorrect = true;
                    LauncherActivity.appLockPasswordSuccess = true;
                    unlockedDevice();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            destroyFaceDetection();
                            finish();
                        }
                    }, 500);
                } else {
                    passLine4.startAnimation(shake);
                    vibrator.vibrate(VibrationEffect.createOneShot(400, VibrationEffect.DEFAULT_AMPLITUDE));
                    cancelPasscode.setText("Cancel");
                    passcodeInput = "";
                    if (is6Digit) {
                        check6Digit();
                    } else {
                        check4Digit();
                    }
                }
            }

        }
        Log.d("inputted", String.valueOf(passcodeInput.length()));
    }


    /**
     * Resets all six dots, then fills the first n for an input of length n, so the same call
     * serves typing, deleting and clearing.
     */
    void check6Digit() {

        inp6_1.setImageResource(R.drawable.password);
        inp6_2.setImageResource(R.drawable.password);
        inp6_3.setImageResource(R.drawable.password);
        inp6_4.setImageResource(R.drawable.password);
        inp6_5.setImageResource(R.drawable.password);
        inp6_6.setImageResource(R.drawable.password);


        if (passcodeInput.length() >= 1) {
            inp6_1.setImageResource(R.mipmap.circle_passcode_fill_white);
        }
        if (passcodeInput.length() >= 2) {
            inp6_2.setImageResource(R.mipmap.circle_passcode_fill_white);
        }
        if (passcodeInput.length() >= 3) {
            inp6_3.setImageResource(R.mipmap.circle_passcode_fill_white);

        }
        if (passcodeInput.length() >= 4) {
            inp6_4.setImageResource(R.mipmap.circle_passcode_fill_white);

        }
        if (passcodeInput.length() >= 5) {
            inp6_5.setImageResource(R.mipmap.circle_passcode_fill_white);
        }
        if (passcodeInput.length() >= 6) {
            inp6_6.setImageResource(R.mipmap.circle_passcode_fill_white);
        }
    }

    /**
     * Same scheme as check6Digit for the four-dot row.
     */
    void check4Digit() {

        inp4_1.setImageResource(R.drawable.password);
        inp4_2.setImageResource(R.drawable.password);
        inp4_3.setImageResource(R.drawable.password);
        inp4_4.setImageResource(R.drawable.password);


        if (passcodeInput.length() >= 1) {
            inp4_1.setImageResource(R.mipmap.circle_passcode_fill_white);
        }
        if (passcodeInput.length() >= 2) {
            inp4_2.setImageResource(R.mipmap.circle_passcode_fill_white);
        }
        if (passcodeInput.length() >= 3) {
            inp4_3.setImageResource(R.mipmap.circle_passcode_fill_white);

        }
        if (passcodeInput.length() >= 4) {
            inp4_4.setImageResource(R.mipmap.circle_passcode_fill_white);

        }
    }

    /**
     * Returns early once input is full, so a press ignored by checkPasscodeInput makes no sound
     * either. Otherwise it relabels the cancel button "Delete" and plays the key sound from the
     * app's assets. prepare() is synchronous, so playback starts only once the sound is ready.
     */
    private void startSound() {
        if (is6Digit) {
            if (passcodeInput.length() == 6) {
                return;
            }
            cancelPasscode.setText("Delete");
        } else {
            if (passcodeInput.length() == 4) {
                return;
            }
            cancelPasscode.setText("Delete");
        }
        AssetFileDescriptor afd = null;
        try {
            afd = getResources().getAssets().openFd("KeypressStandard.ogg");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Only the latest key sound is kept; the one before it is released.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        player.start();
    }


    /**
     * Each resume clears the lock-screen and focus flags, asks the system keyguard to dismiss, and
     * resumes the liveness view when face unlock is active.
     */
    @Override
    protected void onResume() {
        super.onResume();
        KeyguardActivity.hideKeyboard(this);
        dismissKeyguard();
        Log.d("LivenessStatus", "Passcode 1");
        isFromLockScreen = false;
        isFromWindowFocusChanged = false;
        // Back from the emergency dialer, leaving the screen locks again.
        isFromEMGCall = false;

        if (faceDetectionIsNecessary) {
            mlLivenessDetectView.onResume();

        }
    }

    /**
     * Pause, stop and destroy are each in their own try, so a failure in one step still lets the
     * later steps run.
     */
    void destroyFaceDetection() {
        try {
            mlLivenessDetectView.onPause();
        } catch (Exception ignored) {

        }
        try {
            mlLivenessDetectView.onStop();
        } catch (Exception ignored) {

        }
        try {
            mlLivenessDetectView.onDestroy();
        } catch (Exception ignored) {
        }

    }

    /**
     * Skipped when the broadcast closed the screen and the focus path already ran. Otherwise
     * success stores needPasscodeActivity=false and marks the screen unlocked. Failure stores
     * true, clears the success flags and locks the device, unless the emergency dialer is opening.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mlLivenessDetectView.onPause();
        if (isFromLockScreen && isFromWindowFocusChanged) {
        } else {
            valuesManagement valuesManagement = com.zentelin.launcherios.features.launcher.lockscreen.valuesManagement.getInstance();
            if (dismissCorrect) {
                LauncherActivity.appLockPasswordSuccess = true;
                valuesManagement.setIsScreenUnLock();
                pref.edit().putBoolean("needPasscodeActivity", false).apply();

            } else {
                pref.edit().putBoolean("needPasscodeActivity", true).apply();
                dismissCorrect = false;
                LauncherActivity.appLockPasswordSuccess = false;
                LauncherActivity.appLockStatus = true;
                if (isFromEMGCall) {

                } else {
                    valuesManagement.mDevicePolicyManager.lockNow();
                }
            }
        }
    }

    /**
     * The view is always built in onCreate, so forwarding lifecycle calls works even with face
     * unlock off.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mlLivenessDetectView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mlLivenessDetectView.onStop();
    }

    /**
     * Removes everything onCreate and statusBarInit registered, including the receiver that
     * finish() left registered when no passcode was stored, and releases the last key-sound
     * player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mlLivenessDetectView.onDestroy();
        unregisterReceiver(receiverCancelFaceDetectionAndLockControl);
        unregisterReceiver(mBatInfoReceiver);
        unregisterReceiver(networkChangeReceiver);
        telephonyManager.listen(phoneStatelistener, PhoneStateListener.LISTEN_NONE);
        if (player != null) {
            player.release();
        }
    }

    /**
     * Handles two app broadcasts. "cancelFaceDetection" switches to the keypad and pauses the
     * view. "finishPasscodeActivity" closes the screen after setting isFromLockScreen.
     */
    public class systemControlReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("viiivii", intent.getAction() + " Action");
            if ("cancelFaceDetection".equals(intent.getAction())) {
                keyguardPanel.setVisibility(View.GONE);
                llPasscode.setVisibility(View.VISIBLE);
                mlLivenessDetectView.onPause();
            }
            if ("finishPasscodeActivity".equals(intent.getAction())) {
                // Must be set before finish so onPause, together with isFromWindowFocusChanged,
                // skips locking the device.
                isFromLockScreen = true;
                Log.d("viiivii", "Finished PasscodeActivity");
                finish();
            }

        }
    }

    /**
     * Maps the GSM strength (0–31, or 99 for unknown) to five antenna icons, checked in order. For
     * example, 99 or 2 gives pen1, 31 gives pen5, 28 gives pen4, 22 gives pen3 and 15 gives pen2.
     */
    private class AntennaPhoneStateListener extends PhoneStateListener {
        Context mContext;

        public AntennaPhoneStateListener(Context context) {
            mContext = context;
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            try {
                int level = signalStrength.getGsmSignalStrength();
                if (level < 3 || level == 99) {
                    antenna.setImageResource(R.mipmap.antena_white_pen1);
                } else if (level > 30) {
                    antenna.setImageResource(R.mipmap.antena_white_pen5);
                } else if (level > 25 && level <= 30) {
                    antenna.setImageResource(R.mipmap.antena_white_pen4);
                } else if (level > 20 && level < 30) {
                    antenna.setImageResource(R.mipmap.antena_white_pen3);
                } else if (level <= 20 && level >= 3) {
                    antenna.setImageResource(R.mipmap.antena_white_pen2);
                }
                Log.d("AntenaSigna", "" + level);
            }catch (SecurityException e){
                e.printStackTrace();
                Log.d("AntenaSigna1",""+e.getMessage());
            }
        }
    }

    /**
     * Reacts only to CONNECTIVITY_ACTION, even though the registered filter also carries Wi-Fi
     * actions.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                checkWifiLTE();
            }
        }
    }

    /**
     * Uses IMMERSIVE rather than IMMERSIVE_STICKY, so a swipe brings the bars back and they stay
     * until the flags are set again.
     */
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
}
