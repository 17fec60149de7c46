/*
 * Holds the kotlinx default scheduler and the unconfined dispatcher in static fields, filled once
 * by the static initializer when the class loads, and exposes them through getters.
 */
package unnamed;

import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.Unconfined;

public abstract class CoroutineDispatchers {
    public static final Unconfined unconfinedDispatcher;
    public static final DefaultScheduler defaultDispatcher;

    public static final Unconfined getUnconfinedDispatcher() {
        return unconfinedDispatcher;
    }

    public static final DefaultScheduler getDefaultDispatcher() {
        return defaultDispatcher;
    }

    static {
        defaultDispatcher = DefaultScheduler.INSTANCE;
        unconfinedDispatcher = Unconfined.INSTANCE;
    }
}
