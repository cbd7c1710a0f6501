// Stand-in for Huawei ML Kit's liveness capture result (not served here).
package com.huawei.hms.mlsdk.livenessdetection;

import android.graphics.Bitmap;

public final class MLLivenessCaptureResult {
    private final Bitmap bitmap;
    private final boolean live;

    public MLLivenessCaptureResult(Bitmap bitmap, boolean live) {
        this.bitmap = bitmap;
        this.live = live;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isLive() {
        return live;
    }
}
