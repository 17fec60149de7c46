package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.norvenia.photoslideshowwithmusic.MyApplication;

/**
 * Base of MyApplication: holds the ad layer's settings, which the application fills in
 * (setupAds) and hands to AdManager.init, and keeps MyApplication.currentActivity up to date.
 */
public class BaseApplication extends Application {
    protected AdSettings adSettings;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                MyApplication.currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (MyApplication.currentActivity == activity) {
                    MyApplication.currentActivity = null;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
