// Stand-in for PRDownloader (com.mindorks.android:prdownloader, served by no registry reached here).
// A working downloader over HttpURLConnection with the library's entry points: initialize(Context, config) and
// download(url, dirPath, fileName).build()...start(listener). Callbacks come on the main thread, as in the library.
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequestBuilder;

public class PRDownloader {
    private static volatile PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();

    private PRDownloader() {
    }

    public static void initialize(Context context) {
        initialize(context, PRDownloaderConfig.newBuilder().build());
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName)
                .setReadTimeout(config.getReadTimeout())
                .setConnectTimeout(config.getConnectTimeout());
    }
}
