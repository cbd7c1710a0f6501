/*
 * Robolectric tests check that the lock screen's media panel shows a media session's track and
 * playback position, and that it sends play and pause through the session's transport controls.
 * The static helpers build a playing MediaSessionCompat and register it with the
 * MediaControllerHelper singleton. They push metadata or state changes to the controller's shadow,
 * then run the main looper so the queued callbacks reach the views. ControlCenterActivityTest
 * reuses these helpers. A test stores its session in the shared field, and the @After hook passes
 * it to forget, so each test starts with no registered controller.
 */
package com.zentelin.launcherios.features.launcher.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.TextView;

import com.zentelin.launcherios.R;
import com.zentelin.launcherios.Touch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowTransportControls;

import java.time.Duration;


@RunWith(RobolectricTestRunner.class)
public class MediaPanelTest {
    /**
     * Set by a test that needs a player. It stays null otherwise, and forget accepts null.
     */
    private MediaSessionCompat session;

    @After
    public void release() {
        // Runs even when a test failed partway, so a live session or helper state cannot carry
        // into the next test.
        forget(session);
    }

    /** A playing session, handed to MediaControllerHelper as the notification capture does. */
    public static MediaSessionCompat playingSession() {
        MediaSessionCompat session = new MediaSessionCompat(RuntimeEnvironment.getApplication(), "test");
        PlaybackStateCompat playing = new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_PLAYING, 0, 1f).build();
        session.setPlaybackState(playing);
        // The framework controller is reached through its shadow so its playback state and
        // metadata can be set directly, apart from what the session publishes.
        ShadowMediaController controller = Shadow.extract(session.getController().getMediaController());
        controller.setPlaybackState((PlaybackState) playing.getPlaybackState());
        // Starts with a placeholder track ("Intro" / "Early"). Tests replace it through playTrack.
        controller.setMetadata(track("Intro", "Early"));
        session.setActive(true);
        // The singleton gets the controller, the session token and the playing state together.
        // forget clears the same three values.
        MediaControllerHelper helper = MediaControllerHelper.getInstance();
        helper.setMediaController(session.getController());
        helper.setPlayerToken(session.getSessionToken());
        helper.setPlayBack(playing);
        return session;
    }

    public static void forget(MediaSessionCompat session) {
        // Clears the singleton even when session is null, so a controller from another test cannot
        // stay registered.
        MediaControllerHelper.getInstance().setMediaController(null);
        MediaControllerHelper.getInstance().setPlayerToken(null);
        MediaControllerHelper.getInstance().setPlayBack(null);
        if (session != null) {
            session.release();
        }
    }

    private static MediaMetadata track(String artist, String album) {
        // The compat builder's getMediaMetadata result is cast to the framework type the shadow
        // expects. The duration is 180000 ms, which is three minutes.
        return (MediaMetadata) new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 180000).build().getMediaMetadata();
    }

    /** The player reports a new track to its controller's callbacks. */
    public static void playTrack(MediaSessionCompat session, String artist, String album) {
        ShadowMediaController controller = Shadow.extract(session.getController().getMediaController());
        // setMetadata changes what getMetadata returns, and executeOnMetadataChanged notifies the
        // registered callbacks. Both are needed so a reader and a listener see the same track.
        controller.setMetadata(track(artist, album));
        controller.executeOnMetadataChanged(track(artist, album));
        // Runs any work the callbacks posted to the main looper before the test reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The player clears its track, and a couple of seconds pass. */
    public static void clearTrack(MediaSessionCompat session) {
        ShadowMediaController player = Shadow.extract(session.getController().getMediaController());
        player.setMetadata(null);
        player.executeOnMetadataChanged(null);
        // Moves the clock two seconds, so delayed tasks due within that time also run before the
        // panel is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    public static long lastTransportAction(MediaSessionCompat session) {
        // getMediaController returns Object, so it is cast before its transport controls' shadow
        // is taken. That shadow records the last action sent.
        ShadowTransportControls controls = Shadow.extract(((MediaController) session.getController().getMediaController()).getTransportControls());
        return controls.getLastPerformedAction();
    }

    @Test
    public void lockScreenPanelShowsTheTrackAndSendsPlayPause() {
        session = playingSession();
        KeyguardActivity activity = KeyguardActivityTest.startLockScreen(null).get();
        playTrack(session, "Nina", "Blue");
        assertEquals("Nina", ((TextView) Touch.shown(activity.findViewById(R.id.artistName))).getText().toString());
        assertEquals("Blue", ((TextView) Touch.shown(activity.findViewById(R.id.albumName))).getText().toString());

        // The session reports PLAYING, so the first tap must send pause and the second must send
        // play.
        Touch.tap(activity.findViewById(R.id.btnPlayPause));
        assertEquals(PlaybackState.ACTION_PAUSE, lastTransportAction(session));
        Touch.tap(activity.findViewById(R.id.btnPlayPause));
        assertEquals(PlaybackState.ACTION_PLAY, lastTransportAction(session));

        // The player clears its track; the panel keeps the last one.
        clearTrack(session);
        assertEquals("Nina", ((TextView) activity.findViewById(R.id.artistName)).getText().toString());
    }

    /** The player reports a new playback state to its controller's callbacks. */
    private static void report(MediaSessionCompat session, int state, long position) {
        // Goes through the session, not the shadow, so the controller callbacks carry the new
        // state to the panel.
        session.setPlaybackState(new PlaybackStateCompat.Builder().setState(state, position, 1f).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePlayedTimeStandsWhilePausedAndRunsOnFromTheReportedPlace() {
        session = playingSession();
        KeyguardActivity activity = KeyguardActivityTest.startLockScreen(null).get();
        TextView time = (TextView) Touch.shown(activity.findViewById(R.id.currentTime));
        // Paused at 5000 ms.
        report(session, PlaybackState.STATE_PAUSED, 5000);
        String paused = time.getText().toString();
        // Three seconds pass while paused, and the text must not move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(paused, time.getText().toString());

        // Playing from 10000 ms, then one second later. That gives 11000 ms, shown as
        // minutes:seconds "0:11".
        report(session, PlaybackState.STATE_PLAYING, 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0:11", time.getText().toString());
    }
}
