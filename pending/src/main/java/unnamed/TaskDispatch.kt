package unnamed

import kotlin.coroutines.Continuation

/**
 * Runs this task for the given [mode]. When the mode is not undispatched, the delegate is a
 * [DispatchingContinuation] and the mode matches this task's [ResumableTask.resumeMode] in
 * [isReusableMode], the task is handed to the delegate's dispatcher, or run in the current
 * event loop if no dispatch is needed. Otherwise the delegate is resumed directly.
 */
internal fun <T> ResumableTask<T>.dispatch(mode: Int) {
    val delegate = this.delegate
    // mode 4 resumes without dispatching
    val undispatched = mode == 4
    // Both modes must agree on reusability, so a reusable mode never takes the dispatcher path for
    // a non-reusable task, or the reverse.
    if (!undispatched && delegate is DispatchingContinuation<*> && mode.isReusableMode == resumeMode.isReusableMode) {
        // dispatch directly using this instance's Runnable implementation
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            runUnconfinedEventLoop()
        }
    } else {
        resumeWithContext(delegate, undispatched)
    }
}

/**
 * Modes 1 and 2 are reusable. Mode 2 is also the only cancellable mode.
 */
internal val Int.isReusableMode: Boolean
    get() = this == 1 || this == 2

internal val Int.isCancellableMode: Boolean get() = this == 2

@Suppress("UNCHECKED_CAST")
internal fun <T> ResumableTask<T>.resumeWithContext(delegate: Continuation<T>, useContext: Boolean) {
    val state = takeState()
    val exception = exceptionalResultOf(state)
    // A stored exception always wins. Only a state without one is read as a success value.
    val result = if (exception != null)
        Result.failure<T>(exception)
    else
        Result.success(successfulResultOf<T>(state))
    if (useContext) {
        // resume inside the thread context of the wrapped continuation
        val continuation = delegate as DispatchingContinuation<T>
        val inner = continuation.continuation
        val threadContextKey = continuation.threadContextKey
        val context = inner.context
        val oldValue = ThreadContextSupport.updateThreadContext(context, threadContextKey)
        // NO_ELEMENTS means nothing was installed, so no undispatched completion needs tracking.
        val completion = if (oldValue !== ThreadContextSupport.NO_ELEMENTS)
            TaskContexts.updateUndispatchedCompletion(inner, context, oldValue)
        else
            null
        try {
            continuation.continuation.resumeWith(result)
        } finally {
            // Restore here unless a tracked completion still holds the context and declines to
            // clear it.
            if (completion == null || completion.clearThreadContext()) {
                ThreadContextSupport.restoreThreadContext(context, oldValue)
            }
        }
    } else { // Direct mode -- call resume
        delegate.resumeWith(result)
    }
}

internal fun <T> ResumableTask<T>.runUnconfinedEventLoop() {
    val loop = ThreadEventLoops.currentLoop()
    // Queuing instead of resuming keeps a nested dispatch from growing the stack of the loop
    // already running.
    if (loop.isUnconfinedLoopActive()) {
        // An unconfined loop is already running on this thread -- queue this task on it
        loop.dispatchUnconfined(this)
    } else {
        // Enter into the unconfined loop
        loop.incrementUseCount(true)
        try {
            // Here we are resuming this coroutine directly in our Runnable.
            resumeWithContext(delegate = delegate, true)
            // And run unconfined loop until all coroutines are complete
            while (loop.processUnconfinedEvent()) {
                // process unconfined loop
            }
        } catch (e: Throwable) {
            // hand failures from the resumed task or the loop to the task
            handleFatalException(e, null)
        } finally {
            // The decrement runs in finally so the use count stays balanced even when resuming
            // throws.
            loop.decrementUseCount(true)
        }
    }
}
