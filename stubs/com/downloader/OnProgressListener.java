// Stand-in for PRDownloader (com.mindorks.android:prdownloader, served by no registry reached here).
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
