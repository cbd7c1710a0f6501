/*
 * onCreate wires each row to start another screen and fills the app list once, from the package
 * manager, as the screen is created. The wallpaper row also renders the home layout to a PNG and
 * hands its bytes over as the "bitmap" extra. The Face ID row first asks for the passcode when one
 * is stored. isAirplaneModeOn is a static helper that reads the global airplane-mode setting.
 */
package com.zentelin.launcherios.features.launcher.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zentelin.launcherios.databinding.ActivityMainBinding;
import com.zentelin.launcherios.databinding.ActivityMainSettingsBinding;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The settings screen: its rows open the wallpaper, notification, sound, emergency SOS,
 * permission and Face ID and passcode screens, and it lists the installed apps.
 */
public class MainSettingsActivity extends AppCompatActivity {
    /**
     * Set by WallpapersActivity once a new wallpaper is in place.
     */
    public static boolean wallpaperIsChanged = false;

    private ActivityMainSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backToHome.setOnClickListener(v -> finish());
        binding.wallpaperSettings.setOnClickListener(v -> {
            Intent intent = new Intent(this, WallpapersActivity.class);
            // The snapshot is rendered on every tap, on the main thread, from a fresh inflation of
            // the home layout rather than from the live screen.
            intent.putExtra("bitmap", homeScreenPng());
            startActivity(intent);
        });
        binding.notificationSettings.setOnClickListener(v -> open(NotificationSettingsActivity.class));
        binding.soundSettings.setOnClickListener(v -> open(RingtonesActivity.class));
        binding.emergencySettings.setOnClickListener(v -> open(SOSSettingsActivity.class));
        binding.btnSystemPermission.setOnClickListener(v -> open(PermissionsActivity.class));
        binding.faceSettings.setOnClickListener(v -> {
            // A stored passcode is asked for before its settings open.
            if (getSharedPreferences("passcode", MODE_PRIVATE).getString("passcodeValue", null) != null) {
                Intent intent = new Intent(this, SetPasscodeActivity.class);
                intent.putExtra("isForCheck", true);
                startActivity(intent);
            } else {
                open(FaceIDPasscodeActivity.class);
            }
        });

        binding.listApps.setLayoutManager(new LinearLayoutManager(this));
        // The list is built only here, so apps installed or removed while this screen is open show
        // up only after it is created again.
        binding.listApps.setAdapter(new RecyclerViewAppsAdapter(this, installedApps()));
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    /**
     * The launchable apps, sorted by name.
     */
    private ArrayList<InstalledAppItem> installedApps() {
        PackageManager pm = getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Each launcher activity becomes its own entry, so a package with two launcher activities
        // appears twice; this app's own entries are skipped below.
        List<ResolveInfo> activities = pm.queryIntentActivities(main, 0);
        ArrayList<InstalledAppItem> apps = new ArrayList<>();
        for (ResolveInfo info : activities) {
            if (info.activityInfo.packageName.equals(getPackageName())) {
                continue;
            }
            InstalledAppItem item = new InstalledAppItem();
            item.appIcon = info.loadIcon(pm);
            // String.valueOf turns a null label into "null", so appName is never null and the sort
            // below cannot fail on it.
            item.appName = String.valueOf(info.loadLabel(pm));
            item.appPackageName = info.activityInfo.packageName;
            apps.add(item);
        }
        // Sorting on the lower-cased name puts "apple" before "Banana", which a plain string
        // comparison would reverse.
        Collections.sort(apps, Comparator.comparing(item -> item.appName.toLowerCase()));
        return apps;
    }

    /**
     * The home screen's layout drawn at screen size, as a PNG: what shows over the wallpaper.
     */
    private byte[] homeScreenPng() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // An inflated view that is not attached has no size, so it is measured at exactly the
        // screen's pixel size and laid out before drawing; without that it would draw nothing.
        View home = ActivityMainBinding.inflate(getLayoutInflater()).getRoot();
        home.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        home.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        // ARGB_8888 keeps the areas the layout leaves undrawn transparent in the PNG.
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        home.draw(new Canvas(bitmap));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    public static boolean isAirplaneModeOn(Context context) {
        // A missing setting reads as 0, so it counts as off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }
}
