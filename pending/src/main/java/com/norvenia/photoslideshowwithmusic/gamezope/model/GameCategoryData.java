package com.norvenia.photoslideshowwithmusic.gamezope.model;

import java.util.ArrayList;

import unnamed.JsonKey;
import unnamed.NullChecks;

/**
 * One category: an "Id" plus its list of themes, which starts empty until set.
 */
public final class GameCategoryData {

    @JsonKey("Id")
    private int id;

    @JsonKey("themes")
    private ArrayList<Games> themes = new ArrayList<>();

    public final int getId() {
        return this.id;
    }

    public final ArrayList<Games> getThemes() {
        return this.themes;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * Rejects null so callers can iterate themes without a null check.
     */
    public final void setThemes(ArrayList<Games> themes) {
        NullChecks.checkNotNullParameter(themes, "<set-?>");
        this.themes = themes;
    }
}
