/*
 * Binds the statusbar layout, a LinearLayout root with seven required child views exposed as final
 * fields. inflate builds the view tree and hands its root to bind. bind finds each child by id in
 * field order and constructs the binding only when all seven exist. Otherwise it throws with the
 * resource name of the first missing id. StatusbarSettingsBinding has the same fields and lookup
 * order over a different layout.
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

public final class StatusbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the id's leading capital as it stands, so callers write
   * binding.ProgressBarCharger.
   */
  @NonNull
  public final ProgressBar ProgressBarCharger;

  @NonNull
  public final ImageView antenna;

  @NonNull
  public final TextView batterPercentage;

  @NonNull
  public final TextView cellIconStatusBar;

  @NonNull
  public final ImageView chargeStatus;

  @NonNull
  public final ImageView rotationStatus;

  @NonNull
  public final ImageView wifiIconStatusBar;

  /**
   * Reached only from bind, after each argument has been checked non-null. Four arguments are
   * ImageViews, so swapping two of them would still compile but would bind the wrong views.
   */
  private StatusbarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBarCharger, @NonNull ImageView antenna,
      @NonNull TextView batterPercentage, @NonNull TextView cellIconStatusBar,
      @NonNull ImageView chargeStatus, @NonNull ImageView rotationStatus,
      @NonNull ImageView wifiIconStatusBar) {
    this.rootView = rootView;
    this.ProgressBarCharger = ProgressBarCharger;
    this.antenna = antenna;
    this.batterPercentage = batterPercentage;
    this.cellIconStatusBar = cellIconStatusBar;
    this.chargeStatus = chargeStatus;
    this.rotationStatus = rotationStatus;
    this.wifiIconStatusBar = wifiIconStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view gets no parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind still gets the layout's root.
    // Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.statusbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusbarBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block can name the id that failed.
    int id;
    missingId: {
      id = R.id.ProgressBarCharger;
      ProgressBar ProgressBarCharger = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarCharger == null) {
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

      // The LinearLayout cast is the only root-type check; a root of another type passes every
      // lookup and then fails here with ClassCastException.
      return new StatusbarBinding((LinearLayout) rootView, ProgressBarCharger, antenna,
          batterPercentage, cellIconStatusBar, chargeStatus, rotationStatus, wifiIconStatusBar);
    }
    // With antenna absent, the break leaves id at R.id.antenna and the message ends in
    // "id/antenna". A missing ProgressBarCharger would be reported first, because it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
