/*
 * Maps screen positions to strings; OpenAdsDetails.getAdsID and getAdsInApp compare item screen
 * names with the START and IN_APP values, so setValue on those constants changes what they find.
 */
package com.meltato.android.sdk.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum ScreenAds {
    START("start"), START_CUSTOM("start_custom"),
    IN_APP("in_app"), IN_APP_CUSTOM("in_app_custom"),
    BACK_APP("back_app");

    private String value;

    ScreenAds(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }
}
