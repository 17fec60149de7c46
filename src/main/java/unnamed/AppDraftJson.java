package unnamed;

import android.content.Context;

/**
 * The theme of the project in progress, kept as its JSON (stored by StartupTracker.trackThemeJson
 * when a theme is opened) so that the launcher can offer to resume it, with the images left in
 * CropTempImg, after the app was closed.
 */
public final class AppDraftJson {

    private AppDraftJson() {
    }

    /**
     * The saved theme JSON, or "" when there is no draft.
     */
    public static String read(Context context) {
        String json = new StartupTracker(context).getString(StartupTracker.KEY_DRAFT_THEME, "");
        return json == null ? "" : json;
    }

    public static void clear(Context context) {
        // A null value removes the key.
        new StartupTracker(context).putString(StartupTracker.KEY_DRAFT_THEME, null);
    }
}
