/*
 * Service that, when created, opens its own media session, builds a controller on that session's
 * token and registers a controller callback on it. When destroyed, it unregisters that callback
 * and releases the session.
 */
package com.zentelin.launcherios.features.launcher.lockscreen;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.IBinder;

public class MusicPlayerService extends Service {
    private MediaSession mMediaSession;
    private MediaController mMediaController;
    private MediaController.Callback mControllerCallback;
    @Override
    public void onCreate() {
        super.onCreate();
        mMediaSession = new MediaSession(this, "MusicPlayerService");
        mMediaSession.setCallback(new MediaSession.Callback() {
            @Override
            public void onPlay() {
            }
        });

        ComponentName mediaButtonReceiver = new ComponentName(getApplicationContext(),MusicPlayerService.class);
        // The controller is tied to this service's own session through its token, so the session
        // has to exist before this line runs.
        mMediaController = new MediaController(getApplicationContext(), mMediaSession.getSessionToken());
        mControllerCallback = new MediaController.Callback() {
            @Override
            public void onPlaybackStateChanged(PlaybackState state) {
            }

            @Override
            public void onMetadataChanged(MediaMetadata metadata) {
            }
        };
        mMediaController.registerCallback(mControllerCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback is detached from the controller first, and only then is the session it
        // follows released.
        mMediaController.unregisterCallback(mControllerCallback);
        mMediaSession.release();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so the service can only be started.
        return null;
    }
}
