// Stand-in for Huawei ML Kit's face verification analyzer (a face model, not rebuilt): the
// similarity is the share of near-equal pixels once the template and the frame are scaled to
// one small size, so the same picture scores 1 and a different one scores low.
package com.huawei.hms.mlsdk.faceverify;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.Collections;
import java.util.List;

public class MLFaceVerificationAnalyzer {
    private static final int SIDE = 16;
    private static final int TOLERANCE = 24;
    private Bitmap template;

    public void setTemplateFace(MLFrame frame) {
        template = Bitmap.createScaledBitmap(frame.readBitmap(), SIDE, SIDE, true);
    }

    public Task<List<MLFaceVerificationResult>> asyncAnalyseFrame(MLFrame frame) {
        if (template == null || frame.readBitmap() == null) {
            return Task.failed(new IllegalStateException("no template face or frame"));
        }
        Bitmap current = Bitmap.createScaledBitmap(frame.readBitmap(), SIDE, SIDE, true);
        int near = 0;
        for (int x = 0; x < SIDE; x++) {
            for (int y = 0; y < SIDE; y++) {
                int a = template.getPixel(x, y);
                int b = current.getPixel(x, y);
                if (Math.abs(Color.red(a) - Color.red(b)) <= TOLERANCE
                        && Math.abs(Color.green(a) - Color.green(b)) <= TOLERANCE
                        && Math.abs(Color.blue(a) - Color.blue(b)) <= TOLERANCE) {
                    near++;
                }
            }
        }
        return Task.succeeded(Collections.singletonList(
                new MLFaceVerificationResult(near / (float) (SIDE * SIDE))));
    }
}
