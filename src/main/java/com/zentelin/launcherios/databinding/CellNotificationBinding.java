/*
 * Binds the cell_notification layout, a CoordinatorLayout card for one notification. The card
 * holds app icons for single- and double-icon arrangements, a user image, title and body emoji
 * texts, and a time label. bind looks up eight children in order and throws on the first one
 * absent. The card itself is the root, so cardView is taken by casting the root rather than by
 * lookup, and getRoot and cardView return the same CoordinatorLayout.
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

/**
 * A view binding class for the layout file {@code R.layout.cell_notification}.
 */
public final class CellNotificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView appIconSingle;

  /**
   * Same object as rootView, assigned by a cast in bind.
   */
  @NonNull
  public final CoordinatorLayout cardView;

  @NonNull
  public final RelativeLayout doubleIconsPanel;

  @NonNull
  public final LinearLayout mainNotifiPanel;

  /**
   * Emoji-capable text view from a library type. The lookup's generic result is cast to this type
   * on assignment, so a view of another class with this id throws ClassCastException.
   */
  @NonNull
  public final EmojiTextView textContent;

  @NonNull
  public final TextView timeAgo;

  @NonNull
  public final EmojiTextView titleContent;

  /**
   * Round image view from de.hdodenhof.circleimageview, found by id userIcon.
   */
  @NonNull
  public final CircleImageView userIcon;

  private CellNotificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView appIcon, @NonNull ImageView appIconSingle,
      @NonNull CoordinatorLayout cardView, @NonNull RelativeLayout doubleIconsPanel,
      @NonNull LinearLayout mainNotifiPanel, @NonNull EmojiTextView textContent,
      @NonNull TextView timeAgo, @NonNull EmojiTextView titleContent,
      @NonNull CircleImageView userIcon) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appIconSingle = appIconSingle;
    this.cardView = cardView;
    this.doubleIconsPanel = doubleIconsPanel;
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
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null. The view is added here rather than by
    // the inflater, so bind receives the card root.
    View root = inflater.inflate(R.layout.cell_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNotificationBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast sits between the lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException only after appIcon and appIconSingle are found. If either is absent,
      // the missing-view error comes first.
      CoordinatorLayout cardView = (CoordinatorLayout) rootView;

      id = R.id.doubleIconsPanel;
      RelativeLayout doubleIconsPanel = ViewBindings.findChildViewById(rootView, id);
      if (doubleIconsPanel == null) {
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

      // The root is cast again here; it is the same object as cardView, so the binding holds it in
      // two fields.
      return new CellNotificationBinding((CoordinatorLayout) rootView, appIcon, appIconSingle,
          cardView, doubleIconsPanel, mainNotifiPanel, textContent, timeAgo, titleContent,
          userIcon);
    }
    // Example: if timeAgo is absent, titleContent and userIcon are never searched and the message
    // names timeAgo; no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
