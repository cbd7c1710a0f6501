/*
 * Binds the statusbar_settings layout. It has the same seven views, types and lookup order as
 * StatusbarBinding, rooted at a LinearLayout. inflate creates the view tree and passes its root to
 * bind. bind resolves each id in sequence and either returns the binding or throws with the
 * resource name of the first absent view.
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

public final class StatusbarSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the same id name as in StatusbarBinding, but here it is resolved inside the
   * statusbar_settings tree.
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
   * Only bind calls this, once every lookup has returned non-null. The four ImageView parameters
   * are easy to transpose without a compile error.
   */
  private StatusbarSettingsBinding(@NonNull LinearLayout rootView,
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
  public static StatusbarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusbarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached afterwards so bind always sees
    // the layout's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.statusbar_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusbarSettingsBinding bind(@NonNull View rootView) {
    // Reassigned before every findChildViewById call, so its value at the break is the failing id.
    int id;
    // A break from anywhere in this block skips the return and lands on the throw.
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

      // A root that is not a LinearLayout gets through all the lookups and only fails at this
      // cast, with ClassCastException.
      return new StatusbarSettingsBinding((LinearLayout) rootView, ProgressBarCharger, antenna,
          batterPercentage, cellIconStatusBar, chargeStatus, rotationStatus, wifiIconStatusBar);
    }
    // Example: if rotationStatus is missing but the five views before it are found, the message
    // ends in "id/rotationStatus", and wifiIconStatusBar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
