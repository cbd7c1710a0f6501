/*
 * View binding for the activity_face_id_passcode layout, which resolves every named child view
 * once and hands them out as final fields. Both inflate overloads end in bind, so they share one
 * lookup path and one failure path. bind looks up each required child under the given root in a
 * fixed order and stops at the first one it cannot find. If all are found, it builds the holder
 * around the root cast to ConstraintLayout. Otherwise it throws a NullPointerException naming the
 * missing resource, so no half-filled binding is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.zentelin.launcherios.R;

/**
 * Instances exist only through bind or inflate because the constructor is private; every field is
 * final and set once, so a binding always points at the views of a single inflated tree.
 */
public final class ActivityFaceIdPasscodeBinding implements ViewBinding {
  /**
   * Typed as the Google Mobile Ads AdView, so the layout element with this id must be that class
   * or a subclass; a different view type fails in bind with a ClassCastException.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout addFaceID;

  @NonNull
  public final ImageView addFaceIDArrow;

  @NonNull
  public final ImageView adminDeviceSettings;

  @NonNull
  public final LinearLayout backToSettings;

  @NonNull
  public final TextView btnCancelRemoveFaceID;

  @NonNull
  public final TextView btnCancelTurnOffPasscode;

  @NonNull
  public final TextView btnCancelTurnOnOffFaceID;

  @NonNull
  public final TextView btnRemoveFaceID;

  @NonNull
  public final TextView btnTurnOffPasscode;

  @NonNull
  public final TextView btnTurnOnOffFaceID;

  @NonNull
  public final TextView changePasscode;

  @NonNull
  public final ImageView changePasscodeArrow;

  @NonNull
  public final ImageView defaultSecuritySettings;

  /**
   * The five faceID rows each have a matching Trash icon with its own id; a row and its icon are
   * looked up independently, and both are required.
   */
  @NonNull
  public final LinearLayout faceID1;

  @NonNull
  public final ImageView faceID1Trash;

  @NonNull
  public final LinearLayout faceID2;

  @NonNull
  public final ImageView faceID2Trash;

  @NonNull
  public final LinearLayout faceID3;

  @NonNull
  public final ImageView faceID3Trash;

  @NonNull
  public final LinearLayout faceID4;

  @NonNull
  public final ImageView faceID4Trash;

  @NonNull
  public final LinearLayout faceID5;

  @NonNull
  public final ImageView faceID5Trash;

  @NonNull
  public final ImageView faceIDSettings;

  /**
   * The three panel containers pair with the btn and btnCancel TextViews of the same suffix; all
   * of them are required even when a panel is hidden at runtime.
   */
  @NonNull
  public final LinearLayout panelRemoveFaceID;

  @NonNull
  public final LinearLayout panelTurnOffPasscode;

  @NonNull
  public final LinearLayout panelTurnOnOffFaceID;

  @NonNull
  public final TextView passcodeOnOffSettings;

  @NonNull
  public final ImageView passcodeOnOffSettingsArrow;

  @NonNull
  public final ScrollView scrollSettingMain;

  @NonNull
  public final TextView textAddFaceID;

  @NonNull
  public final TextView textAdmin;

  @NonNull
  public final TextView textFaceID;

  private ActivityFaceIdPasscodeBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout addFaceID, @NonNull ImageView addFaceIDArrow,
      @NonNull ImageView adminDeviceSettings, @NonNull LinearLayout backToSettings,
      @NonNull TextView btnCancelRemoveFaceID, @NonNull TextView btnCancelTurnOffPasscode,
      @NonNull TextView btnCancelTurnOnOffFaceID, @NonNull TextView btnRemoveFaceID,
      @NonNull TextView btnTurnOffPasscode, @NonNull TextView btnTurnOnOffFaceID,
      @NonNull TextView changePasscode, @NonNull ImageView changePasscodeArrow,
      @NonNull ImageView defaultSecuritySettings, @NonNull LinearLayout faceID1,
      @NonNull ImageView faceID1Trash, @NonNull LinearLayout faceID2,
      @NonNull ImageView faceID2Trash, @NonNull LinearLayout faceID3,
      @NonNull ImageView faceID3Trash, @NonNull LinearLayout faceID4,
      @NonNull ImageView faceID4Trash, @NonNull LinearLayout faceID5,
      @NonNull ImageView faceID5Trash, @NonNull ImageView faceIDSettings,
      @NonNull LinearLayout panelRemoveFaceID, @NonNull LinearLayout panelTurnOffPasscode,
      @NonNull LinearLayout panelTurnOnOffFaceID, @NonNull TextView passcodeOnOffSettings,
      @NonNull ImageView passcodeOnOffSettingsArrow, @NonNull ScrollView scrollSettingMain,
      @NonNull TextView textAddFaceID, @NonNull TextView textAdmin, @NonNull TextView textFaceID) {
    // rootView is declared further down, but a final field may be assigned anywhere in the
    // constructor, so declaration order does not matter.
    this.rootView = rootView;
    this.adView = adView;
    this.addFaceID = addFaceID;
    this.addFaceIDArrow = addFaceIDArrow;
    this.adminDeviceSettings = adminDeviceSettings;
    this.backToSettings = backToSettings;
    this.btnCancelRemoveFaceID = btnCancelRemoveFaceID;
    this.btnCancelTurnOffPasscode = btnCancelTurnOffPasscode;
    this.btnCancelTurnOnOffFaceID = btnCancelTurnOnOffFaceID;
    this.btnRemoveFaceID = btnRemoveFaceID;
    this.btnTurnOffPasscode = btnTurnOffPasscode;
    this.btnTurnOnOffFaceID = btnTurnOnOffFaceID;
    this.changePasscode = changePasscode;
    this.changePasscodeArrow = changePasscodeArrow;
    this.defaultSecuritySettings = defaultSecuritySettings;
    this.faceID1 = faceID1;
    this.faceID1Trash = faceID1Trash;
    this.faceID2 = faceID2;
    this.faceID2Trash = faceID2Trash;
    this.faceID3 = faceID3;
    this.faceID3Trash = faceID3Trash;
    this.faceID4 = faceID4;
    this.faceID4Trash = faceID4Trash;
    this.faceID5 = faceID5;
    this.faceID5Trash = faceID5Trash;
    this.faceIDSettings = faceIDSettings;
    this.panelRemoveFaceID = panelRemoveFaceID;
    this.panelTurnOffPasscode = panelTurnOffPasscode;
    this.panelTurnOnOffFaceID = panelTurnOnOffFaceID;
    this.passcodeOnOffSettings = passcodeOnOffSettings;
    this.passcodeOnOffSettingsArrow = passcodeOnOffSettingsArrow;
    this.scrollSettingMain = scrollSettingMain;
    this.textAddFaceID = textAddFaceID;
    this.textAdmin = textAdmin;
    this.textFaceID = textFaceID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so the caller gets the layout root itself
    // and not any parent it was attached to.
    return rootView;
  }

  /**
   * Kept private so the root is reached only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * With a null parent the root element's layout_ attributes have no parent to be resolved
   * against, so they are not applied; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityFaceIdPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceIdPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the layout's own root; with true it would
    // return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_face_id_passcode, parent, false);
    // Attaching is done by hand after inflation, so a true flag with a null parent throws a
    // NullPointerException here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so that views inflated elsewhere can be bound through bind
    // alone.
    return bind(root);
  }

  /**
   * rootView must be the inflated root of this layout, a ConstraintLayout containing every
   * required id somewhere below it.
   */
  @NonNull
  public static ActivityFaceIdPasscodeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each moment, so when the block is left early the code after
    // it can report exactly which view was absent.
    int id;
    // A labeled block stands in for a goto: each break skips the remaining lookups and the return,
    // and lands on the error path below.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the descendants of rootView; assigning the generic result to a
      // typed local adds a cast, so a wrong view class throws ClassCastException, not the
      // missing-id error.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.addFaceID;
      LinearLayout addFaceID = ViewBindings.findChildViewById(rootView, id);
      if (addFaceID == null) {
        break missingId;
      }

      id = R.id.addFaceIDArrow;
      ImageView addFaceIDArrow = ViewBindings.findChildViewById(rootView, id);
      if (addFaceIDArrow == null) {
        break missingId;
      }

      id = R.id.adminDeviceSettings;
      ImageView adminDeviceSettings = ViewBindings.findChildViewById(rootView, id);
      if (adminDeviceSettings == null) {
        break missingId;
      }

      id = R.id.backToSettings;
      LinearLayout backToSettings = ViewBindings.findChildViewById(rootView, id);
      if (backToSettings == null) {
        break missingId;
      }

      id = R.id.btnCancelRemoveFaceID;
      TextView btnCancelRemoveFaceID = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRemoveFaceID == null) {
        break missingId;
      }

      id = R.id.btnCancelTurnOffPasscode;
      TextView btnCancelTurnOffPasscode = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTurnOffPasscode == null) {
        break missingId;
      }

      id = R.id.btnCancelTurnOnOffFaceID;
      TextView btnCancelTurnOnOffFaceID = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTurnOnOffFaceID == null) {
        break missingId;
      }

      id = R.id.btnRemoveFaceID;
      TextView btnRemoveFaceID = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFaceID == null) {
        break missingId;
      }

      id = R.id.btnTurnOffPasscode;
      TextView btnTurnOffPasscode = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOffPasscode == null) {
        break missingId;
      }

      id = R.id.btnTurnOnOffFaceID;
      TextView btnTurnOnOffFaceID = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnOffFaceID == null) {
        break missingId;
      }

      id = R.id.changePasscode;
      TextView changePasscode = ViewBindings.findChildViewById(rootView, id);
      if (changePasscode == null) {
        break missingId;
      }

      id = R.id.changePasscodeArrow;
      ImageView changePasscodeArrow = ViewBindings.findChildViewById(rootView, id);
      if (changePasscodeArrow == null) {
        break missingId;
      }

      id = R.id.defaultSecuritySettings;
      ImageView defaultSecuritySettings = ViewBindings.findChildViewById(rootView, id);
      if (defaultSecuritySettings == null) {
        break missingId;
      }

      // Lookups run in field order, so for example if both faceID1 and faceID3 were absent, only
      // faceID1 would be reported because the break happens at the first failure.
      id = R.id.faceID1;
      LinearLayout faceID1 = ViewBindings.findChildViewById(rootView, id);
      if (faceID1 == null) {
        break missingId;
      }

      id = R.id.faceID1Trash;
      ImageView faceID1Trash = ViewBindings.findChildViewById(rootView, id);
      if (faceID1Trash == null) {
        break missingId;
      }

      id = R.id.faceID2;
      LinearLayout faceID2 = ViewBindings.findChildViewById(rootView, id);
      if (faceID2 == null) {
        break missingId;
      }

      id = R.id.faceID2Trash;
      ImageView faceID2Trash = ViewBindings.findChildViewById(rootView, id);
      if (faceID2Trash == null) {
        break missingId;
      }

      id = R.id.faceID3;
      LinearLayout faceID3 = ViewBindings.findChildViewById(rootView, id);
      if (faceID3 == null) {
        break missingId;
      }

      id = R.id.faceID3Trash;
      ImageView faceID3Trash = ViewBindings.findChildViewById(rootView, id);
      if (faceID3Trash == null) {
        break missingId;
      }

      id = R.id.faceID4;
      LinearLayout faceID4 = ViewBindings.findChildViewById(rootView, id);
      if (faceID4 == null) {
        break missingId;
      }

      id = R.id.faceID4Trash;
      ImageView faceID4Trash = ViewBindings.findChildViewById(rootView, id);
      if (faceID4Trash == null) {
        break missingId;
      }

      id = R.id.faceID5;
      LinearLayout faceID5 = ViewBindings.findChildViewById(rootView, id);
      if (faceID5 == null) {
        break missingId;
      }

      id = R.id.faceID5Trash;
      ImageView faceID5Trash = ViewBindings.findChildViewById(rootView, id);
      if (faceID5Trash == null) {
        break missingId;
      }

      id = R.id.faceIDSettings;
      ImageView faceIDSettings = ViewBindings.findChildViewById(rootView, id);
      if (faceIDSettings == null) {
        break missingId;
      }

      id = R.id.panelRemoveFaceID;
      LinearLayout panelRemoveFaceID = ViewBindings.findChildViewById(rootView, id);
      if (panelRemoveFaceID == null) {
        break missingId;
      }

      id = R.id.panelTurnOffPasscode;
      LinearLayout panelTurnOffPasscode = ViewBindings.findChildViewById(rootView, id);
      if (panelTurnOffPasscode == null) {
        break missingId;
      }

      id = R.id.panelTurnOnOffFaceID;
      LinearLayout panelTurnOnOffFaceID = ViewBindings.findChildViewById(rootView, id);
      if (panelTurnOnOffFaceID == null) {
        break missingId;
      }

      id = R.id.passcodeOnOffSettings;
      TextView passcodeOnOffSettings = ViewBindings.findChildViewById(rootView, id);
      if (passcodeOnOffSettings == null) {
        break missingId;
      }

      id = R.id.passcodeOnOffSettingsArrow;
      ImageView passcodeOnOffSettingsArrow = ViewBindings.findChildViewById(rootView, id);
      if (passcodeOnOffSettingsArrow == null) {
        break missingId;
      }

      // The ScrollView is looked up under rootView like the rest, so the other views may sit
      // inside it; only their presence somewhere in the tree is checked.
      id = R.id.scrollSettingMain;
      ScrollView scrollSettingMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollSettingMain == null) {
        break missingId;
      }

      id = R.id.textAddFaceID;
      TextView textAddFaceID = ViewBindings.findChildViewById(rootView, id);
      if (textAddFaceID == null) {
        break missingId;
      }

      id = R.id.textAdmin;
      TextView textAdmin = ViewBindings.findChildViewById(rootView, id);
      if (textAdmin == null) {
        break missingId;
      }

      id = R.id.textFaceID;
      TextView textFaceID = ViewBindings.findChildViewById(rootView, id);
      if (textFaceID == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast expects the layout root to be a
      // ConstraintLayout; any other root type fails here with ClassCastException.
      return new ActivityFaceIdPasscodeBinding((ConstraintLayout) rootView, adView, addFaceID,
          addFaceIDArrow, adminDeviceSettings, backToSettings, btnCancelRemoveFaceID,
          btnCancelTurnOffPasscode, btnCancelTurnOnOffFaceID, btnRemoveFaceID,
          btnTurnOffPasscode, btnTurnOnOffFaceID, changePasscode, changePasscodeArrow,
          defaultSecuritySettings, faceID1, faceID1Trash, faceID2, faceID2Trash, faceID3,
          faceID3Trash, faceID4, faceID4Trash, faceID5, faceID5Trash, faceIDSettings,
          panelRemoveFaceID, panelTurnOffPasscode, panelTurnOnOffFaceID, passcodeOnOffSettings,
          passcodeOnOffSettingsArrow, scrollSettingMain, textAddFaceID, textAdmin, textFaceID);
    }
    // id still holds the failing id, and getResourceName turns it into the package:type/entry
    // form. For example, with faceID5Trash absent the message ends in the id/faceID5Trash resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a binding
    // with a null field; they must catch it if a layout variant may lack a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
