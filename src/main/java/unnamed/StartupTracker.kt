package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.data.ThemeData

/**
 * The app's settings and usage marks, kept in the app's default shared preferences: first-run and
 * language flags, video quality, guide flags, the times of the last catalogue syncs, and the
 * theme last opened (read back as the draft by AppDraftJson). The companion also reports usage
 * events to analytics.
 */
class StartupTracker(context: Context) {
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun saveString(key: String, value: String?) = putString(key, value)

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    fun getValue(key: String, defaultValue: Long): Long = getLong(key, defaultValue)

    /**
     * Stores a time (or count) under the key, e.g. when a catalogue was last synced.
     */
    fun record(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun setFlag(key: String, value: Boolean) = putBoolean(key, value)

    fun getValue(key: String, defaultValue: String?): String? = getString(key, defaultValue)

    fun putValue(key: String, value: String?) = putString(key, value)

    /**
     * Hands out the tracker of a context (StartupTracker.instance).
     */
    class Tracker {
        fun forContext(context: Context): StartupTracker = StartupTracker(context)
    }

    companion object {
        const val EVENT_START = "app_start"

        /**
         * The theme last opened in the editor, as JSON.
         */
        const val KEY_DRAFT_THEME = "draft_theme_json"

        /**
         * Whether the onboarding pages have been shown.
         */
        const val KEY_ONBOARDING_SHOWN = "onboarding_shown"

        /**
         * The Google account the feedback was sent from.
         */
        const val emailAccount = "email_account"

        /**
         * App-open ads: the minutes to wait between two, and how many may show.
         */
        const val KEY_APP_OPEN_INTERVAL = "app_open_interval"
        const val KEY_APP_OPEN_SHOW_LIMIT = "app_open_show_limit"

        @JvmField
        val companion: Companion = this

        @JvmField
        val instance: Tracker = Tracker()

        @JvmStatic
        fun getInstance(context: Context): StartupTracker = StartupTracker(context)

        @JvmStatic
        fun get(context: Context): StartupTracker = StartupTracker(context)

        @JvmStatic
        fun getPrefs(context: Context): StartupTracker = StartupTracker(context)

        @JvmStatic
        fun trackScreen(activity: Activity) {
            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, activity.javaClass.simpleName)
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.name)
            MyApplication.getInstance().logAnalyticsEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        }

        /**
         * A slideshow video has been made.
         */
        @JvmStatic
        fun record(context: Context) {
            MyApplication.getInstance().logAnalyticsEvent("video_created", Bundle())
        }

        /**
         * A theme has been downloaded.
         */
        @JvmStatic
        fun trackTheme(context: Context, themeData: ThemeData) {
            val params = Bundle()
            params.putString("theme_name", themeData.themeName)
            MyApplication.getInstance().logAnalyticsEvent("theme_downloaded", params)
        }

        /**
         * A theme has been opened in the editor: its JSON is kept so it can be offered as a draft on
         * the next start.
         */
        @JvmStatic
        fun trackThemeJson(context: Context, themeJson: String) {
            StartupTracker(context).putString(KEY_DRAFT_THEME, themeJson)
        }
    }
}
