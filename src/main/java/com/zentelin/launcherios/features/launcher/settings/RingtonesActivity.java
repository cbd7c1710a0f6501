/*
 * Lets the user pick one of twelve bundled sound files, plays each pick as a preview, and stores
 * its asset name under the "bell" key of the "appSettings" preferences. It also draws a mock
 * status bar with battery, signal, Wi-Fi, mobile-data, rotation and airplane icons. Each row click
 * clears all twelve check marks, marks its own row, replays its asset through one shared
 * MediaPlayer and commits the name. onResume redraws the marks from the stored name and refreshes
 * the status icons. Battery and signal icons change live, through a sticky battery receiver and a
 * telephony listener that onCreate registers and onDestroy removes; onDestroy also releases the
 * player. Network, rotation and airplane icons change only when onResume runs.
 */
package com.zentelin.launcherios.features.launcher.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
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

import java.io.IOException;

public class RingtonesActivity extends AppCompatActivity {

    /**
     * Row N (reng1..reng12) and check image N (chk1..chk12) belong together, and clickPlay and
     * checkSelected tie each pair to the same asset name. Adding a sound means adding a row, a
     * check, a listener, a clearCheckRing line and a checkSelected line, all kept in step.
     */
    LinearLayout reng1, reng2, reng3, reng4, reng5, reng6, reng7, reng8, reng9, reng10, reng11, reng12;
    ImageView chk1, chk2, chk3, chk4, chk5, chk6, chk7, chk8, chk9, chk10, chk11, chk12;

    LinearLayout btnBack;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    /**
     * One player serves all twelve previews. Each click reuses it through reset instead of making
     * a new one. onDestroy releases it, and after that it cannot be used again.
     */
    final MediaPlayer mp = new MediaPlayer();
    ImageView wifiIconStatusBar;
    TextView cellIconStatusBar;
    ImageView rotationStatus;
    ImageView antenna;
    /**
     * Being static, its value is shared by every instance and outlives this activity.
     * checkStatuses rewrites it from the system airplane setting on each resume.
     */
    public static boolean airPlaneModeStatus;
    ImageView chargeStatus;
    ProgressBar ProgressBarCharger;
    TextView batterPercentage;
    TelephonyManager tManager;
    /**
     * Keeps the registered listener so that onDestroy can pass the same object with LISTEN_NONE to
     * stop its callbacks.
     */
    AntennaPhoneStateListener antennaListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set; the flags go on the window's decor view, which already
        // exists at this point.
        hideSystemUI();
        setContentView(R.layout.activity_ringtones);

        MobileAds.initialize(this);

        // Get reference to the AdView
        AdView adView = findViewById(R.id.adView);

        // Create an ad request
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load the ad
        adView.loadAd(adRequest);



        reng1 = findViewById(R.id.reng1);
        reng2 = findViewById(R.id.reng2);
        reng3 = findViewById(R.id.reng3);
        reng4 = findViewById(R.id.reng4);
        reng5 = findViewById(R.id.reng5);
        reng6 = findViewById(R.id.reng6);
        reng7 = findViewById(R.id.reng7);
        reng8 = findViewById(R.id.reng8);
        reng9 = findViewById(R.id.reng9);
        reng10 = findViewById(R.id.reng10);
        reng11 = findViewById(R.id.reng11);
        reng12 = findViewById(R.id.reng12);

