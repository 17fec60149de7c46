/*
 * Wraps a rewarded ad. loadAd starts the request with the listeners' load callback. showAd shows
 * the held ad with their reward listener, or reports a not-loaded error through the error handler
 * when no ad is held.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedAdWrapper extends BaseAdWrapper implements AdController {

    public RewardedAdWrapper(Context context, AdChannel channel, AdImpl impl, AdCallback callback, RewardedCallback rewardedAdCallback) {
        super(context, impl, channel, callback);
        // The listeners get this wrapper as well as the rewarded callback.
        listeners = new RewardedAdListeners(rewardedAdCallback, this);
    }

    @Override
    public void showAd(Activity activity) {
        if (ad != null) {
            ((RewardedAd) ad).show(activity, ((RewardedAdListeners) listeners).getRewardListener());
        } else {
            errorHandler.handleError(AdErrorFactory.notLoaded(adInfo));
        }
    }

    @Override
    public void loadAd(AdRequest adRequest, ViewConfig config) {
        RewardedAd.load(context, adInfo.getAdUnitId(), adRequest, ((RewardedAdListeners) listeners).getLoadCallback());
    }
}
