/*
 * Holds one track of a category: its name and URL come from the catalogue JSON through
 * SerializedName, while the other fields carry per-track state such as download id, progress and
 * the downloading, offline and checked flags. The name and track data start as empty strings and
 * their setters refuse null; the URL setter and the state setters take any value.
 */
package com.norvenia.photoslideshowwithmusic.downloadmusic.utils;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SoundInfo {
    @SerializedName("Sound_Name")
    private String soundName = "";
    /**
     * Relative in the catalogue; UtilsSong.getMusicCategoryList replaces it with the catalogue
     * base path joined in front. It may be null.
     */
    @SerializedName("Sound_Url")
    private String soundUrl;
    private String trackData = "";
    /**
     * The flags are independent: nothing here stops isDownloading and isAvailableOffline from both
     * being true.
     */
    private boolean isDownloading;
    private boolean isAvailableOffline;
    private boolean isChecked;
    private long downloadId;

    /**
     * Stored as given; nothing here limits its range.
     */
    private int progress;

    public final String getSoundName() {
        return this.soundName;
    }

    public final void setSoundName(String soundName) {
        Intrinsics.checkNotNullParameter(soundName, "<set-?>");
        this.soundName = soundName;
    }

    public final String getSoundUrl() {
        return this.soundUrl;
    }

    public final void setSoundUrl(String soundUrl) {
        this.soundUrl = soundUrl;
    }

    public final String getTrackData() {
        return this.trackData;
    }

    public final void setTrackData(String trackData) {
        Intrinsics.checkNotNullParameter(trackData, "<set-?>");
        this.trackData = trackData;
    }

    public final boolean isDownloading() {
        return this.isDownloading;
    }

    public final void setDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public final boolean isAvailableOffline() {
        return this.isAvailableOffline;
    }

    public final void setAvailableOffline(boolean isAvailableOffline) {
        this.isAvailableOffline = isAvailableOffline;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final long getDownloadId() {
        return this.downloadId;
    }

    public final void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

}
