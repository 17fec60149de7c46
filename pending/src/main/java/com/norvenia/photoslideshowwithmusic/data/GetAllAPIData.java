package com.norvenia.photoslideshowwithmusic.data;

import java.util.ArrayList;

import unnamed.d03;
import unnamed.ka1;

/**
 * Top-level response: category list, status fields and several base paths. Only data and videoPath
 * start non-null; the other path strings stay null until set.
 */
public final class GetAllAPIData {

    @d03("data")
    private ArrayList<AllCategoryListData> data = new ArrayList<>();

    @d03("error")
    private int error;

    @d03("message")
    private String message;

    @d03("sound_path")
    private String soundPath;

    @d03("status")
    private boolean status;

    /**
     * The annotation strings read thumnail, while the field names read thumbnail; renaming a field
     * leaves its annotation string as it is.
     */
    @d03("thumnail_big_path")
    private String thumbnailBigPath;

    @d03("thumnail_small_path")
    private String thumbnailSmallPath;

    @d03("bundle_path")
    private String bundlePath;

    /**
     * videoPath starts as "" and its setter checks its argument with ka1.g, unlike zipPath and
     * bundlePath, which start null and take null.
     */
    @d03("video_path")
    private String videoPath = "";

    @d03("zip_path")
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

    /**
     * data is replaced, not merged, so callers holding the old list keep a list this object no
     * longer owns.
     */
    public final void setData(ArrayList<AllCategoryListData> data) {
        ka1.g(data, "<set-?>");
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
        ka1.g(videoPath, "<set-?>");
        this.videoPath = videoPath;
    }

    public final void setZipPath(String zipPath) {
        this.zipPath = zipPath;
    }
}
