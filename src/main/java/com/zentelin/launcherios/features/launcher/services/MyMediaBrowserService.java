/*
 * Exposes a media session to browsing clients: onCreate builds the session and publishes its
 * token, and onDestroy releases it. Every client gets the same root, and loading children of any
 * parent returns one fixed playable item. The attached callback adds no command handling of its
 * own.
 */
package com.zentelin.launcherios.features.launcher.services;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.List;

public class MyMediaBrowserService extends MediaBrowserServiceCompat {

    /**
     * Created in onCreate and released in onDestroy. Its token, set in onCreate, is what
     * connecting clients bind to.
     */
    private MediaSessionCompat mediaSession;

    @Override
    public void onCreate() {
        super.onCreate();

        // Create a MediaSessionCompat
        mediaSession = new MediaSessionCompat(this, "MyMediaSession");

        // Expose the session token to clients
        setSessionToken(mediaSession.getSessionToken());

        // Create a MediaSession callback
        MediaSessionCompat.Callback mediaSessionCallback = new MyMediaSessionCallback();

        // Set the MediaSession callback to handle incoming commands
        mediaSession.setCallback(mediaSessionCallback);

    }


    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Every client package and uid gets the same root id with no extras. Returning null here
        // would refuse the connection.
        return new BrowserRoot("root_id", null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        // Built the same way for any parentId, root included. The id, title and both URIs are
        // literal placeholder strings parsed as-is, not resolved resources.
        MediaBrowserCompat.MediaItem mediaItem = new MediaBrowserCompat.MediaItem(
                new MediaDescriptionCompat.Builder()
                        .setMediaId("media_id")
                        .setTitle("Media Title")
                        .setSubtitle("Media Subtitle")
                        .setMediaUri(Uri.parse("media_uri"))
                        .setIconUri(Uri.parse("icon_uri"))
                        .build(),
                MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
        );
        mediaItems.add(mediaItem);
        // The result is sent synchronously inside the call, so no detach is needed before
        // returning.
        result.sendResult(mediaItems);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Release the MediaSession
        if (mediaSession != null) {
            mediaSession.release();
        }
    }


    /**
     * No methods are overridden, so play, pause and other transport commands fall through to the
     * base Callback's empty defaults.
     */
    private class MyMediaSessionCallback extends MediaSessionCompat.Callback {
    }
}
