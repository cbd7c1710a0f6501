/*
 * Shows the SOS settings screen: an on/off switch and an emergency number, both kept in the
 * "passcode" preferences, beneath a status bar that the layout draws itself. onCreate reads the
 * stored flag and number and wires the back and switch taps. It then starts a signal listener and
 * a battery receiver that keep the antenna and battery icons live. onResume refreshes the
 * airplane, rotation and network icons once, onPause writes the typed number back, and onDestroy
 * stops both live sources. The switch is saved on every tap, but the number is saved only when the
 * screen is paused.
 */
package com.zentelin.launcherios.features.launcher.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentelin.launcherios.R;

public class SOSSettingsActivity extends AppCompatActivity {

    LinearLayout btnBack;

    ImageView btnSOSSwitch;

    /**
     * Mirrors the stored "sos" flag so each tap can flip it without reading preferences again; it
     * must stay in step with the switch image.
     */
    boolean sosIs = false;

    private SharedPreferences pref;

    EditText inpNumber;

    ImageView wifiIconStatusBar;
    TextView cellIconStatusBar;
    ImageView rotationStatus;
    ImageView antenna;
    ImageView chargeStatus;
    TextView batterPercentage;
    ProgressBar ProgressBarCharger;

    TelephonyManager tManager;
    AntennaPhoneStateListener antennaListener;

    /**
     * Holds the last airplane state read by checkStatuses; being static, it is shared by every
     * instance and can be read without one.
     */
    public static boolean airPlaneModeStatus = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets immersive full-screen flags on the decor view before the layout is attached, so the
        // system bars are hidden while the layout's own status icons show.
        hideSystemUI();

        setContentView(R.layout.activity_sossettings);

        btnBack = findViewById(R.id.backToMainSettings);
        btnSOSSwitch = findViewById(R.id.btnSOSSwitch);
        inpNumber = findViewById(R.id.inpNumber);

        pref = getSharedPreferences("passcode", Context.MODE_PRIVATE);
        // Falls back to "911" when no number has been saved yet; the field is written back only in
        // onPause.
        inpNumber.setText(pref.getString("sosnumber", "911"));

