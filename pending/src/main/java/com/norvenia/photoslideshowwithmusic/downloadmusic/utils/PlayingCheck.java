package com.norvenia.photoslideshowwithmusic.downloadmusic.utils;

import android.media.MediaPlayer;

import unnamed.LambdaBase;
import unnamed.NoArgFunction;
import unnamed.RuntimeChecks;

/**
 * Reports whether the shared UtilsSong.mediaPlayer is playing. Returns false when there is no
 * player.
 */
final class PlayingCheck extends LambdaBase implements NoArgFunction {
    public static final PlayingCheck INSTANCE = new PlayingCheck();

    @Override
    public final Boolean invoke() {
        MediaPlayer mediaPlayer = UtilsSong.mediaPlayer;
        boolean playing = false;
        if (mediaPlayer != null) {
            RuntimeChecks.checkNotNull(mediaPlayer);
            // Not wrapped in a try, so calling this on a released player can throw.
            playing = mediaPlayer.isPlaying();
        }
        return playing;
    }

    public PlayingCheck() {
        super(0);
    }
}
