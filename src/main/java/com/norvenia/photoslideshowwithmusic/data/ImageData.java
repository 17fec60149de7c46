/*
 * Plain holder for one image entry: a numeric id, a count, an Android Uri, a full-path string, a
 * thumbnail string and a folder name. It has no JSON annotations and no logic; the private fields
 * change only through their setters.
 */
package com.norvenia.photoslideshowwithmusic.data;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ImageData {

    private long id;
    private int imageCount;
    /**
     * imageUri and imageThumbnailUri start null and their setters take null. imageFullPath and
     * folderName start empty, and their setters throw NullPointerException on null.
     */
    private Uri imageUri;
    private String imageFullPath = "";
    private String imageThumbnailUri;
    private String folderName = "";

    public final String getFolderName() {
        return this.folderName;
    }

    public final long getId() {
        return this.id;
    }

    public final int getImageCount() {
        return this.imageCount;
    }

    public final String getImageFullPath() {
        return this.imageFullPath;
    }

    public final String getImageThumbnailUri() {
        return this.imageThumbnailUri;
    }

    public final Uri getImageUri() {
        return this.imageUri;
    }

    public final void setFolderName(String folderName) {
        Intrinsics.checkNotNullParameter(folderName, "<set-?>");
        this.folderName = folderName;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public final void setImageFullPath(String imageFullPath) {
        Intrinsics.checkNotNullParameter(imageFullPath, "<set-?>");
        this.imageFullPath = imageFullPath;
    }

    public final void setImageThumbnailUri(String imageThumbnailUri) {
        this.imageThumbnailUri = imageThumbnailUri;
    }

    public final void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }
}
