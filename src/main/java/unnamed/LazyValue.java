/*
 * Adapts a Kotlin Lazy to Compose's State: the producer is wrapped by LazyKt.lazy and runs on the
 * first read, and every later getValue returns that cached result.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class LazyValue implements State {
    public final Lazy lazyHolder;

    public LazyValue(Function0 valueProducer) {
        Intrinsics.checkNotNullParameter(valueProducer, "valueProducer");
        // LazyKt.lazy uses its default synchronized mode, so concurrent first reads run the
        // producer only once; if the producer throws, the next read tries again.
        this.lazyHolder = LazyKt.lazy(valueProducer);
    }

    public final Object currentValue() {
        return this.lazyHolder.getValue();
    }

    @Override
    public Object getValue() {
        return this.currentValue();
    }
}
