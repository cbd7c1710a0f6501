/*
 * Binds R.layout.activity_wallpapers: a LinearLayout root with six required views, among them a
 * RecyclerView, a ScrollingPagerIndicator from a third-party library, and an AdView. Callers get a
 * binding from inflate or bind. bind checks each id in order and throws on the first one that is
 * absent, so every public field of a returned binding is non-null. The binding only stores
 * references; attaching an adapter, linking the indicator to the list or loading an ad is left to
 * the code that uses it.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.zentelin.launcherios.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ActivityWallpapersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout backToSettings;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final TextView pleaseWait;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectWallpaper;

  private ActivityWallpapersBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout backToSettings, @NonNull ScrollingPagerIndicator indicator,
      @NonNull TextView pleaseWait, @NonNull RecyclerView recyclerView,
      @NonNull TextView selectWallpaper) {
    this.rootView = rootView;
    this.adView = adView;
    this.backToSettings = backToSettings;
    this.indicator = indicator;
    this.pleaseWait = pleaseWait;
    this.recyclerView = recyclerView;
    this.selectWallpaper = selectWallpaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout parameters and attaches the view by hand. This way
   * bind always receives the layout's own LinearLayout root rather than parent. A null parent is
   * allowed only when attachToParent is false.
   */
  @NonNull
  public static ActivityWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallpapers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Custom views such as ScrollingPagerIndicator are looked up the same way as platform views.
   * findChildViewById returns a generic type that is assigned straight to each typed local. A view
   * with the right id but the wrong class therefore fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static ActivityWallpapersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.backToSettings;
      LinearLayout backToSettings = ViewBindings.findChildViewById(rootView, id);
      if (backToSettings == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pleaseWait;
      TextView pleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWait == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectWallpaper;
      TextView selectWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (selectWallpaper == null) {
        break missingId;
      }

      return new ActivityWallpapersBinding((LinearLayout) rootView, adView, backToSettings,
          indicator, pleaseWait, recyclerView, selectWallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
