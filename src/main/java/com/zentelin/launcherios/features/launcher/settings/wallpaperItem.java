/*
 * Holds one wallpaper entry's name, written with setName and read back with getName.
 */
package com.zentelin.launcherios.features.launcher.settings;

public class wallpaperItem {

    String wallpaperName;

    public void setName(String itemName) {
        this.wallpaperName = itemName;
    }

    public String getName() {
        return this.wallpaperName;
    }

}
