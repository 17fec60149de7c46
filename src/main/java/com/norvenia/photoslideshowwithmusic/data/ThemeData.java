/*
 * Describes one downloadable theme as it arrives in JSON, then carries local state for it. The
 * annotated fields map server keys to the name, the size, the image count, the file names and the
 * flags, all kept as strings with defaults for missing keys. The fields without annotations hold
 * download progress, local paths and video clip values; Gson still maps them under their own field
 * names. Because the class is Serializable, a whole instance, the id object included, can be
 * written out with Java serialization.
 */
package com.norvenia.photoslideshowwithmusic.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeData implements Serializable {

    /**
     * Has no annotation, so Gson uses "enqueue" as the key. It holds 0 until set.
     */
    private long enqueue;

    /**
     * Declared as Object, so the payload may send a number or a string. By default Gson keeps a
     * string as is and turns a number into a Double, so an Id of 7 reads back as 7.0, and code
     * that compares ids must allow for either type.
     */
    @SerializedName("Id")
    private Object id;
    /**
     * These three fields start as false, false and 0. Nothing in this class ties them together, so
     * callers keep the progress value and the downloading flag consistent.
     */
    private boolean isThemeDownloaded;
    private boolean mIsDownloading;
    private int mProgress;

    /**
     * These defaults hold when the payload leaves out the key, because Gson starts from an
     * instance built with these field values.
     */
    @SerializedName("App_Version")
    private String appVersion = "1.1";

    @SerializedName("Theme_Name")
    private String themeName = "";

    @SerializedName("Theme_Bundle")
    private String themeBundle = "";

    @SerializedName("Thumnail_Big")
    private String thumbnailBig = "";

    @SerializedName("Thumnail_Small")
    private String thumbnailSmall = "";

    @SerializedName("SoundFile")
    private String soundFile = "";

    @SerializedName("ZipFile")
    private String zipFile = "";

    /**
     * The count and the sizes are strings, not ints, so callers must parse them. With no key
     * present, Integer.parseInt gives 50, 1280 and 720.
     */
    @SerializedName("NoOfImages")
    private String noOfImages = "50";

    @SerializedName("Height")
    private String height = "1280";

    @SerializedName("Width")
    private String width = "720";

    @SerializedName("VideoOrCard")
    private String videoOrCard = "";

    @SerializedName("GameobjectName")
    private String gameObjectName = "";

    /**
     * The flags are stored as text, "0" and "false" by default, so tests must compare strings
     * rather than read a boolean.
     */
    @SerializedName("Is_Preimum")
    private String isPreimum = "0";

    @SerializedName("Theme_Counter")
    private String themeCounter = "0";

    @SerializedName("isNewRealise")
    private String isNewRealise = "false";

    @SerializedName("VideoPreview")
    private String videoPreview = "";
    /**
     * Local file locations and clip values without annotations. They start empty and their setters
     * reject null, so the getters return "" until assigned.
     */
    private String mZipSdcardPath = "";
    private String mSongSdcardPath = "";
    private String mAnimSdcardPath = "";
    private String mAssetFileName = "";
    private String videoStartTime = "";
    private String videoEndTime = "";
    private String videoPath = "";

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

    /**
     * Accessors for the m-prefixed fields keep the prefix, as in getMProgress for mProgress.
     */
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
     * Returns the stored string, not a boolean, despite the is prefix; test it with a comparison
     * such as "false".equals(theme.isNewRealise()).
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
        Intrinsics.checkNotNullParameter(appVersion, "<set-?>");
        this.appVersion = appVersion;
    }

    public final void setEnqueue(long enqueue) {
        this.enqueue = enqueue;
    }

    public final void setGameObjectName(String gameObjectName) {
        Intrinsics.checkNotNullParameter(gameObjectName, "<set-?>");
        this.gameObjectName = gameObjectName;
    }

    public final void setHeight(String height) {
        Intrinsics.checkNotNullParameter(height, "<set-?>");
        this.height = height;
    }

    /**
     * Accepts any object, null included. When the instance is serialized, a non-null stored object
     * must itself be Serializable, or writing fails with NotSerializableException.
     */
    public final void setId(Object id) {
        this.id = id;
    }

    public final void setMAnimSdcardPath(String mAnimSdcardPath) {
        Intrinsics.checkNotNullParameter(mAnimSdcardPath, "<set-?>");
        this.mAnimSdcardPath = mAnimSdcardPath;
    }

    public final void setMAssetFileName(String mAssetFileName) {
        Intrinsics.checkNotNullParameter(mAssetFileName, "<set-?>");
        this.mAssetFileName = mAssetFileName;
    }

    public final void setMIsDownloading(boolean mIsDownloading) {
        this.mIsDownloading = mIsDownloading;
    }

    /**
     * Stores any int without clamping; this class keeps no range for progress.
     */
    public final void setMProgress(int mProgress) {
        this.mProgress = mProgress;
    }

    public final void setMSongSdcardPath(String mSongSdcardPath) {
        Intrinsics.checkNotNullParameter(mSongSdcardPath, "<set-?>");
        this.mSongSdcardPath = mSongSdcardPath;
    }

    public final void setMZipSdcardPath(String mZipSdcardPath) {
        Intrinsics.checkNotNullParameter(mZipSdcardPath, "<set-?>");
        this.mZipSdcardPath = mZipSdcardPath;
    }

    /**
     * The setter names drop the is prefix: setNewRealise and setPreimum write isNewRealise and
     * isPreimum.
     */
    public final void setNewRealise(String isNewRealise) {
        Intrinsics.checkNotNullParameter(isNewRealise, "<set-?>");
        this.isNewRealise = isNewRealise;
    }

    public final void setNoOfImages(String noOfImages) {
        Intrinsics.checkNotNullParameter(noOfImages, "<set-?>");
        this.noOfImages = noOfImages;
    }

    public final void setPreimum(String isPreimum) {
        Intrinsics.checkNotNullParameter(isPreimum, "<set-?>");
        this.isPreimum = isPreimum;
    }

    public final void setSoundFile(String soundFile) {
        Intrinsics.checkNotNullParameter(soundFile, "<set-?>");
        this.soundFile = soundFile;
    }

    public final void setThemeBundle(String themeBundle) {
        Intrinsics.checkNotNullParameter(themeBundle, "<set-?>");
        this.themeBundle = themeBundle;
    }

    public final void setThemeCounter(String themeCounter) {
        Intrinsics.checkNotNullParameter(themeCounter, "<set-?>");
        this.themeCounter = themeCounter;
    }

    public final void setThemeDownloaded(boolean isThemeDownloaded) {
        this.isThemeDownloaded = isThemeDownloaded;
    }

    public final void setThemeName(String themeName) {
        Intrinsics.checkNotNullParameter(themeName, "<set-?>");
        this.themeName = themeName;
    }

    /**
     * The thumbnailBig and thumbnailSmall setters take null without a check, unlike the other
     * string setters here, so these two getters may return null after a set.
     */
    public final void setThumbnailBig(String thumbnailBig) {
        this.thumbnailBig = thumbnailBig;
    }

    public final void setThumbnailSmall(String thumbnailSmall) {
        this.thumbnailSmall = thumbnailSmall;
    }

    public final void setVideoEndTime(String videoEndTime) {
        Intrinsics.checkNotNullParameter(videoEndTime, "<set-?>");
        this.videoEndTime = videoEndTime;
    }

    public final void setVideoOrCard(String videoOrCard) {
        Intrinsics.checkNotNullParameter(videoOrCard, "<set-?>");
        this.videoOrCard = videoOrCard;
    }

    public final void setVideoPath(String videoPath) {
        Intrinsics.checkNotNullParameter(videoPath, "<set-?>");
        this.videoPath = videoPath;
    }

    public final void setVideoPreview(String videoPreview) {
        Intrinsics.checkNotNullParameter(videoPreview, "<set-?>");
        this.videoPreview = videoPreview;
    }

    public final void setVideoStartTime(String videoStartTime) {
        Intrinsics.checkNotNullParameter(videoStartTime, "<set-?>");
        this.videoStartTime = videoStartTime;
    }

    public final void setWidth(String width) {
        Intrinsics.checkNotNullParameter(width, "<set-?>");
        this.width = width;
    }

    public final void setZipFile(String zipFile) {
        Intrinsics.checkNotNullParameter(zipFile, "<set-?>");
        this.zipFile = zipFile;
    }
}
