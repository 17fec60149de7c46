// Stand-in for Huawei's com.huawei.hmf.tasks.Task (Huawei's repository is not reached): the result of an
// asynchronous call. The stand-in's tasks are made complete (Tasks.fromResult / fromException); a listener added to
// one is called on the main thread, as HMF calls listeners added without an executor.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        if (exception == null) {
            MAIN.post(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            MAIN.post(() -> listener.onFailure(exception));
        }
        return this;
    }
}
