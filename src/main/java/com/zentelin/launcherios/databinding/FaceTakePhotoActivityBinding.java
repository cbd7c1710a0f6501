/*
 * Gives typed access to the views of the face_take_photo_activity layout under a RelativeLayout
 * root. The inflate overloads create the tree and hand it to bind, which resolves all ten child
 * views by id before the binding exists. The binding itself holds no state beyond these final
 * references and never changes which views are shown. If any required id is absent from the
 * inflated layout, bind throws before a binding is created, so a caller never receives a partly
 * filled object.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentelin.launcherios.R;

public final class FaceTakePhotoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields come in three parallel sets: a done button, a bottom container and a result
   * container for the plain, Exist and Fail variants. The tenth field is the faceIDNumber text.
   */
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnDoneExist;

  @NonNull
  public final TextView btnDoneFail;

  @NonNull
  public final LinearLayout contentBottom;

  @NonNull
  public final LinearLayout contentBottomExist;

  @NonNull
  public final LinearLayout contentBottomFail;

  @NonNull
  public final RelativeLayout contentFaceResultExist;

  @NonNull
  public final RelativeLayout contentFaceResultFail;

  @NonNull
  public final RelativeLayout contentFaceResultOk;

  @NonNull
  public final TextView faceIDNumber;

  private FaceTakePhotoActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDone,
      @NonNull TextView btnDoneExist, @NonNull TextView btnDoneFail,
      @NonNull LinearLayout contentBottom, @NonNull LinearLayout contentBottomExist,
      @NonNull LinearLayout contentBottomFail, @NonNull RelativeLayout contentFaceResultExist,
      @NonNull RelativeLayout contentFaceResultFail, @NonNull RelativeLayout contentFaceResultOk,
      @NonNull TextView faceIDNumber) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnDoneExist = btnDoneExist;
    this.btnDoneFail = btnDoneFail;
    this.contentBottom = contentBottom;
    this.contentBottomExist = contentBottomExist;
    this.contentBottomFail = contentBottomFail;
    this.contentFaceResultExist = contentFaceResultExist;
    this.contentFaceResultFail = contentFaceResultFail;
    this.contentFaceResultOk = contentFaceResultOk;
    this.faceIDNumber = faceIDNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceTakePhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceTakePhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters. Adding the root to parent
    // is done here instead, and only when asked.
    View root = inflater.inflate(R.layout.face_take_photo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceTakePhotoActivityBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order and stop at the first null. Once an earlier view is
    // missing, later ones are never searched, so the exception reports only the first gap even if
    // several views are absent.
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnDoneExist;
      TextView btnDoneExist = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneExist == null) {
        break missingId;
      }

      id = R.id.btnDoneFail;
      TextView btnDoneFail = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneFail == null) {
        break missingId;
      }

      id = R.id.contentBottom;
      LinearLayout contentBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentBottom == null) {
        break missingId;
      }

      id = R.id.contentBottomExist;
      LinearLayout contentBottomExist = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomExist == null) {
        break missingId;
      }

      id = R.id.contentBottomFail;
      LinearLayout contentBottomFail = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomFail == null) {
        break missingId;
      }

      id = R.id.contentFaceResultExist;
      RelativeLayout contentFaceResultExist = ViewBindings.findChildViewById(rootView, id);
      if (contentFaceResultExist == null) {
        break missingId;
      }

      id = R.id.contentFaceResultFail;
      RelativeLayout contentFaceResultFail = ViewBindings.findChildViewById(rootView, id);
      if (contentFaceResultFail == null) {
        break missingId;
      }

      id = R.id.contentFaceResultOk;
      RelativeLayout contentFaceResultOk = ViewBindings.findChildViewById(rootView, id);
      if (contentFaceResultOk == null) {
        break missingId;
      }

      id = R.id.faceIDNumber;
      TextView faceIDNumber = ViewBindings.findChildViewById(rootView, id);
      if (faceIDNumber == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups returned a view. The root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new FaceTakePhotoActivityBinding((RelativeLayout) rootView, btnDone, btnDoneExist,
          btnDoneFail, contentBottom, contentBottomExist, contentBottomFail, contentFaceResultExist,
          contentFaceResultFail, contentFaceResultOk, faceIDNumber);
    }
    // The id left by the failed step becomes a readable package:type/entry resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
