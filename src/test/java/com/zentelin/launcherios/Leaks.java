/*
 * Collects, under Robolectric, the objects a given screen class still has registered: broadcast
 * receivers from the shadow application and phone-state listeners from the shadow
 * TelephonyManager. An object counts only when its class is nested directly in the screen class. A
 * receiver or listener declared elsewhere, or nested one level deeper, is therefore not reported.
 */
package com.zentelin.launcherios;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What a screen's classes still have registered with the system: broadcast receivers and phone-state listeners. */
public final class Leaks {
    private Leaks() {
    }

    public static List<Object> heldBy(Class<?> screen) {
        Application app = RuntimeEnvironment.getApplication();
        List<Object> held = new ArrayList<>();
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver.getClass().getEnclosingClass() == screen) {
                held.add(wrapper.broadcastReceiver);
            }
        }
        // Read by name from a field of the shadow through reflection. Its keys are the listeners
        // still registered.
        Map<PhoneStateListener, Integer> listeners = ReflectionHelpers.getField(
                shadowOf(app.getSystemService(TelephonyManager.class)), "phoneStateRegistrations");
        for (PhoneStateListener listener : listeners.keySet()) {
            if (listener.getClass().getEnclosingClass() == screen) {
                held.add(listener);
            }
        }
        return held;
    }
}
