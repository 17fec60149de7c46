/*
 * One downloadable sound. Gson fills the name and two URL strings from JSON, while the other
 * fields hold per-item state such as selection, download progress, an enqueue id and a local
 * track_data string. The getters and setters read and write the public fields, and only track_data
 * is guarded against null.
 */
package com.norvenia.photoslideshowwithmusic.downloadmusic.utils;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MusicDetails {

    @SerializedName(value = "Sound_Name")
    public String Sound_Name;
    @SerializedName(value = "Sound_full_url")
    public String Sound_full_url;
    @SerializedName(value = "Sound_Url")
    public String Sound_Url;
    /**
     * These fields have no SerializedName and start as false, 0 or null.
     */
    public boolean isAvailableOffline;
    public boolean isChecked;
    public boolean isDownloading;
    public long mEnqueue;
    public int progress;
    public String track_data;

    public final long getMEnqueue() {
        return this.mEnqueue;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final String getSound_Name() {
        return this.Sound_Name;
    }

    public final String getSound_Url() {
        return this.Sound_Url;
    }

    public final String getSound_full_url() {
        return this.Sound_full_url;
    }

    public final String getTrack_data() {
        // Throws an uninitialized-property exception while track_data is still null, so callers
        // must set it first. The trailing throw null is never reached because the call above
        // always throws.
        String trackData = this.track_data;
        if (trackData != null) {
            return trackData;
        }
        Intrinsics.throwUninitializedProperty("track_data");
        throw null;
    }

    public final boolean isAvailableOffline() {
        return this.isAvailableOffline;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final boolean isDownloading() {
        return this.isDownloading;
    }

    public final void setAvailableOffline(boolean isAvailableOffline) {
        this.isAvailableOffline = isAvailableOffline;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public final void setMEnqueue(long mEnqueue) {
        this.mEnqueue = mEnqueue;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final void setSound_Name(String soundName) {
        this.Sound_Name = soundName;
    }

    public final void setSound_Url(String soundUrl) {
        this.Sound_Url = soundUrl;
    }

    public final void setSound_full_url(String soundFullUrl) {
        this.Sound_full_url = soundFullUrl;
    }

    /**
     * Rejects null, so once track_data is set through here the getter stops throwing.
     */
    public final void setTrack_data(String track_data) {
        Intrinsics.checkNotNullParameter(track_data, "<set-?>");
        this.track_data = track_data;
    }
}
