/*
 * Binds the apps_page layout, whose root is itself the grid, so no child lookup is needed and both
 * getRoot and appGrid return the same GridLayout.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentelin.launcherios.R;

/**
 * A view binding class for the layout file {@code R.layout.apps_page}.
 */
public final class AppsPageBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final GridLayout appGrid;

  private AppsPageBinding(@NonNull GridLayout rootView, @NonNull GridLayout appGrid) {
    this.rootView = rootView;
    this.appGrid = appGrid;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the view is added here by
    // addView.
    View root = inflater.inflate(R.layout.apps_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsPageBinding bind(@NonNull View rootView) {
    // With no child lookup, this explicit check is the only point where a null root fails; the
    // message holds the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GridLayout throws ClassCastException here.
    GridLayout appGrid = (GridLayout) rootView;

    return new AppsPageBinding((GridLayout) rootView, appGrid);
  }
}
