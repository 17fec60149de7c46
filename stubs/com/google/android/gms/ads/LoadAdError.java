// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.LoadAdError (not served): the error a failed
// ad load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }
}
