package unnamed;

/**
 * Load callback of a FullScreenAd (the Google Mobile Ads interstitial load callback).
 */
public abstract class FullScreenAdLoadCallback {
    public void onLoaded(FullScreenAd ad) {
    }

    public void onFailedToLoad(AdLoadError error) {
    }
}
