/*
 * Plain holder for one music folder: its id, track count, name, a thumbnail string and an audio
 * path, with no serialization annotations.
 */
package com.norvenia.photoslideshowwithmusic.data;

import kotlin.jvm.internal.Intrinsics;

public final class LocalMusicFolderData {

    public long id;
    public int trackCount;
    /**
     * The String fields start empty rather than null, and the setters throw on null, so they never
     * become null through the setters. Direct writes to the public fields skip that check.
     */
    public String folderName = "";
    public String audioThumbnail = "";
    public String audioPath = "";

    public final String getAudioPath() {
        return this.audioPath;
    }

    public final String getAudioThumbnail() {
        return this.audioThumbnail;
    }

    public final String getFolderName() {
        return this.folderName;
    }

    public final long getId() {
        return this.id;
    }

    public final int getTrackCount() {
        return this.trackCount;
    }

    public final void setAudioPath(String audioPath) {
        Intrinsics.checkNotNullParameter(audioPath, "<set-?>");
        this.audioPath = audioPath;
    }

    public final void setAudioThumbnail(String audioThumbnail) {
        Intrinsics.checkNotNullParameter(audioThumbnail, "<set-?>");
        this.audioThumbnail = audioThumbnail;
    }

    public final void setFolderName(String folderName) {
        Intrinsics.checkNotNullParameter(folderName, "<set-?>");
        this.folderName = folderName;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTrackCount(int trackCount) {
        this.trackCount = trackCount;
    }
}
