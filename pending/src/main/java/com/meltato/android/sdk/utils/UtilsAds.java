/*
 * Exposes the base SharedPreferences through a kept static accessor that delegates to
 * IkmSdkUtils.getBasePreferences.
 */
package com.meltato.android.sdk.utils;

import android.content.SharedPreferences;

import androidx.annotation.Keep;

public final class UtilsAds {

    public static final UtilsAds INSTANCE = new UtilsAds();

    @Keep
    public static final SharedPreferences getBasePreferences() {
        return IkmSdkUtils.getBasePreferences();
    }
}
