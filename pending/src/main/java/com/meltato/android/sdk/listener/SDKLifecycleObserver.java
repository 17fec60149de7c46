package com.meltato.android.sdk.listener;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.LifecycleCallback;
import unnamed.LifecycleTracker;
import unnamed.Preconditions;
import unnamed.SdkLifecycleCallback;

/**
 * Forwards each lifecycle event to the callback given at construction, after recording it with the
 * tracker.
 */
public final class SDKLifecycleObserver implements DefaultLifecycleObserver {
    /**
     * Typed as LifecycleCallback while the constructor takes an SdkLifecycleCallback, so only the
     * LifecycleCallback methods are reachable through it.
     */
    public final LifecycleCallback callback;

    public SDKLifecycleObserver(SdkLifecycleCallback callback) {
        Preconditions.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Preconditions.checkNotNullParameter(owner, "owner");
        // The tracker is called before the callback, so an exception thrown by the tracker stops
        // the callback from running.
        LifecycleTracker.trackCreate(this, owner);
        callback.onCreate(owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Preconditions.checkNotNullParameter(owner, "owner");
        LifecycleTracker.trackDestroy(this, owner);
        callback.onDestroy(owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Preconditions.checkNotNullParameter(owner, "owner");
        LifecycleTracker.trackPause(this, owner);
        callback.onPause(owner);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Preconditions.checkNotNullParameter(owner, "owner");
        LifecycleTracker.trackResume(this, owner);
        callback.onResume(owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Preconditions.checkNotNullParameter(owner, "owner");
        LifecycleTracker.trackStart(this, owner);
        callback.onStart(owner);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Preconditions.checkNotNullParameter(owner, "owner");
        LifecycleTracker.trackStop(this, owner);
        callback.onStop(owner);
    }
}
