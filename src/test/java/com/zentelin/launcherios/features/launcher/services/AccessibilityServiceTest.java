/*
 * A Robolectric test resolves the app's accessibility service the way the system host does, by
 * querying the service interface within the app's own package. It then checks that exactly one
 * match exists and that it requires BIND_ACCESSIBILITY_SERVICE. The service class is loaded by the
 * name found and fed two window-state events. Only the event for the app's activity may be logged
 * under "recentAppRun".
 */
package com.zentelin.launcherios.features.launcher.services;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.accessibility.AccessibilityEvent;

import com.zentelin.launcherios.features.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static AccessibilityEvent windowShown(String pkg, String cls) {
        // obtain takes the event from the framework's pool, and the type matches what a window
        // coming to the front sends.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(pkg);
        event.setClassName(cls);
        return event;
    }

    @Test
    public void theHostFindsAndCreatesTheServiceWhichLogsEachActivityComingToTheFront() throws Exception {
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent(AccessibilityService.SERVICE_INTERFACE).setPackage(app.getPackageName()), 0);
        assertEquals(1, found.size());
        assertEquals(LockScreenReceiver.MyAccessibilityService.class.getName(), found.get(0).serviceInfo.name);
        assertEquals(Manifest.permission.BIND_ACCESSIBILITY_SERVICE, found.get(0).serviceInfo.permission);

        Class<? extends AccessibilityService> declared =
                Class.forName(found.get(0).serviceInfo.name).asSubclass(AccessibilityService.class);
        AccessibilityService service = Robolectric.setupService(declared);
        service.onAccessibilityEvent(windowShown(app.getPackageName(), LauncherActivity.class.getName()));
        // A dialog class is not an activity of the app, so it must add no log line.
        service.onAccessibilityEvent(windowShown(app.getPackageName(), "android.app.AlertDialog"));

        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("recentAppRun")) {
            logged.add(item.msg);
        }
        // The expected text is the ComponentName short form: the package, a slash, then the class
        // name with the package prefix shortened to a leading dot.
        assertEquals(List.of(app.getPackageName() + "/.features.launcher.LauncherActivity"), logged);
    }
}
