/*
 * Pairs a folder name with a folder path, and the constructor requires both to be non-null. Only
 * the name has a getter and a setter, and the setter also rejects null.
 */
package com.norvenia.photoslideshowwithmusic.data;

import kotlin.jvm.internal.Intrinsics;

public final class MusicDirData {

    private String folderName;
    private String folderPath;

    public MusicDirData(String folderName, String folderPath) {
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        Intrinsics.checkNotNullParameter(folderPath, "folderPath");
        this.folderName = folderName;
        this.folderPath = folderPath;
    }

    public final String getFolderName() {
        return this.folderName;
    }

    public final void setFolderName(String folderName) {
        Intrinsics.checkNotNullParameter(folderName, "<set-?>");
        this.folderName = folderName;
    }
}
