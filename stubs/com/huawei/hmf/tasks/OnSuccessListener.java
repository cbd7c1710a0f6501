// Stand-in for Huawei HMF's task listener (Huawei ML Kit is not served here).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
