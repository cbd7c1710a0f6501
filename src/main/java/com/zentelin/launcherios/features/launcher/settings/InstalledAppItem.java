package com.zentelin.launcherios.features.launcher.settings;

import android.graphics.drawable.Drawable;

/**
 * One installed, launchable app as the settings list shows it.
 */
public class InstalledAppItem {
    public Drawable appIcon;
    public String appName;
    public String appPackageName;
}
