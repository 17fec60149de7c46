// Part of the Google Mobile Ads stand-in (the SDK is not served): what the stand-in ads share. An ad loads at once,
// without network, and its callbacks come on the main thread as the SDK's do; a full-screen ad shows as a blank
// placeholder that closes itself.
package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.function.Supplier;

public final class Placeholders {
    public static final String DOMAIN = "com.google.android.gms.ads";
    /** How long a full-screen placeholder stays up before it closes itself. */
    public static final long FULL_SCREEN_MILLIS = 1000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Placeholders() {
    }

    /** Runs a callback on the main thread, after the call that asked for it has returned. */
    public static void post(Runnable callback) {
        MAIN.post(callback);
    }

    /** One full-screen ad: shown once, then reused shows fail as in the SDK. */
    public static final class FullScreen {
        private boolean shown;

        /**
         * Shows a blank full-screen placeholder over the activity, then closes it. The callback is read at each event,
         * so one set just after show() is still called. Order: shown, impression, the reward (if any), dismissed.
         */
        public void show(Activity activity, Supplier<FullScreenContentCallback> callback, Runnable reward) {
            if (shown) {
                post(() -> failed(callback, new AdError(1, "The ad has already been shown.", DOMAIN)));
                return;
            }
            shown = true;
            post(() -> {
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    failed(callback, new AdError(3, "The ad can not be shown when app is not in foreground.", DOMAIN));
                    return;
                }
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.setContentView(new View(activity));
                dialog.setCancelable(false);
                dialog.setOnDismissListener(d -> {
                    FullScreenContentCallback c = callback.get();
                    if (c != null) {
                        c.onAdDismissedFullScreenContent();
                    }
                });
                dialog.show();
                FullScreenContentCallback c = callback.get();
                if (c != null) {
                    c.onAdShowedFullScreenContent();
                }
                c = callback.get();
                if (c != null) {
                    c.onAdImpression();
                }
                MAIN.postDelayed(() -> {
                    if (reward != null) {
                        reward.run();
                    }
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }, FULL_SCREEN_MILLIS);
            });
        }

        private static void failed(Supplier<FullScreenContentCallback> callback, AdError error) {
            FullScreenContentCallback c = callback.get();
            if (c != null) {
                c.onAdFailedToShowFullScreenContent(error);
            }
        }
    }
}
