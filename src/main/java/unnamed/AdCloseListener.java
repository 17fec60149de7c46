package unnamed;

/**
 * How a full-screen ad shown by InterstitialAdLoader.showAd ended: it could not be shown (no ad
 * loaded, or the show failed), or the user dismissed it.
 */
public interface AdCloseListener {
    void onAdsShowFail(int errorCode);

    void onAdsDismiss();
}
