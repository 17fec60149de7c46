// Stand-in for Huawei's com.huawei.hmf.tasks.Tasks (Huawei's repository is not reached): completed tasks.
package com.huawei.hmf.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> fromResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> fromException(Exception exception) {
        return new Task<>(null, exception);
    }
}
