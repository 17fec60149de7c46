// Stand-in for PRDownloader (com.mindorks.android:prdownloader, served by no registry reached here).
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
