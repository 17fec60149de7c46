package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.norvenia.photoslideshowwithmusic.MyApplication;

/**
 * Hides the status and navigation bars of an activity (MyApplication.hideSystemUi). Called before
 * the activity has its window (from attachBaseContext), it does so as soon as the activity is
 * created.
 */
public final class WindowHelper {

    private WindowHelper() {
    }

    public static void hideSystemUi(Activity activity) {
        MyApplication application = MyApplication.getInstance();
        if (activity.getWindow() != null) {
            application.hideSystemUi(activity);
            return;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
                if (created == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    application.hideSystemUi(created);
                }
            }

            @Override
            public void onActivityStarted(Activity started) {
            }

            @Override
            public void onActivityResumed(Activity resumed) {
            }

            @Override
            public void onActivityPaused(Activity paused) {
            }

            @Override
            public void onActivityStopped(Activity stopped) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }
}
