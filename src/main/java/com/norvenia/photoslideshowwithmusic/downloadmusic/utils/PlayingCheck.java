/*
 * A single shared no-argument function that reports whether the static UtilsSong player is
 * currently playing, reading it fresh on every invoke; UtilsSong.isPlaying hands out INSTANCE.
 */
package com.norvenia.photoslideshowwithmusic.downloadmusic.utils;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class PlayingCheck extends Lambda implements Function0 {
    public static final PlayingCheck INSTANCE = new PlayingCheck();

    @Override
    public final Boolean invoke() {
        MediaPlayer mediaPlayer = UtilsSong.mediaPlayer;
        // Also stays false while no player has been created yet.
        boolean playing = false;
        if (mediaPlayer != null) {
            Intrinsics.checkNotNull(mediaPlayer);
            // A released player throws here, so it is reported as not playing.
            try {
                playing = mediaPlayer.isPlaying();
            } catch (IllegalStateException e) {
                playing = false;
            }
        }
        return playing;
    }

    public PlayingCheck() {
        // Arity 0 matches Function0.
        super(0);
    }
}
