// Stand-in for Huawei ML Kit's MLFrame (not served here): a frame holding one bitmap.
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

public final class MLFrame {
    private final Bitmap bitmap;

    private MLFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static MLFrame fromBitmap(Bitmap bitmap) {
        return new MLFrame(bitmap);
    }

    public Bitmap readBitmap() {
        return bitmap;
    }
}
