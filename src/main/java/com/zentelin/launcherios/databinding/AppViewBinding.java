/*
 * Binds the app_view layout, which holds one app cell's icon container, label and badge count,
 * plus three icon views: a plain image, an analog clock and a calendar icon. bind finds each child
 * under the root in a fixed order. For the calendar icon it delegates to CalendarIconBinding, so
 * the date and month texts are bound too. The first missing view stops binding with a
 * NullPointerException naming its id.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentelin.launcherios.R;
import com.zentelin.launcherios.core.customviews.BlissFrameLayout;
import com.zentelin.launcherios.core.customviews.CustomAnalogClock;
import com.zentelin.launcherios.core.customviews.SquareFrameLayout;
import com.zentelin.launcherios.core.customviews.SquareImageView;

/**
 * A view binding class for the layout file {@code R.layout.app_view}.
 */
public final class AppViewBinding implements ViewBinding {
  @NonNull
  private final BlissFrameLayout rootView;

  @NonNull
  public final SquareFrameLayout appIcon;

  @NonNull
  public final TextView appLabel;

  @NonNull
  public final TextView badgeNumber;

  /**
   * Nested binding for the calendar icon, built from the view with id icon_calendar rather than
   * stored as a plain view.
   */
  @NonNull
  public final CalendarIconBinding iconCalendar;

  @NonNull
  public final CustomAnalogClock iconClock;

  @NonNull
  public final SquareImageView iconImageView;

  private AppViewBinding(@NonNull BlissFrameLayout rootView, @NonNull SquareFrameLayout appIcon,
      @NonNull TextView appLabel, @NonNull TextView badgeNumber,
      @NonNull CalendarIconBinding iconCalendar, @NonNull CustomAnalogClock iconClock,
      @NonNull SquareImageView iconImageView) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appLabel = appLabel;
    this.badgeNumber = badgeNumber;
    this.iconCalendar = iconCalendar;
    this.iconClock = iconClock;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public BlissFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added here by addView and
    // not by the inflater.
    View root = inflater.inflate(R.layout.app_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_icon;
      SquareFrameLayout appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_label;
      TextView appLabel = ViewBindings.findChildViewById(rootView, id);
      if (appLabel == null) {
        break missingId;
      }

      id = R.id.badgeNumber;
      TextView badgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (badgeNumber == null) {
        break missingId;
      }

      id = R.id.icon_calendar;
      View iconCalendar = ViewBindings.findChildViewById(rootView, id);
      if (iconCalendar == null) {
        break missingId;
      }
      // The nested bind repeats the checks inside the calendar view: it casts that view to
      // SquareLinearLayout and throws its own missing-view error naming calendar_date_textview or
      // calendar_month_textview. Either failure comes before icon_clock is looked up.
      CalendarIconBinding binding_iconCalendar = CalendarIconBinding.bind(iconCalendar);

      id = R.id.icon_clock;
      CustomAnalogClock iconClock = ViewBindings.findChildViewById(rootView, id);
      if (iconClock == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      SquareImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The BlissFrameLayout cast happens last, after every child and the nested calendar binding
      // have succeeded.
      return new AppViewBinding((BlissFrameLayout) rootView, appIcon, appLabel, badgeNumber,
          binding_iconCalendar, iconClock, iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
