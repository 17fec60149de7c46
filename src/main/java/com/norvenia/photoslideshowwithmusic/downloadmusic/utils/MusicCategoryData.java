/*
 * Describes one catalogue category: its name, its id and its list of sounds, each bound to a JSON
 * key through SerializedName. Every field starts non-null, as an empty list or an empty string,
 * and each of the three setters refuses null with a NullPointerException.
 */
package com.norvenia.photoslideshowwithmusic.downloadmusic.utils;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MusicCategoryData {
    @SerializedName("sounds")
    private ArrayList<SoundInfo> sound = new ArrayList<>();
    @SerializedName("Category_Name")
    private String categoryName = "";
    @SerializedName("Sound_Category_Id")
    private String soundCategoryId = "";

    /**
     * Returns the live list, not a copy; UtilsSong rewrites the URLs of its entries in place.
     */
    public final ArrayList<SoundInfo> getSound() {
        return this.sound;
    }

    public final void setSound(ArrayList<SoundInfo> sound) {
        Intrinsics.checkNotNullParameter(sound, "<set-?>");
        this.sound = sound;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final void setCategoryName(String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "<set-?>");
        this.categoryName = categoryName;
    }

    /**
     * The id the catalogue gives the category; the online music page of the category keeps it.
     */
    public final String getSoundCategoryId() {
        return this.soundCategoryId;
    }

    public final void setSoundCategoryId(String soundCategoryId) {
        Intrinsics.checkNotNullParameter(soundCategoryId, "<set-?>");
        this.soundCategoryId = soundCategoryId;
    }
}
