package com.norvenia.photoslideshowwithmusic.data;

import unnamed.d03;
import unnamed.ka1;

/**
 * One theme. Fields carrying annotation strings come from the listed keys; enqueue, the download
 * flags and progress, and the m-prefixed paths and video fields have none and stay local.
 */
public final class ThemeData {

    private long enqueue;

    /**
     * Typed as Object, so callers must check the runtime type before using the value as a number
     * or a string.
     */
    @d03("Id")
    private Object id;
    private boolean isThemeDownloaded;
    private boolean mIsDownloading;
    private int mProgress;

    /**
     * Defaults to "1.1" until a value is set.
     */
    @d03("App_Version")
    private String appVersion = "1.1";

    @d03("Theme_Name")
    private String themeName = "";

    @d03("Theme_Bundle")
    private String themeBundle = "";

    /**
     * The annotation strings keep the spelling Thumnail; only the field names read thumbnail.
     */
    @d03("Thumnail_Big")
    private String thumbnailBig = "";

    @d03("Thumnail_Small")
    private String thumbnailSmall = "";

    @d03("SoundFile")
    private String soundFile = "";

    @d03("ZipFile")
    private String zipFile = "";

    /**
     * Numeric values such as image count, size and counter are kept as strings with defaults "50",
     * "1280" and "720"; parse them before arithmetic.
     */
    @d03("NoOfImages")
    private String noOfImages = "50";

    @d03("Height")
    private String height = "1280";

    @d03("Width")
    private String width = "720";

    @d03("VideoOrCard")
    private String videoOrCard = "";

    @d03("GameobjectName")
    private String gameObjectName = "";

    /**
     * The premium flag is a string defaulting to "0", not a boolean, so compare its text.
     */
    @d03("Is_Preimum")
    private String isPreimum = "0";

    @d03("Theme_Counter")
    private String themeCounter = "0";

    /**
     * The new-release flag is the string "false" by default; a plain boolean check does not apply.
     */
    @d03("isNewRealise")
    private String isNewRealise = "false";

    @d03("VideoPreview")
    private String videoPreview = "";
    /**
     * These sdcard paths and video times start as "" and their setters check their arguments with
     * ka1.g, so they are never null through setters.
     */
    private String mZipSdcardPath = "";
    private String mSongSdcardPath = "";
    private String mAnimSdcardPath = "";
    private String mAssetFileName = "";
    private String videoStartTime = "";
    private String videoEndTime = "";
    private String videoPath = "";

    /**
     * The getter names follow the field names, so the m prefix shows up as getMZipSdcardPath and
     * the like.
     */
    public final String getAppVersion() {
        return this.appVersion;
    }

    public final long getEnqueue() {
        return this.enqueue;
    }

    public final String getGameObjectName() {
        return this.gameObjectName;
    }

    public final String getHeight() {
        return this.height;
    }

    public final Object getId() {
        return this.id;
    }

    public final String getMAnimSdcardPath() {
        return this.mAnimSdcardPath;
    }

    public final String getMAssetFileName() {
        return this.mAssetFileName;
    }

    public final boolean getMIsDownloading() {
        return this.mIsDownloading;
    }

    public final int getMProgress() {
        return this.mProgress;
    }

    public final String getMSongSdcardPath() {
        return this.mSongSdcardPath;
    }

    public final String getMZipSdcardPath() {
        return this.mZipSdcardPath;
    }

    public final String getNoOfImages() {
        return this.noOfImages;
    }

    public final String getSoundFile() {
        return this.soundFile;
    }

    public final String getThemeBundle() {
        return this.themeBundle;
    }

    public final String getThemeCounter() {
        return this.themeCounter;
    }

    public final String getThemeName() {
        return this.themeName;
    }

    public final String getThumbnailBig() {
        return this.thumbnailBig;
    }

    public final String getThumbnailSmall() {
        return this.thumbnailSmall;
    }

    public final String getVideoEndTime() {
        return this.videoEndTime;
    }

    public final String getVideoOrCard() {
        return this.videoOrCard;
    }

    public final String getVideoPath() {
        return this.videoPath;
    }

    public final String getVideoPreview() {
        return this.videoPreview;
    }

    public final String getVideoStartTime() {
        return this.videoStartTime;
    }

    public final String getWidth() {
        return this.width;
    }

    public final String getZipFile() {
        return this.zipFile;
    }

    /**
     * Returns String, not boolean, despite the is prefix.
     */
    public final String isNewRealise() {
        return this.isNewRealise;
    }

