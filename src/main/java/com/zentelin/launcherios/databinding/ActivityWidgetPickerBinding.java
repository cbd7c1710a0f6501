/*
 * Binds R.layout.activity_widget_picker, whose whole layout is a single RecyclerView, so the root
 * and allWidgetsRecyclerView are the same object.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentelin.launcherios.R;

public final class ActivityWidgetPickerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView allWidgetsRecyclerView;

  private ActivityWidgetPickerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView allWidgetsRecyclerView) {
    this.rootView = rootView;
    this.allWidgetsRecyclerView = allWidgetsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_widget_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No id lookup is done, because the root itself is the only bound view; bind just checks for
   * null and casts. A null rootView throws NullPointerException with the message rootView. A root
   * that is not a RecyclerView throws ClassCastException.
   */
  @NonNull
  public static ActivityWidgetPickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same reference as rootView, so setting an adapter through either field affects the one
    // view.
    RecyclerView allWidgetsRecyclerView = (RecyclerView) rootView;

    return new ActivityWidgetPickerBinding((RecyclerView) rootView, allWidgetsRecyclerView);
  }
}
