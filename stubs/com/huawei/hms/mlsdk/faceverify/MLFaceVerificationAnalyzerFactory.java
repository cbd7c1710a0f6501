// Stand-in for Huawei ML Kit's analyzer factory (not served here).
package com.huawei.hms.mlsdk.faceverify;

public final class MLFaceVerificationAnalyzerFactory {
    private static final MLFaceVerificationAnalyzerFactory INSTANCE = new MLFaceVerificationAnalyzerFactory();

    private MLFaceVerificationAnalyzerFactory() {
    }

    public static MLFaceVerificationAnalyzerFactory getInstance() {
        return INSTANCE;
    }

    public MLFaceVerificationAnalyzer getFaceVerificationAnalyzer() {
        return new MLFaceVerificationAnalyzer();
    }
}
