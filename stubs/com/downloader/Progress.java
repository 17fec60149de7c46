// Stand-in for PRDownloader (com.mindorks.android:prdownloader, served by no registry reached here).
package com.downloader;

import java.io.Serializable;

/** Bytes written so far and the length the server announced (-1 when it announced none). */
public class Progress implements Serializable {
    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public String toString() {
        return "Progress{currentBytes=" + currentBytes + ", totalBytes=" + totalBytes + '}';
    }
}
