/* Stand-in for Huawei HMF tasks (not served by any registry here). */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
