package com.zentelin.launcherios.features.launcher.services;

import android.app.admin.DeviceAdminReceiver;

/**
 * The device administrator that lets the lock and passcode screens lock the device.
 */
public class Admin extends DeviceAdminReceiver {
}
