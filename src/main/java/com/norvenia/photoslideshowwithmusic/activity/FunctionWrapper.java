/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged value goes straight
 * to the wrapped function, and equality and hashing follow that function, so two wrappers around
 * the same function count as one observer.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

public final class FunctionWrapper implements Observer<Object>, FunctionAdapter {
    public final Function1 function;

    public FunctionWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }


    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that also exposes a function delegate compares by delegate; anything else
        // is unequal.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
