package com.norvenia.photoslideshowwithmusic;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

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
}
