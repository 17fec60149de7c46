package com.norvenia.photoslideshowwithmusic.videogallery.model;

import java.util.ArrayList;

/**
 * One folder (MediaStore bucket) of device videos: its id and name, the videos in it, newest
 * first, and the newest one's content uri as the cover. The video gallery's folder row
 * (FolderListAdapter) and the video player's folder list use it.
 */
public class VideoDirData {
    public final int id;
    public final String name;
    public final ArrayList<VideoRes> videos = new ArrayList<>();

    public VideoDirData(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The first video's uri as a string (Glide loads a frame of it), or "" for an empty folder.
     */
    public String getCoverImage() {
        if (videos.isEmpty() || videos.get(0).getUri() == null) {
            return "";
        }
        return videos.get(0).getUri().toString();
    }
}
