package com.norvenia.photoslideshowwithmusic.activity;

import unnamed.Checks;
import unnamed.FunctionAdapter;
import unnamed.FunctionBase;
import unnamed.OneArgFunction;
import unnamed.ValueObserver;

/**
 * Adapts a one-argument function to a value observer. Equality and hashCode are delegated to the
 * wrapped function so that two wrappers of the same function count as the same observer.
 */
public final class FunctionWrapper implements ValueObserver<Object>, FunctionAdapter {
    public final OneArgFunction function;

    public FunctionWrapper(OneArgFunction function) {
        Checks.requireParameter(function, "function");
        this.function = function;
    }


    @Override
    public final FunctionBase<?> getFunction() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof ValueObserver) && (other instanceof FunctionAdapter)) {
            return Checks.areEqual(this.getFunction(), ((FunctionAdapter) other).getFunction());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunction().hashCode();
    }
}
