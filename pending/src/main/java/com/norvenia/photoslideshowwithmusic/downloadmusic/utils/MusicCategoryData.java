package com.norvenia.photoslideshowwithmusic.downloadmusic.utils;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MusicCategoryData {
    @SerializedName("sounds")
    private ArrayList<SoundInfo> sound = new ArrayList<>();
    @SerializedName("Category_Name")
    private String categoryName = "";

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
}
