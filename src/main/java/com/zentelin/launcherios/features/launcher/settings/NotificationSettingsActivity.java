/*
 * Shows the launcher's notification settings screen and a status bar preview. It reflects whether
 * the app's notification listener is enabled, lets the user flip the lock screen, music player,
 * photo, title and message switches stored in the "appSettings" preferences, and opens the sound
 * picker. onCreate binds the views, loads each stored flag into a boolean field and wires the
 * click handlers, then starts a signal strength listener and a battery receiver that repaint the
 * preview as events arrive. onResume rereads the listener permission, the chosen sound and the
 * airplane, rotation and network states, so changes made in other screens show on return, and
 * onDestroy detaches both event sources.
 */
package com.zentelin.launcherios.features.launcher.settings;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.zentelin.launcherios.R;
import com.zentelin.launcherios.features.notification.NotificationService;

public class NotificationSettingsActivity extends AppCompatActivity {

    /**
     * Extra keys sent with the notification listener settings intent; both carry this app's
     * flattened listener component name, once directly and once inside a nested bundle.
     */
    public static final String EXTRA_FRAGMENT_ARG_KEY = ":settings:fragment_args_key";
    public static final String EXTRA_SHOW_FRAGMENT_ARGS = ":settings:show_fragment_args";

    LinearLayout backToMainSettings;
    private ComponentName notificationComponentName;
    private ContentResolver contentResolver;
    private String permissionString;
    /**
     * Secure settings key whose value lists the enabled notification listeners as flattened
     * component names.
     */
    public static final String NOTIFICATION_SETTING = "enabled_notification_listeners";
    ImageView btnNotificationPermission;
    ImageView btnNotificationLockscreen;
    SharedPreferences prefs;
    boolean notificationLockScreen = false;
    LinearLayout chooseSound;
    /**
     * Each flag mirrors the stored preference of the same switch, so a click handler can flip the
     * value without rereading preferences.
     */
    boolean photo=false,title=false,message=false,musicPlayer=false;
    ImageView btnPhoto, btnTitle, btnMessage,btnMusicLockscreen;
    TextView selectedSound;
    ImageView wifiIconStatusBar,rotationStatus,antenna,chargeStatus;
    TextView cellIconStatusBar,batterPercentage;
    ProgressBar ProgressBarCharger;
    /**
     * Static, so its value outlives this activity; checkStatuses rewrites it on every resume.
     */
    public static boolean airPlaneModeStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideSystemUI();
        setContentView(R.layout.activity_notificaton_settings);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this);
        // Gets the ad view defined in the layout.
        AdView bannerView = findViewById(R.id.adView);
        // Creates an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        bannerView.loadAd(adRequest);;

        // Must be assigned before setRingtoneText below, which reads the "bell" entry from these
        // preferences.
        prefs = getSharedPreferences("appSettings", Context.MODE_PRIVATE);
        btnNotificationPermission = findViewById(R.id.btnNotificationPermission);
        btnNotificationLockscreen = findViewById(R.id.btnNotificationLockscreen);
        btnPhoto = findViewById(R.id.btnPhoto);
        btnTitle = findViewById(R.id.btnTitle);
        btnMessage = findViewById(R.id.btnMessage);
        btnMusicLockscreen = findViewById(R.id.btnMusicLockscreen);
        chooseSound = findViewById(R.id.chooseSound);
        selectedSound = findViewById(R.id.selectedSound);
        // Runs after selectedSound is bound, since it writes into that view.
        setRingtoneText();

        chooseSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NotificationSettingsActivity.this, RingtonesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        // get the content resolver
        contentResolver = getContentResolver();
        // get the notification component name
        notificationComponentName = new ComponentName(this, NotificationService.class);
        // get a string of the settings enabled
        permissionString = Settings.Secure.getString(contentResolver, NOTIFICATION_SETTING);
        // The same component name goes both as a direct extra and inside this bundle, under the
        // same key.
        final Bundle showFragmentArgs = new Bundle();
        showFragmentArgs.putString(EXTRA_FRAGMENT_ARG_KEY, notificationComponentName.flattenToString());

        // A substring match is enough: if the package name appears anywhere in the listener list,
        // the switch shows as on. A null value, meaning no listener is enabled, shows it off.
        if (permissionString != null && permissionString.contains(getPackageName())) {
            btnNotificationPermission.setImageResource(R.mipmap.switch_on);
        } else {
            btnNotificationPermission.setImageResource(R.mipmap.switch_off);
        }

        btnNotificationPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system page where the user grants listener access; the result is
                // picked up in onResume rather than through an activity result.
                startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                        .putExtra(EXTRA_FRAGMENT_ARG_KEY, notificationComponentName.flattenToString())
                        .putExtra(EXTRA_SHOW_FRAGMENT_ARGS, showFragmentArgs));
            }
        });


        backToMainSettings = findViewById(R.id.backToMainSettings);
        backToMainSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

         // Every switch defaults to true when its key has never been written, so on first launch
         // all five appear on.
         if(prefs.getBoolean("lockscreen",true)) {
             btnNotificationLockscreen.setImageResource(R.mipmap.switch_on);
             notificationLockScreen = true;
         } else {
             btnNotificationLockscreen.setImageResource(R.mipmap.switch_off);
             notificationLockScreen = false;
         }
        if(prefs.getBoolean("musicplayer",true)) {
            btnMusicLockscreen.setImageResource(R.mipmap.switch_on);
            musicPlayer = true;
        } else {
            btnMusicLockscreen.setImageResource(R.mipmap.switch_off);
            musicPlayer = false;
        }

        if(prefs.getBoolean("userphoto",true)) {
            btnPhoto.setImageResource(R.mipmap.switch_on);
            photo = true;
        } else {
            btnPhoto.setImageResource(R.mipmap.switch_off);
            photo = false;
        }

        if(prefs.getBoolean("usertitle",true)) {
            btnTitle.setImageResource(R.mipmap.switch_on);
            title = true;
        } else {
            btnTitle.setImageResource(R.mipmap.switch_off);
            title = false;
        }

        if(prefs.getBoolean("usermessage",true)) {
            btnMessage.setImageResource(R.mipmap.switch_on);
            message = true;
        } else {
            btnMessage.setImageResource(R.mipmap.switch_off);
            message = false;
        }

        // Each toggle handler follows one pattern: invert the field, swap the switch image, and
        // persist the new value with apply, which writes in the background without blocking the
        // click.
        btnNotificationLockscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(notificationLockScreen) {
                    btnNotificationLockscreen.setImageResource(R.mipmap.switch_off);
                    notificationLockScreen = false;
                    prefs.edit().putBoolean("lockscreen",false).apply();
                }
                else {
                    btnNotificationLockscreen.setImageResource(R.mipmap.switch_on);
                    notificationLockScreen = true;
                    prefs.edit().putBoolean("lockscreen",true).apply();
                }
            }
        });
        btnMusicLockscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(musicPlayer) {
                    btnMusicLockscreen.setImageResource(R.mipmap.switch_off);
                    musicPlayer = false;
                    prefs.edit().putBoolean("musicplayer",false).apply();
                }
                else {
                    btnMusicLockscreen.setImageResource(R.mipmap.switch_on);
                    musicPlayer = true;
                    prefs.edit().putBoolean("musicplayer",true).apply();
                }
            }
        });

        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(photo) {
                    btnPhoto.setImageResource(R.mipmap.switch_off);
                    photo = false;
                    prefs.edit().putBoolean("userphoto",false).apply();
                }
                else {
                    btnPhoto.setImageResource(R.mipmap.switch_on);
                    photo = true;
                    prefs.edit().putBoolean("userphoto",true).apply();
                }
            }
        });

        btnTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(title) {
                    btnTitle.setImageResource(R.mipmap.switch_off);
                    title = false;
                    prefs.edit().putBoolean("usertitle",false).apply();
                }
                else {
                    btnTitle.setImageResource(R.mipmap.switch_on);
                    title = true;
                    prefs.edit().putBoolean("usertitle",true).apply();
                }
            }
        });
        btnMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(message) {
                    btnMessage.setImageResource(R.mipmap.switch_off);
                    message = false;
                    prefs.edit().putBoolean("usermessage",false).apply();
                }
                else {
                    btnMessage.setImageResource(R.mipmap.switch_on);
                    message = true;
                    prefs.edit().putBoolean("usermessage",true).apply();
                }
            }
        });


        // Status bar preview views; they must be bound before the listener and receiver below
        // start, because their callbacks draw into these views.
        wifiIconStatusBar = findViewById(R.id.wifiIconStatusBar);
        cellIconStatusBar = findViewById(R.id.cellIconStatusBar);
        rotationStatus = findViewById(R.id.rotationStatus);
        antenna = findViewById(R.id.antenna);
        chargeStatus = findViewById(R.id.chargeStatus);
        ProgressBarCharger = findViewById(R.id.ProgressBarCharger);
        batterPercentage = findViewById(R.id.batterPercentage);

        // signal strength of GSM
        tManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        antennaListener = new AntennaPhoneStateListener(this);
        // The listener is kept in a field so onDestroy can pass it back with LISTEN_NONE to stop
        // updates.
        tManager.listen(antennaListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once and the preview fills without waiting for a change. Any failure
        // here is swallowed, leaving the battery preview unset.
        try {
            registerReceiver(this.mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception ex) {

        }
    }

    TelephonyManager tManager;
    AntennaPhoneStateListener antennaListener;
    /**
     * Maps the GSM signal reading to one of five antenna images in the outer activity's antenna
     * view.
     */
    private class AntennaPhoneStateListener extends PhoneStateListener {
        Context mContext;

        public AntennaPhoneStateListener(Context c) {
            mContext = c;
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            try {

                // The GSM value is 0 to 31, or 99 when unknown.
                int signalInt =  signalStrength.getGsmSignalStrength();

                // Branches are tried in order, so the first match wins: 99 or 2 gives pen1, 31
                // gives pen5, 28 gives pen4, 23 gives pen3 and 10 gives pen2.
                if (signalInt < 3 || signalInt == 99) {
                    antenna.setImageResource(R.mipmap.antena_black_pen1);
                } else if (signalInt > 30) {
                    antenna.setImageResource(R.mipmap.antena_black_pen5);
                } else if (signalInt > 25 && signalInt <= 30) {
                    antenna.setImageResource(R.mipmap.antena_black_pen4);
                } else if (signalInt > 20 && signalInt < 30) {
                    antenna.setImageResource(R.mipmap.antena_black_pen3);
                } else if (signalInt <= 20 && signalInt >= 3) {
                    antenna.setImageResource(R.mipmap.antena_black_pen2);
                }
                Log.d("AntenaSigna",""+signalInt);
            } catch (java.lang.SecurityException e) {
                e.printStackTrace();
                Log.d("AntenaSigna1",""+e.getMessage());
            }

        }
    }

    /**
     * Immersive mode hides both the navigation bar and the status bar until the user swipes from
     * an edge.
     */
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // This flag hides the navigation bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // This flag hides the status bar
        );
    }

    /**
     * Shows the stored sound file name without its ".mp3" ending and with only its first letter in
     * capitals. For example, "CHIME.mp3" becomes "Chime", and a missing entry gives "Note". An
     * empty stored name makes substring throw, and the catch falls back to "Note".
     */
    void setRingtoneText() {
        try {
            String name = prefs.getString("bell", "Note").replace(".mp3", "");
            selectedSound.setText(name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase());
        } catch (Exception ex) {
            selectedSound.setText("Note");
        }
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and again on each return from another screen, such as the listener
        // settings page or the sound picker, so everything read here is refreshed.
        super.onResume();
        // get a string of the settings enabled
        permissionString = Settings.Secure.getString(contentResolver, NOTIFICATION_SETTING);

        final Bundle showFragmentArgs = new Bundle();
        showFragmentArgs.putString(EXTRA_FRAGMENT_ARG_KEY, notificationComponentName.flattenToString());

        if (permissionString != null && permissionString.contains(getPackageName())) {
            btnNotificationPermission.setImageResource(R.mipmap.switch_on);
        } else {
            btnNotificationPermission.setImageResource(R.mipmap.switch_off);
        }

        setRingtoneText();

        checkStatuses();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both event sources registered in onCreate are released here so their callbacks stop
        // reaching this activity's views.
        unregisterReceiver(mBatInfoReceiver);
        tManager.listen(antennaListener, PhoneStateListener.LISTEN_NONE);
    }

