/*
 * Holds a video's display name and full path. Both start as empty strings and have setters that
 * reject null. The class is Serializable, so an instance can be passed whole wherever Java
 * serialization is used.
 */
package com.norvenia.photoslideshowwithmusic.data;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class VideoData implements Serializable {

    private String videoName = "";
    private String videoFullPath = "";

    public final String getVideoFullPath() {
        return this.videoFullPath;
    }

    public final String getVideoName() {
        return this.videoName;
    }

    public final void setVideoFullPath(String videoFullPath) {
        Intrinsics.checkNotNullParameter(videoFullPath, "<set-?>");
        this.videoFullPath = videoFullPath;
    }

    public final void setVideoName(String videoName) {
        Intrinsics.checkNotNullParameter(videoName, "<set-?>");
        this.videoName = videoName;
    }
}
