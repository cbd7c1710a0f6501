/*
 * Holds one package-name string in a single lazily created instance, so any caller can set it
 * through getInstance and later read it back.
 */
package com.zentelin.launcherios.features.launcher.lockscreen;

public class appOpenHelper {

    private static appOpenHelper instance;
    /**
     * Stays null until setOpenAppPackageName is first called.
     */
    private String openAppPackageName;

    private appOpenHelper() {
    }

    public static appOpenHelper getInstance() {
        if (appOpenHelper.instance == null) {
            appOpenHelper.instance = new appOpenHelper();
        }
        return appOpenHelper.instance;
    }
    public String getOpenAppPackageName() {
        return openAppPackageName;
    }

    public void setOpenAppPackageName(String openAppPackageName) {
        this.openAppPackageName = openAppPackageName;
    }



}
