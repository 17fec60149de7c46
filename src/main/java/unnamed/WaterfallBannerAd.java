/*
 * Loads a Mintegral banner inside Google Mobile Ads mediation. loadBannerAd turns the requested
 * AdSize into a Mintegral BannerSize and reads the ad unit and placement ids from the server
 * parameters. If either step fails, it reports an AdError to the load callback and returns before
 * any view exists. Otherwise it creates an MBBannerView, sizes it and starts the load, with this
 * object as listener.
 */
package unnamed;

import android.util.Log;
import android.widget.FrameLayout;

import com.google.ads.mediation.mintegral.MintegralBannerAd;
import com.google.ads.mediation.mintegral.MintegralConstants;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.ads.mediation.mintegral.MintegralUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;

public class WaterfallBannerAd extends MintegralBannerAd {


    public WaterfallBannerAd(MediationBannerAdConfiguration mediationBannerAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback) {
        super(mediationBannerAdConfiguration, mediationAdLoadCallback);
    }

    public void loadBannerAd() {
        AdSize adSize = adConfiguration.getAdSize();
        BannerSize bannerSize = toBannerSize(adSize, adConfiguration.getContext());
        // A null BannerSize means the requested AdSize has no matching Mintegral size.
        if (bannerSize == null) {
            String errorMessage =
                    String.format(
                            "The requested banner size: %s is not supported by Mintegral SDK.",
                            adSize);
            // The error carries code 102 and the formatted message. It is logged under the adapter
            // tag and then passed to onFailure.
            AdError adError = MintegralConstants.createAdapterError(102, errorMessage);
            Log.e(MintegralMediationAdapter.TAG, adError.toString());
            loadCallback.onFailure(adError);
            return;
        }

        String adUnitId = adConfiguration.getServerParameters().getString("ad_unit_id");
        String placementId = adConfiguration.getServerParameters().getString("placement_id");
        // A non-null result means the id pair failed validation. The callback gets that error
        // unchanged.
        AdError configurationError = MintegralUtils.validateMintegralAdLoadParams(adUnitId, placementId);
        if (configurationError != null) {
            loadCallback.onFailure(configurationError);
            return;
        }
        bannerView = new MBBannerView(adConfiguration.getContext());
        bannerView.init(bannerSize, placementId, adUnitId);
        // The banner's width and height are converted from dp to pixels for this context, so the
        // view matches the chosen BannerSize on screen.
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        MintegralUtils.convertDpToPx(adConfiguration.getContext(), bannerSize.getWidth()),
                        MintegralUtils.convertDpToPx(adConfiguration.getContext(), bannerSize.getHeight()));
        bannerView.setLayoutParams(layoutParams);
        // The listener is set before load(), so every load result reaches this object's callbacks.
        bannerView.setBannerAdListener(this);
        bannerView.load();
    }


}
