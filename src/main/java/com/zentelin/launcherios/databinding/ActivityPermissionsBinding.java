/*
 * Binds the activity_permissions layout: either inflate overload inflates it and calls bind, which
 * looks up ten required child views by id in a fixed order. bind either builds the binding from
 * them or throws with the resource name of the first one missing. The root must be a LinearLayout,
 * and the adView child must be a Google Mobile Ads AdView, since bind casts both.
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

public final class ActivityPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AdView, so the lookup under id adView succeeds only for a view of that class; another
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final LinearLayout backToMainSettings;

  /**
   * btnAppearOnTop through btnWriteSetting are all ImageViews, each resolved under the id of the
   * same name.
   */
  @NonNull
  public final ImageView btnAppearOnTop;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnContacts;

  @NonNull
  public final ImageView btnNotification;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final ImageView btnStorage;

  @NonNull
  public final ImageView btnWriteSetting;

  /**
   * Called only from bind, after all ten lookups returned non-null, so it stores the references
   * without checks.
   */
  private ActivityPermissionsBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull TextView appName, @NonNull LinearLayout backToMainSettings,
      @NonNull ImageView btnAppearOnTop, @NonNull ImageView btnCamera,
      @NonNull ImageView btnContacts, @NonNull ImageView btnNotification,
      @NonNull ImageView btnPhone, @NonNull ImageView btnStorage,
      @NonNull ImageView btnWriteSetting) {
    this.rootView = rootView;
    this.adView = adView;
    this.appName = appName;
    this.backToMainSettings = backToMainSettings;
    this.btnAppearOnTop = btnAppearOnTop;
    this.btnCamera = btnCamera;
    this.btnContacts = btnContacts;
    this.btnNotification = btnNotification;
    this.btnPhone = btnPhone;
    this.btnStorage = btnStorage;
    this.btnWriteSetting = btnWriteSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params yet returns the root
    // itself; the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that failed, skipping the return and
    // every later lookup.
    missingId: {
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

      id = R.id.btnAppearOnTop;
      ImageView btnAppearOnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnAppearOnTop == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnContacts;
      ImageView btnContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnContacts == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      ImageView btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      ImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btnStorage;
      ImageView btnStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnStorage == null) {
        break missingId;
      }

      id = R.id.btnWriteSetting;
      ImageView btnWriteSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteSetting == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another class throws
      // ClassCastException here.
      return new ActivityPermissionsBinding((LinearLayout) rootView, adView, appName,
          backToMainSettings, btnAppearOnTop, btnCamera, btnContacts, btnNotification, btnPhone,
          btnStorage, btnWriteSetting);
    }
    // Turns the numeric id into its package:type/entry resource name for the message of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
