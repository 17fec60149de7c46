// Stand-in for the Google Mobile Ads mediation adapter for Mintegral, com.google.ads.mediation.mintegral (not
// served): only the adapter's log tag is used.
package com.google.ads.mediation.mintegral;

public class MintegralMediationAdapter {
    public static final String TAG = MintegralMediationAdapter.class.getSimpleName();
}
