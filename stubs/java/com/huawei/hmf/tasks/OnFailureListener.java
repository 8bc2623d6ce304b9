/* Stand-in for Huawei HMF tasks (not served by any registry here). */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
