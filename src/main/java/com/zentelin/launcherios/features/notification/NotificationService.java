package com.zentelin.launcherios.features.notification;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.Arrays;

/**
 * Receives the device's notifications and hands the active ones to the repository, which stores
 * and shows them.
 */
public class NotificationService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        StatusBarNotification[] active = getActiveNotifications();
        if (active != null) {
            NotificationRepository.getNotificationRepository().updateNotification(Arrays.asList(active), this);
        }
    }
}
