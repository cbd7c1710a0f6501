/*
 * Binds the settings screen layout to typed view fields, so callers reach each row, status label,
 * panel, list and ad slot without looking up ids themselves. Control flows inflate → bind →
 * private constructor: inflate builds the view tree from R.layout.activity_main_settings, bind
 * finds every required child by id, and the constructor stores them all in final fields. If any
 * listed id cannot be found under the root, bind throws a NullPointerException naming that id and
 * no binding object exists. Once built, the binding holds fixed references to those views and
 * keeps no other state.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.zentelin.launcherios.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only when every view below was found, so each public field is non-null for the
 * binding's whole life and callers need no null checks.
 */
public final class ActivityMainSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as CoordinatorLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A CircleImageView from the de.hdodenhof library; the field keeps the capital P of its id
   * R.id.ProfilePic, since bind looks up that exact id.
   */
  @NonNull
  public final CircleImageView ProfilePic;

  @NonNull
  public final TextView acceptPermission;

  @NonNull
  public final LinearLayout accessibilitySettings;

  @NonNull
  public final TextView accountEmail;

  @NonNull
  public final TextView accountName;

  /**
   * A Google Mobile Ads AdView found in the layout; this class only holds the reference and never
   * loads or configures it.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView airplaneSwitch;

  @NonNull
  public final LinearLayout backToHome;

  @NonNull
  public final LinearLayout batterySettings;

  @NonNull
  public final LinearLayout bluetoothConnection;

  @NonNull
  public final TextView bluetoothStatus;

  @NonNull
  public final LinearLayout btnReloadLauncher;

  @NonNull
  public final LinearLayout btnSystemPermission;

  @NonNull
  public final TextView closePermission;

  @NonNull
  public final LinearLayout controlCentre;

  @NonNull
  public final ImageView defaultLauncher;

  @NonNull
  public final LinearLayout displaySettings;

  @NonNull
  public final LinearLayout emergencySettings;

  @NonNull
  public final LinearLayout faceSettings;

  @NonNull
  public final LinearLayout findMyPhoneSettings;

  /**
   * The id in the layout is fl_adplaceholder1, written in snake case; the field name is its
   * camel-case form, and bind looks it up as R.id.fl_adplaceholder1.
   */
  @NonNull
  public final FrameLayout flAdplaceholder1;

  @NonNull
  public final FrameLayout flAdplaceholder2;

  @NonNull
  public final LinearLayout focusSettings;

  @NonNull
  public final LinearLayout generalOriginalSettings;

  @NonNull
  public final LinearLayout generalSettings;

  @NonNull
  public final TextView hotspotStatus;

  /**
   * Only the RecyclerView is captured here; this class sets no adapter or layout manager, so the
   * code using the binding must supply them before the list shows items.
   */
  @NonNull
  public final RecyclerView listApps;

  @NonNull
  public final LinearLayout mobileDataConnection;

  @NonNull
  public final TextView mobileDataStatus;

  @NonNull
  public final LinearLayout nfcConnection;

  @NonNull
  public final TextView nfcStatus;

  @NonNull
  public final LinearLayout notificationSettings;

  @NonNull
  public final LinearLayout panelIsLogin;

  @NonNull
  public final LinearLayout panelIsNotLogin;

  @NonNull
  public final RelativeLayout panelPermission;

  @NonNull
  public final TextView permissionDetail;

  @NonNull
  public final TextView permissionTitle;

  @NonNull
  public final LinearLayout personalHotspotConnection;

  @NonNull
  public final LinearLayout privacySettings;

  @NonNull
  public final LinearLayout screenTimeSettings;

  @NonNull
  public final NestedScrollView scrollSettingMain;

  @NonNull
  public final LinearLayout siriSettings;

  @NonNull
  public final LinearLayout soundSettings;

  @NonNull
  public final LinearLayout wallpaperSettings;

  @NonNull
  public final LinearLayout wifiConnection;

  @NonNull
  public final TextView wifiConnectionStatus;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument as given and
   * checks none for null, because bind has already rejected any missing view before calling it.
   */
  private ActivityMainSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView ProfilePic, @NonNull TextView acceptPermission,
      @NonNull LinearLayout accessibilitySettings, @NonNull TextView accountEmail,
      @NonNull TextView accountName, @NonNull AdView adView, @NonNull ImageView airplaneSwitch,
      @NonNull LinearLayout backToHome, @NonNull LinearLayout batterySettings,
      @NonNull LinearLayout bluetoothConnection, @NonNull TextView bluetoothStatus,
      @NonNull LinearLayout btnReloadLauncher, @NonNull LinearLayout btnSystemPermission,
      @NonNull TextView closePermission, @NonNull LinearLayout controlCentre,
      @NonNull ImageView defaultLauncher, @NonNull LinearLayout displaySettings,
      @NonNull LinearLayout emergencySettings, @NonNull LinearLayout faceSettings,
      @NonNull LinearLayout findMyPhoneSettings, @NonNull FrameLayout flAdplaceholder1,
      @NonNull FrameLayout flAdplaceholder2, @NonNull LinearLayout focusSettings,
      @NonNull LinearLayout generalOriginalSettings, @NonNull LinearLayout generalSettings,
      @NonNull TextView hotspotStatus, @NonNull RecyclerView listApps,
      @NonNull LinearLayout mobileDataConnection, @NonNull TextView mobileDataStatus,
      @NonNull LinearLayout nfcConnection, @NonNull TextView nfcStatus,
      @NonNull LinearLayout notificationSettings, @NonNull LinearLayout panelIsLogin,
      @NonNull LinearLayout panelIsNotLogin, @NonNull RelativeLayout panelPermission,
      @NonNull TextView permissionDetail, @NonNull TextView permissionTitle,
      @NonNull LinearLayout personalHotspotConnection, @NonNull LinearLayout privacySettings,
      @NonNull LinearLayout screenTimeSettings, @NonNull NestedScrollView scrollSettingMain,
      @NonNull LinearLayout siriSettings, @NonNull LinearLayout soundSettings,
      @NonNull LinearLayout wallpaperSettings, @NonNull LinearLayout wifiConnection,
      @NonNull TextView wifiConnectionStatus) {
    this.rootView = rootView;
    this.ProfilePic = ProfilePic;
    this.acceptPermission = acceptPermission;
    this.accessibilitySettings = accessibilitySettings;
    this.accountEmail = accountEmail;
    this.accountName = accountName;
    this.adView = adView;
    this.airplaneSwitch = airplaneSwitch;
    this.backToHome = backToHome;
    this.batterySettings = batterySettings;
    this.bluetoothConnection = bluetoothConnection;
    this.bluetoothStatus = bluetoothStatus;
    this.btnReloadLauncher = btnReloadLauncher;
    this.btnSystemPermission = btnSystemPermission;
    this.closePermission = closePermission;
    this.controlCentre = controlCentre;
    this.defaultLauncher = defaultLauncher;
    this.displaySettings = displaySettings;
    this.emergencySettings = emergencySettings;
    this.faceSettings = faceSettings;
    this.findMyPhoneSettings = findMyPhoneSettings;
    this.flAdplaceholder1 = flAdplaceholder1;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.focusSettings = focusSettings;
    this.generalOriginalSettings = generalOriginalSettings;
    this.generalSettings = generalSettings;
    this.hotspotStatus = hotspotStatus;
    this.listApps = listApps;
    this.mobileDataConnection = mobileDataConnection;
    this.mobileDataStatus = mobileDataStatus;
    this.nfcConnection = nfcConnection;
    this.nfcStatus = nfcStatus;
    this.notificationSettings = notificationSettings;
    this.panelIsLogin = panelIsLogin;
    this.panelIsNotLogin = panelIsNotLogin;
    this.panelPermission = panelPermission;
    this.permissionDetail = permissionDetail;
    this.permissionTitle = permissionTitle;
    this.personalHotspotConnection = personalHotspotConnection;
    this.privacySettings = privacySettings;
    this.screenTimeSettings = screenTimeSettings;
    this.scrollSettingMain = scrollSettingMain;
    this.siriSettings = siriSettings;
    this.soundSettings = soundSettings;
    this.wallpaperSettings = wallpaperSettings;
    this.wifiConnection = wifiConnection;
    this.wifiConnectionStatus = wifiConnectionStatus;
  }

  /**
   * Returns the exact view bind received, already cast to CoordinatorLayout, so it is the top of
   * the inflated tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the root's own layout parameters
   * from the XML are not resolved against any container.
   */
  @NonNull
  public static ActivityMainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that want the view added to a container pass it as parent; a parent given with
   * attachToParent false only supplies layout parameters and leaves adding the view to the caller.
   */
  @NonNull
  public static ActivityMainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the inflater returns the layout root itself rather
    // than the parent, which is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_main_settings, parent, false);
    // Adds the root by hand when asked; parent must then be non-null, because a null parent with
    // attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a failed binding surfaces from inflate as well, after
    // the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere; every lookup below must succeed for a binding to
   * be returned, and the ids are checked in a fixed order so the first absent one decides the
   * error message.
   */
  @NonNull
  public static ActivityMainSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each break leaves the block early, skipping the return and falling through to the throw at
    // the end; finishing the block normally is impossible because it ends in a return, so the
    // throw runs only after a lookup fails.
    missingId: {
      id = R.id.ProfilePic;
      // findChildViewById is generic, so the assignment casts the found view to CircleImageView; a
      // view with this id of another class would raise a ClassCastException here instead of
      // reaching the missing-view path.
      CircleImageView ProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ProfilePic == null) {
        break missingId;
      }

      // Example: if ProfilePic is found but this lookup returns null, id still holds
      // R.id.acceptPermission when the break runs, so the exception names acceptPermission.
      id = R.id.acceptPermission;
      TextView acceptPermission = ViewBindings.findChildViewById(rootView, id);
      if (acceptPermission == null) {
        break missingId;
      }

      id = R.id.accessibilitySettings;
      LinearLayout accessibilitySettings = ViewBindings.findChildViewById(rootView, id);
      if (accessibilitySettings == null) {
        break missingId;
      }

      id = R.id.accountEmail;
      TextView accountEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountEmail == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.adView;
      // The AdView lookup is as strict as the others, so a layout variant without an ad view
      // cannot be bound by this class at all.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.airplaneSwitch;
      ImageView airplaneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (airplaneSwitch == null) {
        break missingId;
      }

      id = R.id.backToHome;
      LinearLayout backToHome = ViewBindings.findChildViewById(rootView, id);
      if (backToHome == null) {
        break missingId;
      }

      id = R.id.batterySettings;
      LinearLayout batterySettings = ViewBindings.findChildViewById(rootView, id);
      if (batterySettings == null) {
        break missingId;
      }

      id = R.id.bluetoothConnection;
      LinearLayout bluetoothConnection = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothConnection == null) {
        break missingId;
      }

      id = R.id.bluetoothStatus;
      TextView bluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothStatus == null) {
        break missingId;
      }

      id = R.id.btnReloadLauncher;
      LinearLayout btnReloadLauncher = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadLauncher == null) {
        break missingId;
      }

      id = R.id.btnSystemPermission;
      LinearLayout btnSystemPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnSystemPermission == null) {
        break missingId;
      }

      id = R.id.closePermission;
      TextView closePermission = ViewBindings.findChildViewById(rootView, id);
      if (closePermission == null) {
        break missingId;
      }

      id = R.id.controlCentre;
      LinearLayout controlCentre = ViewBindings.findChildViewById(rootView, id);
      if (controlCentre == null) {
        break missingId;
      }

      id = R.id.defaultLauncher;
      ImageView defaultLauncher = ViewBindings.findChildViewById(rootView, id);
      if (defaultLauncher == null) {
        break missingId;
      }

      id = R.id.displaySettings;
      LinearLayout displaySettings = ViewBindings.findChildViewById(rootView, id);
      if (displaySettings == null) {
        break missingId;
      }

      id = R.id.emergencySettings;
      LinearLayout emergencySettings = ViewBindings.findChildViewById(rootView, id);
      if (emergencySettings == null) {
        break missingId;
      }

      id = R.id.faceSettings;
      LinearLayout faceSettings = ViewBindings.findChildViewById(rootView, id);
      if (faceSettings == null) {
        break missingId;
      }

      id = R.id.findMyPhoneSettings;
      LinearLayout findMyPhoneSettings = ViewBindings.findChildViewById(rootView, id);
      if (findMyPhoneSettings == null) {
        break missingId;
      }

      // Looked up by its snake-case id, unlike most entries here, which shows the field names do
      // not always match the ids letter for letter.
      id = R.id.fl_adplaceholder1;
      FrameLayout flAdplaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder1 == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder2;
      FrameLayout flAdplaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder2 == null) {
        break missingId;
      }

      id = R.id.focusSettings;
      LinearLayout focusSettings = ViewBindings.findChildViewById(rootView, id);
      if (focusSettings == null) {
        break missingId;
      }

      id = R.id.generalOriginalSettings;
      LinearLayout generalOriginalSettings = ViewBindings.findChildViewById(rootView, id);
      if (generalOriginalSettings == null) {
        break missingId;
      }

      id = R.id.generalSettings;
      LinearLayout generalSettings = ViewBindings.findChildViewById(rootView, id);
      if (generalSettings == null) {
        break missingId;
      }

      id = R.id.hotspotStatus;
      TextView hotspotStatus = ViewBindings.findChildViewById(rootView, id);
      if (hotspotStatus == null) {
        break missingId;
      }

      id = R.id.listApps;
      // The RecyclerView must also be present in the inflated tree, since its absence stops
      // binding just like any plain label.
      RecyclerView listApps = ViewBindings.findChildViewById(rootView, id);
      if (listApps == null) {
        break missingId;
      }

      id = R.id.mobileDataConnection;
      LinearLayout mobileDataConnection = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataConnection == null) {
        break missingId;
      }

      id = R.id.mobileDataStatus;
      TextView mobileDataStatus = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataStatus == null) {
        break missingId;
      }

      id = R.id.nfcConnection;
      LinearLayout nfcConnection = ViewBindings.findChildViewById(rootView, id);
      if (nfcConnection == null) {
        break missingId;
      }

      id = R.id.nfcStatus;
      TextView nfcStatus = ViewBindings.findChildViewById(rootView, id);
      if (nfcStatus == null) {
        break missingId;
      }

      id = R.id.notificationSettings;
      LinearLayout notificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettings == null) {
        break missingId;
      }

      id = R.id.panelIsLogin;
      LinearLayout panelIsLogin = ViewBindings.findChildViewById(rootView, id);
      if (panelIsLogin == null) {
        break missingId;
      }

      id = R.id.panelIsNotLogin;
      LinearLayout panelIsNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (panelIsNotLogin == null) {
        break missingId;
      }

      id = R.id.panelPermission;
      RelativeLayout panelPermission = ViewBindings.findChildViewById(rootView, id);
      if (panelPermission == null) {
        break missingId;
      }

      id = R.id.permissionDetail;
      TextView permissionDetail = ViewBindings.findChildViewById(rootView, id);
      if (permissionDetail == null) {
        break missingId;
      }

      id = R.id.permissionTitle;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = R.id.personalHotspotConnection;
      LinearLayout personalHotspotConnection = ViewBindings.findChildViewById(rootView, id);
      if (personalHotspotConnection == null) {
        break missingId;
      }

      id = R.id.privacySettings;
      LinearLayout privacySettings = ViewBindings.findChildViewById(rootView, id);
      if (privacySettings == null) {
        break missingId;
      }

      id = R.id.screenTimeSettings;
      LinearLayout screenTimeSettings = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeSettings == null) {
        break missingId;
      }

      id = R.id.scrollSettingMain;
      // The scroll container is one of the required lookups too, so a missing scroll view also
      // stops binding before the constructor runs.
      NestedScrollView scrollSettingMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollSettingMain == null) {
        break missingId;
      }

      id = R.id.siriSettings;
      LinearLayout siriSettings = ViewBindings.findChildViewById(rootView, id);
      if (siriSettings == null) {
        break missingId;
      }

      id = R.id.soundSettings;
      LinearLayout soundSettings = ViewBindings.findChildViewById(rootView, id);
      if (soundSettings == null) {
        break missingId;
      }

      id = R.id.wallpaperSettings;
      LinearLayout wallpaperSettings = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperSettings == null) {
        break missingId;
      }

      id = R.id.wifiConnection;
      LinearLayout wifiConnection = ViewBindings.findChildViewById(rootView, id);
      if (wifiConnection == null) {
        break missingId;
      }

      id = R.id.wifiConnectionStatus;
      TextView wifiConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (wifiConnectionStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to CoordinatorLayout, so a root
      // of another class throws ClassCastException here even though all children were found.
      return new ActivityMainSettingsBinding((CoordinatorLayout) rootView, ProfilePic,
          acceptPermission, accessibilitySettings, accountEmail, accountName, adView, airplaneSwitch,
          backToHome, batterySettings, bluetoothConnection, bluetoothStatus, btnReloadLauncher,
          btnSystemPermission, closePermission, controlCentre, defaultLauncher, displaySettings,
          emergencySettings, faceSettings, findMyPhoneSettings, flAdplaceholder1, flAdplaceholder2,
          focusSettings, generalOriginalSettings, generalSettings, hotspotStatus, listApps,
          mobileDataConnection, mobileDataStatus, nfcConnection, nfcStatus, notificationSettings,
          panelIsLogin, panelIsNotLogin, panelPermission, permissionDetail, permissionTitle,
          personalHotspotConnection, privacySettings, screenTimeSettings, scrollSettingMain,
          siriSettings, soundSettings, wallpaperSettings, wifiConnection, wifiConnectionStatus);
    }
    // Turns the int id into its full resource name, for example "com.zentelin.launcherios:id/adView",
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the id's name instead of handing back a binding whose field could
    // later be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
