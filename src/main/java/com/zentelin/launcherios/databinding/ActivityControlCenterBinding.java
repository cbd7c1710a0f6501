/*
 * Binds the views of the control-center layout to typed final fields, so callers reach them
 * without repeated lookups. inflate builds the tree from R.layout.activity_control_center and
 * hands it to bind, and bind can also be called on a tree inflated elsewhere. bind looks up each
 * child view by ID in a fixed order, stops at the first one missing and throws with that view's
 * resource name. Otherwise it passes every view to the private constructor. The root must be a
 * LinearLayout and is stored twice, as rootView and as popupControlCenter.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentelin.launcherios.R;
import com.zentelin.launcherios.core.customviews.BlurBackgroundView;
import com.zentelin.launcherios.features.launcher.settings.VerticalSeekBar;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the tree it was
 * built from; inflating again gives a new binding holding new view objects.
 */
public final class ActivityControlCenterBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the same object as popupControlCenter,
     * because bind passes the root view for both parameters.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Brightness and Volume keep the capitalised names of their layout IDs, and bind finds them
     * with R.id.Brightness and R.id.Volume.
     */
    @NonNull
    public final RelativeLayout Brightness;

    @NonNull
    public final RelativeLayout Volume;

    @NonNull
    public final ImageView airplaneImg;

    @NonNull
    public final ImageView batterImg;

    @NonNull
    public final ImageView bluetoothImg;

    /**
     * Looked up with R.id.blur_layer, so this field name differs from its layout ID; renaming
     * either side means changing the lookup in bind to match.
     */
    @NonNull
    public final BlurBackgroundView blurLayer;

    @NonNull
    public final ImageView btnCalculator;

    @NonNull
    public final ImageView btnCamera;

    @NonNull
    public final ImageView btnClock;

    @NonNull
    public final LinearLayout btnDoNotDisturb;

    @NonNull
    public final ImageView btnFlashlight;

    @NonNull
    public final ImageView btnPlayPause;

    @NonNull
    public final FrameLayout btnPowerMode;

    @NonNull
    public final RelativeLayout btnRotation;

    @NonNull
    public final ImageView btnScreenRecorder;

    @NonNull
    public final ImageView btnSkipToBack;

    @NonNull
    public final ImageView btnSkipToNext;

    @NonNull
    public final ImageView btnVoiceRecorder;

    @NonNull
    public final TextView ccAlbumName;

    @NonNull
    public final TextView ccArtistName;

    @NonNull
    public final LinearLayout ccArtistPanel;

    @NonNull
    public final ImageView centerLock;

    @NonNull
    public final ImageView lockActiveRed;

    @NonNull
    public final ImageView mobileDataImg;

    @NonNull
    public final ImageView nfcImg;

    @NonNull
    public final TextView notPlaying;

    @NonNull
    public final LinearLayout panel1;

    @NonNull
    public final LinearLayout panel2;

    @NonNull
    public final LinearLayout panel3;

    @NonNull
    public final LinearLayout panelForceButton;

    /**
     * Not found by a child lookup: bind casts the root itself into this field, so it is the root
     * view under a second name and can never be reported missing.
     */
    @NonNull
    public final LinearLayout popupControlCenter;

    @NonNull
    public final ImageView rotationBorder;

    @NonNull
    public final ImageView screenCasting;

    /**
     * Both seek bars use the app's own VerticalSeekBar type. The generic lookup in bind takes its
     * type from the variable, so a layout view of another class fails with a ClassCastException at
     * the assignment, not with the missing-ID error.
     */
    @NonNull
    public final VerticalSeekBar seekBrightness;

    @NonNull
    public final VerticalSeekBar seekVolume;

    @NonNull
    public final LinearLayout smallPlayer;

    @NonNull
    public final ImageView speakerVolume;

    @NonNull
    public final ImageView wifiImg;

    /**
     * Only bind calls this, and it passes a non-null view for every parameter because each lookup
     * is null-checked before the call.
     */
    private ActivityControlCenterBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout Brightness,
            @NonNull RelativeLayout Volume, @NonNull ImageView airplaneImg, @NonNull ImageView batterImg,
            @NonNull ImageView bluetoothImg, @NonNull BlurBackgroundView blurLayer, @NonNull ImageView btnCalculator,
            @NonNull ImageView btnCamera, @NonNull ImageView btnClock, @NonNull LinearLayout btnDoNotDisturb,
            @NonNull ImageView btnFlashlight, @NonNull ImageView btnPlayPause, @NonNull FrameLayout btnPowerMode,
            @NonNull RelativeLayout btnRotation, @NonNull ImageView btnScreenRecorder,
            @NonNull ImageView btnSkipToBack, @NonNull ImageView btnSkipToNext, @NonNull ImageView btnVoiceRecorder,
            @NonNull TextView ccAlbumName, @NonNull TextView ccArtistName, @NonNull LinearLayout ccArtistPanel,
            @NonNull ImageView centerLock, @NonNull ImageView lockActiveRed, @NonNull ImageView mobileDataImg,
            @NonNull ImageView nfcImg, @NonNull TextView notPlaying, @NonNull LinearLayout panel1,
            @NonNull LinearLayout panel2, @NonNull LinearLayout panel3, @NonNull LinearLayout panelForceButton,
            @NonNull LinearLayout popupControlCenter, @NonNull ImageView rotationBorder,
            @NonNull ImageView screenCasting, @NonNull VerticalSeekBar seekBrightness,
            @NonNull VerticalSeekBar seekVolume, @NonNull LinearLayout smallPlayer, @NonNull ImageView speakerVolume,
            @NonNull ImageView wifiImg) {
        this.rootView = rootView;
        this.Brightness = Brightness;
        this.Volume = Volume;
        this.airplaneImg = airplaneImg;
        this.batterImg = batterImg;
        this.bluetoothImg = bluetoothImg;
        this.blurLayer = blurLayer;
        this.btnCalculator = btnCalculator;
        this.btnCamera = btnCamera;
        this.btnClock = btnClock;
        this.btnDoNotDisturb = btnDoNotDisturb;
        this.btnFlashlight = btnFlashlight;
        this.btnPlayPause = btnPlayPause;
        this.btnPowerMode = btnPowerMode;
        this.btnRotation = btnRotation;
        this.btnScreenRecorder = btnScreenRecorder;
        this.btnSkipToBack = btnSkipToBack;
        this.btnSkipToNext = btnSkipToNext;
        this.btnVoiceRecorder = btnVoiceRecorder;
        this.ccAlbumName = ccAlbumName;
        this.ccArtistName = ccArtistName;
        this.ccArtistPanel = ccArtistPanel;
        this.centerLock = centerLock;
        this.lockActiveRed = lockActiveRed;
        this.mobileDataImg = mobileDataImg;
        this.nfcImg = nfcImg;
        this.notPlaying = notPlaying;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.panel3 = panel3;
        this.panelForceButton = panelForceButton;
        this.popupControlCenter = popupControlCenter;
        this.rotationBorder = rotationBorder;
        this.screenCasting = screenCasting;
        this.seekBrightness = seekBrightness;
        this.seekVolume = seekVolume;
        this.smallPlayer = smallPlayer;
        this.speakerVolume = speakerVolume;
        this.wifiImg = wifiImg;
    }

    /**
     * The narrower LinearLayout return type, in place of ViewBinding's View, lets callers use the
     * root as a layout without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. As usual for LayoutInflater with a null parent,
     * the root's layout_ attributes from the XML are not turned into LayoutParams.
     */
    @NonNull
    public static ActivityControlCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityControlCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. The parent
        // is still passed so the root's layout parameters are built for that parent type, and
        // attaching is done separately below, so both cases take the same path into bind.
        View root = inflater.inflate(R.layout.activity_control_center, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException. The view is added before bind runs, so if bind then throws, the
        // root is already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout holding the required IDs, not only one
     * produced by inflate.
     */
    @NonNull
    public static ActivityControlCenterBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID just
        // tried, so the code after the block knows which view was missing; on success the return
        // inside the block means the throw is never reached. Example: if every view before
        // btnCamera exists but btnCamera does not, id ends as R.id.btnCamera and the later views
        // are never searched.
        missingId: {
            id = R.id.Brightness;
            // findChildViewById searches the root's descendants, so every ID looked up here must
            // sit below the root rather than on it.
            RelativeLayout Brightness = ViewBindings.findChildViewById(rootView, id);
            if (Brightness == null) {
                break missingId;
            }

            id = R.id.Volume;
            RelativeLayout Volume = ViewBindings.findChildViewById(rootView, id);
            if (Volume == null) {
                break missingId;
            }

            id = R.id.airplaneImg;
            ImageView airplaneImg = ViewBindings.findChildViewById(rootView, id);
            if (airplaneImg == null) {
                break missingId;
            }

            id = R.id.batterImg;
            ImageView batterImg = ViewBindings.findChildViewById(rootView, id);
            if (batterImg == null) {
                break missingId;
            }

            id = R.id.bluetoothImg;
            ImageView bluetoothImg = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothImg == null) {
                break missingId;
            }

            id = R.id.blur_layer;
            BlurBackgroundView blurLayer = ViewBindings.findChildViewById(rootView, id);
            if (blurLayer == null) {
                break missingId;
            }

            id = R.id.btnCalculator;
            ImageView btnCalculator = ViewBindings.findChildViewById(rootView, id);
            if (btnCalculator == null) {
                break missingId;
            }

            id = R.id.btnCamera;
            ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }

            id = R.id.btnClock;
            ImageView btnClock = ViewBindings.findChildViewById(rootView, id);
            if (btnClock == null) {
                break missingId;
            }

            id = R.id.btnDoNotDisturb;
            LinearLayout btnDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
            if (btnDoNotDisturb == null) {
                break missingId;
            }

            id = R.id.btnFlashlight;
            ImageView btnFlashlight = ViewBindings.findChildViewById(rootView, id);
            if (btnFlashlight == null) {
                break missingId;
            }

            id = R.id.btnPlayPause;
            ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayPause == null) {
                break missingId;
            }

            id = R.id.btnPowerMode;
            FrameLayout btnPowerMode = ViewBindings.findChildViewById(rootView, id);
            if (btnPowerMode == null) {
                break missingId;
            }

            id = R.id.btnRotation;
            RelativeLayout btnRotation = ViewBindings.findChildViewById(rootView, id);
            if (btnRotation == null) {
                break missingId;
            }

            id = R.id.btnScreenRecorder;
            ImageView btnScreenRecorder = ViewBindings.findChildViewById(rootView, id);
            if (btnScreenRecorder == null) {
                break missingId;
            }

            id = R.id.btnSkipToBack;
            ImageView btnSkipToBack = ViewBindings.findChildViewById(rootView, id);
            if (btnSkipToBack == null) {
                break missingId;
            }

            id = R.id.btnSkipToNext;
            ImageView btnSkipToNext = ViewBindings.findChildViewById(rootView, id);
            if (btnSkipToNext == null) {
                break missingId;
            }

            id = R.id.btnVoiceRecorder;
            ImageView btnVoiceRecorder = ViewBindings.findChildViewById(rootView, id);
            if (btnVoiceRecorder == null) {
                break missingId;
            }

            id = R.id.ccAlbumName;
            TextView ccAlbumName = ViewBindings.findChildViewById(rootView, id);
            if (ccAlbumName == null) {
                break missingId;
            }

            id = R.id.ccArtistName;
            TextView ccArtistName = ViewBindings.findChildViewById(rootView, id);
            if (ccArtistName == null) {
                break missingId;
            }

            id = R.id.ccArtistPanel;
            LinearLayout ccArtistPanel = ViewBindings.findChildViewById(rootView, id);
            if (ccArtistPanel == null) {
                break missingId;
            }

            id = R.id.centerLock;
            ImageView centerLock = ViewBindings.findChildViewById(rootView, id);
            if (centerLock == null) {
                break missingId;
            }

            id = R.id.lockActiveRed;
            ImageView lockActiveRed = ViewBindings.findChildViewById(rootView, id);
            if (lockActiveRed == null) {
                break missingId;
            }

            id = R.id.mobileDataImg;
            ImageView mobileDataImg = ViewBindings.findChildViewById(rootView, id);
            if (mobileDataImg == null) {
                break missingId;
            }

            id = R.id.nfcImg;
            ImageView nfcImg = ViewBindings.findChildViewById(rootView, id);
            if (nfcImg == null) {
                break missingId;
            }

            id = R.id.notPlaying;
            TextView notPlaying = ViewBindings.findChildViewById(rootView, id);
            if (notPlaying == null) {
                break missingId;
            }

            id = R.id.panel1;
            LinearLayout panel1 = ViewBindings.findChildViewById(rootView, id);
            if (panel1 == null) {
                break missingId;
            }

            id = R.id.panel2;
            LinearLayout panel2 = ViewBindings.findChildViewById(rootView, id);
            if (panel2 == null) {
                break missingId;
            }

            id = R.id.panel3;
            LinearLayout panel3 = ViewBindings.findChildViewById(rootView, id);
            if (panel3 == null) {
                break missingId;
            }

            id = R.id.panelForceButton;
            LinearLayout panelForceButton = ViewBindings.findChildViewById(rootView, id);
            if (panelForceButton == null) {
                break missingId;
            }

            // The root is cast rather than searched for, and this cast runs midway through the
            // sequence. A root that is not a LinearLayout throws ClassCastException here, after
            // the earlier IDs were checked and before the later ones are.
            LinearLayout popupControlCenter = (LinearLayout) rootView;

            id = R.id.rotationBorder;
            ImageView rotationBorder = ViewBindings.findChildViewById(rootView, id);
            if (rotationBorder == null) {
                break missingId;
            }

            id = R.id.screenCasting;
            ImageView screenCasting = ViewBindings.findChildViewById(rootView, id);
            if (screenCasting == null) {
                break missingId;
            }

            id = R.id.seekBrightness;
            VerticalSeekBar seekBrightness = ViewBindings.findChildViewById(rootView, id);
            if (seekBrightness == null) {
                break missingId;
            }

            id = R.id.seekVolume;
            VerticalSeekBar seekVolume = ViewBindings.findChildViewById(rootView, id);
            if (seekVolume == null) {
                break missingId;
            }

            id = R.id.smallPlayer;
            LinearLayout smallPlayer = ViewBindings.findChildViewById(rootView, id);
            if (smallPlayer == null) {
                break missingId;
            }

            id = R.id.speakerVolume;
            ImageView speakerVolume = ViewBindings.findChildViewById(rootView, id);
            if (speakerVolume == null) {
                break missingId;
            }

            id = R.id.wifiImg;
            ImageView wifiImg = ViewBindings.findChildViewById(rootView, id);
            if (wifiImg == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter, so rootView and
            // popupControlCenter refer to one object.
            return new ActivityControlCenterBinding((LinearLayout) rootView, Brightness, Volume, airplaneImg,
                    batterImg, bluetoothImg, blurLayer, btnCalculator,
                    btnCamera, btnClock, btnDoNotDisturb, btnFlashlight, btnPlayPause, btnPowerMode,
                    btnRotation, btnScreenRecorder, btnSkipToBack, btnSkipToNext, btnVoiceRecorder, ccAlbumName,
                    ccArtistName, ccArtistPanel, centerLock, lockActiveRed, mobileDataImg, nfcImg, notPlaying, panel1,
                    panel2, panel3, panelForceButton, popupControlCenter, rotationBorder, screenCasting, seekBrightness,
                    seekVolume, smallPlayer, speakerVolume, wifiImg);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, for example
        // one ending in id/btnCamera, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a binding with a missing
        // view; when several views are absent, only the first in the lookup order is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
