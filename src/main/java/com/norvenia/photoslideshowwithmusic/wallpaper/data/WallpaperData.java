package com.norvenia.photoslideshowwithmusic.wallpaper.data;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable, so instances can be written with Java serialization. Every field is a String
 * defaulting to "".
 */
public final class WallpaperData implements Serializable {

    @SerializedName("title")
    private String title = "";

    @SerializedName("big_thumb")
    private String bigThumb = "";

    @SerializedName("small_thumb")
    private String smallThumb = "";

    /**
     * Has no JSON key, so only setWallpaperSdcardPath fills it. It stays "" until then.
     */
    private String wallpaperSdcardPath = "";

    public final String getBigThumb() {
        return bigThumb;
    }

    public final String getSmallThumb() {
        return smallThumb;
    }

    public final String getTitle() {
        return title;
    }

    public final String getWallpaperSdcardPath() {
        return wallpaperSdcardPath;
    }

    public final void setBigThumb(String bigThumb) {
        this.bigThumb = bigThumb;
    }

    public final void setSmallThumb(String smallThumb) {
        this.smallThumb = smallThumb;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setWallpaperSdcardPath(String wallpaperSdcardPath) {
        this.wallpaperSdcardPath = wallpaperSdcardPath;
    }
}
