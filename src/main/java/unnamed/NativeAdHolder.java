package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A preloaded native ad that screens observe: null until one has loaded, and null again after a
 * failure or when the remote config turns the ad off.
 */
public class NativeAdHolder extends MutableLiveData<NativeAd> {

    /**
     * May be called from any thread; observers are told on the main thread.
     */
    public void setAd(NativeAd ad) {
        postValue(ad);
    }
}
