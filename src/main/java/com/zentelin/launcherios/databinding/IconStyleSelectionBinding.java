/*
 * Binds the icon_style_selection layout, whose root is itself the grid exposed as iconList, so
 * getRoot and iconList return the same GridView object. Inflation runs through inflate to bind as
 * in the other bindings, but bind does no id lookups.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentelin.launcherios.R;

public final class IconStyleSelectionBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView iconList;

  private IconStyleSelectionBinding(@NonNull GridView rootView, @NonNull GridView iconList) {
    this.rootView = rootView;
    this.iconList = iconList;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static IconStyleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconStyleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_style_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconStyleSelectionBinding bind(@NonNull View rootView) {
    // With no child to search there is no missing-id path; the only failure checked here is a null
    // root, reported by the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts apply to the same object, so they succeed together or throw ClassCastException
    // together.
    GridView iconList = (GridView) rootView;

    return new IconStyleSelectionBinding((GridView) rootView, iconList);
  }
}
