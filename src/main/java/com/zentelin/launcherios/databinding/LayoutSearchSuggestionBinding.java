/*
 * Gives typed access to the layout_search_suggestion layout: its LinearLayout root, a clear image
 * and a BlissInput search field. Unlike the other lookups, appSuggestion is not found by id; it is
 * the root view itself. So appSuggestion and getRoot return the same object. inflate builds the
 * tree and bind resolves the remaining two children, throwing on the first missing id.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentelin.launcherios.R;
import com.zentelin.launcherios.core.customviews.BlissInput;

public final class LayoutSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appSuggestion;

  @NonNull
  public final ImageView clearSuggestionImageView;

  /**
   * Typed as the custom BlissInput view, so the layout must declare search_input with that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final BlissInput searchInput;

  private LayoutSearchSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appSuggestion, @NonNull ImageView clearSuggestionImageView,
      @NonNull BlissInput searchInput) {
    this.rootView = rootView;
    this.appSuggestion = appSuggestion;
    this.clearSuggestionImageView = clearSuggestionImageView;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as appSuggestion without a lookup, so this step cannot fail by id. It
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout appSuggestion = (LinearLayout) rootView;

      // Only these two children are searched by id, clearSuggestionImageView first and then
      // search_input.
      id = R.id.clearSuggestionImageView;
      ImageView clearSuggestionImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearSuggestionImageView == null) {
        break missingId;
      }

      id = R.id.search_input;
      BlissInput searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // rootView and appSuggestion are passed as the same object, so both fields hold one
      // reference.
      return new LayoutSearchSuggestionBinding((LinearLayout) rootView, appSuggestion,
          clearSuggestionImageView, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
