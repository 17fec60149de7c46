// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdRequest (not served). The stand-in ads load
// without network, so a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
