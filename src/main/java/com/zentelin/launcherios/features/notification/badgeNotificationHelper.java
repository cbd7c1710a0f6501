/*
 * Keeps a single package-name string in a lazily created shared instance, so one part of the code
 * can set it and another can read it later without passing it along.
 */
package com.zentelin.launcherios.features.notification;

public class badgeNotificationHelper {
    private String notificationsPackageName;
    private static badgeNotificationHelper instance;

    private badgeNotificationHelper() {

    }

    public static badgeNotificationHelper getInstance() {
        if (instance == null) {
            instance = new badgeNotificationHelper();
        }
        return instance;
    }
    public String getNotificationPackages() {
        return notificationsPackageName;
    }

    public void setNotificationPackages(String packageName) {
        notificationsPackageName = packageName;
    }
}
