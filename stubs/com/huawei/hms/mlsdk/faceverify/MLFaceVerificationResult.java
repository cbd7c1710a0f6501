// Stand-in for Huawei ML Kit's face verification result (not served here).
package com.huawei.hms.mlsdk.faceverify;

public final class MLFaceVerificationResult {
    private final float similarity;

    public MLFaceVerificationResult(float similarity) {
        this.similarity = similarity;
    }

    public float getSimilarity() {
        return similarity;
    }
}
