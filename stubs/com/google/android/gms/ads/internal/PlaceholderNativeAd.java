// Part of the Google Mobile Ads stand-in (the SDK is not served): the native ad the stand-in loads. It has a
// headline and a media content without video, and no body, call to action, icon, store or rating (so a layout hides
// those slots).
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;

public final class PlaceholderNativeAd extends NativeAd {
    private final AdListener adListener;
    private final VideoController videoController = new VideoController(false);
    private final MediaContent mediaContent = () -> videoController;
    private boolean impressionRecorded;
    private boolean destroyed;

    public PlaceholderNativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public String getHeadline() {
        return "Ad";
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public Image getIcon() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public MediaContent getMediaContent() {
        return mediaContent;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    /** Called by the NativeAdView that shows this ad: the first time, the AdListener hears the impression. */
    public void recordImpression() {
        if (impressionRecorded || destroyed) {
            return;
        }
        impressionRecorded = true;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }
}
