/*
 * Gives typed access to the views of the cell_wallpaper_pager layout: a date text, an icon image
 * and two shaped wallpaper images. Callers go through these fields instead of looking views up by
 * id. Either inflate overload builds the view tree and passes its root to bind. bind finds each
 * child by id in a fixed order and returns a filled binding, or throws naming the first id it
 * could not find. All fields are final and are set once in the private constructor, so a binding
 * stays tied to the one view tree it was built from.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zentelin.launcherios.R;

public final class CellWallpaperPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final ImageView iconsView;

  @NonNull
  public final ShapeableImageView wallLock;

  @NonNull
  public final ShapeableImageView wallMain;

  private CellWallpaperPagerBinding(@NonNull LinearLayout rootView, @NonNull TextView currentDate,
      @NonNull ImageView iconsView, @NonNull ShapeableImageView wallLock,
      @NonNull ShapeableImageView wallMain) {
    this.rootView = rootView;
    this.currentDate = currentDate;
    this.iconsView = iconsView;
    this.wallLock = wallLock;
    this.wallMain = wallMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWallpaperPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWallpaperPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root.
    // Attaching happens separately below, so bind receives the same detached-or-attached root
    // either way.
    View root = inflater.inflate(R.layout.cell_wallpaper_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWallpaperPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. When a view is missing, the break
    // therefore leaves id holding exactly that id, and the message below uses it.
    missingId: {
      id = R.id.currentDate;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.iconsView;
      ImageView iconsView = ViewBindings.findChildViewById(rootView, id);
      if (iconsView == null) {
        break missingId;
      }

      id = R.id.wallLock;
      ShapeableImageView wallLock = ViewBindings.findChildViewById(rootView, id);
      if (wallLock == null) {
        break missingId;
      }

      id = R.id.wallMain;
      ShapeableImageView wallMain = ViewBindings.findChildViewById(rootView, id);
      if (wallMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new CellWallpaperPagerBinding((LinearLayout) rootView, currentDate, iconsView,
          wallLock, wallMain);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
