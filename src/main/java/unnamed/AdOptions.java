package unnamed;

/**
 * Whether ads are on, and the AdMob app id they run under.
 */
public class AdOptions {
    private final boolean enabled;
    private final String appId;

    public AdOptions(boolean enabled, String appId) {
        this.enabled = enabled;
        this.appId = appId;
    }
}
