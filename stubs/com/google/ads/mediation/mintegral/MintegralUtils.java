// Stand-in for the Google Mobile Ads mediation adapter for Mintegral's MintegralUtils (not served).
package com.google.ads.mediation.mintegral;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;

public class MintegralUtils {
    public static int convertDpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Both ids must be given; returns the error for the first that is missing, or null. */
    public static AdError validateMintegralAdLoadParams(String adUnitId, String placementId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return MintegralConstants.createAdapterError(MintegralConstants.ERROR_INVALID_SERVER_PARAMETERS,
                    "Missing or invalid ad Unit ID configured for this ad source instance in the AdMob or Ad Manager"
                            + " UI.");
        }
        if (TextUtils.isEmpty(placementId)) {
            return MintegralConstants.createAdapterError(MintegralConstants.ERROR_INVALID_SERVER_PARAMETERS,
                    "Missing or invalid Placement ID configured for this ad source instance in the AdMob or Ad Manager"
                            + " UI.");
        }
        return null;
    }
}