        chk1 = findViewById(R.id.chk1);
        chk2 = findViewById(R.id.chk2);
        chk3 = findViewById(R.id.chk3);
        chk4 = findViewById(R.id.chk4);
        chk5 = findViewById(R.id.chk5);
        chk6 = findViewById(R.id.chk6);
        chk7 = findViewById(R.id.chk7);
        chk8 = findViewById(R.id.chk8);
        chk9 = findViewById(R.id.chk9);
        chk10 = findViewById(R.id.chk10);
        chk11 = findViewById(R.id.chk11);
        chk12 = findViewById(R.id.chk12);

        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish ends this screen, which leads to onDestroy releasing the player, the
                // receiver and the signal listener.
                finish();
            }
        });

        // Mode 0 is private mode. The "bell" key holds the chosen asset file name, such as
        // "chord.mp3". One editor is kept here and reused by every click.
        pref = getApplicationContext().getSharedPreferences("appSettings", 0);
        editor = pref.edit();
        // Must come after the pref and editor lines, because the listeners set here write through
        // editor; the row and check views are bound above for the same reason.
        clickPlay();

        wifiIconStatusBar = findViewById(R.id.wifiIconStatusBar);
        cellIconStatusBar = findViewById(R.id.cellIconStatusBar);
        rotationStatus = findViewById(R.id.rotationStatus);
        antenna = findViewById(R.id.antenna);
        chargeStatus = findViewById(R.id.chargeStatus);
        ProgressBarCharger = findViewById(R.id.ProgressBarCharger);
        batterPercentage = findViewById(R.id.batterPercentage);

        // The signal listener is registered only after the antenna view is bound, because its
        // callback sets that view's image.
        tManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        antennaListener = new AntennaPhoneStateListener(this);
        // LISTEN_SIGNAL_STRENGTHS requests onSignalStrengthsChanged calls until the same listener
        // is passed with LISTEN_NONE in onDestroy.
        tManager.listen(antennaListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

        try {
            // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current level right after
            // registering, then each later change. Any exception here is swallowed, and the
            // battery views keep their layout state.
            registerReceiver(this.mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception e) {

        }
    }

    /**
     * Wires all twelve rows the same way; only the check image and the asset name differ. Trace
     * for row 3: every check turns unchecked, a playing preview stops, chk3 turns checked,
     * chord.mp3 loads and plays from the start, and "bell" becomes "chord.mp3".
     */
    private void clickPlay(){
        reng1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing first and then checking this row leaves exactly one mark on screen
                // after the click.
                clearCheckRing();
                // stop is called only while playing; the reset below handles every other state the
                // player can be in.
                if (mp.isPlaying()) {
                    mp.stop();
                }
                chk1.setImageResource(R.mipmap.xh_checked);

                try {
                    // reset returns the player to its idle state from wherever the last preview
                    // left it, and setDataSource requires that state. Without it, a second click
                    // would throw IllegalStateException from setDataSource.
                    mp.reset();
                    // The stream type must be set before prepare to take effect, so the preview
                    // follows the notification volume.
                    mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                    // openFd returns the file's location inside the app package as a descriptor
                    // plus an offset and a length, which is why all three are passed on the next
                    // line. It throws IOException if the asset is absent or stored compressed.
                    AssetFileDescriptor afd = getAssets().openFd("aurora.mp3");
                    mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    // After setDataSource returns, the player holds its own reference, so the
                    // asset descriptor can be closed here, before prepare.
                    afd.close();
                    // prepare runs synchronously on the UI thread and must finish before start may
                    // be called.
                    mp.prepare();
                    mp.start();
                    // The name is saved only after playback starts. If any step above throws, the
                    // catch just prints the trace, so the new check mark shows while "bell" keeps
                    // its earlier value. The next onResume redraws the marks from that stored
                    // value.
                    editor.putString("bell", "aurora.mp3");
                    // commit writes synchronously, so the saved name can be read as soon as the
                    // click handler returns.
                    editor.commit();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
        // Same sequence as row 1, with chk2 and bamboo.mp3; the rows differ only in those two
        // values.
        reng2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clearCheckRing();
                if (mp.isPlaying()) {
                    mp.stop();
                }
                chk2.setImageResource(R.mipmap.xh_checked);

                try {
                    mp.reset();
                    mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                    AssetFileDescriptor afd = getAssets().openFd("bamboo.mp3");
                    mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    mp.prepare();
                    mp.start();
                    editor.putString("bell", "bamboo.mp3");
                    editor.commit();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
        reng3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clearCheckRing();
                if (mp.isPlaying()) {
                    mp.stop();
                }
                chk3.setImageResource(R.mipmap.xh_checked);

                try {
                    mp.reset();
                    mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                    AssetFileDescriptor afd = getAssets().openFd("chord.mp3");
                    mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    mp.prepare();
                    mp.start();
                    editor.putString("bell", "chord.mp3");
                    editor.commit();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
        reng4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clearCheckRing();
                if (mp.isPlaying()) {
                    mp.stop();
                }
                chk4.setImageResource(R.mipmap.xh_checked);

                try {
                    mp.reset();
                    mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                    AssetFileDescriptor afd = getAssets().openFd("circles.mp3");
                    mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    mp.prepare();
                    mp.start();
                    editor.putString("bell", "circles.mp3");
                    editor.commit();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
        reng5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clearCheckRing();
                if (mp.isPlaying()) {
                    mp.stop();
                }
                chk5.setImageResource(R.mipmap.xh_checked);

                try {
                    mp.reset();
                    mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                    AssetFileDescriptor afd = getAssets().openFd("complete.mp3");
                    mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    mp.prepare();
                    mp.start();
                    editor.putString("bell", "complete.mp3");
                    editor.commit();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
        reng6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clearCheckRing();
                if (mp.isPlaying()) {
                    mp.stop();
                }
                chk6.setImageResource(R.mipmap.xh_checked);

                try {
                    mp.reset();
                    mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                    AssetFileDescriptor afd = getAssets().openFd("hello.mp3");
                    mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    mp.prepare();
                    mp.start();
                    editor.putString("bell", "hello.mp3");
                    editor.commit();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
        reng7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clearCheckRing();
                if (mp.isPlaying()) {
                    mp.stop();
                }
                chk7.setImageResource(R.mipmap.xh_checked);

                try {
                    mp.reset();
                    mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                    AssetFileDescriptor afd = getAssets().openFd("input.mp3");
                    mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    mp.prepare();
                    mp.start();
                    editor.putString("bell", "input.mp3");
                    editor.commit();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
        reng8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clearCheckRing();
                if (mp.isPlaying()) {
                    mp.stop();
                }
                chk8.setImageResource(R.mipmap.xh_checked);

                try {
                    mp.reset();
                    mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                    AssetFileDescriptor afd = getAssets().openFd("keys.mp3");
                    mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    mp.prepare();
                    mp.start();
                    editor.putString("bell", "keys.mp3");
                    editor.commit();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
        reng9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clearCheckRing();
                if (mp.isPlaying()) {
                    mp.stop();
                }
                chk9.setImageResource(R.mipmap.xh_checked);

                try {
                    mp.reset();
                    mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                    // "note.mp3" differs in case from the default "Note" used in checkSelected, so
                    // a missing key never marks this row.
                    AssetFileDescriptor afd = getAssets().openFd("note.mp3");
                    mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    mp.prepare();
                    mp.start();
                    editor.putString("bell", "note.mp3");
                    editor.commit();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
        reng10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clearCheckRing();
                if (mp.isPlaying()) {
                    mp.stop();
                }
                chk10.setImageResource(R.mipmap.xh_checked);

                try {
                    mp.reset();
                    mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                    AssetFileDescriptor afd = getAssets().openFd("popcorn.mp3");
                    mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    mp.prepare();
                    mp.start();
                    editor.putString("bell", "popcorn.mp3");
                    editor.commit();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
        reng11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clearCheckRing();
                if (mp.isPlaying()) {
                    mp.stop();
                }
                chk11.setImageResource(R.mipmap.xh_checked);

                try {
                    mp.reset();
                    mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                    AssetFileDescriptor afd = getAssets().openFd("pulse.mp3");
                    mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    mp.prepare();
                    mp.start();
                    editor.putString("bell", "pulse.mp3");
                    editor.commit();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
        // synth.mp3 must match the string that checkSelected tests for chk12, or this row's mark
        // will not survive the next onResume.
        reng12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clearCheckRing();
                if (mp.isPlaying()) {
                    mp.stop();
                }
                chk12.setImageResource(R.mipmap.xh_checked);

                try {
                    mp.reset();
                    mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                    AssetFileDescriptor afd = getAssets().openFd("synth.mp3");
                    mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    mp.prepare();
                    mp.start();
                    editor.putString("bell", "synth.mp3");
                    editor.commit();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });

        // Runs once while the listeners are wired, before any click can happen; each click commits
        // its own change separately.
        editor.commit();
    }

    /**
     * Sets all twelve check images to unchecked. Callers then mark at most one, so this clear must
     * come first.
     */
    void clearCheckRing(){
        chk1.setImageResource(R.mipmap.xh_uncheck);
        chk2.setImageResource(R.mipmap.xh_uncheck);
        chk3.setImageResource(R.mipmap.xh_uncheck);
        chk4.setImageResource(R.mipmap.xh_uncheck);
        chk5.setImageResource(R.mipmap.xh_uncheck);
        chk6.setImageResource(R.mipmap.xh_uncheck);
        chk7.setImageResource(R.mipmap.xh_uncheck);
        chk8.setImageResource(R.mipmap.xh_uncheck);
        chk9.setImageResource(R.mipmap.xh_uncheck);
        chk10.setImageResource(R.mipmap.xh_uncheck);
        chk11.setImageResource(R.mipmap.xh_uncheck);
        chk12.setImageResource(R.mipmap.xh_uncheck);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the marks from the stored name each time the screen returns, then refreshes the
        // status icons that have no live callback here.
        checkSelected();
        checkStatuses();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the battery receiver so its callback no longer writes to this activity's views.
        unregisterReceiver(this.mBatInfoReceiver);
        // Passing the same listener with LISTEN_NONE stops the signal callbacks, which would
        // otherwise keep writing to the antenna view.
        tManager.listen(antennaListener, PhoneStateListener.LISTEN_NONE);
        // A preview still playing stops with the screen.
        mp.release();
    }

    /**
     * Reads three system states on each call. Airplane mode hides the antenna icon, auto-rotate on
     * hides the rotation icon, and the active network type chooses between the Wi-Fi and mobile
     * icons.
     */
    void checkStatuses() {
        if (isAirplaneModeOn(getApplicationContext())) {
            airPlaneModeStatus = true;
            antenna.setVisibility(View.GONE);
        } else {
            airPlaneModeStatus = false;
            antenna.setVisibility(View.VISIBLE);
        }

        // ACCELEROMETER_ROTATION is 1 when auto-rotate is on. With the default 0, a missing
        // setting counts as off, so the rotation icon shows.
        if (Settings.System.getInt(this.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            rotationStatus.setVisibility(View.GONE);
        } else {
            rotationStatus.setVisibility(View.VISIBLE);
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is up, and that case hides both icons
        // below.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) { // a network is active
            // Only the Wi-Fi and mobile types are handled. For any other active type, such as
            // Ethernet, both icons keep whatever visibility they had before.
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
     * Gets the state of Airplane Mode.
     *
     * @param context
     * @return true if enabled.
     */
    public static boolean isAirplaneModeOn(Context context) {
        // Any nonzero value counts as on. getInt returns the default 0 when the setting is absent,
        // so that case reads as airplane mode off.
        boolean airPlaneMode = Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        // Logs the result under the "AirplaneMode" tag on every call, including each onResume.
        Log.d("AirplaneMode", "" + airPlaneMode);
        return airPlaneMode;
    }

    private void hideSystemUI() {
        // Enables regular immersive mode.
        // For "lean back" mode, remove SYSTEM_UI_FLAG_IMMERSIVE.
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                // Hide the nav bar and status bar
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        // Stay immersive while the user interacts with the screen
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    /**
     * Runs on the main thread, first for the sticky value at registration and then on each battery
     * change. It picks a bar drawable from the charge state and level, then writes the level as
     * text and as progress.
     */
    private final BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // Missing extras give a level of 0 and a status of -1. A status of -1 matches neither
            // charging status, so it reads as not charging, with an empty bar.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery on the charger also counts as charging, so it keeps the green bar and
            // the charge icon.
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL;

            if (isCharging) {
                chargeStatus.setVisibility(View.VISIBLE);
                Drawable customDrawable = ctxt.getResources().getDrawable(R.drawable.green_progress);
                ProgressBarCharger.setProgressDrawable(customDrawable);
            } else {
                chargeStatus.setVisibility(View.GONE);
                // The three checks run in order, and the last match wins. Level 50 gives the black
                // bar; level 15 gives yellow only; level 8 sets yellow and then red, leaving red.
                if (level > 20) {
                    Drawable customDrawable = ctxt.getResources().getDrawable(R.drawable.black_charger_progress);
                    ProgressBarCharger.setProgressDrawable(customDrawable);
                }
                if (level <= 20) {
                    Drawable customDrawable = ctxt.getResources().getDrawable(R.drawable.yellow_progress);
                    ProgressBarCharger.setProgressDrawable(customDrawable);
                }
                if (level <= 10) {
                    Drawable customDrawable = ctxt.getResources().getDrawable(R.drawable.red_progress);
                    ProgressBarCharger.setProgressDrawable(customDrawable);
                }
            }

            batterPercentage.setText(level + "%");
            // The raw EXTRA_LEVEL value drives both the percentage text and the progress bar,
            // without scaling.
            ProgressBarCharger.setProgress(level);
        }
    };

    /**
     * Clears all marks, then compares the stored name with each asset name in turn; at most one
     * can match because the names differ. The default "Note" matches none of them, so when nothing
     * is stored no row is marked.
     */
    void checkSelected() {
        clearCheckRing();

        if (pref.getString("bell", "Note").equals("aurora.mp3")) {
            chk1.setImageResource(R.mipmap.xh_checked);
        }
        if (pref.getString("bell", "Note").equals("bamboo.mp3")) {
            chk2.setImageResource(R.mipmap.xh_checked);
        }
        if (pref.getString("bell", "Note").equals("chord.mp3")) {
            chk3.setImageResource(R.mipmap.xh_checked);
        }
        if (pref.getString("bell", "Note").equals("circles.mp3")) {
            chk4.setImageResource(R.mipmap.xh_checked);
        }
        if (pref.getString("bell", "Note").equals("complete.mp3")) {
            chk5.setImageResource(R.mipmap.xh_checked);
        }
        if (pref.getString("bell", "Note").equals("hello.mp3")) {
            chk6.setImageResource(R.mipmap.xh_checked);
        }
        if (pref.getString("bell", "Note").equals("input.mp3")) {
            chk7.setImageResource(R.mipmap.xh_checked);
        }
        if (pref.getString("bell", "Note").equals("keys.mp3")) {
            chk8.setImageResource(R.mipmap.xh_checked);
        }
        if (pref.getString("bell", "Note").equals("note.mp3")) {
            chk9.setImageResource(R.mipmap.xh_checked);
        }
        if (pref.getString("bell", "Note").equals("popcorn.mp3")) {
            chk10.setImageResource(R.mipmap.xh_checked);
        }
        if (pref.getString("bell", "Note").equals("pulse.mp3")) {
            chk11.setImageResource(R.mipmap.xh_checked);
        }
        // Must match the name that row 12's click stores, or that row's mark is lost on the next
        // resume.
        if (pref.getString("bell", "Note").equals("synth.mp3")) {
            chk12.setImageResource(R.mipmap.xh_checked);
        }
    }

    /**
     * As an inner class, its callback reaches the activity's antenna view directly. It is created
     * in onCreate on the main thread, so its callbacks arrive there too.
     */
    private class AntennaPhoneStateListener extends PhoneStateListener {
        /**
         * Holds the context given at construction, which here is the activity itself.
         */
        Context mContext;

        public AntennaPhoneStateListener(Context context) {
            mContext = context;
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);

            try {
                // getGsmSignalStrength reports 0 to 31 in ASU, or 99 when the strength is unknown.
                int signalLevel = signalStrength.getGsmSignalStrength();
                // Mapping from level to image: below 3 or unknown (99) gives one bar, above 30
                // gives five, 26 to 30 gives four, 21 to 25 gives three, and 3 to 20 gives two.
                if (signalLevel < 3 || signalLevel == 99) {
                    // The order of tests matters: 99 is caught here before the greater-than-30
                    // test, which it would otherwise pass and show five bars.
                    antenna.setImageResource(R.mipmap.antena_black_pen1);
                } else if (signalLevel > 30) {
                    antenna.setImageResource(R.mipmap.antena_black_pen5);
                } else if (signalLevel > 25 && signalLevel <= 30) {
                    // A value of exactly 30 lands here rather than in the next branch; 28 also
                    // gives four bars.
                    antenna.setImageResource(R.mipmap.antena_black_pen4);
                } else if (signalLevel > 20 && signalLevel < 30) {
                    antenna.setImageResource(R.mipmap.antena_black_pen3);
                } else if (signalLevel <= 20 && signalLevel >= 3) {
                    // Reached for 3 through 20; for example, 12 gives two bars.
                    antenna.setImageResource(R.mipmap.antena_black_pen2);
                }

                // Logs every reading, including the unknown value 99.
                Log.d("AntenaSigna", "" + signalLevel);
            } catch (SecurityException e) {
                // On a SecurityException, the antenna icon keeps its last image; the error is
                // printed and also logged under a second tag.
                e.printStackTrace();
                Log.d("AntenaSigna1", "" + e.getMessage());
            }
        }
    }
}
