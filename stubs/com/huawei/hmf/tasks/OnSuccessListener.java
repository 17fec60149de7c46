// Stand-in for Huawei's com.huawei.hmf.tasks.OnSuccessListener (Huawei's repository is not reached).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
