/*
 * Binds statusbar_control_center. It has the same fields as StatusbarBinding plus an operatorName
 * TextView, and its progress bar is looked up under the id ProgressBarChargerStatusBar. inflate
 * passes the inflated root to bind, which checks eight children by id in order and throws on the
 * first one absent. A successful bind gives a fixed set of non-null view references rooted at a
 * LinearLayout.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentelin.launcherios.R;

public final class StatusbarControlCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.ProgressBarChargerStatusBar, not R.id.ProgressBarCharger, so the field name
   * differs from the one in the other status bar bindings.
   */
  @NonNull
  public final ProgressBar ProgressBarChargerStatusBar;

  @NonNull
  public final ImageView antenna;

  @NonNull
  public final TextView batterPercentage;

  @NonNull
  public final TextView cellIconStatusBar;

  @NonNull
  public final ImageView chargeStatus;

  /**
   * The one view this binding requires beyond StatusbarBinding's set. A layout without it fails
   * bind even when every other view is present.
   */
  @NonNull
  public final TextView operatorName;

  @NonNull
  public final ImageView rotationStatus;

  @NonNull
  public final ImageView wifiIconStatusBar;

  /**
   * Arguments follow the lookup order in bind. Four are ImageViews and two are TextViews, so a
   * swap between same-typed arguments compiles and quietly binds the wrong view.
   */
  private StatusbarControlCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBarChargerStatusBar, @NonNull ImageView antenna,
      @NonNull TextView batterPercentage, @NonNull TextView cellIconStatusBar,
      @NonNull ImageView chargeStatus, @NonNull TextView operatorName,
      @NonNull ImageView rotationStatus, @NonNull ImageView wifiIconStatusBar) {
    this.rootView = rootView;
    this.ProgressBarChargerStatusBar = ProgressBarChargerStatusBar;
    this.antenna = antenna;
    this.batterPercentage = batterPercentage;
    this.cellIconStatusBar = cellIconStatusBar;
    this.chargeStatus = chargeStatus;
    this.operatorName = operatorName;
    this.rotationStatus = rotationStatus;
    this.wifiIconStatusBar = wifiIconStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusbarControlCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusbarControlCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so root is always the layout's LinearLayout.
    // This is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.statusbar_control_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusbarControlCenterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the throw below relies on it to name the missing
    // view.
    int id;
    missingId: {
      id = R.id.ProgressBarChargerStatusBar;
      ProgressBar ProgressBarChargerStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarChargerStatusBar == null) {
        break missingId;
      }

      id = R.id.antenna;
      ImageView antenna = ViewBindings.findChildViewById(rootView, id);
      if (antenna == null) {
        break missingId;
      }

      id = R.id.batterPercentage;
      TextView batterPercentage = ViewBindings.findChildViewById(rootView, id);
      if (batterPercentage == null) {
        break missingId;
      }

      id = R.id.cellIconStatusBar;
      TextView cellIconStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (cellIconStatusBar == null) {
        break missingId;
      }

      id = R.id.chargeStatus;
      ImageView chargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (chargeStatus == null) {
        break missingId;
      }

      // Checked after chargeStatus and before rotationStatus, so if both operatorName and
      // rotationStatus are missing, operatorName is reported.
      id = R.id.operatorName;
      TextView operatorName = ViewBindings.findChildViewById(rootView, id);
      if (operatorName == null) {
        break missingId;
      }

      id = R.id.rotationStatus;
      ImageView rotationStatus = ViewBindings.findChildViewById(rootView, id);
      if (rotationStatus == null) {
        break missingId;
      }

      id = R.id.wifiIconStatusBar;
      ImageView wifiIconStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (wifiIconStatusBar == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all eight lookups have succeeded.
      return new StatusbarControlCenterBinding((LinearLayout) rootView, ProgressBarChargerStatusBar,
          antenna, batterPercentage, cellIconStatusBar, chargeStatus, operatorName, rotationStatus,
          wifiIconStatusBar);
    }
    // For example, a missing wifiIconStatusBar leaves id at R.id.wifiIconStatusBar, and
    // getResourceName turns it into a message ending in "id/wifiIconStatusBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
