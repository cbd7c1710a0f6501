package com.zentelin.launcherios.features.notification;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.Collections;

/**
 * Receives the device's notifications and hands each posted one to the repository, which stores
 * and shows it.
 */
public class NotificationService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        NotificationRepository.getNotificationRepository().updateNotification(Collections.singletonList(sbn), this);
    }
}
