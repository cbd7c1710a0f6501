/*
 * Shows a settings screen with one on/off switch image for each permission this app relies on,
 * above a mock status bar with battery, signal, Wi-Fi or cellular, rotation lock and airplane
 * mode. Tapping a switch grants nothing here: it opens the matching system settings screen, and
 * onResume re-reads every permission when the user comes back and flips each image. onCreate wires
 * the buttons and registers the battery receiver and the signal-strength listener, which update
 * the status-bar views directly as the system reports changes; onDestroy removes both.
 * checkStatuses refreshes the other status icons on each resume and records airplane mode in a
 * static flag.
 */
package com.zentelin.launcherios.features.launcher.settings;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.zentelin.launcherios.R;
import com.zentelin.launcherios.features.notification.NotificationService;

import java.util.Set;

public class PermissionsActivity extends AppCompatActivity {
    ImageView btnAppearOnTop, btnNotification, btnStorage, btnPhone, btnContacts, btnCamera, btnWriteSetting,
            wifiIconStatusBar, rotationStatus,
            antenna, chargeStatus;
    TextView cellIconStatusBar, batterPercentage;
    ProgressBar ProgressBarCharger;
    /**
     * Each flag is set in onResume together with its switch image, true meaning the permission or
     * access is currently granted.
     */
    boolean appearOnTopStatus, notificationStatus, storageStatus, phoneStatus, contactStatus, cameraStatus, changeSettingStatus;
    /**
     * Static, so it is shared by all instances and readable without one; checkStatuses overwrites
     * it from isAirplaneModeOn on every resume.
     */
    public static boolean airPlaneModeStatus;
    LinearLayout backToMainSettings;
    private ComponentName notificationComponentName;
    public static final String NOTIFICATION_SETTING = "enabled_notification_listeners";

