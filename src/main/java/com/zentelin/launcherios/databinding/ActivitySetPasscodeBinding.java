/*
 * Gives typed access to the views of the activity_set_passcode layout, whose root is a
 * RelativeLayout. The two inflate methods inflate that layout and pass its root to bind, and bind
 * can also be called on a tree inflated elsewhere. bind looks up 32 views by ID in a fixed order
 * and stops at the first one missing, throwing an exception that names it. If all 32 are found, it
 * builds the binding through the private constructor. The views are only located and stored here,
 * never changed.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentelin.launcherios.R;

/**
 * Each field is final and set once by the private constructor, which only bind calls, so an
 * instance always points at one view tree and cannot be rebound.
 */
public final class ActivitySetPasscodeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is typed RelativeLayout because bind casts the root
   * it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backspace;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnCancelPopup;

  /**
   * click0 through click9 are LinearLayouts bound by IDs of exactly the same names, unlike the inp
   * fields below.
   */
  @NonNull
  public final LinearLayout click0;

  @NonNull
  public final LinearLayout click1;

  @NonNull
  public final LinearLayout click2;

  @NonNull
  public final LinearLayout click3;

  @NonNull
  public final LinearLayout click4;

  @NonNull
  public final LinearLayout click5;

  @NonNull
  public final LinearLayout click6;

  @NonNull
  public final LinearLayout click7;

  @NonNull
  public final LinearLayout click8;

  @NonNull
  public final LinearLayout click9;

  @NonNull
  public final LinearLayout digitsPopupPanel;

  @NonNull
  public final LinearLayout fourDigit;

  /**
   * inp41 to inp44 come from the IDs inp4_1 to inp4_4; each field name drops the underscore, so
   * searching the layout for the field name will not find its ID.
   */
  @NonNull
  public final ImageView inp41;

  @NonNull
  public final ImageView inp42;

  @NonNull
  public final ImageView inp43;

  @NonNull
  public final ImageView inp44;

  /**
   * inp61 to inp66 map the same way to inp6_1 through inp6_6; with the four above they make 10
   * views, the only ImageViews in this binding.
   */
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
  public final LinearLayout panelKeyboard;

  /**
   * passcodeOption, selectedFour, selectedSix and tvStepPasscode are the only TextViews; apart
   * from the inp fields and the root, every other field is a LinearLayout.
   */
  @NonNull
  public final TextView passcodeOption;

  @NonNull
  public final LinearLayout selectPasscodeDigit;

  @NonNull
  public final TextView selectedFour;

  @NonNull
  public final TextView selectedSix;

  @NonNull
  public final LinearLayout sixDigit;

  @NonNull
  public final TextView tvStepPasscode;

  /**
   * Parameters follow the same order as the fields and the call in bind; 18 of the 32 views are
   * LinearLayouts, so swapping two of them still compiles and quietly binds the wrong view.
   */
  private ActivitySetPasscodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backspace, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnCancelPopup, @NonNull LinearLayout click0,
      @NonNull LinearLayout click1, @NonNull LinearLayout click2, @NonNull LinearLayout click3,
      @NonNull LinearLayout click4, @NonNull LinearLayout click5, @NonNull LinearLayout click6,
      @NonNull LinearLayout click7, @NonNull LinearLayout click8, @NonNull LinearLayout click9,
      @NonNull LinearLayout digitsPopupPanel, @NonNull LinearLayout fourDigit,
      @NonNull ImageView inp41, @NonNull ImageView inp42, @NonNull ImageView inp43,
      @NonNull ImageView inp44, @NonNull ImageView inp61, @NonNull ImageView inp62,
      @NonNull ImageView inp63, @NonNull ImageView inp64, @NonNull ImageView inp65,
      @NonNull ImageView inp66, @NonNull LinearLayout panelKeyboard,
      @NonNull TextView passcodeOption, @NonNull LinearLayout selectPasscodeDigit,
      @NonNull TextView selectedFour, @NonNull TextView selectedSix, @NonNull LinearLayout sixDigit,
      @NonNull TextView tvStepPasscode) {
    this.rootView = rootView;
    this.backspace = backspace;
    this.btnCancel = btnCancel;
    this.btnCancelPopup = btnCancelPopup;
    this.click0 = click0;
    this.click1 = click1;
    this.click2 = click2;
    this.click3 = click3;
    this.click4 = click4;
    this.click5 = click5;
    this.click6 = click6;
    this.click7 = click7;
    this.click8 = click8;
    this.click9 = click9;
    this.digitsPopupPanel = digitsPopupPanel;
    this.fourDigit = fourDigit;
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
    this.panelKeyboard = panelKeyboard;
    this.passcodeOption = passcodeOption;
    this.selectPasscodeDigit = selectPasscodeDigit;
    this.selectedFour = selectedFour;
    this.selectedSix = selectedSix;
    this.sixDigit = sixDigit;
    this.tvStepPasscode = tvStepPasscode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same view passed to bind, the top of the tree that was searched for every field.
    return rootView;
  }

  @NonNull
  public static ActivitySetPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to the
    // screen, and the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the new root instead of the parent; a given parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_set_passcode, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so that combination cannot be used.
      parent.addView(root);
    }
    // Binding happens after the root is added, so a failure in bind leaves the root attached to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasscodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    // Lookups run in field order, and the first null ends the block, so views after it are never
    // searched and only that one ID is reported.
    missingId: {
      id = R.id.backspace;
      LinearLayout backspace = ViewBindings.findChildViewById(rootView, id);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancelPopup;
      LinearLayout btnCancelPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPopup == null) {
        break missingId;
      }

      id = R.id.click0;
      LinearLayout click0 = ViewBindings.findChildViewById(rootView, id);
      if (click0 == null) {
        break missingId;
      }

      id = R.id.click1;
      LinearLayout click1 = ViewBindings.findChildViewById(rootView, id);
      if (click1 == null) {
        break missingId;
      }

      id = R.id.click2;
      LinearLayout click2 = ViewBindings.findChildViewById(rootView, id);
      if (click2 == null) {
        break missingId;
      }

      id = R.id.click3;
      LinearLayout click3 = ViewBindings.findChildViewById(rootView, id);
      if (click3 == null) {
        break missingId;
      }

      id = R.id.click4;
      LinearLayout click4 = ViewBindings.findChildViewById(rootView, id);
      if (click4 == null) {
        break missingId;
      }

      id = R.id.click5;
      LinearLayout click5 = ViewBindings.findChildViewById(rootView, id);
      if (click5 == null) {
        break missingId;
      }

      id = R.id.click6;
      LinearLayout click6 = ViewBindings.findChildViewById(rootView, id);
      if (click6 == null) {
        break missingId;
      }

      id = R.id.click7;
      LinearLayout click7 = ViewBindings.findChildViewById(rootView, id);
      if (click7 == null) {
        break missingId;
      }

      id = R.id.click8;
      LinearLayout click8 = ViewBindings.findChildViewById(rootView, id);
      if (click8 == null) {
        break missingId;
      }

      id = R.id.click9;
      LinearLayout click9 = ViewBindings.findChildViewById(rootView, id);
      if (click9 == null) {
        break missingId;
      }

      id = R.id.digitsPopupPanel;
      LinearLayout digitsPopupPanel = ViewBindings.findChildViewById(rootView, id);
      if (digitsPopupPanel == null) {
        break missingId;
      }

      id = R.id.fourDigit;
      LinearLayout fourDigit = ViewBindings.findChildViewById(rootView, id);
      if (fourDigit == null) {
        break missingId;
      }

      // The resource ID keeps its underscore while the local and the field use inp41; the other
      // inp lookups below follow the same pattern.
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

      id = R.id.panelKeyboard;
      LinearLayout panelKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (panelKeyboard == null) {
        break missingId;
      }

      id = R.id.passcodeOption;
      TextView passcodeOption = ViewBindings.findChildViewById(rootView, id);
      if (passcodeOption == null) {
        break missingId;
      }

      id = R.id.selectPasscodeDigit;
      LinearLayout selectPasscodeDigit = ViewBindings.findChildViewById(rootView, id);
      if (selectPasscodeDigit == null) {
        break missingId;
      }

      id = R.id.selectedFour;
      TextView selectedFour = ViewBindings.findChildViewById(rootView, id);
      if (selectedFour == null) {
        break missingId;
      }

      id = R.id.selectedSix;
      TextView selectedSix = ViewBindings.findChildViewById(rootView, id);
      if (selectedSix == null) {
        break missingId;
      }

      id = R.id.sixDigit;
      LinearLayout sixDigit = ViewBindings.findChildViewById(rootView, id);
      if (sixDigit == null) {
        break missingId;
      }

      id = R.id.tvStepPasscode;
      TextView tvStepPasscode = ViewBindings.findChildViewById(rootView, id);
      if (tvStepPasscode == null) {
        break missingId;
      }

      // Reached only after all 32 lookups return non-null; the cast throws ClassCastException if
      // the root given to bind is not a RelativeLayout, even when every child was found.
      return new ActivitySetPasscodeBinding((RelativeLayout) rootView, backspace, btnCancel,
          btnCancelPopup, click0, click1, click2, click3, click4, click5, click6, click7, click8,
          click9, digitsPopupPanel, fourDigit, inp41, inp42, inp43, inp44, inp61, inp62, inp63,
          inp64, inp65, inp66, panelKeyboard, passcodeOption, selectPasscodeDigit, selectedFour,
          selectedSix, sixDigit, tvStepPasscode);
    }
    // Converts the ID to its full package:type/name string for the message; for example, if only
    // inp6_6 is absent, id still holds R.id.inp6_6 from its assignment before the break, and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate are not forced to catch it; it means the inflated
    // tree lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
