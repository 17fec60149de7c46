/*
 * Forwards lifecycle events to an AppOpenManager, calling its onStart only for ON_START and
 * ignoring every other event.
 */
package com.norvenia.photoslideshowwithmusic.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

/**
 * Dispatches lifecycle events to {@link AppOpenManager}.
 */

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean hasCalledSuper, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // When a super adapter has already handled this event, return so that onStart is not run a
        // second time.
        if (hasCalledSuper) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With no logger the call always happens; with a logger, approveCall decides whether
            // onStart runs, so it is not invoked twice in one dispatch.
            if (!hasLogger || methodCallsLogger.approveCall("onStart", 1)) {
                appOpenManager.onStart();
            }
        }
    }
}
