package unnamed;

/**
 * A loaded interstitial of the ad layer (AdManager.loadInterstitial). It can be shown once; after
 * it has been shown it is no longer ready, unless AdManager loads its ad unit again into it.
 */
public class InterstitialAd {
    private com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    private final String adUnitId;
    private boolean shown;

    public InterstitialAd(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd, String adUnitId) {
        this.interstitialAd = interstitialAd;
        this.adUnitId = adUnitId;
    }

    public com.google.android.gms.ads.interstitial.InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isReady() {
        return interstitialAd != null && !shown;
    }

    public boolean isLoaded() {
        return isReady();
    }

    void setShown() {
        shown = true;
    }

    void replace(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        interstitialAd = ad;
        shown = false;
    }
}
