/*
 * Binds the notification settings layout to typed fields in the same way: inflate builds the tree
 * from R.layout.activity_notificaton_settings, bind finds each required child by id, and the
 * private constructor stores them. A missing id makes bind throw a NullPointerException naming it,
 * so a returned binding always has every field set. No state exists beyond these fixed view
 * references.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.zentelin.launcherios.R;

/**
 * Every public field is set from a successful lookup, so callers can use them without null checks;
 * the root is held as a LinearLayout.
 */
public final class ActivityNotificatonSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final LinearLayout backToMainSettings;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final ImageView btnMusicLockscreen;

  @NonNull
  public final ImageView btnNotificationLockscreen;

  @NonNull
  public final ImageView btnNotificationPermission;

  @NonNull
  public final ImageView btnPhoto;

  @NonNull
  public final ImageView btnTitle;

  @NonNull
  public final LinearLayout chooseSound;

  @NonNull
  public final TextView selectedSound;

  /**
   * Private and reached only from bind, which has already confirmed each view exists; it copies
   * the arguments in without checks.
   */
  private ActivityNotificatonSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adView, @NonNull TextView appName,
      @NonNull LinearLayout backToMainSettings, @NonNull ImageView btnMessage,
      @NonNull ImageView btnMusicLockscreen, @NonNull ImageView btnNotificationLockscreen,
      @NonNull ImageView btnNotificationPermission, @NonNull ImageView btnPhoto,
      @NonNull ImageView btnTitle, @NonNull LinearLayout chooseSound,
      @NonNull TextView selectedSound) {
    this.rootView = rootView;
    this.adView = adView;
    this.appName = appName;
    this.backToMainSettings = backToMainSettings;
    this.btnMessage = btnMessage;
    this.btnMusicLockscreen = btnMusicLockscreen;
    this.btnNotificationLockscreen = btnNotificationLockscreen;
    this.btnNotificationPermission = btnNotificationPermission;
    this.btnPhoto = btnPhoto;
    this.btnTitle = btnTitle;
    this.chooseSound = chooseSound;
    this.selectedSound = selectedSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificatonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is added by hand with
   * parent.addView; the inflater itself is always told not to attach, so it returns the layout
   * root.
   */
  @NonNull
  public static ActivityNotificatonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notificaton_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in a fixed order and stops at the first one that is absent, leaving that id
   * in the local variable for the error message.
   */
  @NonNull
  public static ActivityNotificatonSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The casts from findChildViewById happen at each assignment, so a view with the right id
      // but the wrong class throws ClassCastException rather than a missing-view error.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.backToMainSettings;
      LinearLayout backToMainSettings = ViewBindings.findChildViewById(rootView, id);
      if (backToMainSettings == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      ImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnMusicLockscreen;
      ImageView btnMusicLockscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnMusicLockscreen == null) {
        break missingId;
      }

      id = R.id.btnNotificationLockscreen;
      ImageView btnNotificationLockscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationLockscreen == null) {
        break missingId;
      }

      id = R.id.btnNotificationPermission;
      ImageView btnNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationPermission == null) {
        break missingId;
      }

      id = R.id.btnPhoto;
      ImageView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btnTitle;
      ImageView btnTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnTitle == null) {
        break missingId;
      }

      id = R.id.chooseSound;
      LinearLayout chooseSound = ViewBindings.findChildViewById(rootView, id);
      if (chooseSound == null) {
        break missingId;
      }

      id = R.id.selectedSound;
      TextView selectedSound = ViewBindings.findChildViewById(rootView, id);
      if (selectedSound == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; casting the root to LinearLayout throws
      // ClassCastException if the layout's top view is of another class.
      return new ActivityNotificatonSettingsBinding((LinearLayout) rootView, adView, appName,
          backToMainSettings, btnMessage, btnMusicLockscreen, btnNotificationLockscreen,
          btnNotificationPermission, btnPhoto, btnTitle, chooseSound, selectedSound);
    }
    // The resource name reads like "com.zentelin.launcherios:id/selectedSound" rather than the bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message names the first required id that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
