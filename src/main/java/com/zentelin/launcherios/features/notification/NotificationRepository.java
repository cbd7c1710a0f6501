/*
 * Turns each batch of status bar notifications into stored items and a floating banner drawn over
 * other apps. updateNotification filters every notification by package name and a per-app setting,
 * then pulls out its title, message and large icon, saving the icon as a PNG in the app's files.
 * It stores new items through SqliteManager and then either adds their package to the lock-screen
 * badge list or shows them with windowNotification. The banner's WindowManager, view, Handler and
 * timer are fields shared across calls: a non-null windowManager means a banner is up, so a later
 * item refills it and restarts its timer instead of adding a second window.
 * goToDestroyAndRemoveLayoutWithAnimation, reached from the timer, a click or a swipe-up
 * broadcast, slides the banner away and clears windowManager, and a batch with any newly stored
 * item sets up a notification sound.
 */
package com.zentelin.launcherios.features.notification;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.service.notification.StatusBarNotification;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalnelix.emojilibrary.EmojiTextView;
import com.zentelin.launcherios.R;
import com.zentelin.launcherios.features.launcher.lockscreen.MediaControllerHelper;
import com.zentelin.launcherios.features.launcher.lockscreen.valuesManagement;
import com.zentelin.launcherios.iOSLauncher;
import com.jakewharton.rxrelay2.BehaviorRelay;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Kept as one instance so the banner window, handler, runnable and receiver registration persist
 * from one batch to the next.
 */