    //intent key to Notification setting fragment
    public static final String EXTRA_FRAGMENT_ARG_KEY = ":settings:fragment_args_key";
    /**
     * The notification button sends both keys: the flattened NotificationService component as a
     * top-level extra and again inside a nested Bundle stored under this key.
     */
    public static final String EXTRA_SHOW_FRAGMENT_ARGS = ":settings:show_fragment_args";
    /**
     * tManager and antennaListener are kept as fields so onDestroy can pass the same listener back
     * with LISTEN_NONE to stop updates.
     */
    TelephonyManager tManager;
    AntennaPhoneStateListener antennaListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set so the screen opens with the status and navigation bars
        // already hidden.
        hideSystemUI();
        setContentView(R.layout.activity_permissions);
        // Initializes the Mobile Ads SDK, then loads a single banner request into the adView from
        // the layout.
        MobileAds.initialize(this);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Identifies this app's notification listener service; the notification button sends it in
        // flattened "package/class" form.
        notificationComponentName = new ComponentName(this, NotificationService.class);
        backToMainSettings = findViewById(R.id.backToMainSettings);
        backToMainSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes this activity, returning to whichever screen started it.
                finish();

            }
        });

        btnAppearOnTop = findViewById(R.id.btnAppearOnTop);
        btnNotification = findViewById(R.id.btnNotification);
        btnStorage = findViewById(R.id.btnStorage);
        btnPhone = findViewById(R.id.btnPhone);
        btnContacts = findViewById(R.id.btnContacts);
        btnCamera = findViewById(R.id.btnCamera);
        btnWriteSetting = findViewById(R.id.btnWriteSetting);

        btnAppearOnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Overlay permission has its own system screen; the package: URI points it at this
                // app rather than the list of all apps.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        });
        btnNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle arguments = new Bundle();
                arguments.putString(
                        EXTRA_FRAGMENT_ARG_KEY,
                        notificationComponentName.flattenToString());
                // No result is awaited here; onResume reads the listener state again when the user
                // returns from this screen.
                startActivity(
                        new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                                .putExtra(
                                        EXTRA_FRAGMENT_ARG_KEY,
                                        notificationComponentName.flattenToString())
                                .putExtra(EXTRA_SHOW_FRAGMENT_ARGS, arguments));
            }
        });
        // Storage, phone, contacts and camera are runtime permissions, so these four buttons all
        // open this app's details page where the user toggles them; none requests a permission
        // directly.
        btnStorage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAppDetail();
            }
        });
        btnPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAppDetail();
            }
        });
        btnContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAppDetail();
            }
        });
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAppDetail();
            }
        });
        btnWriteSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the overlay permission, write-settings access is granted on its own per-app
                // system screen rather than the app details page.
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        });


        //Control Panel
        wifiIconStatusBar = findViewById(R.id.wifiIconStatusBar);
        cellIconStatusBar = findViewById(R.id.cellIconStatusBar);
        rotationStatus = findViewById(R.id.rotationStatus);
        antenna = findViewById(R.id.antenna);
        chargeStatus = findViewById(R.id.chargeStatus);
        ProgressBarCharger = findViewById(R.id.ProgressBarCharger);
        batterPercentage = findViewById(R.id.batterPercentage);


        tManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        antennaListener = new AntennaPhoneStateListener(this);
        // Subscribes only to signal-strength changes; each callback swaps the antenna image.
        tManager.listen(antennaListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        try {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
            // battery state at once and fills the percentage and bar before any change occurs. Any
            // exception while registering is swallowed, leaving the battery views as the layout
            // drew them.
            registerReceiver(mBatInfoReceiver,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception e) {
        }
    }

    /**
     * Runs on every battery change. Charging or full shows the charge icon and a green bar;
     * otherwise three checks that are not exclusive pick the colour and the last match wins: level
     * 50 gives black, 15 gives yellow, 8 first sets yellow then red. A missing level extra reads
     * as 0 and a missing status as -1, which counts as not charging.
     */
    private final BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL;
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
            // The text is the raw EXTRA_LEVEL value followed by a percent sign, and the same
            // number drives the bar's progress.
            batterPercentage.setText(String.valueOf(level) + "%");
            ProgressBarCharger.setProgress(level);
        }
    };

    /**
     * Maps GSM ASU to five antenna images: below 3 or unknown (99) gives one bar, 3–20 two, 21–25
     * three, 26–30 four, above 30 five.
     */
    private class AntennaPhoneStateListener extends PhoneStateListener {
        Context mContext;

        public AntennaPhoneStateListener(Context context) {
            mContext = context;
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            // getGsmSignalStrength gives the ASU value, where 99 means unknown; a
            // SecurityException is caught and logged, leaving the previous antenna image in place.
            int asu = 0;
            try {
                asu = signalStrength.getGsmSignalStrength();
                if (asu < 3 || asu == 99) {
                    antenna.setImageResource(R.mipmap.antena_black_pen1);
                } else if (asu > 30) {
                    antenna.setImageResource(R.mipmap.antena_black_pen5);
                } else if (asu > 25 && asu <= 30) {
                    antenna.setImageResource(R.mipmap.antena_black_pen4);
                } else if (asu > 20 && asu < 30) {
                    antenna.setImageResource(R.mipmap.antena_black_pen3);
                } else if (asu <= 20 && asu >= 3) {
                    antenna.setImageResource(R.mipmap.antena_black_pen2);
                }
                Log.d("AntenaSigna", String.valueOf(asu));
            } catch (SecurityException e) {
                e.printStackTrace();
                Log.d("AntenaSigna1", String.valueOf(e.getMessage()));

            }
        }
    }

    /**
     * Reports whether the user has let this app modify system settings; it drives only the
     * write-settings switch.
     */
    private boolean checkSystemWritePermission() {
        return Settings.System.canWrite(this);
    }

    /**
     * Opens this app's page in the system app info screen; Uri.fromParts builds the same package:
     * URI that the other buttons parse from a string.
     */
    private void openAppDetail() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    private void hideSystemUI() {
        // Enables regular immersive mode.
        // For "lean back" mode, remove SYSTEM_UI_FLAG_IMMERSIVE.
        // Or for "sticky immersive," replace it with SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        // Hide the status bar and navigation bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
    }

    /**
     * Runs each time the screen returns to the foreground, including after each settings screen
     * the buttons open, so every switch shows the permission as it stands now.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!Settings.canDrawOverlays(getApplicationContext())) {
            //Permission is not available
            btnAppearOnTop.setImageResource(R.mipmap.switch_off);
            appearOnTopStatus = false;
        } else {
            btnAppearOnTop.setImageResource(R.mipmap.switch_on);
            appearOnTopStatus = true;
        }

        // Notification access is not a runtime permission; it counts as on only when this app's
        // own package is among the enabled listener packages, so an empty set leaves it off.
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(this);
        boolean enable = false;
        for (String packageName : packageNames) {
            if (packageName.equals(getPackageName()))
                enable = true;
        }
        if (!enable) {
            btnNotification.setImageResource(R.mipmap.switch_off);
            notificationStatus = false;
        } else {
            btnNotification.setImageResource(R.mipmap.switch_on);
            notificationStatus = true;
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            btnStorage.setImageResource(R.mipmap.switch_off);
            storageStatus = false;
        } else {
            btnStorage.setImageResource(R.mipmap.switch_on);
            storageStatus = true;
        }
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            btnPhone.setImageResource(R.mipmap.switch_off);
            phoneStatus = false;
        } else {
            btnPhone.setImageResource(R.mipmap.switch_on);
            phoneStatus = true;
        }

        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            btnCamera.setImageResource(R.mipmap.switch_off);
            cameraStatus = false;
        } else {
            btnCamera.setImageResource(R.mipmap.switch_on);
            cameraStatus = true;
        }
        // The contacts switch is on only when both READ_CONTACTS and GET_ACCOUNTS are granted; if
        // either is missing it shows off.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS)
                == PackageManager.PERMISSION_GRANTED) {
            btnContacts.setImageResource(R.mipmap.switch_on);
            contactStatus = true;
        } else {
            btnContacts.setImageResource(R.mipmap.switch_off);
            contactStatus = false;
        }

        if (!checkSystemWritePermission()) {
            btnWriteSetting.setImageResource(R.mipmap.switch_off);
            changeSettingStatus = false;
        } else {
            btnWriteSetting.setImageResource(R.mipmap.switch_on);
            changeSettingStatus = true;
        }

        // Runs last so the status icons are refreshed on every resume as well.
        checkStatuses();
    }

    @Override
    protected void onDestroy() {
        // Removes both update sources registered in onCreate so no further callbacks reach this
        // activity's views after it is destroyed.
        super.onDestroy();
        unregisterReceiver(mBatInfoReceiver);
        tManager.listen(antennaListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * Reads each state once per call; nothing here updates again until the next onResume. Airplane
     * mode hides the antenna image.
     */
    void checkStatuses() {
        //check airplanmode
        if (isAirplaneModeOn(getApplicationContext())) {
            airPlaneModeStatus = true;
            antenna.setVisibility(View.GONE);
        } else {
            airPlaneModeStatus = false;
            antenna.setVisibility(View.VISIBLE);

        }


        //check rotation
        boolean isAutoRotationOn = Settings.System.getInt(getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        // ACCELEROMETER_ROTATION is 1 when auto-rotate is on; a missing value defaults to 0, so
        // the rotation-lock icon shows.
        if (isAutoRotationOn) {
            rotationStatus.setVisibility(View.GONE);
        } else {
            rotationStatus.setVisibility(View.VISIBLE);
        }
        // check wifi
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null with no connection, which hides both icons; an active
        // network that is neither Wi-Fi nor mobile leaves both icons as they were.
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        //check if the device is connected or not
        if (null != activeNetwork) {
            // connected to wifi

            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                wifiIconStatusBar.setVisibility(View.VISIBLE);
                cellIconStatusBar.setVisibility(View.GONE);


            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                wifiIconStatusBar.setVisibility(View.GONE);
                cellIconStatusBar.setVisibility(View.VISIBLE);
            }
        } else {
            //no connection
            cellIconStatusBar.setVisibility(View.GONE);
            wifiIconStatusBar.setVisibility(View.GONE);
        }


    }

    /**
     * Any non-zero AIRPLANE_MODE_ON value counts as on, and an absent setting defaults to 0,
     * meaning off. The result is logged on every call.
     */
    public static boolean isAirplaneModeOn(Context context) {
        int airState = Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
        boolean isEnabled = airState != 0;
        Log.d("AirplaneMode", isEnabled + "");
        return isEnabled;
    }


}
