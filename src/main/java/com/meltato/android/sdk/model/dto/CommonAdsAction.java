/*
 * Wraps a no-argument Kotlin function returning Unit so it can be stored and passed as an object;
 * the constructor and setter both throw NullPointerException on null, so the field is never set to
 * null.
 */
package com.meltato.android.sdk.model.dto;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public class CommonAdsAction {
    private Function0<Unit> action;

    public CommonAdsAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    public final Function0<Unit> getAction() {
        return this.action;
    }

    public final void setAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.action = action;
    }
}
