/*
 * Keeps media playback details in one shared instance that other classes store into and read back:
 * the controller, session token, playback state, and the playing app's package name and icon. Each
 * of these starts as null until its setter is called, so anyone reading them must handle null
 * until a value has been stored.
 */
package com.zentelin.launcherios.features.launcher.lockscreen;

import android.graphics.drawable.Drawable;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public class MediaControllerHelper {

    private static MediaControllerHelper instance = null;

    private MediaControllerHelper() {
    }

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static MediaControllerHelper getInstance() {
        if (instance == null) {
            instance = new MediaControllerHelper();
        }
        return instance;
    }


    private MediaControllerCompat mediaController;
    private String appPackageName;
    private Drawable appIcon;
    private String appName;
    /**
     * Package-private, so classes in this package can also read or replace it directly, without
     * going through the setter.
     */
    PlaybackStateCompat playBack;

    private MediaSessionCompat.Token playerToken;

    public MediaControllerCompat getMediaController() {
        return mediaController;
    }

    public void setMediaController(MediaControllerCompat mediaController) {
        this.mediaController = mediaController;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public MediaSessionCompat.Token getPlayerToken() {
        return playerToken;
    }

    public void setPlayerToken(MediaSessionCompat.Token playerToken) {
        this.playerToken = playerToken;
    }

    public PlaybackStateCompat getPlayBack() {
        return playBack;
    }

    public void setPlayBack(PlaybackStateCompat playBack) {
        this.playBack = playBack;
    }
}
