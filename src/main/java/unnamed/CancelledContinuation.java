/*
 * Result object for a cancelled continuation: it stores a cancellation cause through
 * CompletedExceptionally and guards resumption with a volatile int that a static field updater
 * switches from 0 to 1.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Exceptional completion of a cancelled continuation that can be marked as resumed only once.
 */
public final class CancelledContinuation extends CompletedExceptionally {

    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed");


    private volatile int _resumed = 0; // 0 - not resumed, 1 - resumed
    public final boolean markResumed() {
        // compareAndSet succeeds only while the value is 0, so the first caller gets true and
        // every later caller gets false.
        return RESUMED_UPDATER.compareAndSet(this, 0, 1);
    }

    public
    CancelledContinuation(Continuation continuation, Throwable cause, boolean handled) {
        // A null cause is replaced by a CancellationException naming the continuation; handled is
        // passed on unchanged.
        super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
    }
}
