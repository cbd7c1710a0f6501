/*
 * Gives typed access to the item_weather_forecast layout: a day text, a weather image and a
 * temperature text under a LinearLayout root. inflate creates the row and hands its root to bind.
 * bind resolves the three children in a fixed order and either returns the binding or throws
 * naming the first missing id. The fields are final, so a binding stays tied to one inflated row.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentelin.launcherios.R;

public final class ItemWeatherForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forecastDay;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final TextView weatherTemps;

  private ItemWeatherForecastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forecastDay, @NonNull ImageView weatherImage,
      @NonNull TextView weatherTemps) {
    this.rootView = rootView;
    this.forecastDay = forecastDay;
    this.weatherImage = weatherImage;
    this.weatherTemps = weatherTemps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, the inflater uses parent only for layout parameters; any attach is the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_weather_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherForecastBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go forecast_day, weather_image, weather_temps. id is updated before each one, so a
    // null result leaves id on the view that was missing.
    missingId: {
      id = R.id.forecast_day;
      TextView forecastDay = ViewBindings.findChildViewById(rootView, id);
      if (forecastDay == null) {
        break missingId;
      }

      id = R.id.weather_image;
      ImageView weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      id = R.id.weather_temps;
      TextView weatherTemps = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemps == null) {
        break missingId;
      }

      // All three children exist at this point; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemWeatherForecastBinding((LinearLayout) rootView, forecastDay, weatherImage,
          weatherTemps);
    }
    // The failed id becomes a package:type/entry name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
