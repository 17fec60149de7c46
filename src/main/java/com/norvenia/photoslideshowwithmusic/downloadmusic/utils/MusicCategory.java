/*
 * Holds the music catalogue response: a message, a status flag, an error code, a base sound path
 * and the list of categories, each bound to its JSON key by SerializedName. UtilsSong parses this
 * shape from the catalogue JSON, joins the base path onto every sound URL, and writes the result
 * out as a cached file.
 */
package com.norvenia.photoslideshowwithmusic.downloadmusic.utils;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model class for music category
 */
public final class MusicCategory {
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private boolean status;
    /**
     * Base path that getMusicCategoryList puts in front of every sound URL of every category.
     */
    @SerializedName("sound_path")
    private String soundPath;
    @SerializedName("error")
    private int error;
    /**
     * Starts as an empty list, so size and isEmpty work before any data is set.
     */
    @SerializedName("data")
    private ArrayList<MusicCategoryData> data = new ArrayList<>();

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }

    public final String getSoundPath() {
        return this.soundPath;
    }

    public final void setSoundPath(String soundPath) {
        this.soundPath = soundPath;
    }

    public final int getError() {
        return this.error;
    }

    public final void setError(int error) {
        this.error = error;
    }

    public final ArrayList<MusicCategoryData> getData() {
        return this.data;
    }

    public final void setData(ArrayList<MusicCategoryData> data) {
        // Null is refused here with a NullPointerException, unlike the other setters of this
        // class.
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }
}
