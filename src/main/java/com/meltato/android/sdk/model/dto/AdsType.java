/*
 * Names each ad format by a short string such as "full" or "reward_interstitial", read with
 * getValue; setValue rejects null and changes the string seen by every holder of that constant.
 */
package com.meltato.android.sdk.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum AdsType {
    FULL_AD("full"), NATIVE_AD("native"),
    BANNER_AD("banner"), NATIVE_BANNER_AD("native_banner"),
    REWARD_AD("reward"), REWARD_INTERSTITIAL_AD("reward_interstitial"),
    OPEN_AD("open");

    private String value;

    AdsType(String value) {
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
