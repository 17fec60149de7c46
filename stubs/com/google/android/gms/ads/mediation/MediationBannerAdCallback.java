// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.mediation.MediationBannerAdCallback (not
// served): how a mediation adapter reports what its loaded banner does.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdCallback {
    void reportAdImpression();
}
