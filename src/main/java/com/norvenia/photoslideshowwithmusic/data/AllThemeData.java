/*
 * Top-level reply that carries a status flag, an error code and a message next to two theme lists.
 * The first list holds categories, each with its own themes; newTheme is a flat list. Gson fills
 * every field straight from the annotated key.
 */
package com.norvenia.photoslideshowwithmusic.data;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class AllThemeData {

    /**
     * Unlike the category class, these lists have no initial value and the setters accept null, so
     * getData and getNewTheme return null when the payload leaves out the key.
     */
    @SerializedName("data")
    private ArrayList<AllCategoryListData> data;

    @SerializedName("error")
    private int error;

    @SerializedName("message")
    private String message;

    @SerializedName("newTheme")
    private ArrayList<ThemeData> newTheme;

    @SerializedName("status")
    private boolean status;

    public final ArrayList<AllCategoryListData> getData() {
        return this.data;
    }

    public final int getError() {
        return this.error;
    }

    public final String getMessage() {
        return this.message;
    }

    public final ArrayList<ThemeData> getNewTheme() {
        return this.newTheme;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setData(ArrayList<AllCategoryListData> data) {
        this.data = data;
    }

    public final void setError(int error) {
        this.error = error;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setNewTheme(ArrayList<ThemeData> newTheme) {
        this.newTheme = newTheme;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }
}
