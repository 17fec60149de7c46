package com.norvenia.photoslideshowwithmusic.downloadmusic.utils;

import java.util.ArrayList;

import unnamed.JsonName;
import unnamed.RuntimeChecks;

public final class MusicCategoryData {
    @JsonName("sounds")
    private ArrayList<SoundInfo> sound = new ArrayList<>();
    @JsonName("Category_Name")
    private String categoryName = "";

    public final ArrayList<SoundInfo> getSound() {
        return this.sound;
    }

    public final void setSound(ArrayList<SoundInfo> sound) {
        RuntimeChecks.checkParameterNotNull(sound, "<set-?>");
        this.sound = sound;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final void setCategoryName(String categoryName) {
        RuntimeChecks.checkParameterNotNull(categoryName, "<set-?>");
        this.categoryName = categoryName;
    }
}
