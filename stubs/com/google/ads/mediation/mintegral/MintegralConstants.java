// Stand-in for the Google Mobile Ads mediation adapter for Mintegral's MintegralConstants (not served): the adapter's
// errors.
package com.google.ads.mediation.mintegral;

import com.google.android.gms.ads.AdError;

public class MintegralConstants {
    public static final String ERROR_DOMAIN = "com.google.ads.mediation.mintegral";
    public static final int ERROR_INVALID_SERVER_PARAMETERS = 101;
    public static final int ERROR_MINTEGRAL_SDK = 104;

    public static AdError createAdapterError(int code, String message) {
        return new AdError(code, message, ERROR_DOMAIN);
    }
}
