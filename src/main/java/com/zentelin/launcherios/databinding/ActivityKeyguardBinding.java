/*
 * Wraps the inflated activity_keyguard layout in an object holding a typed, final reference to
 * each of its named views, so callers use fields instead of repeated id lookups. Either inflate
 * overload inflates the layout and hands its root to bind, and bind can also be called on a root
 * view obtained elsewhere. bind resolves the ids in a fixed order and either returns a fully
 * populated binding or throws, so a returned instance never carries a null view. The private
 * constructor sets the references once, and the binding keeps no other state.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zentelin.launcherios.R;

/**
 * Final with a private constructor, so the only way to get an instance is through bind, called
 * directly or through inflate.
 */
public final class ActivityKeyguardBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot(). It is the same object as
   * mainPanelKeyguard, because bind casts the root instead of searching for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final TextView btnCancelClearAllNotification;

  @NonNull
  public final TextView btnClearAllNotification;

  @NonNull
  public final ImageView btnFlashlight;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnSkipToBack;

  @NonNull
  public final ImageView btnSkipToNext;

  @NonNull
  public final ImageView btnXCloseNotification;

  @NonNull
  public final TextClock clockKeyguard;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView durationTime;

  @NonNull
  public final LinearLayout dynamicTopBottomGravity;

  @NonNull
  public final ImageView imgBlurWallpaper;

  @NonNull
  public final RelativeLayout keyguardPanel;

  @NonNull
  public final ImageView keyguardWallpaper;

  @NonNull
  public final ImageView lockImgOne;

  @NonNull
  public final ImageView lockImgTwo;

  /**
   * Not found by id. bind assigns the root view itself here, so this field and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainPanelKeyguard;

  @NonNull
  public final LinearLayout panelNotificationCenter;

  @NonNull
  public final LinearLayout panelPlayerLockScreen;

  @NonNull
  public final ShapeableImageView playerArtImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBarMedia;

  @NonNull
  public final TextView swipeUnlock;

  @NonNull
  public final TextView tvNotificationCentre;

  private ActivityKeyguardBinding(@NonNull RelativeLayout rootView, @NonNull TextView albumName,
      @NonNull TextView artistName, @NonNull ImageView btnCamera,
      @NonNull TextView btnCancelClearAllNotification, @NonNull TextView btnClearAllNotification,
      @NonNull ImageView btnFlashlight, @NonNull ImageView btnPlayPause,
      @NonNull ImageView btnSkipToBack, @NonNull ImageView btnSkipToNext,
      @NonNull ImageView btnXCloseNotification, @NonNull TextClock clockKeyguard,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView currentDate,
      @NonNull TextView currentTime, @NonNull TextView durationTime,
      @NonNull LinearLayout dynamicTopBottomGravity, @NonNull ImageView imgBlurWallpaper,
      @NonNull RelativeLayout keyguardPanel, @NonNull ImageView keyguardWallpaper,
      @NonNull ImageView lockImgOne, @NonNull ImageView lockImgTwo,
      @NonNull RelativeLayout mainPanelKeyguard, @NonNull LinearLayout panelNotificationCenter,
      @NonNull LinearLayout panelPlayerLockScreen, @NonNull ShapeableImageView playerArtImage,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar seekBarMedia,
      @NonNull TextView swipeUnlock, @NonNull TextView tvNotificationCentre) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.artistName = artistName;
    this.btnCamera = btnCamera;
    this.btnCancelClearAllNotification = btnCancelClearAllNotification;
    this.btnClearAllNotification = btnClearAllNotification;
    this.btnFlashlight = btnFlashlight;
    this.btnPlayPause = btnPlayPause;
    this.btnSkipToBack = btnSkipToBack;
    this.btnSkipToNext = btnSkipToNext;
    this.btnXCloseNotification = btnXCloseNotification;
    this.clockKeyguard = clockKeyguard;
    this.constraintLayout = constraintLayout;
    this.currentDate = currentDate;
    this.currentTime = currentTime;
    this.durationTime = durationTime;
    this.dynamicTopBottomGravity = dynamicTopBottomGravity;
    this.imgBlurWallpaper = imgBlurWallpaper;
    this.keyguardPanel = keyguardPanel;
    this.keyguardWallpaper = keyguardWallpaper;
    this.lockImgOne = lockImgOne;
    this.lockImgTwo = lockImgTwo;
    this.mainPanelKeyguard = mainPanelKeyguard;
    this.panelNotificationCenter = panelNotificationCenter;
    this.panelPlayerLockScreen = panelPlayerLockScreen;
    this.playerArtImage = playerArtImage;
    this.recyclerView = recyclerView;
    this.seekBarMedia = seekBarMedia;
    this.swipeUnlock = swipeUnlock;
    this.tvNotificationCentre = tvNotificationCentre;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment. The root gets no parent-derived layout
   * params and is not added to any view group.
   */
  @NonNull
  public static ActivityKeyguardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is only safe together with attachToParent false, because the two-argument path
    // never dereferences parent in that case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyguardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller asks to attach. With true, the inflater would
    // return the parent, and bind would search the wrong tree. The parent is still passed so the
    // inflater can generate the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_keyguard, parent, false);
    // Attaching is a plain addView after inflation. It needs a non-null parent whenever
    // attachToParent is true, and with a null parent it throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id in field order and stops at the first one that is absent.
   * ViewBindings.findChildViewById searches the root's children and their subtrees, not the root
   * itself, and returns null when the root is not a ViewGroup. That is why mainPanelKeyguard is
   * taken from rootView directly.
   */
  @NonNull
  public static ActivityKeyguardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // The block's last statement returns. Control therefore reaches the code after the block only
    // through a break, with id still naming the lookup that failed.
    missingId: {
      id = R.id.albumName;
      // The generic result is cast to the local's declared type. If the view with this id has
      // another class, the assignment throws ClassCastException instead of breaking out.
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.artistName;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCancelClearAllNotification;
      TextView btnCancelClearAllNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelClearAllNotification == null) {
        break missingId;
      }

      id = R.id.btnClearAllNotification;
      TextView btnClearAllNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAllNotification == null) {
        break missingId;
      }

      id = R.id.btnFlashlight;
      ImageView btnFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (btnFlashlight == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnSkipToBack;
      ImageView btnSkipToBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipToBack == null) {
        break missingId;
      }

      id = R.id.btnSkipToNext;
      ImageView btnSkipToNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipToNext == null) {
        break missingId;
      }

      id = R.id.btnXCloseNotification;
      ImageView btnXCloseNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnXCloseNotification == null) {
        break missingId;
      }

      id = R.id.clockKeyguard;
      TextClock clockKeyguard = ViewBindings.findChildViewById(rootView, id);
      if (clockKeyguard == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.currentDate;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.durationTime;
      TextView durationTime = ViewBindings.findChildViewById(rootView, id);
      if (durationTime == null) {
        break missingId;
      }

      id = R.id.dynamicTopBottomGravity;
      LinearLayout dynamicTopBottomGravity = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTopBottomGravity == null) {
        break missingId;
      }

      id = R.id.imgBlurWallpaper;
      ImageView imgBlurWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurWallpaper == null) {
        break missingId;
      }

      id = R.id.keyguardPanel;
      RelativeLayout keyguardPanel = ViewBindings.findChildViewById(rootView, id);
      if (keyguardPanel == null) {
        break missingId;
      }

      id = R.id.keyguardWallpaper;
      ImageView keyguardWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (keyguardWallpaper == null) {
        break missingId;
      }

      id = R.id.lockImgOne;
      ImageView lockImgOne = ViewBindings.findChildViewById(rootView, id);
      if (lockImgOne == null) {
        break missingId;
      }

      id = R.id.lockImgTwo;
      ImageView lockImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (lockImgTwo == null) {
        break missingId;
      }

      // The root itself, taken without a lookup or a null check. This cast throws
      // ClassCastException if rootView is not a RelativeLayout, and in that case none of the later
      // lookups run.
      RelativeLayout mainPanelKeyguard = (RelativeLayout) rootView;

      id = R.id.panelNotificationCenter;
      LinearLayout panelNotificationCenter = ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationCenter == null) {
        break missingId;
      }

      id = R.id.panelPlayerLockScreen;
      LinearLayout panelPlayerLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (panelPlayerLockScreen == null) {
        break missingId;
      }

      id = R.id.playerArtImage;
      ShapeableImageView playerArtImage = ViewBindings.findChildViewById(rootView, id);
      if (playerArtImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekBarMedia;
      SeekBar seekBarMedia = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMedia == null) {
        break missingId;
      }

      id = R.id.swipeUnlock;
      TextView swipeUnlock = ViewBindings.findChildViewById(rootView, id);
      if (swipeUnlock == null) {
        break missingId;
      }

      id = R.id.tvNotificationCentre;
      TextView tvNotificationCentre = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCentre == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the first slot and
      // also passed as mainPanelKeyguard, so both slots receive the same object.
      return new ActivityKeyguardBinding((RelativeLayout) rootView, albumName, artistName, btnCamera,
          btnCancelClearAllNotification, btnClearAllNotification, btnFlashlight, btnPlayPause,
          btnSkipToBack, btnSkipToNext, btnXCloseNotification, clockKeyguard, constraintLayout,
          currentDate, currentTime, durationTime, dynamicTopBottomGravity, imgBlurWallpaper,
          keyguardPanel, keyguardWallpaper, lockImgOne, lockImgTwo, mainPanelKeyguard,
          panelNotificationCenter, panelPlayerLockScreen, playerArtImage, recyclerView, seekBarMedia,
          swipeUnlock, tvNotificationCentre);
    }
    // Example: if every view up to swipeUnlock resolves but tvNotificationCentre does not, id
    // holds R.id.tvNotificationCentre, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException instead of returning null, so callers never get a
    // partially filled binding. Views found before the failure are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
