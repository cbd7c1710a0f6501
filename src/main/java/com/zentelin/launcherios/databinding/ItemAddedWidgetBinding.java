/*
 * Gives typed access to the item_added_widget layout: an action image, a widget icon and a widget
 * label under a RelativeLayout root. inflate builds the tree and passes it to bind. bind looks the
 * three children up by id in a fixed order, then either constructs the binding or throws with the
 * name of the first id not found. The fields are final and are assigned once, so each binding
 * refers to a single inflated row.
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

public final class ItemAddedWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionImageView;

  @NonNull
  public final ImageView widgetIcon;

  @NonNull
  public final TextView widgetLabel;

  private ItemAddedWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionImageView, @NonNull ImageView widgetIcon,
      @NonNull TextView widgetLabel) {
    this.rootView = rootView;
    this.actionImageView = actionImageView;
    this.widgetIcon = widgetIcon;
    this.widgetLabel = widgetLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddedWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddedWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters; the actual attach, when requested, is the
    // addView call that follows.
    View root = inflater.inflate(R.layout.item_added_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddedWidgetBinding bind(@NonNull View rootView) {
    int id;
    // action_image_view is checked first, then widget_icon, then widget_label. The first lookup
    // that returns null ends the block with id left on that lookup.
    missingId: {
      id = R.id.action_image_view;
      ImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      ImageView widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      id = R.id.widget_label;
      TextView widgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabel == null) {
        break missingId;
      }

      // All three views were found; the cast requires the layout's root to be a RelativeLayout.
      return new ItemAddedWidgetBinding((RelativeLayout) rootView, actionImageView, widgetIcon,
          widgetLabel);
    }
    // The remaining id is converted to its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
