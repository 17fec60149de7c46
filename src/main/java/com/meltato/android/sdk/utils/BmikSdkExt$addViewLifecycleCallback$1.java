/*
 * Lifecycle observer that runs optional callbacks on each start and stop event of the owner it
 * watches. On destroy it tries to unregister itself from the lifecycle of its stored Context, but
 * only when that Context is itself a LifecycleOwner. The create, pause and resume hooks only pass
 * through to the interface defaults.
 */
package com.meltato.android.sdk.utils;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BmikSdkExt$addViewLifecycleCallback$1 implements DefaultLifecycleObserver {

    public final Context context;
    /**
     * Either callback may be null, and a null callback means that event does nothing beyond the
     * default hook.
     */
    public final Function0 onStartCallback;
    public final Function0 onStopCallback;

    public BmikSdkExt$addViewLifecycleCallback$1(Context context, Function0 onStartCallback, Function0 onStopCallback) {
        this.context = context;
        this.onStartCallback = onStartCallback;
        this.onStopCallback = onStopCallback;
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Throws at once if the owner is null, before any cleanup runs.
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Detaching targets the Context's lifecycle, not the owner passed in, so an observer added
        // to some other owner stays registered there.
        Context context = this.context;
        try {
            Unit removed = null;
            LifecycleOwner contextOwner = null;
            if (context instanceof LifecycleOwner) {
                contextOwner = (LifecycleOwner) context;
            }
            // Detach this observer from the context's own lifecycle, if it has one
            if (contextOwner != null) {
                Lifecycle lifecycle = contextOwner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.removeObserver(this);
                    removed = Unit.INSTANCE;
                }
            }
            // The outcome holds null when nothing was removed and Unit.INSTANCE when the
            // observer was detached; it is not returned or kept.
        } catch (Throwable th) {
            // Any Throwable from detaching is wrapped in a failure value and then dropped, so
            // onDestroy never passes it on to the lifecycle dispatcher.
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onStart(owner);
        // The field is final, so this null check is enough to keep invoke from failing on a
        // missing callback.
        Function0 callback = this.onStartCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onStop(owner);
        Function0 callback = this.onStopCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
