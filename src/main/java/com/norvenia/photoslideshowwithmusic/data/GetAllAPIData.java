/*
 * Reply that pairs the category list with status, error and message fields and with six path
 * strings under the payload's own key names. Gson writes each annotated field directly from its
 * key, so a key absent from the payload leaves the field at the initial value shown here. The
 * class only stores values; nothing in it joins a path to any theme entry.
 */
package com.norvenia.photoslideshowwithmusic.data;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GetAllAPIData {

    /**
     * Starts as an empty list and the setter rejects null, so unless Gson writes an explicit null,
     * getData returns a list, possibly empty.
     */
    @SerializedName("data")
    private ArrayList<AllCategoryListData> data = new ArrayList<>();

    @SerializedName("error")
    private int error;

    @SerializedName("message")
    private String message;

    @SerializedName("sound_path")
    private String soundPath;

    @SerializedName("status")
    private boolean status;

    /**
     * The key strings follow the payload's spelling exactly. Renaming the Java field is harmless,
     * but changing the key string breaks the match with the JSON.
     */
    @SerializedName("thumnail_big_path")
    private String thumbnailBigPath;

    @SerializedName("thumnail_small_path")
    private String thumbnailSmallPath;

    @SerializedName("bundle_path")
    private String bundlePath;

    /**
     * Only path with a non-null default and a null-checking setter. The other five start null and
     * accept null, so callers must null-check them before use.
     */
    @SerializedName("video_path")
    private String videoPath = "";

    @SerializedName("zip_path")
    private String zipPath;

    public final String getBundlePath() {
        return this.bundlePath;
    }

    public final ArrayList<AllCategoryListData> getData() {
        return this.data;
    }

    public final int getError() {
        return this.error;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getSoundPath() {
        return this.soundPath;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final String getThumbnailBigPath() {
        return this.thumbnailBigPath;
    }

    public final String getThumbnailSmallPath() {
        return this.thumbnailSmallPath;
    }

    public final String getVideoPath() {
        return this.videoPath;
    }

    public final String getZipPath() {
        return this.zipPath;
    }

    public final void setBundlePath(String bundlePath) {
        this.bundlePath = bundlePath;
    }

    public final void setData(ArrayList<AllCategoryListData> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setError(int error) {
        this.error = error;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSoundPath(String soundPath) {
        this.soundPath = soundPath;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }

    public final void setThumbnailBigPath(String thumbnailBigPath) {
        this.thumbnailBigPath = thumbnailBigPath;
    }

    public final void setThumbnailSmallPath(String thumbnailSmallPath) {
        this.thumbnailSmallPath = thumbnailSmallPath;
    }

    public final void setVideoPath(String videoPath) {
        Intrinsics.checkNotNullParameter(videoPath, "<set-?>");
        this.videoPath = videoPath;
    }

    public final void setZipPath(String zipPath) {
        this.zipPath = zipPath;
    }
}
