package com.meltato.android.sdk.model.dto;

import kotlin.jvm.functions.Function0;

import unnamed.Preconditions;
import unnamed.VoidValue;

/**
 * Holds one no-argument callback. The action is never null, because both the constructor and the
 * setter reject null.
 */
public class CommonAdsAction {
    private Function0<VoidValue> action;

    public CommonAdsAction(Function0<VoidValue> action) {
        Preconditions.checkNotNullParameter(action, "action");
        this.action = action;
    }

    public final Function0<VoidValue> getAction() {
        return this.action;
    }

    /**
     * Swaps the callback in place. Holders of this object then run the new action.
     */
    public final void setAction(Function0<VoidValue> action) {
        Preconditions.checkNotNullParameter(action, "<set-?>");
        this.action = action;
    }
}
