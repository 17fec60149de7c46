/*
 * Maps each ad source constant to a string key read through getValue; setValue changes that string
 * for every user in the process, because each enum constant is a single shared instance.
 */
package com.meltato.android.sdk.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum AdsName {
    AD_MOB("ads_mob"), AD_MAX("ads_max"),
    AD_MANAGER("ads_manager"), ADMOB_MEDIATION("admob_mediation"),
    ADMOB_FLR("admob_flr"), ADMANAGER_MEDIATION("admanager_mediation"),  ADMANAGER_FLR("ADMANAGER_FLR"), AD_IRON("ads_iron") ;

    private String value;

    AdsName(String value) {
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
