/*
 * Binds the widgets_page layout, whose root is an InsettableFrameLayout, to sixteen required
 * descendants. These are nine ImageViews, two FrameLayouts, two BlurLayouts, two LinearLayouts and
 * one InsettableScrollLayout. Both inflate overloads hand the inflated root to bind. bind resolves
 * the ids one after another and builds the binding only if every view is found; otherwise it
 * throws with the first missing id's resource name. Fields map the layout ids from snake case to
 * camel case, so drag_layer becomes dragLayer.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentelin.launcherios.R;
import com.zentelin.launcherios.core.customviews.BlurLayout;
import com.zentelin.launcherios.core.customviews.InsettableFrameLayout;
import com.zentelin.launcherios.core.customviews.InsettableScrollLayout;

public final class WidgetsPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final InsettableFrameLayout rootView;

  @NonNull
  public final ImageView clearSuggestionImageView;

  /**
   * Bound from R.id.drag_layer; the underscore is dropped and the next letter capitalised.
   */
  @NonNull
  public final FrameLayout dragLayer;

  /**
   * Bound from R.id.fl_adplaceholder, following the same snake-to-camel mapping.
   */
  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * Two views of the same type with distinct ids; bind checks squareView1 first, so it is the one
   * reported if both are missing.
   */
  @NonNull
  public final BlurLayout squareView1;

  @NonNull
  public final BlurLayout squareView2;

  /**
   * The w-prefixed fields come from ids beginning with "w_", such as R.id.w_btnCamera, with the
   * underscore dropped and the next letter capitalised.
   */
  @NonNull
  public final ImageView wBtnCamera;

  @NonNull
  public final ImageView wBtnClock;

  @NonNull
  public final ImageView wBtnFacetime;

  @NonNull
  public final ImageView wBtnGmail;

  @NonNull
  public final ImageView wBtnGooglePlay;

  @NonNull
  public final ImageView wBtnPhotos;

  @NonNull
  public final ImageView wBtnSafari;

  @NonNull
  public final LinearLayout wMap;

  @NonNull
  public final ImageView wSettings;

  @NonNull
  public final LinearLayout widgetContainer;

  @NonNull
  public final InsettableScrollLayout widgetsScrollContainer;

  /**
   * The arguments follow the lookup order in bind. Nine of them are ImageViews, so a transposed
   * pair still compiles but wires a button to the wrong view.
   */
  private WidgetsPageBinding(@NonNull InsettableFrameLayout rootView,
      @NonNull ImageView clearSuggestionImageView, @NonNull FrameLayout dragLayer,
      @NonNull FrameLayout flAdplaceholder, @NonNull BlurLayout squareView1,
      @NonNull BlurLayout squareView2, @NonNull ImageView wBtnCamera, @NonNull ImageView wBtnClock,
      @NonNull ImageView wBtnFacetime, @NonNull ImageView wBtnGmail,
      @NonNull ImageView wBtnGooglePlay, @NonNull ImageView wBtnPhotos,
      @NonNull ImageView wBtnSafari, @NonNull LinearLayout wMap, @NonNull ImageView wSettings,
      @NonNull LinearLayout widgetContainer,
      @NonNull InsettableScrollLayout widgetsScrollContainer) {
    this.rootView = rootView;
    this.clearSuggestionImageView = clearSuggestionImageView;
    this.dragLayer = dragLayer;
    this.flAdplaceholder = flAdplaceholder;
    this.squareView1 = squareView1;
    this.squareView2 = squareView2;
    this.wBtnCamera = wBtnCamera;
    this.wBtnClock = wBtnClock;
    this.wBtnFacetime = wBtnFacetime;
    this.wBtnGmail = wBtnGmail;
    this.wBtnGooglePlay = wBtnGooglePlay;
    this.wBtnPhotos = wBtnPhotos;
    this.wBtnSafari = wBtnSafari;
    this.wMap = wMap;
    this.wSettings = wSettings;
    this.widgetContainer = widgetContainer;
    this.widgetsScrollContainer = widgetsScrollContainer;
  }

  @Override
  @NonNull
  public InsettableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the page is created detached, without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The page is inflated unattached and added afterwards, so bind always receives the
    // InsettableFrameLayout root and not the parent. Asking for attachment requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.widgets_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetsPageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw after the block can say which of the sixteen
    // views is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, from clearSuggestionImageView to
      // widgetsScrollContainer, and stop at the first null.
      id = R.id.clearSuggestionImageView;
      ImageView clearSuggestionImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearSuggestionImageView == null) {
        break missingId;
      }

      id = R.id.drag_layer;
      FrameLayout dragLayer = ViewBindings.findChildViewById(rootView, id);
      if (dragLayer == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.squareView1;
      BlurLayout squareView1 = ViewBindings.findChildViewById(rootView, id);
      if (squareView1 == null) {
        break missingId;
      }

      id = R.id.squareView2;
      BlurLayout squareView2 = ViewBindings.findChildViewById(rootView, id);
      if (squareView2 == null) {
        break missingId;
      }

      id = R.id.w_btnCamera;
      ImageView wBtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (wBtnCamera == null) {
        break missingId;
      }

      id = R.id.w_btnClock;
      ImageView wBtnClock = ViewBindings.findChildViewById(rootView, id);
      if (wBtnClock == null) {
        break missingId;
      }

      id = R.id.w_btnFacetime;
      ImageView wBtnFacetime = ViewBindings.findChildViewById(rootView, id);
      if (wBtnFacetime == null) {
        break missingId;
      }

      id = R.id.w_btnGmail;
      ImageView wBtnGmail = ViewBindings.findChildViewById(rootView, id);
      if (wBtnGmail == null) {
        break missingId;
      }

      id = R.id.w_btnGooglePlay;
      ImageView wBtnGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (wBtnGooglePlay == null) {
        break missingId;
      }

      id = R.id.w_btnPhotos;
      ImageView wBtnPhotos = ViewBindings.findChildViewById(rootView, id);
      if (wBtnPhotos == null) {
        break missingId;
      }

      id = R.id.w_btnSafari;
      ImageView wBtnSafari = ViewBindings.findChildViewById(rootView, id);
      if (wBtnSafari == null) {
        break missingId;
      }

      id = R.id.w_map;
      LinearLayout wMap = ViewBindings.findChildViewById(rootView, id);
      if (wMap == null) {
        break missingId;
      }

      id = R.id.w_settings;
      ImageView wSettings = ViewBindings.findChildViewById(rootView, id);
      if (wSettings == null) {
        break missingId;
      }

      id = R.id.widget_container;
      LinearLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      // Last lookup: this view is checked only if the fifteen before it were all found.
      id = R.id.widgets_scroll_container;
      InsettableScrollLayout widgetsScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetsScrollContainer == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not an
      // InsettableFrameLayout therefore fails here with ClassCastException rather than with the
      // missing-view message.
      return new WidgetsPageBinding((InsettableFrameLayout) rootView, clearSuggestionImageView,
          dragLayer, flAdplaceholder, squareView1, squareView2, wBtnCamera, wBtnClock, wBtnFacetime,
          wBtnGmail, wBtnGooglePlay, wBtnPhotos, wBtnSafari, wMap, wSettings, widgetContainer,
          widgetsScrollContainer);
    }
    // Example: if drag_layer is absent but clearSuggestionImageView is found, id is
    // R.id.drag_layer at the break, and the message ends in "id/drag_layer", using the layout's
    // own id spelling rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
