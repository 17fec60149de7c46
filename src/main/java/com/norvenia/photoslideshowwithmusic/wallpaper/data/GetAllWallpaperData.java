package com.norvenia.photoslideshowwithmusic.wallpaper.data;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one wallpaper listing response. Each field maps to the JSON key named in its annotation.
 */
public final class GetAllWallpaperData {

    @SerializedName("big_image_path")
    private String bigImagePath;

    @SerializedName("error")
    private int error;

    @SerializedName("message")
    private String message;

    @SerializedName("small_image_path")
    private String smallImagePath;

    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private ArrayList<WallpaperCategory> data = new ArrayList<>();

    public final String getBigImagePath() {
        return bigImagePath;
    }

    public final ArrayList<WallpaperCategory> getData() {
        return data;
    }

    public final int getError() {
        return error;
    }

    public final String getMessage() {
        return message;
    }

    public final String getSmallImagePath() {
        return smallImagePath;
    }

    public final boolean getStatus() {
        return status;
    }

    public final void setBigImagePath(String bigImagePath) {
        this.bigImagePath = bigImagePath;
    }

    public final void setData(ArrayList<WallpaperCategory> data) {
        this.data = data;
    }

    public final void setError(int error) {
        this.error = error;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSmallImagePath(String smallImagePath) {
        this.smallImagePath = smallImagePath;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }
}
