// Stand-in for the Unity engine's com.unity3d.player.UnityPlayer (ships inside Unity exports, not on any registry).
// The engine is not rebuilt: this is a plain view that takes the host's lifecycle calls, and UnitySendMessage logs
// each message the app sends to the engine (tag "UnityPlayer") so that a run can read what was asked.
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static final String TAG = "UnityPlayer";

    /** Told when the engine unloads or quits; with no engine, neither happens. */
    private final IUnityPlayerLifecycleEvents lifecycleEvents;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        this.lifecycleEvents = lifecycleEvents;
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** Logs "gameObject.method(message)"; the engine that would run it is not there. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i(TAG, gameObject + "." + method + "(" + message + ")");
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }

    public void lowMemory() {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void newIntent(Intent intent) {
    }

    /** No engine takes the event: it is not consumed. */
    public boolean injectEvent(KeyEvent event) {
        return false;
    }

    public boolean injectEvent(MotionEvent event) {
        return false;
    }
}
