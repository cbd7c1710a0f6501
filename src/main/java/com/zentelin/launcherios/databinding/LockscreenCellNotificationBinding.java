/*
 * Wraps the lockscreen_cell_notification layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order. It either builds the binding or throws, naming the first
 * id it could not find. The root is a CoordinatorLayout that also serves as cardView, so those two
 * fields hold the same object.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelix.emojilibrary.EmojiTextView;
import com.zentelin.launcherios.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LockscreenCellNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same reference in cardView.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView appIconSingle;

  /**
   * Not found by id: bind assigns the root view itself, so anything done to cardView applies to
   * the whole cell.
   */
  @NonNull
  public final CoordinatorLayout cardView;

  @NonNull
  public final RelativeLayout doubleIconsPanel;

  @NonNull
  public final RelativeLayout fragmentShadow;

  @NonNull
  public final LinearLayout mainNotifiPanel;

  @NonNull
  public final EmojiTextView textContent;

  @NonNull
  public final TextView timeAgo;

  @NonNull
  public final EmojiTextView titleContent;

  @NonNull
  public final CircleImageView userIcon;

  private LockscreenCellNotificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView appIcon, @NonNull ImageView appIconSingle,
      @NonNull CoordinatorLayout cardView, @NonNull RelativeLayout doubleIconsPanel,
      @NonNull RelativeLayout fragmentShadow, @NonNull LinearLayout mainNotifiPanel,
      @NonNull EmojiTextView textContent, @NonNull TextView timeAgo,
      @NonNull EmojiTextView titleContent, @NonNull CircleImageView userIcon) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appIconSingle = appIconSingle;
    this.cardView = cardView;
    this.doubleIconsPanel = doubleIconsPanel;
    this.fragmentShadow = fragmentShadow;
    this.mainNotifiPanel = mainNotifiPanel;
    this.textContent = textContent;
    this.timeAgo = timeAgo;
    this.titleContent = titleContent;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockscreenCellNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockscreenCellNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, and the view is added by hand
    // afterwards, so bind always receives the layout's own top view and not the parent. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.lockscreen_cell_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockscreenCellNotificationBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that was not found.
    int id;
    // Any null lookup breaks out of this labeled block straight to the throw; only a full set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appIconSingle;
      ImageView appIconSingle = ViewBindings.findChildViewById(rootView, id);
      if (appIconSingle == null) {
        break missingId;
      }

      // This cast runs after the first two lookups, so a missing appIcon or appIconSingle is
      // reported before a root of the wrong type raises ClassCastException.
      CoordinatorLayout cardView = (CoordinatorLayout) rootView;

      id = R.id.doubleIconsPanel;
      RelativeLayout doubleIconsPanel = ViewBindings.findChildViewById(rootView, id);
      if (doubleIconsPanel == null) {
        break missingId;
      }

      id = R.id.fragmentShadow;
      RelativeLayout fragmentShadow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShadow == null) {
        break missingId;
      }

      id = R.id.mainNotifiPanel;
      LinearLayout mainNotifiPanel = ViewBindings.findChildViewById(rootView, id);
      if (mainNotifiPanel == null) {
        break missingId;
      }

      id = R.id.textContent;
      EmojiTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.timeAgo;
      TextView timeAgo = ViewBindings.findChildViewById(rootView, id);
      if (timeAgo == null) {
        break missingId;
      }

      id = R.id.titleContent;
      EmojiTextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.userIcon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Casting rootView again gives the same reference already stored as cardView.
      return new LockscreenCellNotificationBinding((CoordinatorLayout) rootView, appIcon,
          appIconSingle, cardView, doubleIconsPanel, fragmentShadow, mainNotifiPanel, textContent,
          timeAgo, titleContent, userIcon);
    }
    // Example: if titleContent is absent and every earlier view is found, id is R.id.titleContent
    // here, and the message ends with "id/titleContent". Later views are never checked, so only
    // the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
