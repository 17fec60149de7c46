/*
 * Gives the same string mapping as AdsType, but without the reward-interstitial entry, across six
 * constants read by getValue; setValue refuses null and changes a constant's string process-wide.
 */
package com.meltato.android.sdk.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum FirstAdsType {
    FULL_AD("full"), NATIVE_AD("native"),
    BANNER_AD("banner"), NATIVE_BANNER_AD("native_banner"),
    REWARD_AD("reward"), OPEN_AD("open");

    private String value;

    FirstAdsType(String value) {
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
