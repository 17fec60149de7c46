package com.norvenia.photoslideshowwithmusic.gamezope.model;

import unnamed.JsonKey;
import unnamed.NullChecks;

/**
 * One theme entry; the string fields start as empty strings, so a reply that omits a key leaves ""
 * rather than null.
 */
public final class Games {

    @JsonKey("Id")
    private int id;

    @JsonKey("Theme_Name")
    private String themeName = "";

    @JsonKey("Theme_Info")
    private String themeInfo = "";

    /**
     * The key is spelled "Thumnail_Small" here; it has to match the reply exactly or the field
     * stays "".
     */
    @JsonKey("Thumnail_Small")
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

    /**
     * Each string setter rejects null so the getters keep returning non-null text.
     */
    public final void setThemeInfo(String themeInfo) {
        NullChecks.checkNotNullParameter(themeInfo, "<set-?>");
        this.themeInfo = themeInfo;
    }

    public final void setThemeName(String themeName) {
        NullChecks.checkNotNullParameter(themeName, "<set-?>");
        this.themeName = themeName;
    }

    public final void setThumbnailSmall(String thumbnailSmall) {
        NullChecks.checkNotNullParameter(thumbnailSmall, "<set-?>");
        this.thumbnailSmall = thumbnailSmall;
    }
}
