package unnamed;

import com.google.android.gms.ads.AdError;

/**
 * The error a FullScreenAd reports when it can't be shown: the SDK's AdError.
 */
public final class AdShowError extends AdError {
    public AdShowError(AdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain(), error.getCause());
    }
}
