/*
 * Binds R.layout.activity_widgets, a NestedScrollView root that contains a Button, a RecyclerView
 * and a LinearLayout, each of them required. inflate produces the tree and passes it to bind. bind
 * looks up the three ids in order and returns a binding only when all are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentelin.launcherios.R;

public final class ActivityWidgetsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button addWidgetButton;

  @NonNull
  public final RecyclerView addedWidgetsRecyclerView;

  @NonNull
  public final LinearLayout widgetContainer;

  /**
   * Private, and reached only from bind after all three lookups have succeeded.
   */
  private ActivityWidgetsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button addWidgetButton, @NonNull RecyclerView addedWidgetsRecyclerView,
      @NonNull LinearLayout widgetContainer) {
    this.rootView = rootView;
    this.addWidgetButton = addWidgetButton;
    this.addedWidgetsRecyclerView = addedWidgetsRecyclerView;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static ActivityWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_widgets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * These ids are snake case in the layout and camel case here: add_widget_button becomes
   * addWidgetButton, added_widgets_recycler_view becomes addedWidgetsRecyclerView, and
   * widget_container becomes widgetContainer. If widget_container alone is missing, the first two
   * lookups succeed and the message names widget_container.
   */
  @NonNull
  public static ActivityWidgetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_widget_button;
      Button addWidgetButton = ViewBindings.findChildViewById(rootView, id);
      if (addWidgetButton == null) {
        break missingId;
      }

      id = R.id.added_widgets_recycler_view;
      RecyclerView addedWidgetsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addedWidgetsRecyclerView == null) {
        break missingId;
      }

      id = R.id.widget_container;
      LinearLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      return new ActivityWidgetsBinding((NestedScrollView) rootView, addWidgetButton,
          addedWidgetsRecyclerView, widgetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
