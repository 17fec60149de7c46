package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad switches, kept on the device: MyApplication copies the Remote Config values in here after
 * each fetch, and screens read them with a default ("off" turns an ad off). The app-open switch
 * for the first run is kept here too.
 */
public class AdConfigStore {
    private static AdConfigStore instance;

    private final SharedPreferences preferences;

    private AdConfigStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }

    public static synchronized AdConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new AdConfigStore(context);
        }
        return instance;
    }

    public static AdConfigStore get(Context context) {
        return getInstance(context);
    }

    public static AdConfigStore from(Context context) {
        return getInstance(context);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public String getValue(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
