/*
 * Lets the user page through 18 bundled wallpapers and apply the chosen one to both the lock and
 * home screens, under a banner ad and a status bar built like the SOS screen's. onCreate loads the
 * ad and decodes a bitmap passed in the intent as bytes for the list adapter. It then builds a
 * snapping horizontal list and wires the select button. A scroll listener keeps currentPosition on
 * the page in view, and the select handler reads it to pick the full-size resource. Battery and
 * signal icons update live, airplane, rotation and network icons refresh on each resume, and both
 * live sources are stopped in onDestroy.
 */
package com.zentelin.launcherios.features.launcher.settings;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.zentelin.launcherios.R;

import java.io.IOException;
import java.util.ArrayList;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class WallpapersActivity extends AppCompatActivity {

    LinearLayout backToSettings;

    ImageView wifiIconStatusBar;
    TextView cellIconStatusBar;
    ImageView rotationStatus;
    ImageView antenna;
    ImageView chargeStatus;
    TextView batterPercentage;
    ProgressBar ProgressBarCharger;

    TelephonyManager tManager;
    AntennaPhoneStateListener antennaListener;

    TextView pleaseWait;

    public static boolean airPlaneModeStatus = false;

    TextView selectWallpaper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemUI();
        setContentView(R.layout.activity_wallpapers);
        // Starts the ads SDK before the banner request is built and loaded into the layout's
        // AdView.
        MobileAds.initialize(this);
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // The caller must supply the "bitmap" extra as encoded image bytes; its length is read
        // directly, so the extra has to be present. The decoded bitmap goes to the adapter along
        // with the list.
        byte[] bitmapByteArray = getIntent().getByteArrayExtra("bitmap");
        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapByteArray, 0, bitmapByteArray.length);

        backToSettings = findViewById(R.id.backToSettings);
        backToSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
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
        // Signal callbacks change only the antenna image and are removed with LISTEN_NONE in
        // onDestroy.
        tManager.listen(antennaListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

        try {
            // Battery-changed is sticky, so the current level arrives as soon as the receiver is
            // registered; any exception here is swallowed.
            registerReceiver(this.mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception e) {

        }

        selectWallpaper = findViewById(R.id.selectWallpaper);
        pleaseWait = findViewById(R.id.pleaseWait);

        recyclerView = findViewById(R.id.recyclerView);
        data = new ArrayList<>();
        // Builds entries named wall1 to wall18; the 0-based list position plus one gives the
        // number used later to find the full-size "wall<n>b" resource.
        for (int i = 1; i <= 18; i++) {
            wallpaperItem item = new wallpaperItem();
            item.setName("wall" + i);
            this.data.add(item);
        }
        RecyclerViewWallpapersAdapter adapter = new RecyclerViewWallpapersAdapter(WallpapersActivity.this, data, bitmap);



        LinearLayoutManager layoutManager = new LinearLayoutManager(WallpapersActivity.this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // PagerSnapHelper settles the horizontal list on one item at a time, so the first visible
        // position after a scroll is the page on screen; the indicator tracks the same list.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        ScrollingPagerIndicator recyclerIndicator = findViewById(R.id.indicator);
        recyclerIndicator.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                // Updates only on scroll, so currentPosition stays 0 until the user moves, and an
                // untouched list applies the first wallpaper.
                currentPosition = layoutManager.findFirstVisibleItemPosition();
            }
        });

        selectWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the button first stops a second tap from queueing another change
                // during the delay.
                selectWallpaper.setClickable(false);
                selectWallpaper.post(new Runnable() {
                    @Override
                    public void run() {
                            selectWallpaper.setVisibility(View.GONE);
                    }
                });
                pleaseWait.post(new Runnable() {
                    @Override
                    public void run() {
                        pleaseWait.setVisibility(View.VISIBLE);
                    }
                });
                // The posted visibility changes run before this delayed task, so the wait text is
                // showing while the decode and the wallpaper writes run on the main thread that
                // this Handler is bound to.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                                WallpaperManager wallpaperManager = WallpaperManager.getInstance(WallpapersActivity.this);

                                try {
                                    // Turns the 0-based page into the 1-based resource number, so
                                    // page 0 becomes wall1b and page 17 becomes wall18b; the catch
                                    // undoes the increment so a retry uses the same page.
                                    currentPosition++;
                                    int id = getResources().getIdentifier("wall" + currentPosition +"b", "mipmap", getPackageName() );
                                    Bitmap bitmapForWallpaper = BitmapFactory.decodeResource(getResources(), id);
                                    // The call with FLAG_LOCK sets the lock-screen wallpaper, and
                                    // the single-argument call after it sets the home-screen one.
                                    wallpaperManager.setBitmap(bitmapForWallpaper, null, true, WallpaperManager.FLAG_LOCK);
                                    wallpaperManager.setBitmap(bitmapForWallpaper);
                                    // Static flag on MainSettingsActivity, raised only after both
                                    // writes succeed.
                                    MainSettingsActivity.wallpaperIsChanged = true;
                                // Closes only after both wallpaper calls return without an
                                // IOException. On one, the page and the button come back for
                                // another try.
                                finish();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    currentPosition--;
                                    pleaseWait.setVisibility(View.GONE);
                                    selectWallpaper.setVisibility(View.VISIBLE);
                                    selectWallpaper.setClickable(true);
                                }

                    }
                }, 1000);
            }
        });
    }

    /**
     * The 18 entries built in onCreate, passed to the adapter.
     */
    ArrayList<wallpaperItem> data;
    RecyclerView recyclerView;

    /**
     * 0-based index of the page last reported by the scroll listener; the select handler adds one
     * to it only while choosing the resource.
     */
    int currentPosition = 0;

    /**
     * Uses the same colour rules as the SOS screen: green while charging, otherwise black above
     * 20, yellow at 20 or less, and red at 10 or less because the red check runs last. For
     * example, level 15 ends yellow and level 5 ends red.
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

            // Text and progress both use the raw level whatever the charge state.
            batterPercentage.setText(level + "%");
            ProgressBarCharger.setProgress(level);
        }
    };

    private void hideSystemUI() {
        // Immersive full screen with hidden navigation, applied before the layout is set in
        // onCreate.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status icons other than battery and antenna refresh only here, each time the screen
        // returns to the front.
        checkStatuses();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the receiver and the signal callbacks started in onCreate so neither updates views
        // after the screen is gone.
        unregisterReceiver(mBatInfoReceiver);
        tManager.listen(antennaListener, PhoneStateListener.LISTEN_NONE);
    }

    void checkStatuses() {
        if (isAirplaneModeOn(getApplicationContext())) {
            // Airplane mode hides the antenna icon and updates the static flag.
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

        // An active network that is neither Wi-Fi nor mobile matches no branch and keeps both
        // icons' previous visibility.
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

        // Non-zero means on; 0 is also the result when the setting is absent.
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
                // ASU ranges map to icons as follows: below 3 or unknown (99) is one bar, above 30
                // is five, 26 to 30 four, 21 to 25 three, and 3 to 20 two.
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
                // Logs the SecurityException, and the antenna keeps its last image.
                e.printStackTrace();
                Log.d("AntenaSigna1", "" + e.getMessage());
            }


        }
    }
}