    public final String isPreimum() {
        return this.isPreimum;
    }

    public final boolean isThemeDownloaded() {
        return this.isThemeDownloaded;
    }

    public final void setAppVersion(String appVersion) {
        ka1.g(appVersion, "<set-?>");
        this.appVersion = appVersion;
    }

    /**
     * enqueue is a long with no check; 0 is its starting value.
     */
    public final void setEnqueue(long enqueue) {
        this.enqueue = enqueue;
    }

    public final void setGameObjectName(String gameObjectName) {
        ka1.g(gameObjectName, "<set-?>");
        this.gameObjectName = gameObjectName;
    }

    public final void setHeight(String height) {
        ka1.g(height, "<set-?>");
        this.height = height;
    }

    public final void setId(Object id) {
        this.id = id;
    }

    public final void setMAnimSdcardPath(String mAnimSdcardPath) {
        ka1.g(mAnimSdcardPath, "<set-?>");
        this.mAnimSdcardPath = mAnimSdcardPath;
    }

    public final void setMAssetFileName(String mAssetFileName) {
        ka1.g(mAssetFileName, "<set-?>");
        this.mAssetFileName = mAssetFileName;
    }

    public final void setMIsDownloading(boolean mIsDownloading) {
        this.mIsDownloading = mIsDownloading;
    }

    /**
     * mProgress is not clamped, so any int is stored as given.
     */
    public final void setMProgress(int mProgress) {
        this.mProgress = mProgress;
    }

    public final void setMSongSdcardPath(String mSongSdcardPath) {
        ka1.g(mSongSdcardPath, "<set-?>");
        this.mSongSdcardPath = mSongSdcardPath;
    }

    public final void setMZipSdcardPath(String mZipSdcardPath) {
        ka1.g(mZipSdcardPath, "<set-?>");
        this.mZipSdcardPath = mZipSdcardPath;
    }

    public final void setNewRealise(String isNewRealise) {
        ka1.g(isNewRealise, "<set-?>");
        this.isNewRealise = isNewRealise;
    }

    public final void setNoOfImages(String noOfImages) {
        ka1.g(noOfImages, "<set-?>");
        this.noOfImages = noOfImages;
    }

    public final void setPreimum(String isPreimum) {
        ka1.g(isPreimum, "<set-?>");
        this.isPreimum = isPreimum;
    }

    public final void setSoundFile(String soundFile) {
        ka1.g(soundFile, "<set-?>");
        this.soundFile = soundFile;
    }

    public final void setThemeBundle(String themeBundle) {
        ka1.g(themeBundle, "<set-?>");
        this.themeBundle = themeBundle;
    }

    public final void setThemeCounter(String themeCounter) {
        ka1.g(themeCounter, "<set-?>");
        this.themeCounter = themeCounter;
    }

    public final void setThemeDownloaded(boolean isThemeDownloaded) {
        this.isThemeDownloaded = isThemeDownloaded;
    }

    public final void setThemeName(String themeName) {
        ka1.g(themeName, "<set-?>");
        this.themeName = themeName;
    }

    /**
     * The two thumbnail setters skip the ka1.g check, so they alone among these string fields can
     * be set to null.
     */
    public final void setThumbnailBig(String thumbnailBig) {
        this.thumbnailBig = thumbnailBig;
    }

    public final void setThumbnailSmall(String thumbnailSmall) {
        this.thumbnailSmall = thumbnailSmall;
    }

    public final void setVideoEndTime(String videoEndTime) {
        ka1.g(videoEndTime, "<set-?>");
        this.videoEndTime = videoEndTime;
    }

    public final void setVideoOrCard(String videoOrCard) {
        ka1.g(videoOrCard, "<set-?>");
        this.videoOrCard = videoOrCard;
    }

    public final void setVideoPath(String videoPath) {
        ka1.g(videoPath, "<set-?>");
        this.videoPath = videoPath;
    }

    public final void setVideoPreview(String videoPreview) {
        ka1.g(videoPreview, "<set-?>");
        this.videoPreview = videoPreview;
    }

    public final void setVideoStartTime(String videoStartTime) {
        ka1.g(videoStartTime, "<set-?>");
        this.videoStartTime = videoStartTime;
    }

    public final void setWidth(String width) {
        ka1.g(width, "<set-?>");
        this.width = width;
    }

    public final void setZipFile(String zipFile) {
        ka1.g(zipFile, "<set-?>");
        this.zipFile = zipFile;
    }
}
