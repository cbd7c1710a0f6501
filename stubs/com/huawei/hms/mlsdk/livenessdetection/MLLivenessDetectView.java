// Stand-in for Huawei ML Kit's liveness camera view (a camera, not rebuilt). No camera exists
// here: when the system property "mlkit.liveness.image" names an image file, onResume decodes it
// and reports it through onCompleted, as a live capture unless "mlkit.liveness.live" is "false".
// Without the property it reports nothing.
package com.huawei.hms.mlsdk.livenessdetection;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MLLivenessDetectView extends FrameLayout {
    public static final String IMAGE_PROPERTY = "mlkit.liveness.image";
    public static final String LIVE_PROPERTY = "mlkit.liveness.live";
    private final OnMLLivenessDetectCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MLLivenessDetectView(Context context, OnMLLivenessDetectCallback callback) {
        super(context);
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        String image = System.getProperty(IMAGE_PROPERTY);
        if (image == null) {
            return;
        }
        final Bitmap bitmap = BitmapFactory.decodeFile(image);
        final boolean live = bitmap != null && !"false".equals(System.getProperty(LIVE_PROPERTY));
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onCompleted(new MLLivenessCaptureResult(bitmap, live));
            }
        });
    }

    public void onPause() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onStop() {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public static final class Builder {
        private Context context;
        private OnMLLivenessDetectCallback callback;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setFaceFrameRect(Rect rect) {
            return this;
        }

        public Builder setDetectCallback(OnMLLivenessDetectCallback callback) {
            this.callback = callback;
            return this;
        }

        public MLLivenessDetectView build() {
            return new MLLivenessDetectView(context, callback);
        }
    }
}
