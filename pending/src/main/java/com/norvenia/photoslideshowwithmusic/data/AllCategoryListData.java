package com.norvenia.photoslideshowwithmusic.data;

import java.util.ArrayList;

import unnamed.d03;
import unnamed.ka1;

/**
 * Holds one category entry: a name, a numeric id and the themes listed under it. Both reference
 * fields start non-empty-safe, as an empty string and an empty list.
 */
public final class AllCategoryListData {

    @d03("Cat_Name")
    private String catName = "";

    @d03("Id")
    private int id;

    @d03("themes")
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

    /**
     * Every setter here that takes an object passes it to ka1.g before storing it.
     */
    public final void setCatName(String catName) {
        ka1.g(catName, "<set-?>");
        this.catName = catName;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setThemes(ArrayList<ThemeData> themes) {
        ka1.g(themes, "<set-?>");
        this.themes = themes;
    }
}
