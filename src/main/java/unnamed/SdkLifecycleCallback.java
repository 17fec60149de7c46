package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * What the ikame SDK's SDKLifecycleObserver forwards each lifecycle event to; it stores the
 * callback as a DefaultLifecycleObserver and calls only those methods.
 */
public interface SdkLifecycleCallback extends DefaultLifecycleObserver {
}
