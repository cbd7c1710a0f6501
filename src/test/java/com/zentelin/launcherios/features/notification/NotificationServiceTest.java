/*
 * Feeds notifications to the notification listener service the way the system would, then checks
 * what it stores, shows and plays. setUp resets the repository singleton by reflection, marks the
 * screen unlocked and clears the badge packages. It then installs two apps, records every media
 * source played, opens the launcher and starts the service. The post helper keeps its own list of
 * active notifications, registers them all on the shadow service, calls onNotificationPosted and
 * idles the main looper. Banners are the windows added through the window manager that contain the
 * notification panel.
 */
package com.zentelin.launcherios.features.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zentelin.launcherios.R;
import com.zentelin.launcherios.Touch;
import com.zentelin.launcherios.features.launcher.LauncherActivity;
import com.zentelin.launcherios.features.launcher.lockscreen.KeyguardActivityTest;
import com.zentelin.launcherios.features.launcher.lockscreen.valuesManagement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<DataSource> played = new ArrayList<>();
    private NotificationService service;
    /** The system's active notifications, newest first as it ranks them. */
    private final List<StatusBarNotification> active = new ArrayList<>();
    /**
     * Base post time. Each post adds one second, so notifications get distinct, increasing times.
     */
    private long postTime = 1_700_000_000_000L;

    @Before
    public void setUp() throws Exception {
        Field instance = NotificationRepository.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // The repository keeps a static sInstance. Setting it to null lets each test start with a
        // fresh repository.
        instance.set(null, null);
        // With the screen unlocked, posts should show banners. The locked test changes this.
        valuesManagement.getInstance().setIsScreenUnLock();
        badgeNotificationHelper.getInstance().setNotificationPackages(null);
        KeyguardActivityTest.installApps("com.example.chat", "com.example.mail");
        // Asset descriptors become data sources keyed by start offset, so the played bell can be
        // matched against the asset's offset.
        DataSource.setFileDescriptorTransform((fd, offset) -> "offset:" + offset);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        // The home screen is in front, as on a device.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        service = Robolectric.setupService(NotificationService.class);
    }

    private StatusBarNotification post(String pkg, String title, String text) {
        return post(pkg, new Notification.Builder(app, "c").setContentTitle(title).setContentText(text).build());
    }

    private StatusBarNotification post(String pkg, Notification notification) {
        postTime += 1000;
        // Every post uses id 1 and tag "tag", so posts differ only by package and post time.
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, 1, "tag", 0, 0, notification,
                Process.myUserHandle(), null, postTime);
        // The new post goes to the front, then the service's active set is rebuilt from the whole
        // list. Active notifications then hold it and every older one, newest first.
        active.add(0, sbn);
        service.cancelAllNotifications();
        for (StatusBarNotification still : active) {
            shadowOf(service).addActiveNotification(still);
        }
        service.onNotificationPosted(sbn);
        shadowOf(Looper.getMainLooper()).idle();
        return sbn;
    }

    private List<View> banners() {
        List<View> banners = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews()) {
            // Only windows holding mainNotifiPanel count, and other windows on the window manager
            // are ignored.
            if (view.findViewById(R.id.mainNotifiPanel) != null) {
                banners.add(view);
            }
        }
        return banners;
    }

    @Test
    public void storesEachPostOnceAndShowsItsBannerAndBellWhileOlderOnesAreActive() throws Exception {
        post("com.example.chat", "Anna", "Hello there");
        post("com.example.mail", "Bank", "Your statement");

        List<MyDBItemNotification> rows = new SqliteManager(app).readNotifications();
        // Both posts are stored, with the chat message in row 0 and the mail package in row 1.
        assertEquals(2, rows.size());
        assertEquals("Hello there", rows.get(0).getMessage());
        assertEquals("com.example.mail", rows.get(1).getPackageName());

        // One banner is up, and it belongs to the newest post.
        assertEquals(1, banners().size());
        View banner = banners().get(0);
        assertEquals("Bank", ((TextView) Touch.shown(banner.findViewById(R.id.titleContent))).getText().toString());
        assertEquals("Your statement", ((TextView) Touch.shown(banner.findViewById(R.id.textContent))).getText().toString());
        long note = app.getAssets().openFd("note.mp3").getStartOffset();
        // With no bell chosen, note.mp3 is the sound played.
        assertEquals(DataSource.toDataSource("offset:" + note), played.get(played.size() - 1));

        // A finger flicking the banner up removes it.
        Touch.drag(banner.findViewById(R.id.mainNotifiPanel), 0, -200);
        // Idling a second after the flick lets the banner's removal finish.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(0, banners().size());
    }

    @Test
    public void recordsBadgesWhileLockedPlaysTheChosenBellAndSkipsSilencedAppsAndEmptyMessages() throws Exception {
        // While the screen is locked, a post plays the bell and records a badge but shows no
        // banner.
        valuesManagement.getInstance().setIsScreenLock();
        app.getSharedPreferences("appSettings", Context.MODE_PRIVATE).edit().putString("bell", "chord.mp3").apply();
        post("com.example.chat", "Anna", "Hello");
        long chord = app.getAssets().openFd("chord.mp3").getStartOffset();
        assertEquals(DataSource.toDataSource("offset:" + chord), played.get(played.size() - 1));
        assertEquals("com.example.chat", badgeNotificationHelper.getInstance().getNotificationPackages());
        assertEquals(0, banners().size());

        // Silencing mail uses the same NotificationOffOn key that the app detail switch writes.
        app.getSharedPreferences("appSettings", Context.MODE_PRIVATE).edit()
                .putBoolean("NotificationOffOncom.example.mail", false).apply();
        post("com.example.mail", "Bank", "Statement");
        post("com.example.chat", "Anna", "");
        List<MyDBItemNotification> rows = new SqliteManager(app).readNotifications();
        // Only the first chat post is stored: the silenced mail post and the chat post with an
        // empty message are skipped.
        assertEquals(1, rows.size());
        assertTrue(!badgeNotificationHelper.getInstance().getNotificationPackages().contains("com.example.mail"));
    }

    @Test
    public void anEmptyInboxLineFallsBackToTheStyledTickerAsItsText() {
        SpannableString ticker = new SpannableString("Two new messages");
        // Bold covers "Two". The single null inbox line leaves no text, so the stored message
        // falls back to the ticker as a plain string.
        ticker.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, 0);
        Notification inbox = new Notification.Builder(app, "c").setContentTitle("Inbox").setTicker(ticker).build();
        inbox.extras.putCharSequenceArray(Notification.EXTRA_TEXT_LINES, new CharSequence[]{null});
        post("com.example.mail", inbox);
        assertEquals("Two new messages", new SqliteManager(app).readNotifications().get(0).getMessage());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dotIsDrawnInsideTheIconAtTheTopRight() {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // The dot is drawn for a 100-pixel icon whose bounds are the square from 50 to 150 on both
        // axes.
        new DotRenderer(app, 100).drawDot(new Canvas(bitmap), new Rect(50, 50, 150, 150));
        // Point (133, 67) lies in the top-right quarter of the bounds and must be painted.
        assertTrue(Color.alpha(bitmap.getPixel(133, 67)) > 0);
        // Point (60, 140) is inside the bounds at the bottom left and must stay clear.
        assertEquals(0, Color.alpha(bitmap.getPixel(60, 140)));
        // Point (160, 67) is right of the bounds at the same height and must stay clear.
        assertEquals(0, Color.alpha(bitmap.getPixel(160, 67)));
    }
}
