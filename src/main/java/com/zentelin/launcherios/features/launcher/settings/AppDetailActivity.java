/*
 * Shows a detail screen for one installed app, named by the packageName and appName intent extras.
 * The screen has a per-package notification switch saved in shared preferences, buttons that open
 * the system app-info and uninstall screens, and a banner ad. It also draws an imitation status
 * bar. On each resume, checkStatuses refreshes the airplane, rotation-lock and network icons. A
 * battery broadcast receiver updates the charge bar, and a phone-state listener swaps the antenna
 * icon by signal strength. Both the receiver and the listener are registered in onCreate and
 * released in onDestroy.
 */
package com.zentelin.launcherios.features.launcher.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.zentelin.launcherios.R;

public class AppDetailActivity extends AppCompatActivity {
    TextView appName;
    LinearLayout backToMainSettings, btnUninstall, btnAppInfo,uninstallable;
    ImageView btnNotification;
    SharedPreferences prefs;
    /**
     * Defaults to on, and is replaced from preferences only when the intent carries extras.
     */
    boolean NotificationOffOn = true;
    String PackageName ="";

    ImageView wifiIconStatusBar,antenna,rotationStatus, chargeStatus;
    TextView cellIconStatusBar;
    ProgressBar ProgressBarCharger;
    TextView batterPercentage;
    /**
     * Static, so the last checkStatuses result is shared by every instance of this activity and
     * readable without one.
     */
    public static boolean airPlaneModeStatus = false;
    TelephonyManager tManager;
    AntennaPhoneStateListener antennaListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        hideSystemUI();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_detail);

        btnAppInfo = findViewById(R.id.btnAppInfo);
        appName = findViewById(R.id.appName);
        btnNotification = findViewById(R.id.btnNotification);
        uninstallable =  findViewById(R.id.uninstallable);
        btnUninstall = findViewById(R.id.btnUninstall);

        MobileAds.initialize(this);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The switch state is stored under "NotificationOffOn" followed by the package name, so
        // each app keeps its own flag, and a missing entry reads as on.
        prefs = getSharedPreferences("appSettings", MODE_PRIVATE);
        Bundle extras = getIntent().getExtras();
        if(extras !=null)
        {
            PackageName = extras.getString("packageName");
            NotificationOffOn = prefs.getBoolean("NotificationOffOn"+PackageName, true);
            appName.setText(extras.getString("appName"));
            Log.d("PackName",PackageName);
        }
        // The icon is set from the loaded flag before any click, so the switch first shows what is
        // stored.
        if (NotificationOffOn){
            btnNotification.setImageResource(R.mipmap.switch_on);
        }else{
            btnNotification.setImageResource(R.mipmap.switch_off);
        }
        btnAppInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Open the specific App Info page:
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", PackageName, null));
                startActivity(intent);
            }
        });
        btnNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preference, the field and the icon are flipped together so the next click
                // reads the new state; apply writes in the background.
                if (NotificationOffOn){
                    prefs.edit().putBoolean("NotificationOffOn"+PackageName, false).apply();
                    NotificationOffOn = false;
                    btnNotification.setImageResource(R.mipmap.switch_off);
                }else {
                    prefs.edit().putBoolean("NotificationOffOn"+PackageName, true).apply();
                    NotificationOffOn = true;
                    btnNotification.setImageResource(R.mipmap.switch_on);
                }
            }
        });
        btnUninstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DELETE with a package: URI opens the system uninstall confirmation rather
                // than removing the app itself.
                Uri packageUri = Uri.parse("package:" + PackageName);
                Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
                startActivity(uninstallIntent);
            }
        });
        backToMainSettings = findViewById(R.id.backToMainSettings);

        backToMainSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // System apps and packages the package manager cannot find both hide the uninstall row.
        if (!canUninstallApp(PackageName)){
            uninstallable.setVisibility(View.GONE);
        }
        wifiIconStatusBar =  findViewById(R.id.wifiIconStatusBar);
        cellIconStatusBar =  findViewById(R.id.cellIconStatusBar);
        rotationStatus =  findViewById(R.id.rotationStatus);
        antenna =  findViewById(R.id.antenna);
        chargeStatus =  findViewById(R.id.chargeStatus);
        ProgressBarCharger =  findViewById(R.id.ProgressBarCharger);
        batterPercentage =  findViewById(R.id.batterPercentage);

        tManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        antennaListener = new AntennaPhoneStateListener(this);
        // The listener keeps firing until onDestroy passes LISTEN_NONE with this same instance.
        tManager.listen(antennaListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        try {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current
            // battery state right after registering, not only on the next change.
            registerReceiver(mBatInfoReceiver,new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }catch (Exception e){}
    }
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
    /**
     * Returns true only when the package exists and lacks FLAG_SYSTEM; a user-installed app gives
     * true, and a failed lookup falls through to false.
     */
    private boolean canUninstallApp(String packageName) {
        PackageManager packageManager = getPackageManager();

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            return (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the system settings or uninstall screens
        // refreshes the icons.
        checkStatuses();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBatInfoReceiver);
        tManager.listen(antennaListener, PhoneStateListener.LISTEN_NONE);
    }
    /**
     * Reads the current airplane, auto-rotate and active-network state once and sets icon
     * visibility; nothing here listens for later changes.
     */
    void checkStatuses() {
        if(isAirplaneModeOn(getApplicationContext()))
        {
            airPlaneModeStatus = true;
            antenna.setVisibility(View.GONE);
        }else{
            airPlaneModeStatus = false;
            antenna.setVisibility(View.VISIBLE);
        }

        // Any value other than 1, including the default 0 when the setting is absent, counts as
        // rotation locked.
        if(Settings.System.getInt(this.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            // Auto-rotate is on - rotation is allowed
            rotationStatus.setVisibility(View.GONE);
        } else {
            rotationStatus.setVisibility(View.VISIBLE);
            // Auto-rotate is off - rotation is locked
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Null means no active network, so both icons hide; an active network of another type
        // leaves both icons as they were.
        if (networkInfo != null) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                wifiIconStatusBar.setVisibility(View.VISIBLE);
                cellIconStatusBar.setVisibility(View.GONE);
            }else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                wifiIconStatusBar.setVisibility(View.GONE);
                cellIconStatusBar.setVisibility(View.VISIBLE);
            }
        } else {
            cellIconStatusBar.setVisibility(View.GONE);
            wifiIconStatusBar.setVisibility(View.GONE);
        }
    }
    private final BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // Level falls back to 0 and status to -1 when an extra is missing, and -1 matches
            // neither charging status.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

            // Full counts as charging, so a plugged-in full battery still shows the charge icon
            // and the green bar.
            boolean isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL);
            Drawable drawable;
            if (isCharging){
                chargeStatus.setVisibility(View.VISIBLE);
                drawable = ctxt.getResources().getDrawable(R.drawable.green_progress);
                ProgressBarCharger.setProgressDrawable(drawable);
            }else{
                chargeStatus.setVisibility(View.GONE);
                // These checks run in sequence and later ones overwrite earlier ones: level 50
                // gets black, level 15 gets yellow, and level 8 gets yellow and then red.
                if (level > 20) {
                    drawable = ctxt.getResources().getDrawable(R.drawable.black_charger_progress);
                    ProgressBarCharger.setProgressDrawable(drawable);
                }if (level <= 20) {
                    drawable = ctxt.getResources().getDrawable(R.drawable.yellow_progress);
                    ProgressBarCharger.setProgressDrawable(drawable);
                }
                if (level <= 10) {
                    drawable = ctxt.getResources().getDrawable(R.drawable.red_progress);
                    ProgressBarCharger.setProgressDrawable(drawable);
                }
            }
            // Text and progress use the raw level whichever color branch ran.
            batterPercentage.setText(level+"%");
            ProgressBarCharger.setProgress(level);
        }
    };
    /**
     * Any nonzero value counts as airplane mode on; a missing setting defaults to 0, so off.
     */
    public static boolean isAirplaneModeOn(Context context) {
        boolean airplaneMode = Settings.System.getInt(
                context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) !=
                0;
        Log.d("AirplaneMode" , airplaneMode +"");
        // Returns a Boolean, true if enabled
        return airplaneMode;
    }
    /**
     * A non-static inner class, so its callbacks reach the outer activity's antenna view directly.
     */
    private class AntennaPhoneStateListener extends PhoneStateListener {
        Context mContext;
        public AntennaPhoneStateListener(Context c) {
            super();
            mContext = c;
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            // A SecurityException is caught and logged, leaving the icon unchanged.
            try {
                int ss;
                // 99 has to be tested before the ss > 30 branch, since it would otherwise show
                // five bars.
                ss = signalStrength.getGsmSignalStrength();// GSM signal strength, picks the antenna icon
                // Below 3 or unknown (99) gives one bar, above 30 gives five, 26 to 30 four, 21 to
                // 25 three, and 3 to 20 two.
                if ((ss) < 3 || ss == 99) {
                    antenna.setImageResource(R.mipmap.antena_black_pen1);
                }
                else if (ss > 30) {
                    antenna.setImageResource(R.mipmap.antena_black_pen5);
                }
                else if ((ss > 25) && (ss <= 30)) {
                    antenna.setImageResource(R.mipmap.antena_black_pen4);
                }
                else if ((ss > 20) && (ss < 30)) {
                    antenna.setImageResource(R.mipmap.antena_black_pen3);
                }
                else if ((ss <= 20) && (ss >= 3)) {
                    antenna.setImageResource(R.mipmap.antena_black_pen2);
                }
                Log.d("AntenaSigna",ss+"");
            }
            catch (SecurityException e){
                e.printStackTrace();
                Log.d("AntenaSigna1",e.getMessage()+"");
            }
        }
    }
}
