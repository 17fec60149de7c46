package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the language the user chose on the language screen (pref_key_language_code) to a
 * context, so its resources load in that language.
 */
class LocaleHelper {
    companion object {

        /**
         * Returns the context unchanged while no language has been chosen ("-1").
         */
        @JvmStatic
        fun wrap(context: Context): Context {
            val languageCode = StartupTracker(context).getString("pref_key_language_code", "-1")
            if (languageCode.isNullOrEmpty() || languageCode == "-1") {
                return context
            }
            val locale = Locale(languageCode)
            Locale.setDefault(locale)
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            return context.createConfigurationContext(configuration)
        }
    }
}
