package unnamed;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * What the ad layer is set up with (AdManager.init): the environment name, the app id options,
 * the privacy, terms and support addresses, and the test devices.
 */
public class AdSettings {
    private final Application application;
    private final String environment;
    private final List<String> testDeviceIds = new ArrayList<>();
    private AdOptions adOptions;
    private String privacyUrl;
    private String termsUrl;
    private String supportEmail;

    public AdSettings(Application application, String environment) {
        this.application = application;
        this.environment = environment;
    }

    public void setAdOptions(AdOptions adOptions) {
        this.adOptions = adOptions;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }

    /**
     * The list itself: ids added to it are test devices.
     */
    public List<String> getTestDeviceIds() {
        return testDeviceIds;
    }
}
