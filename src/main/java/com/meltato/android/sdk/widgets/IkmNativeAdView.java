/*
 * Immutable pair of an ad object of any type and its AdsName, read through getters. Either value
 * may be null.
 */
package com.meltato.android.sdk.widgets;

import com.meltato.android.sdk.model.dto.AdsName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IkmNativeAdView {
    public final Object adObject;
    public final AdsName adName;

    public IkmNativeAdView() {
        // Mask 3 sets bit 1 and bit 2, so both adObject and adName fall back to null.
        this(null, null, 3, null);
    }

    public IkmNativeAdView(Object adObject, AdsName adName) {
        this.adObject = adObject;
        this.adName = adName;
    }

    // Bits in mask mark which arguments fall back to their default (null)
    public IkmNativeAdView(Object adObject, AdsName adName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : adObject, (mask & 2) != 0 ? null : adName);
    }

    public final AdsName getAdName() {
        return adName;
    }

    public final Object getAdObject() {
        return adObject;
    }
}
