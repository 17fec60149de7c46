package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;

/**
 * Ad requests and ad slot sizes for the custom banner (CustomBanner).
 */
public class AdRequestHelper {

    public AdRequest build() {
        return new AdRequest.Builder().build();
    }

    public static int dpToPx(Activity activity, float dp) {
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }
}
