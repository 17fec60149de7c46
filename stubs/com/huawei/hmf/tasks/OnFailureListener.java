// Stand-in for Huawei's com.huawei.hmf.tasks.OnFailureListener (Huawei's repository is not reached).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
