/*
 * Binds the cell_apps_in_settings layout, a RelativeLayout row with an app icon, an app name and a
 * divider view. inflate creates the row, and bind looks up the three children by id in order,
 * failing with a NullPointerException that names the first one absent. Only after all three are
 * found is the root cast to RelativeLayout.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentelin.launcherios.R;

/**
 * A view binding class for the layout file {@code R.layout.cell_apps_in_settings}.
 */
public final class CellAppsInSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  /**
   * Held as a plain View, so a view of any class with id dividerView satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  private CellAppsInSettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull View dividerView) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAppsInSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAppsInSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView; false
    // leaves attaching to the caller.
    View root = inflater.inflate(R.layout.cell_apps_in_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAppsInSettingsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and a break leaves it at the missing view. For example, if
    // appName is absent, dividerView is never searched and the message names appName.
    int id;
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new CellAppsInSettingsBinding((RelativeLayout) rootView, appIcon, appName,
          dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
