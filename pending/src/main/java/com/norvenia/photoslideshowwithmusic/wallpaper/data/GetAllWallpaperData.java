package com.norvenia.photoslideshowwithmusic.wallpaper.data;

import java.util.ArrayList;

import unnamed.JsonKey;

/**
 * Holds one wallpaper listing response. Each field maps to the JSON key named in its annotation.
 */
public final class GetAllWallpaperData {

    @JsonKey("big_image_path")
    private String bigImagePath;

    @JsonKey("error")
    private int error;

    @JsonKey("message")
    private String message;

    @JsonKey("small_image_path")
    private String smallImagePath;

    @JsonKey("status")
    private boolean status;

    @JsonKey("data")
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
