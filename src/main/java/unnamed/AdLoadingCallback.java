package unnamed;

/**
 * Told by InterstitialAdLoader.showAd when to show and hide a "loading ad" indicator around a
 * full-screen ad.
 */
public interface AdLoadingCallback {
    void onShowLoading();

    void onHideLoading();
}
