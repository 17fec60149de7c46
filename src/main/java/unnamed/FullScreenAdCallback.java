package unnamed;

/**
 * Show callbacks of a FullScreenAd (the Google Mobile Ads FullScreenContentCallback).
 */
public abstract class FullScreenAdCallback {
    public void onShown() {
    }

    public void onDismissed() {
    }

    public void onFailedToShow(AdShowError error) {
    }
}
