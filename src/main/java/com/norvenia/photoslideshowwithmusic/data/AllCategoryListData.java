/*
 * Holds one category read from JSON by Gson: its name, its numeric Id, and the ThemeData entries
 * that belong to it. Each annotation maps a payload key to its field.
 */
package com.norvenia.photoslideshowwithmusic.data;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AllCategoryListData {

    @SerializedName("Cat_Name")
    private String catName = "";

    @SerializedName("Id")
    private int id;

    /**
     * Starts as an empty list, so a payload without a "themes" key still gives callers a list to
     * loop over.
     */
    @SerializedName("themes")
    private ArrayList<ThemeData> themes = new ArrayList<>();

    public final String getCatName() {
        return this.catName;
    }

    public final int getId() {
        return this.id;
    }

    public final ArrayList<ThemeData> getThemes() {
        return this.themes;
    }

    public final void setCatName(String catName) {
        Intrinsics.checkNotNullParameter(catName, "<set-?>");
        this.catName = catName;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setThemes(ArrayList<ThemeData> themes) {
        Intrinsics.checkNotNullParameter(themes, "<set-?>");
        this.themes = themes;
    }
}
