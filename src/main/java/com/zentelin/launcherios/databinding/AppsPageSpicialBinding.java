/*
 * Binds the apps_page_spicial layout, a GridLayout page holding two labels, a calendar panel and a
 * weather panel with city, image, status, temperature, speed and waiting sections. Each panel also
 * has a text view whose id begins removeAd. inflate creates the tree and passes the root to bind,
 * which casts the root to GridLayout, then looks up fourteen children in a fixed order and throws
 * on the first one absent. The root serves as both the root and appGrid, so the grid is the page
 * itself rather than a nested child.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentelin.launcherios.R;
import com.stacktips.view.CustomCalendarView;

/**
 * A view binding class for the layout file {@code R.layout.apps_page_spicial}.
 */
public final class AppsPageSpicialBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * Same object as the root; kept as its own field so callers can reach the grid by name.
   */
  @NonNull
  public final GridLayout appGrid;

  @NonNull
  public final TextView appLabel1;

  @NonNull
  public final TextView appLabel2;

  @NonNull
  public final CustomCalendarView calendarView;

  @NonNull
  public final TextView cityNameWeather;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final LinearLayout panelCalendarView;

  @NonNull
  public final LinearLayout panelSpeedWeather;

  @NonNull
  public final LinearLayout panelWaitingWeather;

  @NonNull
  public final LinearLayout panelWeather;

  @NonNull
  public final TextView removeAdCalendar;

  @NonNull
  public final TextView removeAdWeather;

  @NonNull
  public final TextView speedWeather;

  @NonNull
  public final TextView statusWeather;

  @NonNull
  public final TextView tempWeather;

  private AppsPageSpicialBinding(@NonNull GridLayout rootView, @NonNull GridLayout appGrid,
      @NonNull TextView appLabel1, @NonNull TextView appLabel2,
      @NonNull CustomCalendarView calendarView, @NonNull TextView cityNameWeather,
      @NonNull ImageView imgWeather, @NonNull LinearLayout panelCalendarView,
      @NonNull LinearLayout panelSpeedWeather, @NonNull LinearLayout panelWaitingWeather,
      @NonNull LinearLayout panelWeather, @NonNull TextView removeAdCalendar,
      @NonNull TextView removeAdWeather, @NonNull TextView speedWeather,
      @NonNull TextView statusWeather, @NonNull TextView tempWeather) {
    this.rootView = rootView;
    this.appGrid = appGrid;
    this.appLabel1 = appLabel1;
    this.appLabel2 = appLabel2;
    this.calendarView = calendarView;
    this.cityNameWeather = cityNameWeather;
    this.imgWeather = imgWeather;
    this.panelCalendarView = panelCalendarView;
    this.panelSpeedWeather = panelSpeedWeather;
    this.panelWaitingWeather = panelWaitingWeather;
    this.panelWeather = panelWeather;
    this.removeAdCalendar = removeAdCalendar;
    this.removeAdWeather = removeAdWeather;
    this.speedWeather = speedWeather;
    this.statusWeather = statusWeather;
    this.tempWeather = tempWeather;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsPageSpicialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsPageSpicialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params suited to it. addView then
    // attaches only when asked, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.apps_page_spicial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsPageSpicialBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a non-GridLayout root throws ClassCastException before
    // any missing view is reported. A null root passes the cast, the first lookup returns null,
    // and the failure comes from getResources on the null root.
    GridLayout appGrid = (GridLayout) rootView;

    // Holds the id being searched, so after a break the error names the first absent view in the
    // order app_label1 through tempWeather.
    int id;
    missingId: {
      id = R.id.app_label1;
      // findChildViewById returns a generic type, so each assignment casts. A view found with the
      // right id but a different class throws ClassCastException here rather than the missing-view
      // error.
      TextView appLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (appLabel1 == null) {
        break missingId;
      }

      id = R.id.app_label2;
      TextView appLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (appLabel2 == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CustomCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cityNameWeather;
      TextView cityNameWeather = ViewBindings.findChildViewById(rootView, id);
      if (cityNameWeather == null) {
        break missingId;
      }

      id = R.id.imgWeather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.panelCalendarView;
      LinearLayout panelCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (panelCalendarView == null) {
        break missingId;
      }

      id = R.id.panelSpeedWeather;
      LinearLayout panelSpeedWeather = ViewBindings.findChildViewById(rootView, id);
      if (panelSpeedWeather == null) {
        break missingId;
      }

      id = R.id.panelWaitingWeather;
      LinearLayout panelWaitingWeather = ViewBindings.findChildViewById(rootView, id);
      if (panelWaitingWeather == null) {
        break missingId;
      }

      id = R.id.panelWeather;
      LinearLayout panelWeather = ViewBindings.findChildViewById(rootView, id);
      if (panelWeather == null) {
        break missingId;
      }

      id = R.id.removeAdCalendar;
      TextView removeAdCalendar = ViewBindings.findChildViewById(rootView, id);
      if (removeAdCalendar == null) {
        break missingId;
      }

      id = R.id.removeAdWeather;
      TextView removeAdWeather = ViewBindings.findChildViewById(rootView, id);
      if (removeAdWeather == null) {
        break missingId;
      }

      id = R.id.speedWeather;
      TextView speedWeather = ViewBindings.findChildViewById(rootView, id);
      if (speedWeather == null) {
        break missingId;
      }

      id = R.id.statusWeather;
      TextView statusWeather = ViewBindings.findChildViewById(rootView, id);
      if (statusWeather == null) {
        break missingId;
      }

      id = R.id.tempWeather;
      TextView tempWeather = ViewBindings.findChildViewById(rootView, id);
      if (tempWeather == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through appGrid, so both fields point
      // at the same grid.
      return new AppsPageSpicialBinding((GridLayout) rootView, appGrid, appLabel1, appLabel2,
          calendarView, cityNameWeather, imgWeather, panelCalendarView, panelSpeedWeather,
          panelWaitingWeather, panelWeather, removeAdCalendar, removeAdWeather, speedWeather,
          statusWeather, tempWeather);
    }
    // Example: if panelWeather is absent, removeAdCalendar and the four later ids are never
    // searched, and the message ends with the full resource name of panelWeather. No partial
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
