/*
 * Runs a full-screen lock screen that doubles as a pulled-down notification list when its starting
 * intent carries the isFromNotificationCenter extra. It shows the date, signal, network and
 * battery icons, stored notifications and media controls. onCreate wires the fixed buttons and a
 * refresh receiver. onResume rebuilds the notification list from SQLite when the lockscreen
 * setting allows it and, at most once per instance, attaches to the media controller held by
 * MediaControllerHelper. The list switches between a one-card collapsed height and an expanded
 * fixedHeight through collapse and expand, driven by scroll state, with the public static
 * isExpanded and hideShadow flags recording the current shape. onPause may lock the device through
 * DevicePolicyManager under the conditions it checks, and onDestroy undoes the registrations made
 * along the way.
 */
package com.zentelin.launcherios.features.launcher.lockscreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zentelin.launcherios.R;
import com.zentelin.launcherios.features.launcher.LauncherActivity;
import com.zentelin.launcherios.features.launcher.services.Admin;
import com.zentelin.launcherios.features.notification.MyDBItemNotification;
import com.zentelin.launcherios.features.notification.SqliteManager;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Activity state lives in package-visible and public fields, so the nested listeners, receivers
 * and callbacks below read and write the same values as the lifecycle methods.
 */
public class KeyguardActivity extends AppCompatActivity {

    ImageView btnPlayPause, btnSkipToBack, btnSkipToNext;
    ConstraintLayout constraintLayout;
    ImageView btnFlashlight, btnCamera, lockImgOne, lockImgTwo;
    ImageView btnXCloseNotification;
    TextView btnClearAllNotification, btnCancelClearAllNotification, tvNotificationCentre;
    TextView swipeUnlock;
    CameraManager camManager;
    /**
     * Tracks the torch state as last set by this activity; it is not read back from the camera
     * service, so a torch changed elsewhere leaves it stale.
     */
    boolean flashLightIsOn = false;
    /**
     * Filled with the first entry of the camera id list each time the torch is switched, including
     * in onDestroy.
     */
    String cameraId = null;
    public RelativeLayout keyguardPanel;
    RelativeLayout mainPanelKeyguard;
    LinearLayout panelPlayerLockScreen;
    LinearLayout panelNotificationCenter;
    TextView currentDate;
    RecyclerView mRecyclerView;
    ArrayList<MyDBItemNotification> notificationsData;
    RecyclerViewNotificationAdapter mAdapter;
    /**
     * Height of one notification card, measured from the cardView of the layout manager's child 0.
     * It is the collapsed list height and the extra term in collapse's height formula.
     */
    int child0Height = 0;
    /**
     * Set to true only by the first layout pass that finds item 0 visible, so card measuring
     * happens at most once for this activity instance even though populateRecyclerView runs on
     * every resume.
     */
    boolean savedFirst = false;
    /**
     * Target height for expand, recomputed on each first layout of a rebuilt list as the list
     * height plus the media panel height.
     */
    int originalHeight = 0;
    /**
     * Public static, so the value survives across instances of this activity and is visible
     * outside it; collapse, expand, onPause and onResume keep it in step with the list's shape.
     */
    public static boolean isExpanded = false;
    /**
     * Set true whenever the list starts or finishes expanding and cleared when a collapse ends or
     * the screen-off reset runs in onResume.
     */
    public static boolean hideShadow = false;
    /**
     * Only the camera button sets this true in the shown code, and onStart clears it, so it
     * suppresses the lockNow call in onPause only for the visible period in which the camera
     * button was pressed.
     */
    public static boolean normalDismissedKeyguard = false;
    /**
     * Read from the intent once in onCreate and cleared in onPause, so a later resume of the same
     * instance behaves as the normal lock screen.
     */
    public boolean isFromNotificationCenter = false;
    /**
     * Created in onResume only when media controls are connected; onDestroy clears all its pending
     * posts, which stops the seek bar loop.
     */
    Handler handler;

    ImageView antenna;
    public ImageView wifiIconStatusBar;
    public TextView cellIconStatusBar;
    TelephonyManager tManager;
    AntennaPhoneStateListener antennaListener;
    NetworkChangeReceiver networkChangeReceiver;
    ImageView rotationStatus, chargeStatus;
    TextView batterPercentage;
    ProgressBar ProgressBarCharger;

