/*
 * Wraps the inflated layout R.layout.activity_settings_account in one object that holds the root
 * LinearLayout and a typed, non-null reference to each of 28 named views. Callers start with
 * inflate, which builds the view tree and hands it to bind, or they call bind directly on a tree
 * they already have. bind looks up each id in a fixed order and either returns a complete binding
 * or throws, so no instance ever holds only some of the views. Every field is final, so a binding
 * stays tied to the one tree it was made from.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.zentelin.launcherios.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySettingsAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same View object that was passed to
   * bind, narrowed to LinearLayout, so the layout's top element must be a LinearLayout or bind
   * fails on the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly as its id R.id.ProfilePic, capital letter included. CircleImageView is an
   * ImageView subclass from the hdodenhof library, so ImageView methods work on it.
   */
  @NonNull
  public final CircleImageView ProfilePic;

  @NonNull
  public final ProgressBar ProgressBarCharger;

  @NonNull
  public final LinearLayout accountSettingsDataPrivacy;

  @NonNull
  public final TextView accountSettingsEmail;

  @NonNull
  public final TextView accountSettingsName;

  @NonNull
  public final LinearLayout accountSettingsNamePhoneEmail;

  @NonNull
  public final LinearLayout accountSettingsPasswordSecurity;

  @NonNull
  public final LinearLayout accountSettingsPayment;

  /**
   * An AdView from Google Mobile Ads. This class only holds the reference, so loading an ad into
   * it is left to the caller.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView antenna;

  @NonNull
  public final LinearLayout backToAccountSettings;

  @NonNull
  public final TextView batterPercentage;

  @NonNull
  public final TextView btnCancelSignOut;

  @NonNull
  public final TextView btnSignOut;

  @NonNull
  public final LinearLayout btnSignOutMain;

  @NonNull
  public final TextView cellIconStatusBar;

  @NonNull
  public final ImageView chargeStatus;

  @NonNull
  public final LinearLayout contactsEmailsSettings;

  @NonNull
  public final LinearLayout contactsSettings;

  @NonNull
  public final LinearLayout familySharingSettings;

  @NonNull
  public final LinearLayout findMyPhoneSettings;

  /**
   * Looked up by R.id.fl_adplaceholder1. The field name drops each underscore and capitalises the
   * letter after it, so fl_adplaceholder1 becomes flAdplaceholder1.
   */
  @NonNull
  public final FrameLayout flAdplaceholder1;

  @NonNull
  public final LinearLayout iCloudSettings;

  @NonNull
  public final LinearLayout panelAccountSetting;

  @NonNull
  public final LinearLayout panelSignOut;

  @NonNull
  public final ImageView rotationStatus;

  @NonNull
  public final ScrollView scrollSettingMain;

  @NonNull
  public final ImageView wifiIconStatusBar;

  /**
   * Private and called only from bind after every lookup has succeeded, so each public field of a
   * returned binding is non-null. The arguments are positional and many share a type: thirteen of
   * the views plus the root are LinearLayout, so a swapped pair would still compile. Keep this
   * list, the field assignments and the call in bind in the same order.
   */
  private ActivitySettingsAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ProfilePic, @NonNull ProgressBar ProgressBarCharger,
      @NonNull LinearLayout accountSettingsDataPrivacy, @NonNull TextView accountSettingsEmail,
      @NonNull TextView accountSettingsName, @NonNull LinearLayout accountSettingsNamePhoneEmail,
      @NonNull LinearLayout accountSettingsPasswordSecurity,
      @NonNull LinearLayout accountSettingsPayment, @NonNull AdView adView,
      @NonNull ImageView antenna, @NonNull LinearLayout backToAccountSettings,
      @NonNull TextView batterPercentage, @NonNull TextView btnCancelSignOut,
      @NonNull TextView btnSignOut, @NonNull LinearLayout btnSignOutMain,
      @NonNull TextView cellIconStatusBar, @NonNull ImageView chargeStatus,
      @NonNull LinearLayout contactsEmailsSettings, @NonNull LinearLayout contactsSettings,
      @NonNull LinearLayout familySharingSettings, @NonNull LinearLayout findMyPhoneSettings,
      @NonNull FrameLayout flAdplaceholder1, @NonNull LinearLayout iCloudSettings,
      @NonNull LinearLayout panelAccountSetting, @NonNull LinearLayout panelSignOut,
      @NonNull ImageView rotationStatus, @NonNull ScrollView scrollSettingMain,
      @NonNull ImageView wifiIconStatusBar) {
    this.rootView = rootView;
    this.ProfilePic = ProfilePic;
    this.ProgressBarCharger = ProgressBarCharger;
    this.accountSettingsDataPrivacy = accountSettingsDataPrivacy;
    this.accountSettingsEmail = accountSettingsEmail;
    this.accountSettingsName = accountSettingsName;
    this.accountSettingsNamePhoneEmail = accountSettingsNamePhoneEmail;
    this.accountSettingsPasswordSecurity = accountSettingsPasswordSecurity;
    this.accountSettingsPayment = accountSettingsPayment;
    this.adView = adView;
    this.antenna = antenna;
    this.backToAccountSettings = backToAccountSettings;
    this.batterPercentage = batterPercentage;
    this.btnCancelSignOut = btnCancelSignOut;
    this.btnSignOut = btnSignOut;
    this.btnSignOutMain = btnSignOutMain;
    this.cellIconStatusBar = cellIconStatusBar;
    this.chargeStatus = chargeStatus;
    this.contactsEmailsSettings = contactsEmailsSettings;
    this.contactsSettings = contactsSettings;
    this.familySharingSettings = familySharingSettings;
    this.findMyPhoneSettings = findMyPhoneSettings;
    this.flAdplaceholder1 = flAdplaceholder1;
    this.iCloudSettings = iCloudSettings;
    this.panelAccountSetting = panelAccountSetting;
    this.panelSignOut = panelSignOut;
    this.rotationStatus = rotationStatus;
    this.scrollSettingMain = scrollSettingMain;
    this.wifiIconStatusBar = wifiIconStatusBar;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods without a cast. It returns the top of the tree that inflate created or
   * that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout_ attributes are
   * not resolved against any container. The caller decides where the returned root goes.
   */
  @NonNull
  public static ActivitySettingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater only so that the root's layout parameters are generated
   * from it. The inflate call always uses attachToRoot false, and this method then adds the view
   * itself when attachToParent is true. Inflating with attachToRoot true would return parent
   * instead of the layout's own root, and bind would be handed the wrong view. Because addView is
   * called on parent directly, parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivitySettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 28 ids one at a time in a fixed order. Each step writes its id to the shared local
   * id before searching, so when a lookup returns null, id still names that view after the break.
   * Only the first missing view is reported: if both antenna and wifiIconStatusBar were absent,
   * the message would name antenna, and the later lookups never run. The root is cast to
   * LinearLayout only after every lookup succeeds, so a root of another type throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivitySettingsAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump past the return to the shared error path
    // below. Only the success path leaves the method from inside the block.
    missingId: {
      id = R.id.ProfilePic;
      CircleImageView ProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ProfilePic == null) {
        break missingId;
      }

      id = R.id.ProgressBarCharger;
      ProgressBar ProgressBarCharger = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarCharger == null) {
        break missingId;
      }

      id = R.id.accountSettingsDataPrivacy;
      LinearLayout accountSettingsDataPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsDataPrivacy == null) {
        break missingId;
      }

      id = R.id.accountSettingsEmail;
      TextView accountSettingsEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsEmail == null) {
        break missingId;
      }

      id = R.id.accountSettingsName;
      TextView accountSettingsName = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsName == null) {
        break missingId;
      }

      id = R.id.accountSettingsNamePhoneEmail;
      LinearLayout accountSettingsNamePhoneEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsNamePhoneEmail == null) {
        break missingId;
      }

      id = R.id.accountSettingsPasswordSecurity;
      LinearLayout accountSettingsPasswordSecurity = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsPasswordSecurity == null) {
        break missingId;
      }

      id = R.id.accountSettingsPayment;
      LinearLayout accountSettingsPayment = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsPayment == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.antenna;
      ImageView antenna = ViewBindings.findChildViewById(rootView, id);
      if (antenna == null) {
        break missingId;
      }

      id = R.id.backToAccountSettings;
      LinearLayout backToAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (backToAccountSettings == null) {
        break missingId;
      }

      id = R.id.batterPercentage;
      TextView batterPercentage = ViewBindings.findChildViewById(rootView, id);
      if (batterPercentage == null) {
        break missingId;
      }

      id = R.id.btnCancelSignOut;
      TextView btnCancelSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSignOut == null) {
        break missingId;
      }

      id = R.id.btnSignOut;
      TextView btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.btnSignOutMain;
      LinearLayout btnSignOutMain = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOutMain == null) {
        break missingId;
      }

      id = R.id.cellIconStatusBar;
      TextView cellIconStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (cellIconStatusBar == null) {
        break missingId;
      }

      id = R.id.chargeStatus;
      ImageView chargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (chargeStatus == null) {
        break missingId;
      }

      id = R.id.contactsEmailsSettings;
      LinearLayout contactsEmailsSettings = ViewBindings.findChildViewById(rootView, id);
      if (contactsEmailsSettings == null) {
        break missingId;
      }

      id = R.id.contactsSettings;
      LinearLayout contactsSettings = ViewBindings.findChildViewById(rootView, id);
      if (contactsSettings == null) {
        break missingId;
      }

      id = R.id.familySharingSettings;
      LinearLayout familySharingSettings = ViewBindings.findChildViewById(rootView, id);
      if (familySharingSettings == null) {
        break missingId;
      }

      id = R.id.findMyPhoneSettings;
      LinearLayout findMyPhoneSettings = ViewBindings.findChildViewById(rootView, id);
      if (findMyPhoneSettings == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder1;
      FrameLayout flAdplaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder1 == null) {
        break missingId;
      }

      id = R.id.iCloudSettings;
      LinearLayout iCloudSettings = ViewBindings.findChildViewById(rootView, id);
      if (iCloudSettings == null) {
        break missingId;
      }

      id = R.id.panelAccountSetting;
      LinearLayout panelAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (panelAccountSetting == null) {
        break missingId;
      }

      id = R.id.panelSignOut;
      LinearLayout panelSignOut = ViewBindings.findChildViewById(rootView, id);
      if (panelSignOut == null) {
        break missingId;
      }

      id = R.id.rotationStatus;
      ImageView rotationStatus = ViewBindings.findChildViewById(rootView, id);
      if (rotationStatus == null) {
        break missingId;
      }

      id = R.id.scrollSettingMain;
      ScrollView scrollSettingMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollSettingMain == null) {
        break missingId;
      }

      id = R.id.wifiIconStatusBar;
      ImageView wifiIconStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (wifiIconStatusBar == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The argument order here must match the
      // constructor's parameter order exactly.
      return new ActivitySettingsAccountBinding((LinearLayout) rootView, ProfilePic,
          ProgressBarCharger, accountSettingsDataPrivacy, accountSettingsEmail,
          accountSettingsName, accountSettingsNamePhoneEmail, accountSettingsPasswordSecurity,
          accountSettingsPayment, adView, antenna, backToAccountSettings, batterPercentage,
          btnCancelSignOut, btnSignOut, btnSignOutMain, cellIconStatusBar, chargeStatus,
          contactsEmailsSettings, contactsSettings, familySharingSettings, findMyPhoneSettings,
          flAdplaceholder1, iCloudSettings, panelAccountSetting, panelSignOut, rotationStatus,
          scrollSettingMain, wifiIconStatusBar);
    }
    // getResourceName turns the int id into its full package:type/entry name, which is more useful
    // in the message than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means one lookup returned null. For example, removing adView gives "Missing
    // required view with ID: com.zentelin.launcherios:id/adView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
