// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.nativead.NativeAdView (not served): the layout
// that shows a native ad, with the asset views the app registers. Showing a stand-in ad records its impression once
// the view is on screen, as the SDK does.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.PlaceholderNativeAd;
import com.google.android.gms.ads.internal.Placeholders;

public final class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View starRatingView;
    private View storeView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setStarRatingView(View view) {
        this.starRatingView = view;
    }

    public View getStoreView() {
        return storeView;
    }

    public void setStoreView(View view) {
        this.storeView = view;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(MediaView view) {
        this.mediaView = view;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        Placeholders.post(this::recordImpressionIfShown);
    }

    public void destroy() {
        nativeAd = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Placeholders.post(this::recordImpressionIfShown);
    }

    private void recordImpressionIfShown() {
        if (nativeAd instanceof PlaceholderNativeAd && isAttachedToWindow() && isShown()) {
            ((PlaceholderNativeAd) nativeAd).recordImpression();
        }
    }
}