/////////////////////////////////////statusbar

    private final BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // A missing level reads as 0 and a missing status as -1, which counts as not charging.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery counts as charging, so the charge icon and green bar stay while it is
            // still plugged in.
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL;

            if (isCharging) {
                chargeStatus.setVisibility(View.VISIBLE);
                Drawable drawable = ctxt.getResources().getDrawable(R.drawable.green_progress);
                ProgressBarCharger.setProgressDrawable(drawable);
            } else {
                chargeStatus.setVisibility(View.GONE);
                // The three checks run in sequence and a later one overrides an earlier one. Level
                // 50 gives black; 15 gives yellow; 8 first sets yellow, then red replaces it.
                if(level>20) {
                    Drawable drawable = ctxt.getResources().getDrawable(R.drawable.black_charger_progress);
                    ProgressBarCharger.setProgressDrawable(drawable);
                }
                if(level<=20) {
                    Drawable drawable = ctxt.getResources().getDrawable(R.drawable.yellow_progress);
                    ProgressBarCharger.setProgressDrawable(drawable);
                }
                if(level<=10) {
                    Drawable drawable = ctxt.getResources().getDrawable(R.drawable.red_progress);
                    ProgressBarCharger.setProgressDrawable(drawable);
                }

            }
            // The raw level is shown with a percent sign and used directly as the progress value.
            batterPercentage.setText(level + "%");
            ProgressBarCharger.setProgress(level);
        }
    };

    /**
     * Polls airplane mode, auto-rotation and the active network on each resume, since none of
     * these has a listener in this activity.
     */
    void checkStatuses() {

        // Airplane mode hides the antenna and records the result in the shared static flag.
        if (isAirplaneModeOn(getApplicationContext())) {
            airPlaneModeStatus = true;
            antenna.setVisibility(View.GONE);
        } else {
            airPlaneModeStatus = false;
            antenna.setVisibility(View.VISIBLE);
        }

        // The rotation lock icon appears only when auto-rotate is off: any stored value other than
        // 1, or a missing entry read as 0, shows it.
        if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            rotationStatus.setVisibility(View.GONE);
        } else {
            rotationStatus.setVisibility(View.VISIBLE);
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // With no active network both icons are hidden. An active network that is neither Wi-Fi
        // nor mobile matches neither branch and leaves both icons as they were.
        if (activeNetwork != null) {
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

    /**
     * Static so it can be called with any context: a stored value other than 0 means airplane mode
     * is on, and a missing entry reads as off.
     */
    public static boolean isAirplaneModeOn(Context context) {
        boolean isEnabled = Settings.System.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        Log.d("AirplaneMode", "" +isEnabled);
        return isEnabled;
    }

}
