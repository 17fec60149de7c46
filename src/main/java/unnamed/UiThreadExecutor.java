package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the video trimmer's results on the main thread, after a delay in milliseconds.
 */
public final class UiThreadExecutor {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiThreadExecutor() {
    }

    public static void runTask(String id, Runnable runnable, long delay) {
        HANDLER.postDelayed(runnable, delay);
    }
}
