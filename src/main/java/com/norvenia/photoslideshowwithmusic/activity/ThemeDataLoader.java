/*
 * Runs on the background thread that SplashScreen.fetchThemeData creates. It asks ThemeSync to
 * download theme data under the "AllThemeData" key and prints any exception. It then always sets
 * MyApplication.showAds back to true and logs that loading finished.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import com.norvenia.photoslideshowwithmusic.MyApplication;

import unnamed.AppLogger;
import unnamed.ThemeSync;

public final class ThemeDataLoader implements Runnable {

    public ThemeDataLoader() {
    }

    @Override
    public final void run() {
        try {

            ThemeSync.Companion.downloadThemes(
                    "http://themes.example/master/api/v4/getallthemes",
                    "8",
                    "AllThemeData"
            );

        } catch (Exception e) {
            e.printStackTrace();
        }

        MyApplication.getInstance().showAds = true;

        AppLogger.logger.log("P2V", "All Theme data loaded true");

    }
}
