package unnamed;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.norvenia.photoslideshowwithmusic.R;

/**
 * The status saver's ad helper, over what the app already has: its flags from remote config
 * (AppUtils), its title style (ViewUtils) and its banners (AdManager).
 */
public final class AdHelper {

    /**
     * A remote-config number; 0 when the key is not set.
     */
    public int getConfigValue(String key) {
        return new AppUtils().getRemoteConfigLong(key);
    }

    public static void styleTitle(Activity activity, TextView title) {
        ViewUtils.styleTitle(activity, title);
    }

    /**
     * Loads the bottom banner into the container with the given id.
     */
    public void loadBannerAd(Activity activity, int containerId) {
        AdManager.getInstance().loadBannerInto(activity, activity.findViewById(containerId),
                activity.getString(R.string.admob_bottom_banner_id), null);
    }

    public AdRequest buildAdRequest(Activity activity) {
        return new AdRequest.Builder().build();
    }
}
