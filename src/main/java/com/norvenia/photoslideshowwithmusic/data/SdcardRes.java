/*
 * Mutable record for one music track: id, name, author, native path, start, end and total times,
 * list position and a checked flag. It has no JSON mapping; callers fill each field through its
 * setter.
 */
package com.norvenia.photoslideshowwithmusic.data;

import kotlin.jvm.internal.Intrinsics;

public final class SdcardRes {

    /**
     * The time fields are plain ints with no unit or range check. Nothing here keeps startTime
     * below endTime or within musicTotalTime.
     */
    private int endTime;
    private boolean isChecked;
    private String musicAuthor;
    private int musicId;
    /**
     * Public and without a default, unlike the others. It stays null until setMusicName or a
     * direct assignment runs, and a direct assignment skips the setter's null check.
     */
    public String musicName;
    private int position;
    private int startTime;
    private int musicTotalTime;
    private String musicNativePath = "";

    /**
     * Returns the name once it is set. While it is still null, the Kotlin runtime call throws
     * UninitializedPropertyAccessException, so the trailing return null is never reached.
     */
    public final String getMusicName() {
        String musicName = this.musicName;
        if (musicName != null) {
            return musicName;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicName");
        return null;
    }

    public final int getEndTime() {
        return this.endTime;
    }

    public final String getMusicAuthor() {
        return this.musicAuthor;
    }

    public final int getMusicId() {
        return this.musicId;
    }

    public final String getMusicNativePath() {
        return this.musicNativePath;
    }

    public final int getMusicTotalTime() {
        return this.musicTotalTime;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getStartTime() {
        return this.startTime;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public final void setMusicAuthor(String musicAuthor) {
        this.musicAuthor = musicAuthor;
    }

    public final void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public final void setMusicName(String musicName) {
        Intrinsics.checkNotNullParameter(musicName, "<set-?>");
        this.musicName = musicName;
    }

    public final void setMusicNativePath(String musicNativePath) {
        Intrinsics.checkNotNullParameter(musicNativePath, "<set-?>");
        this.musicNativePath = musicNativePath;
    }

    public final void setMusicTotalTime(int musicTotalTime) {
        this.musicTotalTime = musicTotalTime;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
