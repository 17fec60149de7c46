/*
 * Holds one game entry from a category's themes list. Gson fills the fields from the JSON keys
 * "Id", "Theme_Name", "Theme_Info" and "Thumnail_Small", and each key must match the JSON spelling
 * exactly, or that field keeps its default.
 */
package com.norvenia.photoslideshowwithmusic.gamezope.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Games {

    @SerializedName("Id")
    private int id;

    @SerializedName("Theme_Name")
    private String themeName = "";

    @SerializedName("Theme_Info")
    private String themeInfo = "";

    @SerializedName("Thumnail_Small")
    private String thumbnailSmall = "";

    public final int getId() {
        return this.id;
    }

    public final String getThemeInfo() {
        return this.themeInfo;
    }

    public final String getThemeName() {
        return this.themeName;
    }

    public final String getThumbnailSmall() {
        return this.thumbnailSmall;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setThemeInfo(String themeInfo) {
        // Each string setter throws NullPointerException on null, so these fields stay non-null
        // through the setters too.
        Intrinsics.checkNotNullParameter(themeInfo, "<set-?>");
        this.themeInfo = themeInfo;
    }

    public final void setThemeName(String themeName) {
        Intrinsics.checkNotNullParameter(themeName, "<set-?>");
        this.themeName = themeName;
    }

    public final void setThumbnailSmall(String thumbnailSmall) {
        Intrinsics.checkNotNullParameter(thumbnailSmall, "<set-?>");
        this.thumbnailSmall = thumbnailSmall;
    }
}
