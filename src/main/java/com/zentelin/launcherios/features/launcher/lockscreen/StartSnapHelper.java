/*
 * Snap helper whose snap view and vertical snap distance both come from a VegaLayoutManager.
 */
package com.zentelin.launcherios.features.launcher.lockscreen;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class StartSnapHelper extends LinearSnapHelper {


    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, @NonNull View targetView)
    {
        int[] out = new int[2];
        // Only the y offset is set and x stays 0. Both casts assume the list uses
        // VegaLayoutManager and throw ClassCastException otherwise.
        out[1] = ((VegaLayoutManager) layoutManager).getSnapHeight();
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager)
    {
        return ((VegaLayoutManager) layoutManager).findSnapView();
    }



}
