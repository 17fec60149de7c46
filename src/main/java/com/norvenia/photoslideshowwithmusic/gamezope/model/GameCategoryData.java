/*
 * Holds one entry of the response's data list, which Gson maps from the JSON keys "Id" and
 * "themes", the latter holding a list of Games.
 */
package com.norvenia.photoslideshowwithmusic.gamezope.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GameCategoryData {

    @SerializedName("Id")
    private int id;

    @SerializedName("themes")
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

    public final void setThemes(ArrayList<Games> themes) {
        // Rejects null with a NullPointerException, so a themes list set here is never null.
        Intrinsics.checkNotNullParameter(themes, "<set-?>");
        this.themes = themes;
    }
}
