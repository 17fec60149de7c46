// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.mediation.MediationAdLoadCallback (not served):
// how a mediation adapter reports its load.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT mediationAd);

    void onFailure(AdError adError);
}
