/*
 * Wraps the inflated activity_app_detail layout, exposing its CoordinatorLayout root and seven
 * child views as final fields. The inflate overloads inflate the layout unattached, optionally add
 * it to the parent, then hand it to bind. Bind looks up every child by id and builds the binding
 * only when all are present; otherwise it throws, naming the first absent id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.zentelin.launcherios.R;

/**
 * A view binding for the {@link R.layout#activity_app_detail} layout.
 */
@SuppressWarnings("all")
public final class ActivityAppDetailBinding implements ViewBinding {
  /**
   * Root of the layout; it is kept private and exposed through getRoot as ViewBinding requires.
   */
  private final CoordinatorLayout rootView;

  public final AdView adView;

  public final TextView appName;

  public final LinearLayout backToMainSettings;

  public final LinearLayout btnAppInfo;

  public final ImageView btnNotification;

  public final LinearLayout btnUninstall;

  public final LinearLayout uninstallable;

  private ActivityAppDetailBinding(CoordinatorLayout rootView, AdView adView, TextView appName,
      LinearLayout backToMainSettings, LinearLayout btnAppInfo, ImageView btnNotification,
      LinearLayout btnUninstall, LinearLayout uninstallable) {
    this.rootView = rootView;
    this.adView = adView;
    this.appName = appName;
    this.backToMainSettings = backToMainSettings;
    this.btnAppInfo = btnAppInfo;
    this.btnNotification = btnNotification;
    this.btnUninstall = btnUninstall;
    this.uninstallable = uninstallable;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container, and the root
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is the layout root itself, not the
    // parent. Attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor while id still holds the
    // id that was being searched.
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

      id = R.id.btnAppInfo;
      LinearLayout btnAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnAppInfo == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      ImageView btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnUninstall;
      LinearLayout btnUninstall = ViewBindings.findChildViewById(rootView, id);
      if (btnUninstall == null) {
        break missingId;
      }

      id = R.id.uninstallable;
      LinearLayout uninstallable = ViewBindings.findChildViewById(rootView, id);
      if (uninstallable == null) {
        break missingId;
      }

      // The cast requires the given view to be a CoordinatorLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAppDetailBinding((CoordinatorLayout) rootView, adView, appName,
          backToMainSettings, btnAppInfo, btnNotification, btnUninstall, uninstallable);
    }
    // Reached only through a break, so id names the missing view; getResourceName turns it into
    // the full name, such as com.zentelin.launcherios:id/appName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
