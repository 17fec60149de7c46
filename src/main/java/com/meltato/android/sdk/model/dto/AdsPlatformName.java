/*
 * Pairs each ad platform constant with a string returned by getValue; setValue rewrites it for all
 * code using that constant, since enum constants are shared instances.
 */
package com.meltato.android.sdk.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum AdsPlatformName {
    AD_MOB("Admob"), AD_MAX("Applovin"),
    AD_MANAGER("Ad_Manager"),  AD_FAN("Ad_fan"),
    AD_IRON("Ironsource") ;

    private String value;

    AdsPlatformName(String value) {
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
