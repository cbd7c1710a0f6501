/*
 * Gives typed access to the layout_used_apps layout: a LinearLayout root holding a settings text
 * and a GridLayout of suggested apps. inflate creates the tree and passes it to bind. bind looks
 * both children up by id and throws naming the first one it cannot find. The fields are final and
 * set once in the private constructor.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentelin.launcherios.R;

public final class LayoutUsedAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openUsageAccessSettings;

  @NonNull
  public final GridLayout suggestedAppGrid;

  private LayoutUsedAppsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView openUsageAccessSettings, @NonNull GridLayout suggestedAppGrid) {
    this.rootView = rootView;
    this.openUsageAccessSettings = openUsageAccessSettings;
    this.suggestedAppGrid = suggestedAppGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsedAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root joins parent through addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_used_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsedAppsBinding bind(@NonNull View rootView) {
    int id;
    // openUsageAccessSettings is looked up before suggestedAppGrid; the first null stops the block
    // with id pointing at that view.
    missingId: {
      id = R.id.openUsageAccessSettings;
      TextView openUsageAccessSettings = ViewBindings.findChildViewById(rootView, id);
      if (openUsageAccessSettings == null) {
        break missingId;
      }

      id = R.id.suggestedAppGrid;
      GridLayout suggestedAppGrid = ViewBindings.findChildViewById(rootView, id);
      if (suggestedAppGrid == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new LayoutUsedAppsBinding((LinearLayout) rootView, openUsageAccessSettings,
          suggestedAppGrid);
    }
    // getResourceName gives the readable name of the id that failed, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