    private SharedPreferences pref;
    SharedPreferences prefsLockScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The keyboard and system bars are hidden before the window is set up. They are hidden
        // again in onResume because non-sticky immersive mode lets the bars come back after a user
        // swipe.
        hideKeyboard(this);
        hideSystemUI();
        // FLAG_SECURE keeps this window's content out of screenshots and the recents thumbnail.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyguard);
        Intent intent = getIntent();
        // The extra is read only here. It changes the header text and lock icons in onResume, the
        // expanded start state in populateRecyclerView, the animation speed in expand, and the
        // pause handling.
        if (intent.getBooleanExtra("isFromNotificationCenter", false)) {
            isFromNotificationCenter = true;
            valuesManagement.getInstance().setIsScreenUnLock();
            Log.d("NotificationCenter", "Yes");
        } else {
            Log.d("NotificationCenter", "No");
        }
        // The policy manager and the Admin component are cached in static fields of
        // valuesManagement and created only when either is missing; onPause calls lockNow through
        // the cached manager.
        if (valuesManagement.mDevicePolicyManager == null || valuesManagement.mComponentName == null) {
            valuesManagement.mDevicePolicyManager = (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
            valuesManagement.mComponentName = new ComponentName(this, Admin.class);
        }
        // Two preference files are used: "appSettings" holds the lockscreen and musicplayer
        // switches, both read with a default of true, and "passcode" holds passcodeValue, whose
        // presence alone decides whether onPause locks the device.
        prefsLockScreen = getSharedPreferences("appSettings", Context.MODE_PRIVATE);
        pref = getSharedPreferences("passcode", MODE_PRIVATE);
        camManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        keyguardPanel = findViewById(R.id.keyguardPanel);
        btnXCloseNotification = findViewById(R.id.btnXCloseNotification);
        btnClearAllNotification = findViewById(R.id.btnClearAllNotification);
        btnCancelClearAllNotification = findViewById(R.id.btnCancelClearAllNotification);
        tvNotificationCentre = findViewById(R.id.tvNotificationCentre);
        // The X button swaps the "Notification Centre" header for the Clear and Cancel pair; the
        // Cancel listener below restores the header, so exactly one of the two pairs is visible at
        // a time.
        btnXCloseNotification.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View view) {
                btnXCloseNotification.setVisibility(View.GONE);
                tvNotificationCentre.setVisibility(View.GONE);
                btnClearAllNotification.setVisibility(View.VISIBLE);
                btnCancelClearAllNotification.setVisibility(View.VISIBLE);
            }
        });
        btnCancelClearAllNotification.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View view) {
                btnXCloseNotification.setVisibility(View.VISIBLE);
                tvNotificationCentre.setVisibility(View.VISIBLE);
                btnClearAllNotification.setVisibility(View.GONE);
                btnCancelClearAllNotification.setVisibility(View.GONE);
            }
        });
        // Clearing needs the list built by populateRecyclerView. With the lockscreen setting off,
        // mRecyclerView and mAdapter stay null and the button does nothing.
        btnClearAllNotification.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View view) {
                if (mRecyclerView != null && mAdapter != null) {
                    SqliteManager sqliteManager = new SqliteManager(KeyguardActivity.this);
                    // The store and the in-memory list are emptied together so the adapter, which
                    // was given notificationsData, rebinds to zero rows; the header is restored
                    // and the whole panel hidden.
                    sqliteManager.destroyDB();
                    notificationsData.clear();
                    mAdapter.notifyDataSetChanged();
                    btnXCloseNotification.setVisibility(View.VISIBLE);
                    tvNotificationCentre.setVisibility(View.VISIBLE);
                    btnClearAllNotification.setVisibility(View.GONE);
                    btnCancelClearAllNotification.setVisibility(View.GONE);
                    panelNotificationCenter.setVisibility(View.GONE);
                }
            }
        });
        mainPanelKeyguard = findViewById(R.id.mainPanelKeyguard);
        panelNotificationCenter = findViewById(R.id.panelNotificationCenter);
        swipeUnlock = findViewById(R.id.swipeUnlock);
        currentDate = findViewById(R.id.currentDate);
        btnFlashlight = findViewById(R.id.btnFlashlight);
        btnCamera = findViewById(R.id.btnCamera);
        lockImgOne = findViewById(R.id.lockImgOne);
        lockImgTwo = findViewById(R.id.lockImgTwo);
        // The touch listener gets the flag's value as it stands after the intent check above, not
        // a live view of the field.
        keyguardPanel.setOnTouchListener(new RelativeLayoutTouchListener(this, isFromNotificationCenter));
        // Formats with an English locale as the full weekday name, the day number without padding
        // and the full month name. The text is set once here and is not refreshed while the
        // activity stays open.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, d MMMM", new Locale("en"));
        currentDate.setText(dateFormat.format(new Date()));
        // Pressing the camera button records which app should open after unlock, marks the
        // dismissal as normal so onPause skips lockNow, asks the system to dismiss the keyguard,
        // and finishes right away without waiting for the dismiss callback.
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null when no installed app handles the image capture intent.
                LauncherActivity.packageNameOpenAfterUnlock = getCameraPackageName();
                normalDismissedKeyguard = true;
                valuesManagement.getInstance().setIsScreenUnLock();
                Log.d("DeviceUnlocked", "" + LauncherActivity.packageNameOpenAfterUnlock);
                // Class-typed getSystemService and requestDismissKeyguard need API 26 or higher;
                // both dismiss callbacks only call through to the base class and log.
                KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
                if (keyguardManager != null) {
                    // FLAG_DISMISS_KEYGUARD is added only when the keyguard reports itself locked;
                    // the dismiss request below is sent in both cases.
                    if (keyguardManager.isKeyguardLocked()) {
                        // Close keyguard
                        Log.d("BroadcastReceiverLock", "Screen Locked");
                        Window window = getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                    }

                    // Request to dismiss the keyguard
                    keyguardManager.requestDismissKeyguard(KeyguardActivity.this,
                            new KeyguardManager.KeyguardDismissCallback() {
                                @Override
                                public void onDismissError() {
                                    super.onDismissError();
                                }

                                @Override
                                public void onDismissSucceeded() {
                                    super.onDismissSucceeded();
                                    // Keyguard dismissal succeeded
                                    Log.d("onDismissSucceeded", "onDismissSucceeded");
                                }
                            });

                }
                finish();
            }
        });
        // Toggles the torch on the first camera id the manager lists. On a CameraAccessException
        // each branch puts flashLightIsOn back to the value it had before the press, so the flag
        // does not flip when the switch fails.
        btnFlashlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!flashLightIsOn) {
                    try {
                        cameraId = camManager.getCameraIdList()[0];
                        camManager.setTorchMode(cameraId, true);
                        flashLightIsOn = true;
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                        flashLightIsOn = false;
                    }
                } else {
                    try {
                        cameraId = camManager.getCameraIdList()[0];
                        camManager.setTorchMode(cameraId, false);
                        flashLightIsOn = false;
                    } catch (CameraAccessException e) {
                        flashLightIsOn = true;
                    }
                }
            }
        });
        // The refresh receiver stays registered for the whole life of the activity and is
        // unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter("refreshNotificationList");
        registerReceiver(receiver, intentFilter);
    }

    /**
     * Resolves the default handler of ACTION_IMAGE_CAPTURE and returns its package name, or null
     * when nothing resolves.
     */
    private String getCameraPackageName() {
        PackageManager packageManager = getPackageManager();
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ComponentName componentName = cameraIntent.resolveActivity(packageManager);
        return componentName == null ? null : componentName.getPackageName();
    }

    @SuppressLint("NotifyDataSetChanged")
    @RequiresApi(api = Build.VERSION_CODES.O)
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A refresh hides the list and drops the old data before rebuilding from the database.
            // Until the list is first built, or with the lockscreen setting off, there is none.
            if ("refreshNotificationList".equals(action) && constraintLayout != null) {
                constraintLayout.setVisibility(View.INVISIBLE);
                notificationsData = null;
                populateRecyclerView();
                Log.d("viiivii", "Start to refresh");
            }
        }
    };


    @RequiresApi(api = Build.VERSION_CODES.O)
    private void populateRecyclerView() {
        try {
            mRecyclerView = null;
            constraintLayout = null;
        } catch (Exception e) {
        }
        mRecyclerView = findViewById(R.id.recyclerView);
        constraintLayout = findViewById(R.id.constraintLayout);
        constraintLayout.setVisibility(View.INVISIBLE);
        // A fresh list object is created each time, and the adapter built below receives it, so
        // clear-all and swipe-to-delete work on the list from the latest rebuild.
        notificationsData = new ArrayList<>();
        SqliteManager sqliteManager = new SqliteManager(this);
        List<MyDBItemNotification> notifications = sqliteManager.readNotifications();
        for (MyDBItemNotification notification : notifications) {
            // Every row read from the store is marked visible before it is shown.
            notification.setStatusVisible(true);
            notificationsData.add(notification);
        }
        // Comparing o2 to o1 reverses the natural order of getDateTime, so the latest notification
        // comes first and sits at position 0.
        Collections.sort(notificationsData, new Comparator<MyDBItemNotification>() {
            @Override
            public int compare(MyDBItemNotification o1, MyDBItemNotification o2) {
                return o2.getDateTime().compareTo(o1.getDateTime());
            }
        });
        // A new layout manager is installed on each rebuild; the layout listener and scroll
        // listener below cast it back to VegaLayoutManager.
        mRecyclerView.setLayoutManager(new VegaLayoutManager());
        // Reattaches swipe handling to this rebuild; the helper method detaches any earlier helper
        // first.
        enableSwipeToDeleteAndUndo();

        // Opened as the notification centre, the list starts expanded, so the flags and header are
        // set before the adapter binds rows.
        if (isFromNotificationCenter) {
            hideShadow = true;
            isExpanded = true;
            panelNotificationCenter.setVisibility(View.VISIBLE);
        }
        mAdapter = new RecyclerViewNotificationAdapter(this, notificationsData);
        mRecyclerView.setAdapter(mAdapter);


        // The listener removes itself after its first call, so each rebuild measures once after
        // the first layout. panelPlayerLockScreen is first assigned later in onResume, but the
        // listener runs on a later layout pass, after onResume has set that field.
        mRecyclerView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onGlobalLayout() {
                        // get VegaLayoutManager to access custom methods of layout manager
                        VegaLayoutManager layoutManager = (VegaLayoutManager) mRecyclerView.getLayoutManager();
                        // Example: a list measured at 800 px and a media panel at 200 px give an
                        // originalHeight of 1000 px, which expand then animates to.
                        originalHeight = mRecyclerView.getMeasuredHeight() + panelPlayerLockScreen.getMeasuredHeight();

                        // Skipped once savedFirst is true, so later rebuilds keep the child0Height
                        // and fixedHeight from the first measurement.
                        if (!savedFirst && layoutManager != null) {
                            int positionLast =
                                    layoutManager.findLastCompletelyVisibleItemPosition();

                            Log.d("RecyclerViewLast:", "Last PositionVisible:" + positionLast);

                            // The height comes from child 0's card, and the position of the last
                            // fully visible item sets the count. Example: a 200 px card with last
                            // position 2 gives fixedHeight 600, or 1000 when the helper holds a
                            // media controller.
                            if (positionLast != -1) {
                                View lastFullVisibleView =
                                        layoutManager.getChildAt(0).findViewById(R.id.cardView);

                                if (lastFullVisibleView != null) {
                                    child0Height = lastFullVisibleView.getHeight();
                                    fixedHeight = child0Height * (positionLast + 1);
                                    if (MediaControllerHelper.getInstance().getMediaController() != null) {
                                        child0Height = lastFullVisibleView.getHeight();
                                        fixedHeight = child0Height * (positionLast + 3);
                                    }
                                }
                            }

                            // With item 0 on screen, the normal lock screen shrinks the list to
                            // one card. The notification centre instead opens at fixedHeight and
                            // marks itself expanded.
                            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                                View firstFullVisibleView = layoutManager.getChildAt(0);
                                if (firstFullVisibleView != null) {
                                    child0Height = firstFullVisibleView.findViewById(R.id.cardView).getHeight();
                                    savedFirst = true;
                                    if (!isFromNotificationCenter) {
                                        mRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, child0Height));
                                    } else {
                                        isExpanded = true;
                                        hideShadow = true;
                                        mRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fixedHeight));
                                    }
                                    Log.d("RecyclerView scrolled:", "child0Height:" + child0Height);
                                }
                            }
                        }
                        mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // The normal lock screen fades the list in over 1000 ms; the notification
                        // centre shows it at once.
                        if (!isFromNotificationCenter) {
                            ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(constraintLayout, "alpha", 0f, 1f);
                            fadeInAnimator.setDuration(1000);

                            constraintLayout.setVisibility(View.VISIBLE);
                            fadeInAnimator.start();
                        } else {
                            constraintLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });

        // setOnScrollListener holds a single listener, so each rebuild replaces the earlier one
        // instead of adding to it.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Holds the last vertical delta since the most recent non-idle state change; the state
            // handler below reads it when scrolling stops.
            int lastDy = 0;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastDy = dy;
            }

            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any drag or fling first expands a collapsed list. A later stop at item 0 with no
                // downward movement collapses it, but only after one such stop has already been
                // seen while expanded.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // RecyclerView is not scrolling.
                    if (lastDy > 0) {
                        Log.i("RecyclerView scrolled: ", "scroll down!");
                    } else {
                        int firstVisibleItemPosition = ((VegaLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        if (firstVisibleItemPosition == 0) {
                            // Reached the first item
                            Log.i("RecyclerView scrolled: ", "scroll up!");
                            // Trace: a drag expands the list and clears firstTimeDetected.
                            // Stopping at the top skips the collapse and sets the flag. A second
                            // drag leaves the flag set because the list is already expanded, so
                            // stopping at the top again collapses.
                            if (isExpanded && firstTimeDetected) {
                                collapse(mRecyclerView);
                            }
                            firstTimeDetected = true;
                        }
                    }
                } else {
                    // Every non-idle state change resets lastDy. At idle it holds the last dy seen
                    // since then, and a positive value means the list moved toward later items.
                    lastDy = 0;
                    // Scrolling event detected
                    if (!isExpanded) {
                        expand(mRecyclerView);
                        firstTimeDetected = false;
                    }

                    Log.i("RecyclerView scrolled: ", "some effect!");
                }
            }
        });

        // tManager is assigned inside statusBarInit, so the signal listener and the battery and
        // network receivers are registered once per instance rather than on every resume. Because
        // this call sits inside populateRecyclerView, the status bar views are wired only when the
        // lockscreen setting lets the list be built.
        if (tManager == null) {
            statusBarInit();
        }

    }

    /**
     * Starts false and is reset whenever a scroll expands the list, so the stop at the top right
     * after an expand does not collapse it.
     */
    boolean firstTimeDetected = false;
    /**
     * Until the first layout measures a card, the value -1 equals
     * ViewGroup.LayoutParams.MATCH_PARENT, so an expand that ends before measuring fills the
     * parent.
     */
    int fixedHeight = -1;

    /**
     * Shrinks the list back to one card height over 300 ms and updates the flags. The media panel
     * is shown or hidden by isPlaying both at the start and at the end.
     */
    public void collapse(final View v) {
        // Measured once when collapse is called; every animation frame interpolates from this
        // value.
        final int initialHeight = v.getMeasuredHeight();
        if (isPlaying) {
            panelPlayerLockScreen.setVisibility(View.VISIBLE);
        } else {
            panelPlayerLockScreen.setVisibility(View.GONE);
        }
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                try {
                    // The last frame measures the card again from the current child 0 and sets the
                    // list to exactly that height. If there is no child, the exception is
                    // swallowed and the height is left from the previous frame.
                    if (interpolatedTime == 1.0f) {
                        View firstFullVisibleView =
                                mRecyclerView.getLayoutManager().getChildAt(0).findViewById(R.id.cardView);
                        if (firstFullVisibleView != null) {
                            child0Height = firstFullVisibleView.getHeight();
                        }
                        mRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, child0Height));
                    } else {
                        // Example: with initialHeight 1000 and child0Height 200, t = 0 gives 1200,
                        // t = 0.5 gives 700, and frames just before the end approach 200.
                        v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime) + child0Height;
                        v.requestLayout();
                    }
                } catch (Exception e) {
                }
            }

            // Returning true tells the animation framework that the view's bounds change during
            // the animation.
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Set the duration of the collapse animation
        anim.setDuration(300);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The flag is cleared at the start, so a scroll that begins during the animation
                // can start an expand again.
                isExpanded = false;
                panelNotificationCenter.setVisibility(View.GONE);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onAnimationEnd(Animation animation) {
                // Rows are rebound once hideShadow has been cleared.
                hideShadow = false;
                mAdapter.notifyDataSetChanged();
                if (!isPlaying) {
                    panelPlayerLockScreen.setVisibility(View.GONE);
                } else {
                    panelPlayerLockScreen.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        v.startAnimation(anim);
    }


    /**
     * Grows the list from its current height to originalHeight with deceleration, hiding the media
     * panel first. At the end the list is pinned to fixedHeight, which can differ from
     * originalHeight, and the notification header is shown.
     */
    public void expand(final View v) {
        if (panelPlayerLockScreen.getVisibility() == View.VISIBLE) {
            panelPlayerLockScreen.setVisibility(View.GONE);
        }
        // getHeight is the current laid-out height, normally one card after a collapse, and is the
        // animator's starting value.
        int initialHeight = v.getHeight();
        v.setVisibility(View.VISIBLE);
        // Create a ValueAnimator to animate the height change
        ValueAnimator valueAnimator = ValueAnimator.ofInt(initialHeight, originalHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int updatedHeight = (int) animation.getAnimatedValue();
                v.getLayoutParams().height = updatedHeight;
                v.requestLayout();
                // Set on every frame as well as at start and end, so hideShadow is true for the
                // whole expansion.
                hideShadow = true;
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Replacing the layout params sets the list to fixedHeight; the final animated
                // value, originalHeight, is not kept.
                mRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fixedHeight));
                isExpanded = true;
                hideShadow = true;
                panelNotificationCenter.setVisibility(View.VISIBLE);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                hideShadow = true;
                // Rows are rebound at the start so they are drawn with hideShadow already true.
                mAdapter.notifyDataSetChanged();
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        // The notification centre expands in 100 ms, the normal lock screen in 300 ms.
        if (!isFromNotificationCenter) {
            valueAnimator.setDuration(300);
        } else {
            valueAnimator.setDuration(100);
        }
        valueAnimator.start();
    }

    /**
     * Installs swipe handling that deletes a notification from the store and from the list. Each
     * rebuild creates a new helper and detaches the previous one first, so one swipe is not
     * handled twice.
     */
    private void enableSwipeToDeleteAndUndo() {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(this) {
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                // The adapter position is read before anything is removed, so it still names the
                // swiped row.
                final int position = viewHolder.getAdapterPosition();
                SqliteManager sqliteManager = new SqliteManager(mContext);
                Log.d("DeleteRow", "" + position);
                // The key is taken from notificationsData before removeItem runs, so it belongs to
                // the swiped notification and not to the row that moves into its place.
                sqliteManager.deleteNotification(notificationsData.get(position).getNotificationKey());
                mAdapter.removeItem(position);
                mAdapter.notifyDataSetChanged();
            }
        };

        if (itemTouchhelper != null) {
            itemTouchhelper.attachToRecyclerView(null);
        }
        itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchhelper.attachToRecyclerView(mRecyclerView);
    }

    /**
     * Kept as a field so the next call to enableSwipeToDeleteAndUndo can detach it.
     */
    ItemTouchHelper itemTouchhelper;

    /**
     * Looks up the status bar views and starts the three sources that update them: signal
     * strength, battery broadcasts and network broadcasts. Each registration has its own try so a
     * failure in one does not skip the others.
     */
    void statusBarInit() {
        wifiIconStatusBar = findViewById(R.id.wifiIconStatusBar);
        cellIconStatusBar = findViewById(R.id.cellIconStatusBar);
        rotationStatus = findViewById(R.id.rotationStatus);
        batterPercentage = findViewById(R.id.batterPercentage);
        ProgressBarCharger = findViewById(R.id.ProgressBarCharger);
        chargeStatus = findViewById(R.id.chargeStatus);

        antenna = findViewById(R.id.antenna);

        // A failure here leaves tManager null, so a later rebuild calls statusBarInit again.
        try {
            tManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            antennaListener = new AntennaPhoneStateListener(this);
            tManager.listen(antennaListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        } catch (Exception e) {
        }
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
        // right after registering instead of waiting for a change.
        try {
            registerReceiver(this.mBatInfoReceiver,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception e) {

        }
        // All three actions reach NetworkChangeReceiver, but it reacts only to
        // CONNECTIVITY_ACTION.
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            networkChangeReceiver = new NetworkChangeReceiver();
            registerReceiver(networkChangeReceiver, filter);

        } catch (Exception e) {
            Log.d("checkWifiLTE", e.toString());
        }
    }

    /**
     * Shows the Wi-Fi icon or the cellular label according to the active network type, then
     * adjusts the cellular label from the mobile data switch. Without an active network only the
     * Wi-Fi icon is hidden, and the cellular label keeps its previous visibility.
     */
    void checkWifiLTE() {
        Log.d("checkWifiLTE", "Yes");
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // Network types other than Wi-Fi and mobile, such as Ethernet, leave both icons as they
        // were.
        if (activeNetwork != null) {
            int networkType = activeNetwork.getType();
            if (networkType == ConnectivityManager.TYPE_WIFI) {
                // Device is connected to Wi-Fi
                wifiIconStatusBar.setVisibility(View.VISIBLE);
                cellIconStatusBar.setVisibility(View.GONE);
            } else if (networkType == ConnectivityManager.TYPE_MOBILE) {
                // Device is connected to a mobile network (e.g., 3G or 4G)

                wifiIconStatusBar.setVisibility(View.GONE);
                cellIconStatusBar.setVisibility(View.VISIBLE);
            }
        } else {
            // No active network connection

            wifiIconStatusBar.setVisibility(View.GONE);
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        // Looks up getMobileDataEnabled on the runtime class of the ConnectivityManager by name
        // and invokes it with access checks lifted. If the method is absent or the call fails, the
        // catch leaves the icons as the first part of this method set them.
        try {
            // Get mobile data status of the device
            Class<?> serviceManagerClass = Class.forName(cm.getClass().getName());
            Method getMobileDataEnabledMethod = serviceManagerClass.getDeclaredMethod("getMobileDataEnabled");
            getMobileDataEnabledMethod.setAccessible(true);

            // Get the mobile data status from the device
            boolean isMobileDataEnabled = (Boolean) getMobileDataEnabledMethod.invoke(cm);

            // Mobile data switched off hides the cellular label even on a mobile connection. When
            // it is on, the label appears only while the Wi-Fi icon is hidden.
            if (!isMobileDataEnabled) {
                cellIconStatusBar.setVisibility(View.GONE);
            } else {
                if (wifiIconStatusBar.getVisibility() == View.GONE) {
                    cellIconStatusBar.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Runs checkWifiLTE on the main thread for each connectivity broadcast; the two Wi-Fi actions
     * it also receives cause no work.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void onReceive(final Context context, final Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                checkWifiLTE();
            }
        }
    }

    /**
     * Receives signal strength updates from the TelephonyManager listener registered in
     * statusBarInit and sets the antenna bar image; onDestroy stops the updates with LISTEN_NONE.
     */
    private class AntennaPhoneStateListener extends PhoneStateListener {
        Context mContext;

        public AntennaPhoneStateListener(Context mContext) {
            this.mContext = mContext;
        }

        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            try {
                // The GSM value is an ASU reading, normally 0 to 31, with 99 meaning unknown.
                // Example: 28 takes the four-bar branch and 31 the five-bar branch.
                int gsmSignalStrength = signalStrength.getGsmSignalStrength();
                // Mapping by value: below 3 or unknown (99) shows one bar, above 30 five bars, 26
                // to 30 four, 21 to 25 three, and 3 to 20 two.
                if (gsmSignalStrength < 3 || gsmSignalStrength == 99) {
                    antenna.setImageResource(R.mipmap.antena_white_pen1);
                } else if (gsmSignalStrength > 30) {
                    antenna.setImageResource(R.mipmap.antena_white_pen5);
                } else {
                    if (gsmSignalStrength > 25 && gsmSignalStrength <= 30) {
                        antenna.setImageResource(R.mipmap.antena_white_pen4);
                    } else {
                        if (gsmSignalStrength > 20 && gsmSignalStrength < 30) {
                            antenna.setImageResource(R.mipmap.antena_white_pen3);
                        } else {
                            if (gsmSignalStrength <= 20 && gsmSignalStrength >= 3) {
                                antenna.setImageResource(R.mipmap.antena_white_pen2);
                            }
                        }
                    }
                }

                Log.d("AntenaSigna", "" + gsmSignalStrength);
            } catch (SecurityException e) {
                e.printStackTrace();
                Log.d("AntenaSigna1", "" + e.getMessage());
            }
        }
    }

    /**
     * Media state is shared between onResume, the seek bar runnable, the play/pause button and
     * CustomMediaControllerCallback, all on the main thread.
     */
    MediaControllerHelper mediaControllerHelper;
    /**
     * Non-null once onResume has connected to a session token, and never reset in the shown code,
     * so the connection block runs at most once per instance.
     */
    MediaControllerCompat mediaController = null;
    /**
     * A local copy of the playback state, first taken from the helper and then rebuilt by the
     * callback on every state change. The seek bar loop and the play/pause button read this copy.
     */
    PlaybackStateCompat playbackState = null;
    CustomMediaControllerCallback mediaControllerCallback;
    /**
     * Toggled locally by the play/pause button and set from the callback's PAUSED and PLAYING
     * states. It decides media panel visibility and whether onPause clears the helper.
     */
    boolean isPlaying = false;
    /**
     * The position in milliseconds that the seek bar and time label show. It is advanced by 1000
     * on each tick and reset from user seeks and from PLAYING states.
     */
    long counterCurrentTime = 1000;
    /**
     * False while a user seek is in progress; the loop then stops advancing the counter and the
     * time labels until a progress change not made by the user sets it back to true.
     */
    boolean updateSeekBarFinish = true;

    /**
     * Restores the collapsed shape after the screen was off, rebuilds the list, connects media
     * controls once and then settles panel visibility from the two settings. The settings checks
     * come last so they override earlier visibility changes.
     */
    @SuppressLint({"NotifyDataSetChanged", "MissingInflatedId"})
    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard(this);
        // The notification centre hides the two lock images and changes the prompt text.
        if (isFromNotificationCenter) {
            lockImgOne.setVisibility(View.INVISIBLE);
            lockImgTwo.setVisibility(View.INVISIBLE);
            swipeUnlock.setText("Swipe up to dismiss");
        }
        // A return from screen off with a built list drops straight back to one card height
        // without animation, clearing both flags.
        if (LauncherActivity.screenIsOff && mAdapter != null) {
            isExpanded = false;
            hideShadow = false;
            mRecyclerView.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, child0Height));
            mAdapter.notifyDataSetChanged();
        }
        hideSystemUI();
        // Defaults to true, so the list is built unless the setting was explicitly turned off.
        if (prefsLockScreen.getBoolean("lockscreen", true)) {
            populateRecyclerView();
        }

        // These views are looked up on every resume, before the null-checked media block and the
        // play/pause listener use them.
        btnPlayPause = findViewById(R.id.btnPlayPause);
        btnSkipToBack = findViewById(R.id.btnSkipToBack);
        btnSkipToNext = findViewById(R.id.btnSkipToNext);
        panelPlayerLockScreen = findViewById(R.id.panelPlayerLockScreen);

        // The token, controller and playback state come from this singleton; onPause clears all
        // three when nothing is playing.
        mediaControllerHelper = MediaControllerHelper.getInstance();

        if (mediaControllerHelper.getPlayerToken() != null && mediaController == null) {
            Log.d("vioSuccessTime","1");
            // Initialize the MediaControllerCompat object with the session token.
            mediaController = mediaControllerHelper.getMediaController();
            playbackState = mediaControllerHelper.getPlayBack();
            Log.d("vioSuccessTime","2");

            // The transport controls are captured once, and the skip buttons and the seek bar loop
            // keep using them for as long as this instance lives.
            final MediaControllerCompat.TransportControls transportControls =
                    mediaController.getTransportControls();


            btnSkipToBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    transportControls.skipToPrevious();
                }
            });
            btnSkipToNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    transportControls.skipToNext();
                }
            });
            // When the helper's state is PLAYING, pause and play are sent back to back and
            // isPlaying is set; any other state starts the panel hidden.
            if (mediaController != null && playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
                transportControls.pause();
                transportControls.play();
                isPlaying = true;
                Log.d("vioSuccessTime","Starting to stop Start");
            } else {
                isPlaying = false;
            }
            if (!isPlaying) {
                panelPlayerLockScreen.setVisibility(View.GONE);
            } else {
                panelPlayerLockScreen.setVisibility(View.VISIBLE);
            }
            // Dragging seeks the player and moves counterCurrentTime to the dragged position. The
            // runnable's own setProgress calls arrive with fromUser false and mark the update as
            // finished.
            SeekBar seekBar = findViewById(R.id.seekBarMedia);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        updateSeekBarFinish = false;
                        counterCurrentTime = progress;
                        mediaController.getTransportControls().seekTo(progress);
                    } else {
                        updateSeekBarFinish = true;
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {


                }
            });

            handler = new Handler();
            // The loop starts once per connection and keeps reposting itself until onDestroy
            // clears the handler.
            Runnable updateSeekBar = new Runnable() {
                @Override
                public void run() {
                    // The runnable updates the seek bar only while the stored state is playing
                    // and the player reports a track, and reposts itself every second either way.
                    if (mediaController != null && playbackState != null && mediaController.getMetadata() != null
                            && playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
                        transportControls.sendCustomAction("ACTION_REQUEST_PLAYBACK_STATE", null);
                        long duration = mediaController.getMetadata().getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
                        seekBar.setMax((int) duration);
                        seekBar.setProgress((int) counterCurrentTime);
                        if (updateSeekBarFinish) {
                            // Example: counterCurrentTime 75000 shows 1:15 and a duration of
                            // 210000 shows 3:30; the counter then becomes 76000 for the next tick.
                            long minutes = (counterCurrentTime / 1000) / 60;
                            long seconds = (counterCurrentTime / 1000) % 60;
                            String timeString = String.format("%d:%02d", minutes, seconds);
                            long minutesDur = (duration / 1000) / 60;
                            long secondsDur = (duration / 1000) % 60;
                            String timeStringDur = String.format("%d:%02d", minutesDur, secondsDur);
                            TextView textView = findViewById(R.id.currentTime);
                            TextView textViewDur = findViewById(R.id.durationTime);
                            textView.setText(timeString);
                            textViewDur.setText(timeStringDur);
                            counterCurrentTime = counterCurrentTime + 1000;
                            Log.d("seekbarUpdate", "" + counterCurrentTime);
                            Log.d("seekbarUpdate", "Max" + seekBar.getMax());
                        }
                    }
                    // Update every second
                    handler.postDelayed(this, 1000);
                }
            };
            // post runs the first tick on the next main-loop pass; every later tick comes from the
            // postDelayed at its end.
            handler.post(updateSeekBar);

            // The callback keeps isPlaying, the play/pause icon, counterCurrentTime and the stored
            // playbackState in step with the player; onDestroy unregisters it.
            mediaControllerCallback = new CustomMediaControllerCallback();
            mediaController.registerCallback(mediaControllerCallback);

        }
        // The listener is set on every resume. It decides between pause and play from the local
        // isPlaying flag rather than the player's state, and the icon changes only when the
        // callback reports the new state.
        btnPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("vioSuccess", "playbackState start to change");
                if (mediaController != null) {
                    MediaControllerCompat.TransportControls transportControls = mediaController.getTransportControls();
                    if (playbackState != null) {
                        if (isPlaying) {
                            transportControls.pause();
                            isPlaying = false;
                            Log.d("vioSuccess2", "" + playbackState.getState());
                        } else {
                            transportControls.play();
                            isPlaying = true;
                            Log.d("vioSuccess3", "" + playbackState.getState());
                        }
                    } else {
                        Log.d("vioSuccess", "playbackState null");
                    }
                } else {
                    Log.d("vioSuccess", "mediaController null");
                }
            }
        });

        // With the list setting on, the notification centre slides the main panel down while the
        // lock screen hides the header. An empty or unbuilt list hides the header in both cases.
        if (prefsLockScreen.getBoolean("lockscreen", true)) {
            if (isFromNotificationCenter) {
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_down_notification_list);
                mainPanelKeyguard.startAnimation(anim);
            } else {
                panelNotificationCenter.setVisibility(View.GONE);
            }
            if (notificationsData == null || notificationsData.isEmpty()) {
                panelNotificationCenter.setVisibility(View.GONE);
            }
        } else {
            panelNotificationCenter.setVisibility(View.GONE);
        }
        // The musicplayer setting overrides the panel visibility chosen earlier in this method.
        if (prefsLockScreen.getBoolean("musicplayer", true)) {
            if (!isPlaying) {
                panelPlayerLockScreen.setVisibility(View.GONE);
            } else {
                panelPlayerLockScreen.setVisibility(View.VISIBLE);
            }
        } else {
            panelPlayerLockScreen.setVisibility(View.GONE);
        }
    }

    /**
     * On the normal lock screen, leaving while the screen is on locks the device when a passcode
     * is stored and the keyguard was not dismissed by the camera button. An expanded list is
     * collapsed in both modes so the next resume starts from one card.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!isFromNotificationCenter) {
            if (!LauncherActivity.screenIsOff) {
                // Only the presence of passcodeValue is checked, not its contents. lockNow goes
                // through the cached DevicePolicyManager and the device admin set up in onCreate.
                if (pref.getString("passcodeValue", null) != null && !normalDismissedKeyguard) {
                    valuesManagement.mDevicePolicyManager.lockNow();
                    Log.d("DeviceUnlocked", "from pause");
                }
                // With nothing playing, the helper's controller, token and state are cleared, so
                // the next activity to read the helper sees no session.
                if (!isPlaying) {
                    mediaControllerHelper.setMediaController(null);
                    mediaControllerHelper.setPlayerToken(null);
                    mediaControllerHelper.setPlayBack(null);
                }
            }
            // The flags are cleared right away instead of waiting for the animation listener.
            if (isExpanded) {
                collapse(mRecyclerView);
                isExpanded = false;
                hideShadow = false;
            }
        }
        // The flag is cleared so later resumes of this instance behave as the lock screen.
        if (isFromNotificationCenter) {
            isFromNotificationCenter = false;
            // With the lockscreen setting off, no list was built.
            if (mRecyclerView != null) {
                collapse(mRecyclerView);
            }
        }
        try {
            hideKeyboard(this);
        } catch (Exception e) {

        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onStart() {
        super.onStart();
        // Cleared on each start, so a camera-button dismissal counts only for the current visible
        // period.
        normalDismissedKeyguard = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Switches the torch off and releases each registration. Every unregister has its own try
     * because unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turning the torch off runs whether or not this activity turned it on.
        try {
            cameraId = camManager.getCameraIdList()[0];
            camManager.setTorchMode(cameraId, false);
        } catch (CameraAccessException e) {
        }
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {
        }
        // Removing every pending post stops the seek bar runnable, which would otherwise keep
        // reposting itself.
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {

        }
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {

        }
        try {
            unregisterReceiver(this.mBatInfoReceiver);
        } catch (Exception e) {

        }
        try {
            unregisterReceiver(networkChangeReceiver);
        } catch (Exception e) {
        }
        // tManager is null when statusBarInit never ran, and then no signal listener exists to
        // stop.
        if (tManager != null) {
            tManager.listen(antennaListener, PhoneStateListener.LISTEN_NONE);
        }
        // mediaController is set only when a token was available in onResume, which is also when
        // the callback was registered.
        if (mediaController != null) {
            mediaController.unregisterCallback(mediaControllerCallback);
        }

    }

    /**
     * Non-sticky immersive mode: once the user swipes the bars in they stay until these flags are
     * applied again, which happens in onCreate and in each onResume.
     */
    private void hideSystemUI() {
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE              // Enables regular immersive mode
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION       // Hides navigation bar (bottom buttons)
                | View.SYSTEM_UI_FLAG_FULLSCREEN;           // Hides status bar
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * Public and static so it can be called with any activity. It does nothing when no view has
     * focus, and any failure is swallowed.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Updates the percentage text, the bar level and its colour from battery broadcasts. The bar
     * uses the raw EXTRA_LEVEL value, and a missing level reads as 0.
     */
    private final BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // Charging or full shows the charge icon and the green bar regardless of level.
            if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
                chargeStatus.setVisibility(View.VISIBLE);
                Drawable drawable = ctxt.getResources().getDrawable(R.drawable.green_progress);
                ProgressBarCharger.setProgressDrawable(drawable);
            } else {
                chargeStatus.setVisibility(View.GONE);
                // The checks below run in order and the later ones overwrite the earlier ones.
                // Example: level 8 first picks yellow, then red; level 15 stays yellow; level 50
                // is white.
                if (level > 20) {
                    Drawable drawable = ctxt.getResources().getDrawable(R.drawable.white_charger_progress);
                    ProgressBarCharger.setProgressDrawable(drawable);
                }
                if (level <= 20) {
                    Drawable drawable = ctxt.getResources().getDrawable(R.drawable.yellow_progress);
                    ProgressBarCharger.setProgressDrawable(drawable);
                }
                if (level <= 10) {
                    Drawable drawable = ctxt.getResources().getDrawable(R.drawable.red_progress);
                    ProgressBarCharger.setProgressDrawable(drawable);
                }
            }
            // Example: level 57 shows "57%" and sets the bar progress to 57.
            String batteryPercentage = level + "%";
            batterPercentage.setText(batteryPercentage);
            ProgressBarCharger.setProgress(level);

        }
    };

    /**
     * Registered on the session controller in onResume; it keeps the button icon, isPlaying, the
     * seek bar counter and the stored playbackState in step with the player, and fills the track
     * details from metadata.
     */
    public class CustomMediaControllerCallback extends MediaControllerCompat.Callback {
        // Implement the callback methods of the MediaControllerCompat.Callback interface
        // to handle events from the media session.
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            // Obtain the current playback position
            Log.d("vioSuccessTime2", "onPlaybackStateChanged:" + state.getPosition());
            // Use the playback position to update the progress bar or seek bar as needed
            if (state.getState() == PlaybackStateCompat.STATE_PAUSED) {
                // Only PAUSED and PLAYING change isPlaying and the icon; other states such as
                // buffering or stopped leave both as they were but are still stored below.
                Log.d("vioSuccess", "onPlaybackStateChanged: STATE_PAUSED");
                btnPlayPause.setImageResource(R.mipmap.btn_player_play);
                isPlaying = false;
            } else if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                isPlaying = true;
                // Example: a reported position of 42000 sets the counter to 43000, so the next
                // tick shows 0:43.
                counterCurrentTime = state.getPosition() + 1000;
                btnPlayPause.setImageResource(R.mipmap.btn_player_pause);
                Log.d("vioSuccess", "onPlaybackStateChanged: STATE_PLAYING");
            }
            // The new state is built on top of the controller's current state, which keeps its
            // other fields, with the incoming state and position and a speed of 1.0.
            PlaybackStateCompat oldState = mediaController.getPlaybackState();
            PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder(oldState);
            // The stored playbackState carries the state that arrived, with its position.
            stateBuilder.setState(state.getState(), state.getPosition(), 1.0f);
            playbackState = stateBuilder.build();
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            // Artist, album and art are read from the reported metadata. Metadata the player
            // cleared leaves the panel as it is.
            super.onMetadataChanged(metadata);
            if (metadata == null) {
                return;
            }
            // Retrieve the artist and album information from the metadata
            String artist = metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST);
            String album = metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM);

            // The views are looked up on each metadata change; null artist or album strings show
            // as empty text.
            ShapeableImageView artImg = findViewById(R.id.playerArtImage);
            TextView artistTV = findViewById(R.id.artistName);
            TextView albumTV = findViewById(R.id.albumName);

            // Update the UI with the retrieved information
            artistTV.setText(artist);
            albumTV.setText(album);

            try {
                Bitmap albumArt = metadata.getBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART);
                // Without a bitmap, the image is cleared and the unknown music resource is shown;
                // any failure reading the bitmap leaves the previous art in place.
                if (albumArt != null) {
                    artImg.setImageBitmap(albumArt);
                } else {
                    artImg.setImageBitmap(null);
                    artImg.setImageResource(R.mipmap.unknown_music);
                }
            } catch (Exception e) {

            }
        }


    }


}
