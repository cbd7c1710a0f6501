/*
 * Shows a full-screen control panel with quick tiles, status readouts, volume and brightness
 * sliders and a media card. Many taps only open a system settings screen or another app, while the
 * torch, volume, brightness and auto-rotate are changed directly. onCreate binds views, starts the
 * signal-strength listener and wires the click and slider handlers. onResume registers the battery
 * receiver and redraws the airplane, rotation, network, Bluetooth, mobile data and NFC tiles from
 * current system state, then binds the media controller shared through MediaControllerHelper. The
 * battery receiver, the phone-state listener and the media callback push later changes into the
 * views, and onDestroy turns the torch off and unregisters all three.
 */
package com.zentelin.launcherios.features.launcher.settings;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.AlarmClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zentelin.launcherios.R;
import com.zentelin.launcherios.features.launcher.lockscreen.MediaControllerHelper;
import com.zentelin.launcherios.features.launcher.lockscreen.valuesManagement;

import java.lang.reflect.Method;
import java.util.List;

public class ControlCenterActivity extends AppCompatActivity {
    ImageView airplaneImg, nfcImg, btnClock, btnCalculator, btnCamera, btnFlashlight, batterImg, wifiImg, mobileDataImg, bluetoothImg, chargeStatus, btnVoiceRecorder, centerLock, lockActiveRed, screenCasting, btnScreenRecorder, speakerVolume, wifiIconStatusBar, antenna, rotationBorder, rotationStatus;
    TextView batterPercentage, operatorName, cellIconStatusBar;
    ProgressBar ProgressBarChargerStatusBar;
    FrameLayout btnPowerMode;
    /**
     * isPowerSaveMode is refreshed by the battery receiver on each broadcast. flashLightIsOn
     * tracks what this screen last asked of the torch, not the torch's real state, and is put back
     * when a torch call fails.
     */
    boolean isPowerSaveMode = false, flashLightIsOn = false;
    CameraManager camManager;
    /**
     * Filled with the first id from the camera list on each torch change; onDestroy repeats the
     * same lookup.
     */
    String cameraId = null;
    /**
     * airPlaneModeStatus mirrors the check made in onResume; oneTime makes the entry animation
     * play only on the first resume of this instance.
     */
    boolean airPlaneModeStatus = false, oneTime = false;
    LinearLayout popupControlCenter, btnDoNotDisturb, ccArtistPanel;
    RelativeLayout btnRotation;
    VerticalSeekBar seekVolume, seekBrightness;
    TelephonyManager tManager;
    MediaControllerHelper mediaControllerHelper;
    private AudioManager audioManager;
    TextView ccArtistName, ccAlbumName, notPlaying;
    ImageView btnPlayPause, btnSkipToNext, btnSkipToBack;
    /**
     * Drives the play/pause button: the click handler flips it, and the media callback sets it
     * from each reported PAUSED or PLAYING state.
     */
    boolean isPlaying = false;
    /**
     * Set by the media callback to the reported position plus 1000 ms whenever playback is
     * reported as playing.
     */
    long counterCurrentTime = 1000L;
    /**
     * Stays null until onResume finds a player token; the null check there makes the controller,
     * skip handlers and callback bind only once per activity instance.
     */
    MediaControllerCompat mediaController = null;
    /**
     * Starts as the helper's state and is then replaced on every callback with a copy marked
     * STATE_PLAYING, so its state code does not tell playing from paused; the toggle reads
     * isPlaying instead.
     */
    PlaybackStateCompat playbackState = null;

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Immersive flags are set on the decor view before super.onCreate and the layout; nothing
        // in this class sets them again on resume.
        hideSystemUI();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control_center);
        // Kept for the torch toggle and for switching the torch off in onDestroy.
        camManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        airplaneImg = findViewById(R.id.airplaneImg);
        nfcImg = findViewById(R.id.nfcImg);
        btnClock = findViewById(R.id.btnClock);
        btnCalculator = findViewById(R.id.btnCalculator);
        btnCamera = findViewById(R.id.btnCamera);
        btnFlashlight = findViewById(R.id.btnFlashlight);
        chargeStatus = findViewById(R.id.chargeStatus);
        batterPercentage = findViewById(R.id.batterPercentage);
        wifiIconStatusBar = findViewById(R.id.wifiIconStatusBar);
        cellIconStatusBar = findViewById(R.id.cellIconStatusBar);
        popupControlCenter = findViewById(R.id.popupControlCenter);
        rotationStatus = findViewById(R.id.rotationStatus);
        operatorName = findViewById(R.id.operatorName);
        antenna = findViewById(R.id.antenna);

        tManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
        //Antenna
        antennaPhoneStateListener = new AntennaPhoneStateListener(this);

        // Signal updates start here and go to AntennaPhoneStateListener, which swaps the antenna
        // image; onDestroy passes the same listener with LISTEN_NONE to stop them.
        tManager.listen(antennaPhoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

        // Carrier names need READ_PHONE_STATE; without that grant the operator label is hidden.
        if (ActivityCompat.checkSelfPermission(ControlCenterActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            SubscriptionManager mSubscriptionManager = (SubscriptionManager) getSystemService(TELEPHONY_SUBSCRIPTION_SERVICE);
            List<SubscriptionInfo> subscriptionInfos = mSubscriptionManager.getActiveSubscriptionInfoList();

            // Each active subscription overwrites the label, so with two SIMs the last one in the
            // list is shown; a null or empty list leaves the label's layout text.
            if (subscriptionInfos != null && subscriptionInfos.size() > 0) {
                for (SubscriptionInfo subInfo : subscriptionInfos) {
                    String sim_operator = subInfo.getCarrierName().toString();
                    operatorName.setText(sim_operator);
                }
            }
        } else {
            operatorName.setVisibility(View.GONE);
        }

        btnCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calculator's package comes from the valuesManagement singleton. When that
                // package has no launch intent nothing starts, but finish() still closes the
                // panel.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(valuesManagement.getInstance().getCalculatorPackageName());
                if (launchIntent != null) {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(launchIntent);//null pointer check in case package name was not found
                }
                finish();
            }
        });

        btnClock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openClock();
            }
        });

        btnFlashlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches look up the first camera id again and flip the flag only after
                // setTorchMode returns; a CameraAccessException restores the flag, so the next tap
                // retries the same direction.
                if (flashLightIsOn != true) {
                    try {
                        cameraId = camManager.getCameraIdList()[0];
                        camManager.setTorchMode(cameraId, true);
                        flashLightIsOn = true;
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                        flashLightIsOn = false;
                    }
                } else {
                    try {
                        cameraId = camManager.getCameraIdList()[0];
                        camManager.setTorchMode(cameraId, false);
                        flashLightIsOn = false;
                    } catch (CameraAccessException e) {
                        flashLightIsOn = true;
                    }
                }
            }
        });

        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the launcher activity of whichever package handles image capture; the
                // panel stays open afterwards.
                String packageName = getCameraPackageName();

                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntent != null) {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(launchIntent);//null pointer check in case package name was not found
                }
            }
        });

        wifiImg = findViewById(R.id.wifiImg);
        mobileDataImg = findViewById(R.id.mobileDataImg);
        bluetoothImg = findViewById(R.id.bluetoothImg);
        batterImg = findViewById(R.id.batterImg);
        btnPowerMode = findViewById(R.id.btnPowerMode);
        ProgressBarChargerStatusBar = findViewById(R.id.ProgressBarChargerStatusBar);
        btnVoiceRecorder = findViewById(R.id.btnVoiceRecorder);
        btnRotation = findViewById(R.id.btnRotation);
        rotationBorder = findViewById(R.id.rotationBorder);
        centerLock = findViewById(R.id.centerLock);
        lockActiveRed = findViewById(R.id.lockActiveRed);
        screenCasting = findViewById(R.id.screenCasting);
        btnScreenRecorder = findViewById(R.id.btnScreenRecorder);
        seekVolume = findViewById(R.id.seekVolume);
        speakerVolume = findViewById(R.id.speakerVolume);
        seekBrightness = findViewById(R.id.seekBrightness);
        btnDoNotDisturb = findViewById(R.id.btnDoNotDisturb);

        // Touch handling on the popup is handed to ControlCenterDismissedTouchListener together
        // with this activity.
        popupControlCenter.setOnTouchListener(new ControlCenterDismissedTouchListener(ControlCenterActivity.this));

        airplaneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens airplane-mode settings and falls back to general wireless settings; if
                // neither screen exists the tap does nothing. overridePendingTransition(0, 0)
                // drops the transition animation.
                try {
                    Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                    overridePendingTransition(0, 0);
                } catch (ActivityNotFoundException anfe) {
                    try {
                        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                        overridePendingTransition(0, 0);
                    } catch (ActivityNotFoundException anefe) {

                    }
                }
            }
        });

        wifiImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                // These flags keep the settings screen out of the history stack and start it as a
                // new task; several other settings shortcuts here use the same set. The tile's
                // look is drawn in onResume, not here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });

        bluetoothImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                overridePendingTransition(0, 0);
            }
        });

        mobileDataImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three tries in order: the phone app's network screen named by explicit class,
                // then data roaming settings, then the main settings page. Any exception, not only
                // a missing activity, moves on to the next try.
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setClassName("com.android.phone", "com.android.phone.NetworkSetting");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                } catch (Exception anfe) {
                    try {
                        Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
                        // This fallback sets no NEW_TASK flag, unlike the first try.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                        overridePendingTransition(0, 0);
                    } catch (Exception anefe) {
                        ControlCenterActivity.this.startActivity(new Intent(Settings.ACTION_SETTINGS), null);
                        overridePendingTransition(0, 0);
                    }
                }
            }
        });

        nfcImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the NFC settings panel; when no activity handles that action, the
                    // exception is caught and a toast is shown.
                    Intent intent = new Intent(Settings.Panel.ACTION_NFC);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(ControlCenterActivity.this, "Device Not Supported", Toast.LENGTH_LONG).show();
                }
            }
        });

        btnPowerMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only opens the battery saver screen; the button's look is set by the battery
                // receiver from isPowerSaveMode.
                Intent intent = new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS);
                startActivity(intent);
            }
        });

        btnVoiceRecorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVoiceRecorder();
            }
        });

        btnScreenRecorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScreenRecorder();
            }
        });

        screenCasting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScreenCast();
            }
        });

        btnDoNotDisturb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The zen-mode priority screen is named by its action string; if the device lacks
                // it a toast is shown, and finish() closes the panel in both cases.
                try {
                    Intent intent = new Intent("android.settings.ZEN_MODE_PRIORITY_SETTINGS");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(getApplicationContext(), "Device not using zen mode", Toast.LENGTH_LONG).show();
                }
                finish();
            }
        });

        //TODO Set configuration for check system settings permission
        seekBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Every progress event, including ones not started by the user, writes the raw
                // progress as SCREEN_BRIGHTNESS when the app may write system settings; otherwise
                // each event opens the grant screen.
                if (checkSystemWritePermission()) {
                    Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, seekBar.getProgress());
                } else {
                    openAndroidPermissionsMenu();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The bar starts at the stored brightness, or at 0 when no value is stored.
        int sbProgress = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
        seekBrightness.setProgress(sbProgress);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The bar spans 0 to the music stream's maximum, so each progress step is one volume step.
        final int maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        seekVolume.setMax(maxVol);
        // Icon thresholds: above a sixth of the maximum gives speaker1, above a quarter speaker2,
        // above the maximum minus a quarter speaker3. With a maximum of 15 they are 2, 3 and 12,
        // so 0 is mute, 1 to 3 speaker1, 4 to 12 speaker2 and 13 to 15 speaker3.
        final int maxVol1 = maxVol / 6;
        final int maxVol2 = maxVol / 4;
        final int maxVol3 = maxVol - maxVol2;
        seekVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                int progress = seekBar.getProgress();
                // Volume is set with no flags, so no system volume UI appears. The checks below
                // each override the icon, so the highest threshold passed wins.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                if (progress == 0)
                    speakerVolume.setImageResource(R.mipmap.cc_mute);
                else
                    speakerVolume.setImageResource(R.mipmap.cc_speaker1);

                if (progress > maxVol1) {
                    speakerVolume.setImageResource(R.mipmap.cc_speaker1);
                }
                if (progress > maxVol2) {
                    speakerVolume.setImageResource(R.mipmap.cc_speaker2);
                }
                if (progress > maxVol3) {
                    speakerVolume.setImageResource(R.mipmap.cc_speaker3);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        seekVolume.setProgress(currentVolume);

        btnRotation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // ACCELEROMETER_ROTATION is 1 when auto-rotate is on. The click toggles it, and
                // the write needs the WRITE_SETTINGS grant: without it, the grant screen opens
                // instead, as for the brightness bar.
                if (!checkSystemWritePermission()) {
                    openAndroidPermissionsMenu();
                    return;
                }
                // Turning auto-rotate off is delayed until a 500 ms spin of the border ends, when
                // onAnimationEnd writes 0 and shows the locked look; turning it on writes 1 at
                // once and shows the unlocked look.
                int autoRotateOn = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
                if (autoRotateOn == 1) {
                    // One full turn about the view's own centre.
                    RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setDuration(500);
                    rotate.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            btnRotation.setBackgroundResource(R.drawable.btn_cc_dark);
                            rotationBorder.setVisibility(View.VISIBLE);
                            centerLock.setVisibility(View.VISIBLE);
                            lockActiveRed.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            btnRotation.setBackgroundResource(R.drawable.btn_cc_white);
                            lockActiveRed.setVisibility(View.VISIBLE);
                            rotationStatus.setVisibility(View.VISIBLE);
                            Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    rotationBorder.startAnimation(rotate);
                } else {
                    rotationStatus.setVisibility(View.GONE);
                    btnRotation.setBackgroundResource(R.drawable.btn_cc_dark);
                    rotationBorder.setVisibility(View.VISIBLE);
                    centerLock.setVisibility(View.VISIBLE);
                    lockActiveRed.setVisibility(View.GONE);
                    Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);

                }
            }
        });
    }

    /**
     * Asks the package manager which activity would take an image-capture intent and returns that
     * activity's package, so the button follows the default camera handler.
     */
    private String getCameraPackageName() {
        Intent defaultCameraPackage = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        return defaultCameraPackage.resolveActivity(getPackageManager()).getPackageName();
    }

    /**
     * Maps GSM signal strength (ASU) to one of five antenna images. Bands: below 3 or unknown (99)
     * gives pen1, above 30 gives pen5, 26–30 gives pen4, 21–25 gives pen3, 3–20 gives pen2.
     */
    private class AntennaPhoneStateListener extends PhoneStateListener {

        Context mContext;

        public AntennaPhoneStateListener(Context context) {
            mContext = context;
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            // A SecurityException while reading the strength is only logged, and the current
            // antenna image stays.
            try {
                int signalStrengthValue = signalStrength.getGsmSignalStrength();
                // The branches are checked in order. 21–25 reaches pen3 only because 26–30 was
                // already taken by the branch above.
                if (signalStrengthValue < 3 || signalStrengthValue == 99) {
                    antenna.setImageResource(R.mipmap.antena_white_pen1);
                } else if (signalStrengthValue > 30) {
                    antenna.setImageResource(R.mipmap.antena_white_pen5);
                } else if (signalStrengthValue > 25 && signalStrengthValue <= 30) {
                    antenna.setImageResource(R.mipmap.antena_white_pen4);
                } else if (signalStrengthValue > 20 && signalStrengthValue < 30) {
                    antenna.setImageResource(R.mipmap.antena_white_pen3);
                } else if (signalStrengthValue <= 20 && signalStrengthValue >= 3) {
                    antenna.setImageResource(R.mipmap.antena_white_pen2);
                }
                Log.d("AntenaSigna", "" + signalStrengthValue);
            } catch (SecurityException E) {
                E.printStackTrace();
                Log.d("AntenaSigna1", "" + E.getMessage());
            }
        }

    };

    /**
     * ACTION_BATTERY_CHANGED is sticky, so registering in onResume delivers the current state at
     * once; each broadcast redraws the battery bar, percentage, charge icon and power-saving
     * button.
     */
    private final BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Drawable myDrawable;
            // A missing level reads as 0 and a missing status as -1, which counts as not charging.
            // The level feeds a 0 to 100 bar and label as is, without EXTRA_SCALE: level 57 shows
            // 57%.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full status counts as charging too, so it also gets the charge icon and green bar.
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;

            if (isCharging) {
                chargeStatus.setVisibility(View.VISIBLE);
                myDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.green_progress, null);
            } else {
                myDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.white_charger_progress, null);
                chargeStatus.setVisibility(View.GONE);
            }

            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);

            // Power saving wins over charging: its yellow bar replaces whichever drawable was
            // chosen above, and the power-mode button turns white.
            isPowerSaveMode = powerManager.isPowerSaveMode();
            if (isPowerSaveMode) {
                btnPowerMode.setBackgroundResource(R.drawable.btn_cc_white);
                batterImg.setImageResource(R.mipmap.cc_battery_power_on);
                myDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.yellow_progress, null);
            } else {
                btnPowerMode.setBackgroundResource(R.drawable.btn_cc_dark);
                batterImg.setImageResource(R.mipmap.cc_battery_power_off);
            }

            ProgressBarChargerStatusBar.setMax(100);
            ProgressBarChargerStatusBar.setProgress(level);
            ProgressBarChargerStatusBar.setProgressDrawable(myDrawable);
            batterPercentage.setText(level + "%");
            
            Log.d("BatteryStatus", "" + level);
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The torch is switched off on destroy whatever flashLightIsOn says, using the first
            // camera id; a CameraAccessException is ignored.
            cameraId = camManager.getCameraIdList()[0];
            camManager.setTorchMode(cameraId, false);
        } catch (CameraAccessException e) {

        }
        // The receiver is registered in onResume.
        unregisterReceiver(mBatInfoReceiver);
        // Stops signal updates for the listener created in onCreate; the media callback is dropped
        // only if onResume bound a controller.
        tManager.listen(antennaPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        if (mediaController != null) {
            mediaController.unregisterCallback(customCallback);
        }
    }

    /**
     * Created in onCreate and kept so onDestroy can unregister it.
     */
    AntennaPhoneStateListener antennaPhoneStateListener;
    /**
     * Created only when onResume first binds a media controller.
     */
    CustomMediaControllerCallback customCallback;

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume; any exception from registering is swallowed.
        try {
            registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception e) {
        }

        // Airplane state comes from MainSettingsActivity.isAirplaneModeOn; while it is on, the
        // antenna image is hidden.
        if (MainSettingsActivity.isAirplaneModeOn(getApplicationContext())) {
            airPlaneModeStatus = true;
            airplaneImg.setBackgroundResource(R.drawable.btn_cc_circle_orange);
            antenna.setVisibility(View.GONE);
        } else {
            airplaneImg.setBackgroundResource(R.drawable.btn_dark_control_center);
            airPlaneModeStatus = false;
            antenna.setVisibility(View.VISIBLE);
        }

        // Same looks as the rotation click handler: auto-rotate on shows the dark unlocked button,
        // off shows the white button with the red lock and the status icon.
        int autoRotateOn = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        if (autoRotateOn == 1) {
            rotationStatus.setVisibility(View.GONE);
            btnRotation.setBackgroundResource(R.drawable.btn_cc_dark);
            rotationBorder.setVisibility(View.VISIBLE);
            centerLock.setVisibility(View.VISIBLE);
            lockActiveRed.setVisibility(View.GONE);
        } else {
            rotationStatus.setVisibility(View.VISIBLE);
            btnRotation.setBackgroundResource(R.drawable.btn_cc_white);
            lockActiveRed.setVisibility(View.VISIBLE);
        }

        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network's type is checked: Wi-Fi lights the Wi-Fi tile and status icon,
        // mobile lights the data tile and cell icon, and no network clears both. Any other type
        // leaves these views as they were.
        NetworkInfo mWifi = connManager.getActiveNetworkInfo();
        if (mWifi != null) {
            if (mWifi.getType() == ConnectivityManager.TYPE_WIFI) {
                wifiImg.setImageResource(R.mipmap.cc_wifi_white);
                wifiImg.setBackgroundResource(R.drawable.btn_cc_circle_blue);
                wifiIconStatusBar.setVisibility(View.VISIBLE);
                cellIconStatusBar.setVisibility(View.GONE);
            } else if (mWifi.getType() == ConnectivityManager.TYPE_MOBILE) {
                wifiImg.setImageResource(R.mipmap.cc_wifi_dark);
                wifiImg.setBackgroundResource(R.drawable.btn_light_control_center);
                mobileDataImg.setBackgroundResource(R.drawable.btn_cc_circle_green);
                wifiIconStatusBar.setVisibility(View.GONE);
                cellIconStatusBar.setVisibility(View.VISIBLE);
            }
        } else {
            wifiImg.setImageResource(R.mipmap.cc_wifi_dark);
            wifiImg.setBackgroundResource(R.drawable.btn_light_control_center);
            mobileDataImg.setBackgroundResource(R.drawable.btn_dark_control_center);
            wifiIconStatusBar.setVisibility(View.GONE);
            cellIconStatusBar.setVisibility(View.GONE);
        }

        //Check bluethooth active or not
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A missing adapter means no Bluetooth hardware and is drawn the same as Bluetooth
        // switched off.
        if (mBluetoothAdapter == null) {
            bluetoothImg.setImageResource(R.mipmap.cc_bluetooth_dark);
            bluetoothImg.setBackgroundResource(R.drawable.btn_light_control_center);
        } else if (mBluetoothAdapter.isEnabled()) {
            bluetoothImg.setImageResource(R.mipmap.cc_bluetooth_white);
            bluetoothImg.setBackgroundResource(R.drawable.btn_cc_circle_blue);
        } else {
            bluetoothImg.setImageResource(R.mipmap.cc_bluetooth_dark);
            bluetoothImg.setBackgroundResource(R.drawable.btn_light_control_center);
        }
        //end check bluethooth

        //Check mobile data active or not
        ConnectivityManager dataManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        // Reads the mobile data switch through a method looked up by name on the manager's runtime
        // class. getDeclaredMethod finds only methods declared on that exact class; any failure is
        // swallowed and leaves the tile as the network check above set it, while success overrides
        // that setting.
        Method dataMtd = null;
        try {
            dataMtd = Class.forName(dataManager.getClass().getName()).getDeclaredMethod("getMobileDataEnabled");
            dataMtd.setAccessible(true);

            boolean isMobileData = (Boolean) dataMtd.invoke(dataManager);
            if (isMobileData) {
                mobileDataImg.setBackgroundResource(R.drawable.btn_cc_circle_green);
            } else {
                mobileDataImg.setBackgroundResource(R.drawable.btn_dark_control_center);
            }
        } catch (Exception e) {

        }

        // A null adapter, meaning no NFC hardware, and a disabled adapter share the off look.
        NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (mNfcAdapter == null) {
            nfcImg.setImageResource(R.mipmap.cc_nfc_off);
            nfcImg.setBackgroundResource(R.drawable.btn_cc_dark);
        } else if (!mNfcAdapter.isEnabled()) {
            nfcImg.setImageResource(R.mipmap.cc_nfc_off);
            nfcImg.setBackgroundResource(R.drawable.btn_cc_dark);
        } else {
            nfcImg.setImageResource(R.mipmap.cc_nfc_on);
            nfcImg.setBackgroundResource(R.drawable.btn_cc_white);
        }

        ccArtistPanel = findViewById(R.id.ccArtistPanel);
        ccArtistName = findViewById(R.id.ccArtistName);
        ccAlbumName = findViewById(R.id.ccAlbumName);
        notPlaying = findViewById(R.id.notPlaying);

        btnPlayPause = findViewById(R.id.btnPlayPause);
        btnSkipToBack = findViewById(R.id.btnSkipToBack);
        btnSkipToNext = findViewById(R.id.btnSkipToNext);

        // The player token, controller and playback state come from the shared
        // MediaControllerHelper; a null token means no known player, so the card shows the
        // not-playing text.
        mediaControllerHelper = MediaControllerHelper.getInstance();
        if (mediaControllerHelper.getPlayerToken() != null) {
            notPlaying.setVisibility(View.GONE);
            ccArtistPanel.setVisibility(View.VISIBLE);

            // Runs once per instance: later resumes find mediaController already set and keep the
            // first controller, skip handlers and callback.
            if (mediaController == null) {
                mediaController = mediaControllerHelper.getMediaController();
                playbackState = mediaControllerHelper.getPlayBack();
                final MediaControllerCompat.TransportControls transportControls = mediaController.getTransportControls();

                btnSkipToBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        transportControls.skipToPrevious();
                    }
                });

                btnSkipToNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        transportControls.skipToNext();
                    }
                });

                // While playing, pause is sent and then play, and isPlaying is set; otherwise the
                // card is swapped for the not-playing text even though a token exists.
                if (mediaController != null && playbackState != null && playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
                    transportControls.pause();
                    transportControls.play();
                    isPlaying = true;
                    Log.d("vioSuccessTime", "Starting to stop Start");
                } else {
                    isPlaying = false;
                    notPlaying.setVisibility(View.VISIBLE);
                    ccArtistPanel.setVisibility(View.GONE);
                }


                // Registered after those first commands; from then on it keeps isPlaying, the
                // button icon, playbackState and the artist card current.
                customCallback = new CustomMediaControllerCallback();
                mediaController.registerCallback(customCallback);
            }

        } else {
            notPlaying.setVisibility(View.VISIBLE);
            ccArtistPanel.setVisibility(View.GONE);
        }
        // Attached again on every resume. It toggles on isPlaying, not on the state code, and
        // needs both a controller and a stored playback state; otherwise it only logs.
        btnPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("vioSuccess", "playbackState start to change");
                if (mediaController != null) {
                    MediaControllerCompat.TransportControls transportControls = mediaController.getTransportControls();
                    if (playbackState != null) {
                        if (isPlaying) {
                            transportControls.pause();
                            isPlaying = false;
                            Log.d("vioSuccess2", "" + playbackState.getState());
                        } else {
                            transportControls.play();
                            isPlaying = true;
                            Log.d("vioSuccess3", "" + playbackState.getState());
                        }
                    } else {
                        Log.d("vioSuccess", "playbackState null");
                    }
                } else {
                    Log.d("vioSuccess", "mediaController null");
                }
            }
        });

        if (!oneTime) {
            oneTime = true;
            animateView();
        }
    }

    /**
     * Scales three panels from 80% to full size about their centres over 400 ms, with setFillAfter
     * keeping the end size; one animation object is shared by all three views.
     */
    private void animateView() {
        LinearLayout shadowFirst = findViewById(R.id.panel1);
        LinearLayout shadowRotate = findViewById(R.id.panel2);
        LinearLayout shadowAirplane = findViewById(R.id.panel3);

        ScaleAnimation fadeIn = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        fadeIn.setDuration(400);
        fadeIn.setFillAfter(true);

        shadowFirst.startAnimation(fadeIn);
        shadowRotate.startAnimation(fadeIn);
        shadowAirplane.startAnimation(fadeIn);
    }

    /**
     * Opens the alarm list of whichever app handles ACTION_SHOW_ALARMS, in a new task.
     */
    void openClock() {
        Intent i = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Tries eleven recorder packages in a fixed order and launches the first one that has a launch
     * intent; if none is installed nothing happens and the panel stays open.
     */
    private void openVoiceRecorder() {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.sec.android.app.voicenote");
        if (launchIntent != null) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntent);//null pointer check in case package name was not found
        } else {
            launchIntent = getPackageManager().getLaunchIntentForPackage("com.oneplus.soundrecorder");
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launchIntent);//null pointer check in case package name was not found
            } else {
                launchIntent = getPackageManager().getLaunchIntentForPackage("com.android.soundrecorder");
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(launchIntent);//null pointer check in case package name was not found
                } else {
                    launchIntent = getPackageManager().getLaunchIntentForPackage("com.coloros.soundrecorder");
                    if (launchIntent != null) {
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(launchIntent);//null pointer check in case package name was not found
                    } else {
                        launchIntent = getPackageManager().getLaunchIntentForPackage("com.android.bbksoundrecorder");
                        if (launchIntent != null) {
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(launchIntent);
                        } else {
                            launchIntent = getPackageManager().getLaunchIntentForPackage("com.splendapps.voicerec");
                            if (launchIntent != null) {
                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(launchIntent);
                            } else {
                                launchIntent = getPackageManager().getLaunchIntentForPackage("com.mdroidapps.soundrecorder");
                                if (launchIntent != null) {
                                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(launchIntent);
                                } else {
                                    launchIntent = getPackageManager().getLaunchIntentForPackage("com.htc.soundrecorder");
                                    if (launchIntent != null) {
                                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(launchIntent);
                                    } else {
                                        launchIntent = getPackageManager().getLaunchIntentForPackage("com.lenovo.recorder");
                                        if (launchIntent != null) {
                                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(launchIntent);
                                        } else {
                                            launchIntent = getPackageManager().getLaunchIntentForPackage("cn.zte.recorder");
                                            if (launchIntent != null) {
                                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(launchIntent);
                                            } else {
                                                launchIntent = getPackageManager().getLaunchIntentForPackage("com.sonymobile.androidapp.audiorecorder");
                                                if (launchIntent != null) {
                                                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    startActivity(launchIntent);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True only when this app has been granted the right to write system settings; the brightness
     * and rotation writes check it first.
     */
    private boolean checkSystemWritePermission() {
        return Settings.System.canWrite(ControlCenterActivity.this);
    }

    /**
     * Opens the system screen where that right is granted, pointed at this app's own package.
     */
    private void openAndroidPermissionsMenu() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Tries three screens in order: Wi-Fi display settings, a second named action, then cast
     * settings. The first try catches only ActivityNotFoundException and the later ones any
     * Exception; the toast appears only when all three fail.
     */
    void openScreenCast() {
        try {
            startActivity(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG");
                startActivity(intent);
            } catch (Exception ignored) {
                try {
                    Intent intent = new Intent(Settings.ACTION_CAST_SETTINGS);
                    startActivity(intent);
                } catch (Exception ignored1) {
                    Toast.makeText(getApplicationContext(), "Device not supported", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Launches the screen-recorder package if it is installed; otherwise opens its store listing
     * through the market scheme, or the store's web page when nothing handles that scheme. The
     * panel is closed afterwards.
     */
    void openScreenRecorder() {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.rsupport.mvagent");
        if (launchIntent != null) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntent);//null pointer check in case package name was not found
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.rsupport.mvagent")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.rsupport.mvagent")));
            }
        }
        finish();
    }

    private void hideSystemUI() {
        // Enables regular immersive mode.
        // For "lean back" mode, remove SYSTEM_UI_FLAG_IMMERSIVE.
        // Or for "sticky immersive," replace it with SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
        );
    }

    /**
     * Keeps the media card in step with the player once onResume registers it. Callbacks run on
     * the thread that registered them, the main thread here, so the views can be changed directly.
     */
    public class CustomMediaControllerCallback extends MediaControllerCompat.Callback {
        // Listens and responds to changes in the playing music
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            Log.d("vioSuccessTime2", "onPlaybackStateChanged:" + state.getPosition());
            // Only PAUSED and PLAYING change the icon and the flag; other states, such as
            // buffering or stopped, leave both as they are.
            if (state.getState() == PlaybackStateCompat.STATE_PAUSED) {
                Log.d("vioSuccess", "onPlaybackStateChanged: STATE_PAUSED");
                btnPlayPause.setImageResource(R.mipmap.cc_play_music);
                isPlaying = false;
            } else if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                isPlaying = true;
                // A reported position of 42000 ms, for example, stores 43000.
                counterCurrentTime = state.getPosition() + 1000L;
                btnPlayPause.setImageResource(R.mipmap.cc_pause_music);
                Log.d("vioSuccess", "onPlaybackStateChanged: STATE_PLAYING");
            }

            // rebuild the stored playback state at the new position
            PlaybackStateCompat tempPlaybackState = mediaController.getPlaybackState();
            // The stored state copies the controller's current state but is always marked
            // STATE_PLAYING at the reported position with speed 1, even when the report was a
            // pause.
            PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder(tempPlaybackState);// your current state object
            stateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, state.getPosition(), 1f);// your new state/position
            playbackState = stateBuilder.build();
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            super.onMetadataChanged(metadata);

            // Artist and album are read from the reported metadata. Metadata the player cleared
            // leaves the panel as it is.
            if (metadata == null) {
                return;
            }
            String artistName = metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST);
            String albumName = metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM);

            // The views are looked up again by id and are the same ones held in ccArtistName and
            // ccAlbumName; a missing artist or album key leaves that text empty.
            TextView artist = findViewById(R.id.ccArtistName);
            TextView album = findViewById(R.id.ccAlbumName);

            artist.setText(artistName);
            album.setText(albumName);

            // Any non-null metadata brings the card back, even after onResume hid it for a paused
            // player.
            notPlaying.setVisibility(View.GONE);
            ccArtistPanel.setVisibility(View.VISIBLE);
        }
    }
}
