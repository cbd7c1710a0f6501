/*
 * Robolectric tests cover two media services. In the first, a real MediaBrowserCompat binds to
 * MyMediaBrowserService through a shadow binding. It reads the root and subscribes to it,
 * expecting one playable child titled "Media Title". In the second, MusicPlayerService is created,
 * and its private session and controller are read by reflection to check they match. After
 * destroy, the controller must hold no callbacks and the session no callback.
 */
package com.zentelin.launcherios.features.launcher.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;

import androidx.annotation.NonNull;
import androidx.media.MediaBrowserServiceCompat;

import com.zentelin.launcherios.features.launcher.lockscreen.MusicPlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aBrowserConnectsGetsTheRootAndLoadsOnePlayableItem() {
        ComponentName component = new ComponentName(app, MyMediaBrowserService.class);
        MyMediaBrowserService service = Robolectric.setupService(MyMediaBrowserService.class);
        // Maps the component to the service's own binder, so the browser's bindService is answered
        // in-process.
        shadowOf(app).setComponentNameAndServiceForBindService(component,
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));

        List<MediaBrowserCompat.MediaItem> loaded = new ArrayList<>();
        // A one-element array lets the anonymous callback reach the browser before the assignment
        // finishes, since a local captured by a lambda or inner class must be effectively final.
        MediaBrowserCompat[] browser = new MediaBrowserCompat[1];
        browser[0] = new MediaBrowserCompat(app, component, new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                // The root id is available only once connected, so the subscription starts inside
                // onConnected.
                browser[0].subscribe(browser[0].getRoot(), new MediaBrowserCompat.SubscriptionCallback() {
                    @Override
                    public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
                        loaded.addAll(children);
                    }
                });
            }
        }, null);
        browser[0].connect();
        // Delivers the queued connection and children callbacks. Without this, loaded would still
        // be empty at the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(browser[0].isConnected());
        assertEquals("root_id", browser[0].getRoot());
        assertEquals(1, loaded.size());
        assertEquals("Media Title", loaded.get(0).getDescription().getTitle().toString());
        assertTrue(loaded.get(0).isPlayable());
    }

    @Test
    public void theMusicPlayerOwnsASessionAndControllerUntilItStops() {
        ServiceController<MusicPlayerService> running = Robolectric.buildService(MusicPlayerService.class).create();
        // Fields are read by name, so renaming mMediaSession or mMediaController breaks the test
        // at run time, not at compile time.
        MediaSession session = ReflectionHelpers.getField(running.get(), "mMediaSession");
        MediaController controller = ReflectionHelpers.getField(running.get(), "mMediaController");
        assertEquals(session.getSessionToken(), controller.getSessionToken());

        running.destroy();
        assertEquals(0, ((ShadowMediaController) Shadow.extract(controller)).getCallbacks().size());
        // Reads the framework session's private mCallback. Null means the service no longer has a
        // callback attached.
        assertNull(ReflectionHelpers.getField(session, "mCallback"));
    }
}
