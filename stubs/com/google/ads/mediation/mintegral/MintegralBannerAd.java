// Stand-in for the Google Mobile Ads mediation adapter for Mintegral's MintegralBannerAd (not served): the base of a
// banner loaded through Mintegral. It passes the Mintegral banner's load and impression on to AdMob.
package com.google.ads.mediation.mintegral;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

public abstract class MintegralBannerAd implements MediationBannerAd, BannerAdListener {
    protected final MediationBannerAdConfiguration adConfiguration;
    protected final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> loadCallback;
    protected MBBannerView bannerView;
    protected MediationBannerAdCallback bannerAdCallback;

    public MintegralBannerAd(MediationBannerAdConfiguration adConfiguration,
            MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> loadCallback) {
        this.adConfiguration = adConfiguration;
        this.loadCallback = loadCallback;
    }

    /** The Mintegral size for an AdMob size: 320x50, 320x90 and 300x250 have one; any other gives null. */
    public static BannerSize toBannerSize(AdSize adSize, Context context) {
        if (adSize.getWidth() == 320 && adSize.getHeight() == 50) {
            return new BannerSize(BannerSize.STANDARD_TYPE, 320, 50);
        }
        if (adSize.getWidth() == 320 && adSize.getHeight() == 90) {
            return new BannerSize(BannerSize.LARGE_TYPE, 320, 90);
        }
        if (adSize.getWidth() == 300 && adSize.getHeight() == 250) {
            return new BannerSize(BannerSize.MEDIUM_TYPE, 300, 250);
        }
        return null;
    }

    @Override
    public View getView() {
        return bannerView;
    }

    @Override
    public void onLoadFailed(MBridgeIds ids, String message) {
        loadCallback.onFailure(MintegralConstants.createAdapterError(MintegralConstants.ERROR_MINTEGRAL_SDK, message));
    }

    @Override
    public void onLoadSuccessed(MBridgeIds ids) {
        bannerAdCallback = loadCallback.onSuccess(this);
    }

    @Override
    public void onLogImpression(MBridgeIds ids) {
        if (bannerAdCallback != null) {
            bannerAdCallback.reportAdImpression();
        }
    }
}
