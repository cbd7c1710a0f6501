/*
 * Wraps the views of the activity_passcode layout in one object, so callers reach each view
 * through a typed field instead of looking ids up themselves. Either inflate overload builds the
 * layout and hands its root to bind. bind finds each required child by id and stops at the first
 * one that is absent, throwing with that id's resource name; if none is absent it passes them all
 * to the private constructor. Only bind creates instances, so every field of a returned binding
 * refers to a view found under the same root, and bind casts that root to RelativeLayout.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentelin.launcherios.R;
import com.zentelin.launcherios.core.customviews.BlurBackgroundView;

public final class ActivityPasscodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as RelativeLayout because bind casts the
   * root it was given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's BlurBackgroundView, so the view declared under blur_layer must be of
   * that class; a view of another class makes bind fail with a ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public final BlurBackgroundView blurLayer;

  @NonNull
  public final TextView callEMG;

  @NonNull
  public final TextView cancelPasscode;

  @NonNull
  public final TextClock clockKeyguard;

  @NonNull
  public final TextView currentDate;

  /**
   * inp41 to inp44 hold the views under ids inp4_1 to inp4_4, and inp61 to inp66 those under
   * inp6_1 to inp6_6; the fields drop the underscores, and bind resolves them in this order.
   */
  @NonNull
  public final ImageView inp41;

  @NonNull
  public final ImageView inp42;

  @NonNull
  public final ImageView inp43;

  @NonNull
  public final ImageView inp44;

  @NonNull
  public final ImageView inp61;

  @NonNull
  public final ImageView inp62;

  @NonNull
  public final ImageView inp63;

  @NonNull
  public final ImageView inp64;

  @NonNull
  public final ImageView inp65;

  @NonNull
  public final ImageView inp66;

  @NonNull
  public final RelativeLayout keyguardPanel;

  @NonNull
  public final ImageView keyguardWallpaper;

  @NonNull
  public final LinearLayout llPasscode;

  @NonNull
  public final ImageView lockImgOne;

  @NonNull
  public final ImageView lockImgTwo;

  /**
   * num0 through num9 are each looked up as a RelativeLayout under the id of the same name, so the
   * layout must declare all ten with that class or a subclass.
   */
  @NonNull
  public final RelativeLayout num0;

  @NonNull
  public final RelativeLayout num1;

  @NonNull
  public final RelativeLayout num2;

  @NonNull
  public final RelativeLayout num3;

  @NonNull
  public final RelativeLayout num4;

  @NonNull
  public final RelativeLayout num5;

  @NonNull
  public final RelativeLayout num6;

  @NonNull
  public final RelativeLayout num7;

  @NonNull
  public final RelativeLayout num8;

  @NonNull
  public final RelativeLayout num9;

  /**
   * passLine4 and passLine6 are both required, so bind fails if the layout declares only one of
   * them.
   */
  @NonNull
  public final LinearLayout passLine4;

  @NonNull
  public final LinearLayout passLine6;

  @NonNull
  public final LinearLayout passcodeContent;

  /**
   * Looked up under surface_layout, the underscore form of the field's name.
   */
  @NonNull
  public final ConstraintLayout surfaceLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvUnlockDetail;

  /**
   * Private and called only from bind after every lookup has returned non-null, so no argument
   * reaches it as null; it stores each reference and runs no checks of its own.
   */
  private ActivityPasscodeBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurBackgroundView blurLayer, @NonNull TextView callEMG,
      @NonNull TextView cancelPasscode, @NonNull TextClock clockKeyguard,
      @NonNull TextView currentDate, @NonNull ImageView inp41, @NonNull ImageView inp42,
      @NonNull ImageView inp43, @NonNull ImageView inp44, @NonNull ImageView inp61,
      @NonNull ImageView inp62, @NonNull ImageView inp63, @NonNull ImageView inp64,
      @NonNull ImageView inp65, @NonNull ImageView inp66, @NonNull RelativeLayout keyguardPanel,
      @NonNull ImageView keyguardWallpaper, @NonNull LinearLayout llPasscode,
      @NonNull ImageView lockImgOne, @NonNull ImageView lockImgTwo, @NonNull RelativeLayout num0,
      @NonNull RelativeLayout num1, @NonNull RelativeLayout num2, @NonNull RelativeLayout num3,
      @NonNull RelativeLayout num4, @NonNull RelativeLayout num5, @NonNull RelativeLayout num6,
      @NonNull RelativeLayout num7, @NonNull RelativeLayout num8, @NonNull RelativeLayout num9,
      @NonNull LinearLayout passLine4, @NonNull LinearLayout passLine6,
      @NonNull LinearLayout passcodeContent, @NonNull ConstraintLayout surfaceLayout,
      @NonNull TextView textView, @NonNull TextView tvUnlockDetail) {
    this.rootView = rootView;
    this.blurLayer = blurLayer;
    this.callEMG = callEMG;
    this.cancelPasscode = cancelPasscode;
    this.clockKeyguard = clockKeyguard;
    this.currentDate = currentDate;
    this.inp41 = inp41;
    this.inp42 = inp42;
    this.inp43 = inp43;
    this.inp44 = inp44;
    this.inp61 = inp61;
    this.inp62 = inp62;
    this.inp63 = inp63;
    this.inp64 = inp64;
    this.inp65 = inp65;
    this.inp66 = inp66;
    this.keyguardPanel = keyguardPanel;
    this.keyguardWallpaper = keyguardWallpaper;
    this.llPasscode = llPasscode;
    this.lockImgOne = lockImgOne;
    this.lockImgTwo = lockImgTwo;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.passLine4 = passLine4;
    this.passLine6 = passLine6;
    this.passcodeContent = passcodeContent;
    this.surfaceLayout = surfaceLayout;
    this.textView = textView;
    this.tvUnlockDetail = tvUnlockDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: a non-null parent still supplies layout params,
    // and inflate returns the new root instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_passcode, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPasscodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a break jumps past the return to the code after the block with id still
    // holding the id that failed, while falling through to the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.blur_layer;
      // findChildViewById returns null when no view under rootView has this id; the result is
      // assigned to the declared type, so a view of another class throws ClassCastException
      // instead.
      BlurBackgroundView blurLayer = ViewBindings.findChildViewById(rootView, id);
      if (blurLayer == null) {
        break missingId;
      }

      id = R.id.callEMG;
      TextView callEMG = ViewBindings.findChildViewById(rootView, id);
      if (callEMG == null) {
        break missingId;
      }

      id = R.id.cancelPasscode;
      TextView cancelPasscode = ViewBindings.findChildViewById(rootView, id);
      if (cancelPasscode == null) {
        break missingId;
      }

      id = R.id.clockKeyguard;
      TextClock clockKeyguard = ViewBindings.findChildViewById(rootView, id);
      if (clockKeyguard == null) {
        break missingId;
      }

      id = R.id.currentDate;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.inp4_1;
      ImageView inp41 = ViewBindings.findChildViewById(rootView, id);
      if (inp41 == null) {
        break missingId;
      }

      id = R.id.inp4_2;
      ImageView inp42 = ViewBindings.findChildViewById(rootView, id);
      if (inp42 == null) {
        break missingId;
      }

      id = R.id.inp4_3;
      ImageView inp43 = ViewBindings.findChildViewById(rootView, id);
      if (inp43 == null) {
        break missingId;
      }

      id = R.id.inp4_4;
      ImageView inp44 = ViewBindings.findChildViewById(rootView, id);
      if (inp44 == null) {
        break missingId;
      }

      id = R.id.inp6_1;
      ImageView inp61 = ViewBindings.findChildViewById(rootView, id);
      if (inp61 == null) {
        break missingId;
      }

      id = R.id.inp6_2;
      ImageView inp62 = ViewBindings.findChildViewById(rootView, id);
      if (inp62 == null) {
        break missingId;
      }

      id = R.id.inp6_3;
      ImageView inp63 = ViewBindings.findChildViewById(rootView, id);
      if (inp63 == null) {
        break missingId;
      }

      id = R.id.inp6_4;
      ImageView inp64 = ViewBindings.findChildViewById(rootView, id);
      if (inp64 == null) {
        break missingId;
      }

      id = R.id.inp6_5;
      ImageView inp65 = ViewBindings.findChildViewById(rootView, id);
      if (inp65 == null) {
        break missingId;
      }

      id = R.id.inp6_6;
      ImageView inp66 = ViewBindings.findChildViewById(rootView, id);
      if (inp66 == null) {
        break missingId;
      }

      id = R.id.keyguardPanel;
      RelativeLayout keyguardPanel = ViewBindings.findChildViewById(rootView, id);
      if (keyguardPanel == null) {
        break missingId;
      }

      id = R.id.keyguardWallpaper;
      ImageView keyguardWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (keyguardWallpaper == null) {
        break missingId;
      }

      id = R.id.llPasscode;
      LinearLayout llPasscode = ViewBindings.findChildViewById(rootView, id);
      if (llPasscode == null) {
        break missingId;
      }

      id = R.id.lockImgOne;
      ImageView lockImgOne = ViewBindings.findChildViewById(rootView, id);
      if (lockImgOne == null) {
        break missingId;
      }

      id = R.id.lockImgTwo;
      ImageView lockImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (lockImgTwo == null) {
        break missingId;
      }

      id = R.id.num0;
      RelativeLayout num0 = ViewBindings.findChildViewById(rootView, id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      RelativeLayout num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      RelativeLayout num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      RelativeLayout num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      RelativeLayout num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      RelativeLayout num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      RelativeLayout num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      RelativeLayout num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      RelativeLayout num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      RelativeLayout num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.passLine4;
      LinearLayout passLine4 = ViewBindings.findChildViewById(rootView, id);
      if (passLine4 == null) {
        break missingId;
      }

      id = R.id.passLine6;
      LinearLayout passLine6 = ViewBindings.findChildViewById(rootView, id);
      if (passLine6 == null) {
        break missingId;
      }

      id = R.id.passcodeContent;
      LinearLayout passcodeContent = ViewBindings.findChildViewById(rootView, id);
      if (passcodeContent == null) {
        break missingId;
      }

      id = R.id.surface_layout;
      ConstraintLayout surfaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (surfaceLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Last lookup, so reaching the return below means none of the 36 results was null.
      id = R.id.tvUnlockDetail;
      TextView tvUnlockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockDetail == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout; a root of another class throws
      // ClassCastException here even after every child was found.
      return new ActivityPasscodeBinding((RelativeLayout) rootView, blurLayer, callEMG,
          cancelPasscode, clockKeyguard, currentDate, inp41, inp42, inp43, inp44, inp61, inp62,
          inp63, inp64, inp65, inp66, keyguardPanel, keyguardWallpaper, llPasscode, lockImgOne,
          lockImgTwo, num0, num1, num2, num3, num4, num5, num6, num7, num8, num9, passLine4,
          passLine6, passcodeContent, surfaceLayout, textView, tvUnlockDetail);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a failed
    // blur_layer lookup reports a name ending in id/blur_layer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the id of the first missing view appears in the message, as the lookups after it never
    // ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