public class NotificationRepository {
    private static final String TAG = "NotiRepository";
    private static NotificationRepository sInstance;
    /**
     * Static, so other classes can read the latest batch's added items without holding the
     * repository.
     */
    public static MyDBItemNotification notificationList;
    Context mContext;
    /**
     * Registered once, on the first updateNotification call, with that call's context; any
     * broadcast carrying the swipe-up action dismisses the banner currently shown.
     */
    private BroadcastReceiver swipeUpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SWIPE_UP_ACTION_NOTIFICATION")) {
                Log.d("swipeUpReceiver", "Yes onReceive");
                handleSwipeUp();
            }
        }
    };
    /**
     * Holds the package name followed by the relative time text of the last item handed to the
     * database.
     */
    String lastData = "";
    IntentFilter intentFilterSwipe = null;
    GestureDetector gestureDetector;
    SharedPreferences prefs;
    /**
     * True only while windowNotification is refilling a banner already on screen; it keeps addView
     * from adding the same view twice and is set back to false at the end of that call, on removal
     * and on a click.
     */
    boolean isUpdatable = false;
    LinearLayout mainNotifiPanel;
    private static final long INITIAL_DELAY = 5000;
    private static final long ADDITIONAL_DELAY = 5000;
    /**
     * Banner lifetime in milliseconds; a new item arriving while a banner shows restarts the full
     * 5000 ms wait rather than adding to what is left.
     */
    private long currentDelay = INITIAL_DELAY;
    /**
     * Starts as an empty set; getNotifications hands out this same relay, so subscribers receive
     * its current value at once.
     */
    private BehaviorRelay<Set<String>> notificationRelay =
            BehaviorRelay.createDefault(Collections.<String>emptySet());
    /**
     * Dismissal task posted on handler; windowNotification builds a new one on each call made
     * while the screen is not locked.
     */
    Runnable runnable;
    /**
     * Doubles as the banner-showing flag: windowNotification reuses the window when this is
     * non-null, and a successful removal sets it back to null.
     */
    private WindowManager windowManager;
    private WindowManager.LayoutParams params;
    private View floatingView;
    /**
     * Created on the main looper each time a new banner window is built; removal clears every
     * callback posted to it.
     */
    private Handler handler;

    private NotificationRepository() {

    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static NotificationRepository getNotificationRepository() {
        if (sInstance == null) {
            sInstance = new NotificationRepository();
        }
        return sInstance;
    }

    public BehaviorRelay<Set<String>> getNotifications() {
        return notificationRelay;
    }


    void handleSwipeUp() {
        Log.d("swipeUpReceiver", "Swipe Detect");
        goToDestroyAndRemoveLayoutWithAnimation();
    }

    /**
     * Does nothing unless a banner was built and not yet removed, so repeated swipe, click and
     * timer calls after removal are harmless.
     */
    void goToDestroyAndRemoveLayoutWithAnimation() {
        if (floatingView != null && windowManager != null) {
            Log.d("swipeUpReceiver", "Swipe Detect Removed");
            // The banner's dismissal timer goes with it, so it cannot remove the next banner.
            handler.removeCallbacksAndMessages(null);
            Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.slider_up_notification);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clearing windowManager after a successful removal makes the next
                    // windowNotification call take the branch that builds a fresh window and view.
                    try {
                        isUpdatable = false;
                        windowManager.removeView(floatingView);
                        windowManager = null;
                    } catch (Exception e) {

                        // If the normal removal throws, an immediate removal is tried; in that
                        // path windowManager keeps its value.
                        try {
                            windowManager.removeViewImmediate(floatingView);
                        } catch (Exception ignored) {
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // If the slide-up animation cannot start, the view is removed at once, using the same
            // order of attempts as the animation's end.
            try {
                mainNotifiPanel.startAnimation(anim);
            } catch (Exception e) {
                try {
                    isUpdatable = false;
                    windowManager.removeView(floatingView);
                    windowManager = null;
                } catch (Exception e2) {
                    try {
                        windowManager.removeViewImmediate(floatingView);
                    } catch (Exception ignored) {
                    }
                }
            }


        }
    }

    /**
     * Needs a context that can register receivers, reach system services and open assets; it is
     * kept in mContext for the banner and sound code. Notifications are handled in list order, and
     * each one may show or refill the banner.
     */
    public void updateNotification(List<StatusBarNotification> notifications, Context context) {
        mContext = context;
        // The gesture detector is made once and reused for touches on every later banner.
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(context, new GestureListenerNotification(context));
        }
        if (intentFilterSwipe == null) {
            intentFilterSwipe = new IntentFilter("SWIPE_UP_ACTION_NOTIFICATION");
            context.registerReceiver(swipeUpReceiver, intentFilterSwipe);
            Log.d("swipeUpReceiver", "Yes registerReceiver");
        } else {
            Log.d("swipeUpReceiver", "Yes Before was registerReceiver");
        }
        SqliteManager sqliteManager = new SqliteManager(context);
        // notificationList is replaced on every call, so it only holds the items newly stored from
        // this batch.
        notificationList = new MyDBItemNotification();
        boolean playAndVibrate = false;
        // Once a media session notification is seen, the remaining notifications of this batch are not shown
        boolean mediaSessionSeen = false;

        for (StatusBarNotification sbn : notifications) {
            Log.e("XXZZaa0", "PackageName:" + sbn.getPackageName());
            // Names that are null, empty or contain no dot are skipped, so a bare name such as
            // "android" is ignored.
            if (sbn.getPackageName() == null || sbn.getPackageName().equals("") || !sbn.getPackageName().contains(".")) {
                continue;
            }
            // Stored in the field because windowNotification and the sound code read it later;
            // they therefore depend on at least one notification having got this far.
            prefs = context.getSharedPreferences("appSettings", Context.MODE_PRIVATE);

            // The per-app switch defaults to true, so an app with no saved key is handled.
            boolean isPackageAllowed = prefs.getBoolean(
                    "NotificationOffOn" + sbn.getPackageName(), true);
            if (!isPackageAllowed) {
                continue;

            }
            MediaControllerHelper mediaControllerHelper =
                    MediaControllerHelper.getInstance();


            Notification notification = sbn.getNotification();
            MyDBItemNotification listItem = new MyDBItemNotification();
            Log.e("XXZZaa0", "PackageName:" + sbn.getPackageName());
            // Each text line overwrites the message, so the last line wins. A null line falls back
            // to tickerText or "". Styled text is kept as its plain text.
            CharSequence[] lines = notification.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
            if (lines != null) {
                for (CharSequence c : lines) {
                    if (c != null) {
                        try {
                            listItem.setMessage(c.toString());
                        } catch (Exception ignored) {

                        }
                    } else {
                        if (notification.tickerText != null && !notification.tickerText.equals("")) {
                            listItem.setMessage(notification.tickerText.toString());
                        } else {
                            listItem.setMessage("");
                        }
                    }
                }
            } else {
                if (notification.tickerText != null) {
                    if (listItem.getMessage() == null) {
                        try {
                            listItem.setMessage(notification.tickerText.toString());
                            Log.d(TAG, sbn.getPackageName() + ": tickerText" + notification.tickerText);
                        } catch (Exception e) {
                            Log.d(TAG, "error : tickerText");
                        }
                    }
                } else {
                    Log.d(TAG, sbn.getPackageName() + ": Null Message2");
                    // Left null on purpose so the extras scan can fill it from EXTRA_TEXT.
                    listItem.setMessage(null);
                }
            }
            Bundle extras = notification.extras;
            if (extras != null) {
                // Every extra key is visited, which yields the precedence for the message: text
                // lines, then ticker text, then EXTRA_TEXT; the title comes only from EXTRA_TITLE.
                for (String key : extras.keySet()) {
                    String value = extras.get(key) == null ? "NULL" : extras.get(key).toString();
                    Log.e("jfjfjfjf", key + " : " + value);
                    if (extras.get(key) != null && key.equals(Notification.EXTRA_TITLE)) {
                        listItem.setTitle(extras.get(Notification.EXTRA_TITLE).toString());
                        Log.d("HioHio1", extras.get(Notification.EXTRA_TITLE).toString());
                    }
                    if (listItem.getMessage() == null && extras.get(key) != null) {
                        if (key.equals(Notification.EXTRA_TEXT)) {
                            if (listItem.getMessage() == null) {
                                listItem.setMessage(extras.get(Notification.EXTRA_TEXT).toString());
                                Log.e("ListAllItem-0", listItem.getMessage());
                            }
                        }
                    }
                    // A media session token is wrapped in a compat controller and handed, with the
                    // package and playback state, to MediaControllerHelper; errors such as a null
                    // playback state are only logged, and the flag is set either way.
                    if (extras.get(key) != null && key.equals(Notification.EXTRA_MEDIA_SESSION)) {
                        Log.d("jilojolo", extras.get(key).toString());
                        try {
                            MediaSessionCompat.Token token = MediaSessionCompat.Token.fromToken(extras.get(key));
                            MediaControllerCompat controller = new MediaControllerCompat(context, token);
                            mediaControllerHelper.setMediaController(controller);

                            mediaControllerHelper.setPlayerToken(token);
                            mediaControllerHelper.setAppPackageName(sbn.getPackageName());
                            PlaybackStateCompat stateCompat = controller.getPlaybackState();
                            mediaControllerHelper.setPlayBack(stateCompat);
                            long playProgress = stateCompat.getPosition();
                            Log.d("jilojolo", playProgress + "");
                            Log.d("jilojolo", playProgress + "");
                        } catch (Exception e) {
                            Log.d("jilojolo", e.toString());
                        }
                        mediaSessionSeen = true;
                    }
                }
            }
            // A tagless notification from the package matched here is only logged, and is neither
            // stored nor shown.
            if (sbn.getTag() == null && sbn.getPackageName().contains("com.whatsapp")) {
                Log.d("getTagNull", sbn.getKey());
            } else {
                // The flag is checked after this notification's own extras were scanned, so the
                // media notification itself is also neither stored nor shown.
                if (!mediaSessionSeen) {
                    if (notification.getLargeIcon() != null) {
                        Drawable dr = notification.getLargeIcon().loadDrawable(context);
                        Bitmap bitmap = drawableToBitmap(dr);
                        // Package name plus post time with dots removed, e.g. "com.example.chat"
                        // posted at 123456 gives "comexamplechat123456", saved as that name with
                        // ".png".
                        String fileName = (sbn.getPackageName() + sbn.getPostTime()).replace(".", "");
                        Log.d("dsdsdsds2", fileName + ".png");
                        saveImage(bitmap, fileName);
                        listItem.setImageName(fileName);

                        // The existence check only logs the file size; a failed save is noticed
                        // later, when windowNotification falls back to the app icon.
                        if (new File(mContext.getFilesDir() + "/" + fileName + ".png").exists()) {
                            Log.d("dsdsdsds", "Yes " + new File(mContext.getFilesDir() + "/" + fileName + ".png").length());
                        }
                    } else {
                        // An empty image name makes the banner show the app icon alone.
                        listItem.setImageName("");
                    }
                    listItem.setPackageName(sbn.getPackageName());
                    listItem.setNotificationKey(sbn.getKey());
                    TimeAgo timeAgo = new TimeAgo();
                    // The relative time text goes only to logs and lastData; the stored date is
                    // the raw post time in milliseconds as a string.
                    String dateTime = timeAgo.DateDifference(sbn.getPostTime());
                    listItem.setDateTime(sbn.getPostTime() + "");
                    // Items with a null or empty message are logged and dropped: not stored,
                    // badged or shown.
                    if (listItem.getMessage() != null && !listItem.getMessage().equals("")) {
                        // Ongoing and foreground-service notifications are logged but never stored
                        // or shown.
                        if (((notification.flags &
                                Notification.FLAG_ONGOING_EVENT) == Notification.FLAG_ONGOING_EVENT) || ((notification.flags &
                                Notification.FLAG_FOREGROUND_SERVICE) == Notification.FLAG_FOREGROUND_SERVICE)) {
                            Log.e("ListAllItem1", "PackageName:" + listItem.getPackageName() + " Message" + listItem.getMessage());
                        } else {

                            // The badge refresh broadcast goes out only when the foreground
                            // activity's simple class name is LauncherActivity.
                            if (iOSLauncher.getInstance().currentActivity.getClass().getSimpleName().equals("LauncherActivity")) {
                                Intent intent = new Intent("refreshAppBadgeIcon");
                                intent.putExtra("packageName", listItem.getPackageName());
                                mContext.sendBroadcast(intent);

                            }
                            try {
                                Log.e("ListAllItemSP", "PackageName:" + listItem.getPackageName()
                                        + "\n Title:" + listItem.getTitle() + "\ngetImageName:" + listItem.getImageName()
                                        + "\nKey:" + listItem.getNotificationKey() + dateTime + "\n Message:" + listItem.getMessage()
                                        + "\nDateTime" + listItem.getDateTime());
                                // The stored key joins tag and post time; a null tag becomes the
                                // text "null", giving "null123456" for a post time of 123456.
                                boolean added = sqliteManager.addNewNotification(listItem.getPackageName(),
                                        listItem.getTitle(), listItem.getImageName(), sbn.getTag() + "" + sbn.getPostTime(),
                                        listItem.getMessage(), listItem.getDateTime());
                                lastData = listItem.getPackageName() + dateTime;
                                // Only items that the database call reports as added go into
                                // notificationList. Any one of them brings the sound and
                                // vibration after the loop.
                                if (added) {
                                    playAndVibrate = true;
                                    notificationList.add(listItem);
                                }
                            } catch (Exception e) {
                                Log.e("ListAllItem", "PackageName:" + listItem.getPackageName()
                                        + " Message" + listItem.getMessage());
                            }
                            // While locked, the package is appended to a comma-separated string
                            // instead of showing a banner: null becomes "com.a", then
                            // "com.a,com.b"; a repeated package is appended again.
                            if (valuesManagement.getInstance().getStatusScreenLock()) {
                                badgeNotificationHelper badgeHelper = badgeNotificationHelper.getInstance();
                                if (badgeHelper.getNotificationPackages() == null) {
                                    badgeHelper.setNotificationPackages(listItem.getPackageName());
                                } else {
                                    badgeHelper.setNotificationPackages(badgeHelper.getNotificationPackages() + "," + listItem.getPackageName());
                                }
                            } else {
                                try {
                                    windowNotification(listItem.getImageName(),
                                            listItem.getPackageName(), listItem.getTitle(), listItem.getMessage());
                                } catch (Exception e) {
                                    // After a failure windowManager is cleared, so the next call
                                    // builds a new window instead of refilling the old one.
                                    try {
                                        windowManager = null;
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                            Log.d("Getttt", sbn.getTag() + "");
                        }
                    } else {
                        Log.e("ListAllItem0", "PackageName:" + listItem.getPackageName() + " Message" + listItem.getMessage());
                    }
                }
            }
        }
        if (playAndVibrate) {
            try {
                // Only when the foreground activity is KeyguardActivity is the list refresh
                // broadcast sent; any exception here, including a missing current activity, is
                // swallowed.
                if (iOSLauncher.getInstance().currentActivity.getClass().getSimpleName().equals("KeyguardActivity")) {
                    Intent intent = new Intent("refreshNotificationList");
                    mContext.sendBroadcast(intent);
                }
            } catch (Exception ignored) {

            }

            MediaPlayer mp = null;
            try {
                mp = new MediaPlayer();
                mp.reset();
                mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                // The sound is the asset named by the "bell" setting, defaulting to "note.mp3",
                // read through the preferences of the last notification handled.
                final AssetFileDescriptor afd = mContext.getAssets().openFd(prefs.getString("bell", "note.mp3"));
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());

                mp.prepare();

                // The 100 ms one-shot vibration and playback start are tied to the prepared
                // callback.
                mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        ((Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE))
                                .vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                        mp.start();
                    }
                });

                // On completion the asset descriptor is closed and the player released, so each
                // batch opens its own descriptor and player.
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        try {
                            afd.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            mp.release();
                        } catch (SecurityException ignored) {
                        }
                    }
                });
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows or refills the single overlay banner; mContext and prefs must already be set by
     * updateNotification, and adding a TYPE_APPLICATION_OVERLAY window needs the overlay
     * permission.
     */
    void windowNotification(String resImage, String resPackage, String resTitle, String resMessage) {

        // Refill path: the shown banner keeps its window, and its dismissal timer restarts from
        // the full delay before the new content is written.
        if (windowManager != null) {
            isUpdatable = true;
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(runnable, currentDelay);
        } else {
            handler = new Handler(Looper.getMainLooper());
            isUpdatable = false;
            windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            // Not focusable, so key input keeps going to the app below while the banner is
            // visible.
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            // The top offset is four times the dimension plus a half; a dimension of 16.0 px gives
            // (16.0 + 0.5) * 4 = 66 px.
            params.y = (int) (((mContext.getResources().getDimension(R.dimen.dp_8)) + 0.5f) * 4);
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics size = new DisplayMetrics();
            display.getRealMetrics(size);
            int width;
            // Real metrics swap with rotation, so taking height in landscape keeps the short side:
            // a 1080 x 2400 display gives a width of 1080 in either orientation.
            if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                width = size.heightPixels;
            } else {
                width = size.widthPixels;
            }
            params.width = width;
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent; its size and position come from params when it is added.
            floatingView = inflater.inflate(R.layout.cell_notification, null);
            mainNotifiPanel = floatingView.findViewById(R.id.mainNotifiPanel);
            // The slide-down animation runs only for a new window; setY(0) pins the panel at its
            // final place once it ends.
            Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.slider_down_notification);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mainNotifiPanel.setY(0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mainNotifiPanel.startAnimation(anim);
        }

        // Set again on every call; each touch goes to the shared gesture detector, whose return
        // value decides whether the event is consumed.
        floatingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });

        EmojiTextView titleNoti = floatingView.findViewById(R.id.titleContent);
        EmojiTextView contentNoti = floatingView.findViewById(R.id.textContent);
        ImageView appIconSingle = floatingView.findViewById(R.id.appIconSingle);
        ImageView appIcon = floatingView.findViewById(R.id.appIcon);
        ImageView userIcon = floatingView.findViewById(R.id.userIcon);
        RelativeLayout doubleIconsPanel = floatingView.findViewById(R.id.doubleIconsPanel);

        // With the title setting on, an empty title falls back to the app label; with it off, the
        // label is always shown.
        if (prefs.getBoolean("usertitle", true)) {
            titleNoti.setText(resTitle);
            if (titleNoti.getText().equals("")) {
                try {
                    titleNoti.setText(
                            mContext.getPackageManager().getApplicationLabel(
                                    mContext.getPackageManager().getApplicationInfo(
                                            resPackage,
                                            PackageManager.GET_META_DATA)));

                } catch (Exception ignored) {
                }
            }
        } else {
            try {
                titleNoti.setText(mContext.getPackageManager().getApplicationLabel(
                        mContext.getPackageManager().getApplicationInfo(
                                resPackage,
                                PackageManager.GET_META_DATA)));
            } catch (Exception ignored) {
            }
        }
        // With the message setting off, or the message empty, a fixed placeholder text is shown
        // instead.
        if (prefs.getBoolean("usermessage", true)) {
            contentNoti.setText(resMessage);
            if (contentNoti.getText().equals("")) {
                try {
                    contentNoti.setText("New text message...");
                } catch (Exception ignored) {
                }
            }
        } else {
            contentNoti.setText("New text message...");
        }
        if (prefs.getBoolean("userphoto", true)) {

            // No saved image shows the app icon alone; an unknown package leaves the icon unset
            // and only resets isUpdatable.
            if (resImage == null || resImage.equals("")) {
                doubleIconsPanel.setVisibility(View.GONE);
                appIconSingle.setVisibility(View.VISIBLE);
                try {
                    appIconSingle.setImageDrawable(mContext.getPackageManager().getApplicationIcon(resPackage));
                } catch (PackageManager.NameNotFoundException e) {
                    isUpdatable = false;
                }
            } else {
                doubleIconsPanel.setVisibility(View.VISIBLE);
                appIconSingle.setVisibility(View.GONE);
                try {
                    appIcon.setImageDrawable(mContext.getPackageManager().getApplicationIcon(resPackage));
                } catch (PackageManager.NameNotFoundException e) {
                    // This exception reaches the catch in updateNotification, which clears
                    // windowManager.
                    throw new RuntimeException(e);
                }

                // If the saved PNG is missing, the layout falls back to the single app icon.
                if (new File(mContext.getFilesDir() +
                        "/" + resImage + ".png").exists()) {

                    Bitmap myBitmap = BitmapFactory.decodeFile(mContext.getFilesDir() + "/" + resImage + ".png");
                    userIcon.setImageDrawable(new BitmapDrawable(mContext.getResources(), myBitmap));
                } else {
                    doubleIconsPanel.setVisibility(View.GONE);
                    appIconSingle.setVisibility(View.VISIBLE);
                    try {
                        appIconSingle.setImageDrawable(mContext.getPackageManager().getApplicationIcon(resPackage));
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                }
            }
        } else {
            doubleIconsPanel.setVisibility(View.GONE);
            appIconSingle.setVisibility(View.VISIBLE);
            try {
                appIconSingle.setImageDrawable(mContext.getPackageManager().getApplicationIcon(resPackage));
            } catch (PackageManager.NameNotFoundException e) {
                isUpdatable = false;
            }
        }
        // While the screen is locked no click handler, timer or window is added.
        if (!valuesManagement.getInstance().getStatusScreenLock()) {
            try {
                floatingView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isUpdatable = false;
                        goToDestroyAndRemoveLayoutWithAnimation();
                        // A package without a launch activity yields null and nothing starts;
                        // NEW_TASK is needed because mContext may not be an activity.
                        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(resPackage);
                        if (intent != null) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        }
                    }
                });
            } catch (Exception ignored) {
            }
            runnable = new Runnable() {
                @Override
                public void run() {
                    isUpdatable = false;
                    goToDestroyAndRemoveLayoutWithAnimation();
                }
            };
            // Only a new banner is added and given its timer; a refill already restarted the timer
            // above.
            if (!isUpdatable) {
                windowManager.addView(floatingView, params);
                handler.postDelayed(runnable, currentDelay);
            }
            isUpdatable = false;
        }
    }

    /**
     * Overwrites any file of the same name in the app's files directory; PNG ignores the quality
     * value, and write failures are only printed.
     */
    private void saveImage(Bitmap finalBitmap, String name) {


        String root = mContext.getFilesDir() + "/";

        File myDir = new File(root);
        String fname = name + ".png";
        File file = new File(myDir, fname);
        if (file.exists())
            file.delete();
        try (FileOutputStream out = new FileOutputStream(file)) {
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A BitmapDrawable's own bitmap is returned as is; any other drawable is drawn into a new
     * ARGB_8888 bitmap of its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        // Drawables without an intrinsic size report zero or less, such as -1 for a ColorDrawable,
        // so a 1 x 1 bitmap is used instead.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Bounds span the whole canvas so the drawable fills the bitmap exactly.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
