/*
 * A fixed SDK error for a failed configuration request, with code 10003, reason API_REQUEST_ERROR
 * and the remaining arguments left null.
 */
package unnamed;

import com.vungle.ads.VungleError;
import com.vungle.ads.internal.protos.Sdk;

public final class ConfigurationError extends VungleError {
    public ConfigurationError() {
        super(Integer.valueOf(10003), Sdk.SDKError.Reason.API_REQUEST_ERROR, "Config: Configuration Error", null, null, null, 56, null);
    }
}
