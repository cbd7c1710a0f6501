// Stand-in for Huawei HMF's task listener (Huawei ML Kit is not served here).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
