/*
 * Callbacks for a swipe: its start, left- or right-sided start, each y update, and its finish.
 */
package com.zentelin.launcherios.features.launcher;

public interface OnSwipeDownListener {
    void onSwipe(int y);
    void onSwipeFinish();
    void onSwipeStartLeft();
    void onSwipeStartRight();
    void onSwipeStart();
}
