/*
 * Wraps the inflated activity_main layout in an object that exposes a typed, final reference to
 * each of its named views. These include custom views from the core customviews package and a
 * CircleIndicator. Either inflate overload inflates the layout and passes its root to bind, and
 * bind also accepts a root obtained elsewhere. bind looks up each id in a fixed order and either
 * returns a complete binding or throws, naming the first id that was absent. The private
 * constructor fixes the view references once, and nothing else is stored.
 */
package com.zentelin.launcherios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zentelin.launcherios.R;
import com.zentelin.launcherios.core.customviews.BlissInput;
import com.zentelin.launcherios.core.customviews.BlurLayout;
import com.zentelin.launcherios.core.customviews.DockGridLayout;
import com.zentelin.launcherios.core.customviews.HorizontalPager;
import com.zentelin.launcherios.core.customviews.InsettableRelativeLayout;
import com.zentelin.launcherios.core.customviews.PageIndicatorLinearLayout;

import me.relex.circleindicator.CircleIndicator;

/**
 * Final with a private constructor, so instances come only from bind, either directly or through
 * inflate.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as InsettableRelativeLayout so getRoot() can return it without a cast. bind stores this
   * same object in workspace as well.
   */
  @NonNull
  private final InsettableRelativeLayout rootView;

  @NonNull
  public final TextView acceptPermission;

  @NonNull
  public final TextView closeAd;

  @NonNull
  public final TextView closePermission;

  @NonNull
  public final TextView closeRemoveWidgets;

  @NonNull
  public final TextView closeWindow;

  /**
   * Fields of custom view types are bound exactly like platform widgets. bind only requires that a
   * view with the id exists under the root and can be assigned to the declared type.
   */
  @NonNull
  public final DockGridLayout dock;

  @NonNull
  public final FrameLayout flAdplaceholderMain;

  @NonNull
  public final ViewPager folderApps;

  @NonNull
  public final LinearLayout folderAppsBackground;

  @NonNull
  public final BlurLayout folderBgBlur;

  @NonNull
  public final BlissInput folderTitle;

  @NonNull
  public final RelativeLayout folderWindowContainer;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RelativeLayout loadAd;

  @NonNull
  public final TextView notSet;

  @NonNull
  public final TextView openPermissions;

  @NonNull
  public final PageIndicatorLinearLayout pageIndicator;

  @NonNull
  public final HorizontalPager pagesContainer;

  @NonNull
  public final RelativeLayout panelPermissions;

  @NonNull
  public final RelativeLayout panelRemoveWidgets;

  @NonNull
  public final TextView permissionDetail;

  @NonNull
  public final TextView permissionTitle;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView removeWidgets;

  @NonNull
  public final RelativeLayout setAllPermission;

  @NonNull
  public final TextView setDefault;

  @NonNull
  public final RelativeLayout setDefaultLauncher;

  /**
   * Not looked up. bind assigns the root itself, so workspace and getRoot() are the same object,
   * and a change made through one shows through the other.
   */
  @NonNull
  public final InsettableRelativeLayout workspace;

  /**
   * Stores the views bind resolved, one argument per field in declaration order. bind has already
   * rejected null lookups, so no checks are repeated here.
   */
  private ActivityMainBinding(@NonNull InsettableRelativeLayout rootView,
      @NonNull TextView acceptPermission, @NonNull TextView closeAd,
      @NonNull TextView closePermission, @NonNull TextView closeRemoveWidgets,
      @NonNull TextView closeWindow, @NonNull DockGridLayout dock,
      @NonNull FrameLayout flAdplaceholderMain, @NonNull ViewPager folderApps,
      @NonNull LinearLayout folderAppsBackground, @NonNull BlurLayout folderBgBlur,
      @NonNull BlissInput folderTitle, @NonNull RelativeLayout folderWindowContainer,
      @NonNull CircleIndicator indicator, @NonNull RelativeLayout loadAd, @NonNull TextView notSet,
      @NonNull TextView openPermissions, @NonNull PageIndicatorLinearLayout pageIndicator,
      @NonNull HorizontalPager pagesContainer, @NonNull RelativeLayout panelPermissions,
      @NonNull RelativeLayout panelRemoveWidgets, @NonNull TextView permissionDetail,
      @NonNull TextView permissionTitle, @NonNull ProgressBar progressbar,
      @NonNull TextView removeWidgets, @NonNull RelativeLayout setAllPermission,
      @NonNull TextView setDefault, @NonNull RelativeLayout setDefaultLauncher,
      @NonNull InsettableRelativeLayout workspace) {
    this.rootView = rootView;
    this.acceptPermission = acceptPermission;
    this.closeAd = closeAd;
    this.closePermission = closePermission;
    this.closeRemoveWidgets = closeRemoveWidgets;
    this.closeWindow = closeWindow;
    this.dock = dock;
    this.flAdplaceholderMain = flAdplaceholderMain;
    this.folderApps = folderApps;
    this.folderAppsBackground = folderAppsBackground;
    this.folderBgBlur = folderBgBlur;
    this.folderTitle = folderTitle;
    this.folderWindowContainer = folderWindowContainer;
    this.indicator = indicator;
    this.loadAd = loadAd;
    this.notSet = notSet;
    this.openPermissions = openPermissions;
    this.pageIndicator = pageIndicator;
    this.pagesContainer = pagesContainer;
    this.panelPermissions = panelPermissions;
    this.panelRemoveWidgets = panelRemoveWidgets;
    this.permissionDetail = permissionDetail;
    this.permissionTitle = permissionTitle;
    this.progressbar = progressbar;
    this.removeWidgets = removeWidgets;
    this.setAllPermission = setAllPermission;
    this.setDefault = setDefault;
    this.setDefaultLauncher = setDefaultLauncher;
    this.workspace = workspace;
  }

  /**
   * Narrows ViewBinding's View return type to InsettableRelativeLayout, so callers get the root's
   * own type directly.
   */
  @Override
  @NonNull
  public InsettableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment. The root is created without parent-derived layout
    // params and is left detached, which is the only safe way to use a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, the inflater would return the parent,
    // and bind would then search the parent's tree. The parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching happens afterwards through addView. It requires a non-null parent whenever
    // attachToParent is true, and with a null parent it throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required descendant by id and stops at the first one missing. findChildViewById
   * searches only rootView's children and their subtrees and returns null for a root that is not a
   * ViewGroup, so such a root fails at the first id.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // The block ends in a return. Code after the block runs only after a break, with id still
    // holding the id of the failed lookup.
    missingId: {
      id = R.id.acceptPermission;
      // The generic result is cast to the local's type. An id that resolves to a view of another
      // class throws ClassCastException instead of breaking out with a readable message.
      TextView acceptPermission = ViewBindings.findChildViewById(rootView, id);
      if (acceptPermission == null) {
        break missingId;
      }

      id = R.id.closeAd;
      TextView closeAd = ViewBindings.findChildViewById(rootView, id);
      if (closeAd == null) {
        break missingId;
      }

      id = R.id.closePermission;
      TextView closePermission = ViewBindings.findChildViewById(rootView, id);
      if (closePermission == null) {
        break missingId;
      }

      id = R.id.closeRemoveWidgets;
      TextView closeRemoveWidgets = ViewBindings.findChildViewById(rootView, id);
      if (closeRemoveWidgets == null) {
        break missingId;
      }

      id = R.id.closeWindow;
      TextView closeWindow = ViewBindings.findChildViewById(rootView, id);
      if (closeWindow == null) {
        break missingId;
      }

      id = R.id.dock;
      DockGridLayout dock = ViewBindings.findChildViewById(rootView, id);
      if (dock == null) {
        break missingId;
      }

      // Field names are camelCase forms of the R.id names. The lookup always uses the R.id
      // constant, so renaming the field alone does not change which view is found.
      id = R.id.fl_adplaceholderMain;
      FrameLayout flAdplaceholderMain = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholderMain == null) {
        break missingId;
      }

      id = R.id.folder_apps;
      ViewPager folderApps = ViewBindings.findChildViewById(rootView, id);
      if (folderApps == null) {
        break missingId;
      }

      id = R.id.folder_apps_background;
      LinearLayout folderAppsBackground = ViewBindings.findChildViewById(rootView, id);
      if (folderAppsBackground == null) {
        break missingId;
      }

      id = R.id.folder_bg_blur;
      BlurLayout folderBgBlur = ViewBindings.findChildViewById(rootView, id);
      if (folderBgBlur == null) {
        break missingId;
      }

      id = R.id.folder_title;
      BlissInput folderTitle = ViewBindings.findChildViewById(rootView, id);
      if (folderTitle == null) {
        break missingId;
      }

      id = R.id.folder_window_container;
      RelativeLayout folderWindowContainer = ViewBindings.findChildViewById(rootView, id);
      if (folderWindowContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loadAd;
      RelativeLayout loadAd = ViewBindings.findChildViewById(rootView, id);
      if (loadAd == null) {
        break missingId;
      }

      id = R.id.notSet;
      TextView notSet = ViewBindings.findChildViewById(rootView, id);
      if (notSet == null) {
        break missingId;
      }

      id = R.id.openPermissions;
      TextView openPermissions = ViewBindings.findChildViewById(rootView, id);
      if (openPermissions == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      PageIndicatorLinearLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pages_container;
      HorizontalPager pagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagesContainer == null) {
        break missingId;
      }

      id = R.id.panelPermissions;
      RelativeLayout panelPermissions = ViewBindings.findChildViewById(rootView, id);
      if (panelPermissions == null) {
        break missingId;
      }

      id = R.id.panelRemoveWidgets;
      RelativeLayout panelRemoveWidgets = ViewBindings.findChildViewById(rootView, id);
      if (panelRemoveWidgets == null) {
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

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.removeWidgets;
      TextView removeWidgets = ViewBindings.findChildViewById(rootView, id);
      if (removeWidgets == null) {
        break missingId;
      }

      id = R.id.setAllPermission;
      RelativeLayout setAllPermission = ViewBindings.findChildViewById(rootView, id);
      if (setAllPermission == null) {
        break missingId;
      }

      id = R.id.setDefault;
      TextView setDefault = ViewBindings.findChildViewById(rootView, id);
      if (setDefault == null) {
        break missingId;
      }

      id = R.id.setDefaultLauncher;
      RelativeLayout setDefaultLauncher = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultLauncher == null) {
        break missingId;
      }

      // The root becomes workspace without a lookup or a null check. This cast throws
      // ClassCastException if rootView is not an InsettableRelativeLayout, and it runs only after
      // every earlier lookup has already succeeded.
      InsettableRelativeLayout workspace = (InsettableRelativeLayout) rootView;

      // Reached only after all lookups succeeded. rootView is cast a second time for the root slot
      // and passed again as workspace, so both refer to one view.
      return new ActivityMainBinding((InsettableRelativeLayout) rootView, acceptPermission,
          closeAd, closePermission, closeRemoveWidgets, closeWindow, dock, flAdplaceholderMain,
          folderApps, folderAppsBackground, folderBgBlur, folderTitle, folderWindowContainer,
          indicator, loadAd, notSet, openPermissions, pageIndicator, pagesContainer,
          panelPermissions, panelRemoveWidgets, permissionDetail, permissionTitle, progressbar,
          removeWidgets, setAllPermission, setDefault, setDefaultLauncher, workspace);
    }
    // Example: if every lookup through setDefault succeeds but setDefaultLauncher is absent, id
    // still holds R.id.setDefaultLauncher, and getResourceName yields its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException. Views resolved before the break are
    // discarded, and no binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
