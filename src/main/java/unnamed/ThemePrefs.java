package unnamed;

import android.content.Context;

/**
 * Remembers the theme just applied in the Unity screen as the draft the launcher can restore
 * (AppDraftJson).
 */
public final class ThemePrefs {

    private ThemePrefs() {
    }

    public static void saveSelectedTheme(Context context, String themeJson) {
        StartupTracker.Companion.trackThemeJson(context, themeJson);
    }
}
