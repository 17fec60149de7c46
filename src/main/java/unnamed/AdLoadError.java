package unnamed;

import com.google.android.gms.ads.LoadAdError;

/**
 * The error a FullScreenAd load reports: the SDK's LoadAdError.
 */
public final class AdLoadError extends LoadAdError {
    public AdLoadError(LoadAdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain(), error.getCause());
    }
}
