package com.norvenia.photoslideshowwithmusic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Runs the main looper until the app's background work has led to the state a test waits for. */
public final class Loopers {
    private Loopers() {
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Like waitFor, but checks first and runs the main looper to its end between checks. */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
