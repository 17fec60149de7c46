// Stand-in for the Vungle SDK's com.vungle.ads.VungleError (not served): the base of the SDK's errors, an exception
// with a code and a reason. The constructor is the Kotlin one with defaults as Java sees it (the mask tells which of
// placementId, creativeId and eventId were left out); the stand-in keeps only the code, reason and message.
package com.vungle.ads;

import com.vungle.ads.internal.protos.Sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class VungleError extends Exception {
    private final Integer code;
    private final Sdk.SDKError.Reason loggableReason;

    public VungleError(Integer code, Sdk.SDKError.Reason loggableReason, String errorMessage, String placementId,
            String creativeId, String eventId, int mask, DefaultConstructorMarker marker) {
        super(errorMessage);
        this.code = code;
        this.loggableReason = loggableReason;
    }

    public final Integer getCode() {
        return code;
    }

    public final Sdk.SDKError.Reason getLoggableReason() {
        return loggableReason;
    }
}
