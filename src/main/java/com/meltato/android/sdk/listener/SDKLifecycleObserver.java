/*
 * Lifecycle observer that relays all six DefaultLifecycleObserver events to a stored callback.
 * Each override checks the owner for null, runs the interface's default method, then calls the
 * same method on the callback with the same owner, so the callback sees events in the order the
 * Lifecycle dispatches them.
 */
package com.meltato.android.sdk.listener;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.DefaultLifecycleObserver;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SdkLifecycleCallback;

public final class SDKLifecycleObserver implements DefaultLifecycleObserver {
    /**
     * Typed as DefaultLifecycleObserver; the constructor's assignment compiles only because
     * SdkLifecycleCallback is such an observer.
     */
    public final DefaultLifecycleObserver callback;

    public SDKLifecycleObserver(SdkLifecycleCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // The interface default does nothing, so the callback call is the only effect of each
        // event.
        DefaultLifecycleObserver.super.onCreate(owner);
        callback.onCreate(owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onDestroy(owner);
        callback.onDestroy(owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onPause(owner);
        callback.onPause(owner);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onResume(owner);
        callback.onResume(owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onStart(owner);
        callback.onStart(owner);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onStop(owner);
        callback.onStop(owner);
    }
}
