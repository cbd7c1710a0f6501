/*
 * Holds typed references to the views of the activity_ringtones layout, so callers can reach them
 * without looking up IDs themselves. Callers get an instance in one of two ways: one of the
 * inflate methods, which inflate the layout and hand its root to bind, or a direct call to bind on
 * a view tree that is already inflated. bind finds every required view by ID under that root. It
 * then either passes them all to the private constructor, which stores them in public final
 * fields, or throws an error naming the first ID it could not find. getRoot returns the
 * LinearLayout at the top of the tree.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.zentelin.launcherios.R;

/**
 * Instances cannot change after construction: every field is final and only bind calls the private
 * constructor, so a binding always refers to one fixed view tree.
 */
public final class ActivityRingtonesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the view
   * it receives to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final LinearLayout btnBack;

  /**
   * chk1 through chk12 are ImageViews bound by IDs of the same names; they are declared in string
   * order, so chk10, chk11 and chk12 come between chk1 and chk2 because the character '1' sorts
   * before '2'.
   */
  @NonNull
  public final ImageView chk1;

  @NonNull
  public final ImageView chk10;

  @NonNull
  public final ImageView chk11;

  @NonNull
  public final ImageView chk12;

  @NonNull
  public final ImageView chk2;

  @NonNull
  public final ImageView chk3;

  @NonNull
  public final ImageView chk4;

  @NonNull
  public final ImageView chk5;

  @NonNull
  public final ImageView chk6;

  @NonNull
  public final ImageView chk7;

  @NonNull
  public final ImageView chk8;

  @NonNull
  public final ImageView chk9;

  @NonNull
  public final LinearLayout panelRingtone;

  /**
   * reng1 through reng12 are LinearLayouts bound by IDs of the same names, in the same string
   * order as the chk fields.
   */
  @NonNull
  public final LinearLayout reng1;

  @NonNull
  public final LinearLayout reng10;

  @NonNull
  public final LinearLayout reng11;

  @NonNull
  public final LinearLayout reng12;

  @NonNull
  public final LinearLayout reng2;

  @NonNull
  public final LinearLayout reng3;

  @NonNull
  public final LinearLayout reng4;

  @NonNull
  public final LinearLayout reng5;

  @NonNull
  public final LinearLayout reng6;

  @NonNull
  public final LinearLayout reng7;

  @NonNull
  public final LinearLayout reng8;

  @NonNull
  public final LinearLayout reng9;

  @NonNull
  public final ScrollView scrRing;

  /**
   * Takes the views in the same order that bind passes them; many parameters share a type, so
   * swapping two of the same type still compiles but binds the wrong view to a field, and any edit
   * must keep both lists aligned.
   */
  private ActivityRingtonesBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull TextView appName, @NonNull LinearLayout btnBack, @NonNull ImageView chk1,
      @NonNull ImageView chk10, @NonNull ImageView chk11, @NonNull ImageView chk12,
      @NonNull ImageView chk2, @NonNull ImageView chk3, @NonNull ImageView chk4,
      @NonNull ImageView chk5, @NonNull ImageView chk6, @NonNull ImageView chk7,
      @NonNull ImageView chk8, @NonNull ImageView chk9, @NonNull LinearLayout panelRingtone,
      @NonNull LinearLayout reng1, @NonNull LinearLayout reng10, @NonNull LinearLayout reng11,
      @NonNull LinearLayout reng12, @NonNull LinearLayout reng2, @NonNull LinearLayout reng3,
      @NonNull LinearLayout reng4, @NonNull LinearLayout reng5, @NonNull LinearLayout reng6,
      @NonNull LinearLayout reng7, @NonNull LinearLayout reng8, @NonNull LinearLayout reng9,
      @NonNull ScrollView scrRing) {
    this.rootView = rootView;
    this.adView = adView;
    this.appName = appName;
    this.btnBack = btnBack;
    this.chk1 = chk1;
    this.chk10 = chk10;
    this.chk11 = chk11;
    this.chk12 = chk12;
    this.chk2 = chk2;
    this.chk3 = chk3;
    this.chk4 = chk4;
    this.chk5 = chk5;
    this.chk6 = chk6;
    this.chk7 = chk7;
    this.chk8 = chk8;
    this.chk9 = chk9;
    this.panelRingtone = panelRingtone;
    this.reng1 = reng1;
    this.reng10 = reng10;
    this.reng11 = reng11;
    this.reng12 = reng12;
    this.reng2 = reng2;
    this.reng3 = reng3;
    this.reng4 = reng4;
    this.reng5 = reng5;
    this.reng6 = reng6;
    this.reng7 = reng7;
    this.reng8 = reng8;
    this.reng9 = reng9;
    this.scrRing = scrRing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view bind received, so it is the root of the tree where every other field was
    // found.
    return rootView;
  }

  @NonNull
  public static ActivityRingtonesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add it to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the new root rather than the
    // parent; a given parent is still used to build the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_ringtones, parent, false);
    if (attachToParent) {
      // parent is only dereferenced here, so a null parent is fine when attachToParent is false
      // but causes a NullPointerException when it is true.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRingtonesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    // Each lookup assigns id before it searches; with several views missing, only the first in
    // this order is reported and the lookups after it are skipped.
    missingId: {
      id = R.id.adView;
      // findChildViewById returns null rather than throwing when no view under rootView has the
      // ID, which is what each null check below relies on.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.chk1;
      ImageView chk1 = ViewBindings.findChildViewById(rootView, id);
      if (chk1 == null) {
        break missingId;
      }

      id = R.id.chk10;
      ImageView chk10 = ViewBindings.findChildViewById(rootView, id);
      if (chk10 == null) {
        break missingId;
      }

      id = R.id.chk11;
      ImageView chk11 = ViewBindings.findChildViewById(rootView, id);
      if (chk11 == null) {
        break missingId;
      }

      id = R.id.chk12;
      ImageView chk12 = ViewBindings.findChildViewById(rootView, id);
      if (chk12 == null) {
        break missingId;
      }

      id = R.id.chk2;
      ImageView chk2 = ViewBindings.findChildViewById(rootView, id);
      if (chk2 == null) {
        break missingId;
      }

      id = R.id.chk3;
      ImageView chk3 = ViewBindings.findChildViewById(rootView, id);
      if (chk3 == null) {
        break missingId;
      }

      id = R.id.chk4;
      ImageView chk4 = ViewBindings.findChildViewById(rootView, id);
      if (chk4 == null) {
        break missingId;
      }

      id = R.id.chk5;
      ImageView chk5 = ViewBindings.findChildViewById(rootView, id);
      if (chk5 == null) {
        break missingId;
      }

      id = R.id.chk6;
      ImageView chk6 = ViewBindings.findChildViewById(rootView, id);
      if (chk6 == null) {
        break missingId;
      }

      id = R.id.chk7;
      ImageView chk7 = ViewBindings.findChildViewById(rootView, id);
      if (chk7 == null) {
        break missingId;
      }

      id = R.id.chk8;
      ImageView chk8 = ViewBindings.findChildViewById(rootView, id);
      if (chk8 == null) {
        break missingId;
      }

      id = R.id.chk9;
      ImageView chk9 = ViewBindings.findChildViewById(rootView, id);
      if (chk9 == null) {
        break missingId;
      }

      id = R.id.panelRingtone;
      LinearLayout panelRingtone = ViewBindings.findChildViewById(rootView, id);
      if (panelRingtone == null) {
        break missingId;
      }

      id = R.id.reng1;
      LinearLayout reng1 = ViewBindings.findChildViewById(rootView, id);
      if (reng1 == null) {
        break missingId;
      }

      id = R.id.reng10;
      LinearLayout reng10 = ViewBindings.findChildViewById(rootView, id);
      if (reng10 == null) {
        break missingId;
      }

      id = R.id.reng11;
      LinearLayout reng11 = ViewBindings.findChildViewById(rootView, id);
      if (reng11 == null) {
        break missingId;
      }

      id = R.id.reng12;
      LinearLayout reng12 = ViewBindings.findChildViewById(rootView, id);
      if (reng12 == null) {
        break missingId;
      }

      id = R.id.reng2;
      LinearLayout reng2 = ViewBindings.findChildViewById(rootView, id);
      if (reng2 == null) {
        break missingId;
      }

      id = R.id.reng3;
      LinearLayout reng3 = ViewBindings.findChildViewById(rootView, id);
      if (reng3 == null) {
        break missingId;
      }

      id = R.id.reng4;
      LinearLayout reng4 = ViewBindings.findChildViewById(rootView, id);
      if (reng4 == null) {
        break missingId;
      }

      id = R.id.reng5;
      LinearLayout reng5 = ViewBindings.findChildViewById(rootView, id);
      if (reng5 == null) {
        break missingId;
      }

      id = R.id.reng6;
      LinearLayout reng6 = ViewBindings.findChildViewById(rootView, id);
      if (reng6 == null) {
        break missingId;
      }

      id = R.id.reng7;
      LinearLayout reng7 = ViewBindings.findChildViewById(rootView, id);
      if (reng7 == null) {
        break missingId;
      }

      id = R.id.reng8;
      LinearLayout reng8 = ViewBindings.findChildViewById(rootView, id);
      if (reng8 == null) {
        break missingId;
      }

      id = R.id.reng9;
      LinearLayout reng9 = ViewBindings.findChildViewById(rootView, id);
      if (reng9 == null) {
        break missingId;
      }

      id = R.id.scrRing;
      ScrollView scrRing = ViewBindings.findChildViewById(rootView, id);
      if (scrRing == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the cast still throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new ActivityRingtonesBinding((LinearLayout) rootView, adView, appName, btnBack, chk1,
          chk10, chk11, chk12, chk2, chk3, chk4, chk5, chk6, chk7, chk8, chk9, panelRingtone, reng1,
          reng10, reng11, reng12, reng2, reng3, reng4, reng5, reng6, reng7, reng8, reng9, scrRing);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view; for example, if only scrRing is absent, id still holds R.id.scrRing and the text
    // ends in id/scrRing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate are not forced to catch it; it means the inflated
    // tree lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
