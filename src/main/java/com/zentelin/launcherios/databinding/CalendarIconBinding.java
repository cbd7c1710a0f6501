/*
 * Binds the calendar_icon layout, a square linear layout holding a date text and a month text.
 * bind finds both under the root and fails with a NullPointerException naming the first one
 * missing. AppViewBinding builds this binding from an app cell's icon_calendar view, so these
 * checks also run whenever an app cell is bound.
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
import com.zentelin.launcherios.core.customviews.SquareLinearLayout;

/**
 * A view binding class for the layout file {@code R.layout.calendar_icon}.
 */
public final class CalendarIconBinding implements ViewBinding {
  @NonNull
  private final SquareLinearLayout rootView;

  @NonNull
  public final TextView calendarDateTextview;

  @NonNull
  public final TextView calendarMonthTextview;

  private CalendarIconBinding(@NonNull SquareLinearLayout rootView,
      @NonNull TextView calendarDateTextview, @NonNull TextView calendarMonthTextview) {
    this.rootView = rootView;
    this.calendarDateTextview = calendarDateTextview;
    this.calendarMonthTextview = calendarMonthTextview;
  }

  @Override
  @NonNull
  public SquareLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.calendar_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarIconBinding bind(@NonNull View rootView) {
    // Lookup order is date, then month; if both are absent, only calendar_date_textview is named
    // in the error.
    int id;
    missingId: {
      id = R.id.calendar_date_textview;
      TextView calendarDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateTextview == null) {
        break missingId;
      }

      id = R.id.calendar_month_textview;
      TextView calendarMonthTextview = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthTextview == null) {
        break missingId;
      }

      // The root must be a SquareLinearLayout. When this binding comes from AppViewBinding, the
      // root is the icon_calendar view, so that view's class must match or ClassCastException is
      // thrown here.
      return new CalendarIconBinding((SquareLinearLayout) rootView, calendarDateTextview,
          calendarMonthTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
