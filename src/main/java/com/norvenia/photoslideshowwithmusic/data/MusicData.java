/*
 * Plain holder for one audio track's id, duration, title, data string, display name and folder
 * name, filled through its setters or public fields.
 */
package com.norvenia.photoslideshowwithmusic.data;

import kotlin.jvm.internal.Intrinsics;

public final class MusicData {

    /**
     * Both longs default to 0, and this class does not fix the unit of track_duration.
     */
    public long track_Id;
    public long track_duration;
    /**
     * The four strings start empty, and each String setter throws on null. They stay non-null
     * unless a public field is written directly.
     */
    public String track_Title = "";
    public String track_data = "";
    public String track_displayName = "";
    public String folder_name = "";

    public final String getFolder_name() {
        return this.folder_name;
    }

    public final long getTrack_Id() {
        return this.track_Id;
    }

    public final String getTrack_Title() {
        return this.track_Title;
    }

    public final String getTrack_data() {
        return this.track_data;
    }

    public final String getTrack_displayName() {
        return this.track_displayName;
    }

    public final long getTrack_duration() {
        return this.track_duration;
    }

    /**
     * As in every String setter here, the null check runs before the assignment, so a rejected
     * call leaves the old value in place.
     */
    public final void setFolder_name(String folder_name) {
        Intrinsics.checkNotNullParameter(folder_name, "<set-?>");
        this.folder_name = folder_name;
    }

    public final void setTrack_Id(long track_Id) {
        this.track_Id = track_Id;
    }

    public final void setTrack_Title(String track_Title) {
        Intrinsics.checkNotNullParameter(track_Title, "<set-?>");
        this.track_Title = track_Title;
    }

    public final void setTrack_data(String track_data) {
        Intrinsics.checkNotNullParameter(track_data, "<set-?>");
        this.track_data = track_data;
    }

    public final void setTrack_displayName(String track_displayName) {
        Intrinsics.checkNotNullParameter(track_displayName, "<set-?>");
        this.track_displayName = track_displayName;
    }

    public final void setTrack_duration(long track_duration) {
        this.track_duration = track_duration;
    }
}
