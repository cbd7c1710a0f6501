package com.zentelin.launcherios.features.launcher.lockscreen;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the notification cards out as a vertical stack and snaps the card nearest the top to the
 * top edge, through StartSnapHelper.
 */
public class VegaLayoutManager extends LinearLayoutManager {

    public VegaLayoutManager() {
        super(null, VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // A RecyclerView takes one fling listener; the previous manager's snap helper goes.
        view.setOnFlingListener(null);
        new StartSnapHelper().attachToRecyclerView(view);
    }

    /**
     * The card to align with the top: the first visible one while at least half of it shows,
     * else the next.
     */
    public View findSnapView() {
        int first = findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        View view = findViewByPosition(first);
        if (view != null && getDecoratedBottom(view) - getPaddingTop() < getDecoratedMeasuredHeight(view) / 2) {
            View next = findViewByPosition(first + 1);
            if (next != null) {
                return next;
            }
        }
        return view;
    }

    /**
     * How far to scroll so that the snap card's top meets the list's top.
     */
    public int getSnapHeight() {
        View view = findSnapView();
        return view == null ? 0 : getDecoratedTop(view) - getPaddingTop();
    }
}
