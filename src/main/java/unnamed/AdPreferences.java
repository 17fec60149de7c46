package unnamed;

/**
 * Which full-screen ad kinds the app allows: an ad on the splash, and the app-open ad on return.
 */
public class AdPreferences {
    private static AdPreferences instance;

    private boolean splashAdEnabled;
    private boolean appOpenEnabled;

    public static synchronized AdPreferences getInstance() {
        if (instance == null) {
            instance = new AdPreferences();
        }
        return instance;
    }

    public void setSplashAdEnabled(boolean enabled) {
        this.splashAdEnabled = enabled;
    }

    public void setAppOpenEnabled(boolean enabled) {
        this.appOpenEnabled = enabled;
    }

    public boolean isAppOpenEnabled() {
        return appOpenEnabled;
    }
}
