/*
 * Binds the layout R.layout.activity_sossettings to its LinearLayout root and four required child
 * views: a TextView, a LinearLayout, an ImageView and an EditText. inflate builds the tree and
 * passes it to bind. bind looks up each id in turn and throws if any is absent, so a returned
 * binding always has all four references.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentelin.launcherios.R;

public final class ActivitySossettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final LinearLayout backToMainSettings;

  @NonNull
  public final ImageView btnSOSSwitch;

  /**
   * The only editable view in this binding. The binding just holds the EditText, and reading or
   * checking its text is left to the caller.
   */
  @NonNull
  public final EditText inpNumber;

  private ActivitySossettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull LinearLayout backToMainSettings, @NonNull ImageView btnSOSSwitch,
      @NonNull EditText inpNumber) {
    this.rootView = rootView;
    this.appName = appName;
    this.backToMainSettings = backToMainSettings;
    this.btnSOSSwitch = btnSOSSwitch;
    this.inpNumber = inpNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySossettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because addView is called on
   * parent directly.
   */
  @NonNull
  public static ActivitySossettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sossettings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order appName, backToMainSettings, btnSOSSwitch, inpNumber, and the first
   * null stops the search. With both btnSOSSwitch and inpNumber missing, the exception names only
   * btnSOSSwitch.
   */
  @NonNull
  public static ActivitySossettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.btnSOSSwitch;
      ImageView btnSOSSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSOSSwitch == null) {
        break missingId;
      }

      id = R.id.inpNumber;
      EditText inpNumber = ViewBindings.findChildViewById(rootView, id);
      if (inpNumber == null) {
        break missingId;
      }

      return new ActivitySossettingsBinding((LinearLayout) rootView, appName, backToMainSettings,
          btnSOSSwitch, inpNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
