package com.norvenia.photoslideshowwithmusic.wallpaper.data;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * One category of a wallpaper listing, with its wallpapers nested in the "wallpaper" list.
 */
public final class WallpaperCategory {

    @SerializedName("id")
    private Integer id;

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name = "";

    @SerializedName("wallpaper")
    private ArrayList<WallpaperData> wallpaper = new ArrayList<>();

    @SerializedName("wallpaper_count")
    private int wallpaperCount;

    public final Integer getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final String getName() {
        return name;
    }

    public final ArrayList<WallpaperData> getWallpaper() {
        return wallpaper;
    }

    public final int getWallpaperCount() {
        return wallpaperCount;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setWallpaper(ArrayList<WallpaperData> wallpaper) {
        this.wallpaper = wallpaper;
    }

    public final void setWallpaperCount(int wallpaperCount) {
        this.wallpaperCount = wallpaperCount;
    }
}