        // A missing "sos" key reads as false, so the switch starts off until it has been turned on
        // once.
        if (!pref.getBoolean("sos", false)) {
            btnSOSSwitch.setImageResource(R.mipmap.switch_off);
            sosIs = false;
        } else {
            btnSOSSwitch.setImageResource(R.mipmap.switch_on);
            sosIs = true;
        }

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnSOSSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the in-memory flag, the image and the stored value together so
                // all three agree; apply() writes the preference in the background.
                if (sosIs) {
                    sosIs = false;
                    btnSOSSwitch.setImageResource(R.mipmap.switch_off);
                    pref.edit().putBoolean("sos", false).apply();
                } else {
                    sosIs = true;
                    btnSOSSwitch.setImageResource(R.mipmap.switch_on);
                    pref.edit().putBoolean("sos", true).apply();
                }

            }
        });

        wifiIconStatusBar = findViewById(R.id.wifiIconStatusBar);
        cellIconStatusBar = findViewById(R.id.cellIconStatusBar);
        rotationStatus = findViewById(R.id.rotationStatus);
        antenna = findViewById(R.id.antenna);

        chargeStatus = findViewById(R.id.chargeStatus);
        ProgressBarCharger = findViewById(R.id.ProgressBarCharger);
        batterPercentage = findViewById(R.id.batterPercentage);

        //Antena Support
        tManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        antennaListener = new AntennaPhoneStateListener(this);
        // Signal-strength callbacks only change the antenna image; the listener is removed with
        // LISTEN_NONE in onDestroy.
        tManager.listen(antennaListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

        try {
            // Battery-changed is a sticky broadcast, so registering delivers the current state at
            // once and the battery icons fill in without waiting for a change; any exception here
            // is swallowed.
            registerReceiver(this.mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception e) {

        }
    }

    /**
     * Picks the bar colour from charge state and level. Charging is green. Otherwise the bar is
     * black above 20, yellow at 20 or less, and red at 10 or less, because the red check runs
     * after the yellow one and replaces it. For example, level 8 sets yellow and then red, and
     * level 21 sets black only. A missing level extra reads as 0.
     */
    private final BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            if (isCharging) {
                chargeStatus.setVisibility(View.VISIBLE);
                Drawable drawable = ctxt.getResources().getDrawable(R.drawable.green_progress);
                ProgressBarCharger.setProgressDrawable(drawable);
            } else {
                chargeStatus.setVisibility(View.GONE);
                if (level > 20) {
                    Drawable drawable = ctxt.getResources().getDrawable(R.drawable.black_charger_progress);
                    ProgressBarCharger.setProgressDrawable(drawable);
                }
                if (level <= 20) {

                    Drawable drawable = ctxt.getResources().getDrawable(R.drawable.yellow_progress);
                    ProgressBarCharger.setProgressDrawable(drawable);
                }
                if (level <= 10) {

                    Drawable drawable = ctxt.getResources().getDrawable(R.drawable.red_progress);
                    ProgressBarCharger.setProgressDrawable(drawable);
                }
            }

            // The raw level is shown as text and as the bar's progress whether charging or not.
            batterPercentage.setText(level + "%");
            ProgressBarCharger.setProgress(level);
        }
    };

    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Airplane, rotation and network icons are read only here, so they refresh each time the
        // screen comes back to the front, not while it stays open.
        checkStatuses();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBatInfoReceiver);
        tManager.listen(antennaListener, PhoneStateListener.LISTEN_NONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves whatever the field holds, even an empty string, each time the screen leaves the
        // foreground.
        pref.edit().putString("sosnumber", inpNumber.getText().toString()).apply();
    }

    void checkStatuses() {
        if (isAirplaneModeOn(getApplicationContext())) {
            airPlaneModeStatus = true;
            antenna.setVisibility(View.GONE);
        } else {
            airPlaneModeStatus = false;
            antenna.setVisibility(View.VISIBLE);
        }

        int rotationStatus1 = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        // Show the rotation-lock icon only when auto-rotation is off
        if (rotationStatus1 == 1) {
            rotationStatus.setVisibility(View.GONE);
        } else {
            rotationStatus.setVisibility(View.VISIBLE);
        }

        // An active network that is neither Wi-Fi nor mobile matches no branch and leaves both
        // icons as they were.
        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetwork != null) { // connected to the internet
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                wifiIconStatusBar.setVisibility(View.VISIBLE);
                cellIconStatusBar.setVisibility(View.GONE);
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                wifiIconStatusBar.setVisibility(View.GONE);
                cellIconStatusBar.setVisibility(View.VISIBLE);
            }
        } else {
            cellIconStatusBar.setVisibility(View.GONE);
            wifiIconStatusBar.setVisibility(View.GONE);
        }

    }

    public static boolean isAirplaneModeOn(Context context) {

        // Any non-zero value counts as on; the 0 default covers a missing entry.
        boolean isEnabled = (Settings.System.getInt(context.getContentResolver(),
                Settings.System.AIRPLANE_MODE_ON, 0) !=
                0);
        Log.d("AirplaneMode",""+isEnabled);
        return isEnabled;

    }

    private class AntennaPhoneStateListener extends PhoneStateListener {
        Context mContext;

        public AntennaPhoneStateListener(Context context) {
            mContext = context;
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);

            try {
                // GSM signal in ASU. Below 3 or unknown (99) shows one bar, above 30 five, 26 to 30
                // four, 21 to 25 three, and 3 to 20 two.
                int level = signalStrength.getGsmSignalStrength();
                if ((level < 3 || level == 99)) {
                    antenna.setImageResource(R.mipmap.antena_black_pen1);

                } else if (level > 30) {
                    antenna.setImageResource(R.mipmap.antena_black_pen5);
                } else if ((level > 25 && level <= 30)) {
                    antenna.setImageResource(R.mipmap.antena_black_pen4);
                } else if ((level > 20 && level < 30)) {
                    antenna.setImageResource(R.mipmap.antena_black_pen3);
                } else if ((level <= 20 && level >= 3)) {
                    antenna.setImageResource(R.mipmap.antena_black_pen2);
                }
                Log.d("AntenaSigna", "" + level);

            } catch (SecurityException e) {
                // On a SecurityException the message is logged and the antenna keeps its last
                // image.
                e.printStackTrace();
                Log.d("AntenaSigna1", "" + e.getMessage());
            }


        }
    }
}
