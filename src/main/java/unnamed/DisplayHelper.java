package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Screen measures for the video player: system bar heights, dp to pixels, and playing times as
 * text.
 */
public class DisplayHelper {

    public int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Milliseconds as "m:ss", or "h:mm:ss" from one hour on; for example 75000 gives "1:15".
     */
    public String formatTime(long millis) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ENGLISH, "%d:%02d", minutes, seconds);
    }

    public int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public boolean hasNavigationBar(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    /**
     * The navigation bar's height in the current orientation, or 0 when the device shows none.
     */
    public int getNavigationBarHeight(Activity activity, boolean hasNavigationBar) {
        if (!hasNavigationBar) {
            return 0;
        }
        Resources resources = activity.getResources();
        boolean landscape = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        int id = resources.getIdentifier(landscape ? "navigation_bar_height_landscape" : "navigation_bar_height",
                "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * The inset the player's bottom (portrait) or side (landscape) controls keep free of the
     * navigation bar.
     */
    public int getBottomMargin(Activity activity, boolean hasNavigationBar) {
        return getNavigationBarHeight(activity, hasNavigationBar);
    }
}
