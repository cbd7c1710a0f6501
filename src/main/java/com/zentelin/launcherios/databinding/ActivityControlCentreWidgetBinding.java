/*
 * Binds the views of R.layout.activity_control_centre_widget to typed fields: a CoordinatorLayout
 * root, a Google Mobile Ads AdView, a TextView, two LinearLayouts and four ImageViews. inflate
 * creates the tree without letting the inflater attach it, adds it to the parent only when asked,
 * then calls bind. bind looks up each view by ID, throws with the resource name of the first one
 * missing, and only then casts the root and calls the private constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.zentelin.launcherios.R;

public final class ActivityControlCentreWidgetBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Holds the ad banner view as found in the layout; this class makes no ad calls on it.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final TextView appName;

    @NonNull
    public final LinearLayout backToMainSettings;

    @NonNull
    public final ImageView btnCalender;

    @NonNull
    public final ImageView btnControlCentre;

    @NonNull
    public final ImageView btnNotification;

    @NonNull
    public final ImageView btnWeather;

    @NonNull
    public final LinearLayout uninstallable;

    private ActivityControlCentreWidgetBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView,
            @NonNull TextView appName, @NonNull LinearLayout backToMainSettings, @NonNull ImageView btnCalender,
            @NonNull ImageView btnControlCentre, @NonNull ImageView btnNotification, @NonNull ImageView btnWeather,
            @NonNull LinearLayout uninstallable) {
        this.rootView = rootView;
        this.adView = adView;
        this.appName = appName;
        this.backToMainSettings = backToMainSettings;
        this.btnCalender = btnCalender;
        this.btnControlCentre = btnControlCentre;
        this.btnNotification = btnNotification;
        this.btnWeather = btnWeather;
        this.uninstallable = uninstallable;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityControlCentreWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityControlCentreWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other binding, the inflater never attaches; the parent only shapes the root's
        // layout parameters. A true attachToParent needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_control_centre_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityControlCentreWidgetBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A break leaves id at the lookup that failed. Example: if every view before btnWeather is
        // found but btnWeather is not, the message names btnWeather and uninstallable is never
        // searched.
        missingId: {
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.appName;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.backToMainSettings;
            LinearLayout backToMainSettings = ViewBindings.findChildViewById(rootView, id);
            if (backToMainSettings == null) {
                break missingId;
            }

            id = R.id.btnCalender;
            ImageView btnCalender = ViewBindings.findChildViewById(rootView, id);
            if (btnCalender == null) {
                break missingId;
            }

            id = R.id.btnControlCentre;
            ImageView btnControlCentre = ViewBindings.findChildViewById(rootView, id);
            if (btnControlCentre == null) {
                break missingId;
            }

            id = R.id.btnNotification;
            ImageView btnNotification = ViewBindings.findChildViewById(rootView, id);
            if (btnNotification == null) {
                break missingId;
            }

            id = R.id.btnWeather;
            ImageView btnWeather = ViewBindings.findChildViewById(rootView, id);
            if (btnWeather == null) {
                break missingId;
            }

            id = R.id.uninstallable;
            LinearLayout uninstallable = ViewBindings.findChildViewById(rootView, id);
            if (uninstallable == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups succeed, so a root that is not a
            // CoordinatorLayout but holds every view fails here with ClassCastException rather
            // than the missing-ID error.
            return new ActivityControlCentreWidgetBinding((CoordinatorLayout) rootView, adView, appName,
                    backToMainSettings, btnCalender, btnControlCentre, btnNotification, btnWeather, uninstallable);
        }
        // The numeric ID becomes its resource name for the message; only the first missing view is
        // reported, and no binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
