// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdView (not served): a banner that loads at
// once, without network, and shows a blank placeholder of its size. Callbacks as in the SDK: loaded, then the
// impression once the banner is on screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.Placeholders;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private View placeholder;
    private boolean impressionRecorded;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        Placeholders.post(() -> {
            float density = getResources().getDisplayMetrics().density;
            if (placeholder != null) {
                removeView(placeholder);
            }
            placeholder = new View(getContext());
            addView(placeholder, new LayoutParams(Math.round(adSize.getWidth() * density),
                    Math.round(adSize.getHeight() * density), Gravity.CENTER));
            impressionRecorded = false;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
            recordImpressionIfShown();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Placeholders.post(this::recordImpressionIfShown);
    }

    private void recordImpressionIfShown() {
        if (placeholder != null && !impressionRecorded && isAttachedToWindow() && isShown()) {
            impressionRecorded = true;
            if (adListener != null) {
                adListener.onAdImpression();
            }
        }
    }
}
