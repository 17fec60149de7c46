package com.norvenia.photoslideshowwithmusic.util;

import unnamed.LifecycleHolder;
import unnamed.CallTracker;
import unnamed.GeneratedLifecycleAdapter;
import unnamed.ComponentLifecycle;

/**
 * Dispatches lifecycle events to {@link AppOpenManager}.
 */

public class AppOpenManager_LifecycleAdapter implements GeneratedLifecycleAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void dispatch(LifecycleHolder owner, ComponentLifecycle.Event event, boolean hasCalledSuper, CallTracker methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // If the super call has already been made, the event is not dispatched again.
        if (hasCalledSuper) {
            return;
        }
        if (event == ComponentLifecycle.Event.ON_START) {
            // Without a tracker the call always goes through. With one, onStart runs only if the
            // tracker approves it.
            if (!hasLogger || methodCallsLogger.approveCall("onStart", 1)) {
                appOpenManager.onStart();
            }
        }
    }
}
