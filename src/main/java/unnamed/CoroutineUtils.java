/*
 * Helper for running a suspending block inside a ScopeCoroutine bound to the caller's
 * continuation, starting it on the current thread without dispatch.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineUtils {

    /**
     * The result is returned unchanged either way. When it equals COROUTINE_SUSPENDED,
     * probeCoroutineSuspended(completion) is called first.
     */
    public static final Object awaitSuspendResult(final Function2 block, Continuation completion) {
        ScopeCoroutine coroutine = new ScopeCoroutine(completion.getContext(), completion);
        // The scope coroutine is both receiver and completion of the block; the call returns the
        // block's value at once, or COROUTINE_SUSPENDED if the block suspended.
        Object result = UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }

        return result;
    }
}
