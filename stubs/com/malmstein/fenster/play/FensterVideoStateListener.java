// Stand-in for the Fenster video player's com.malmstein.fenster.play.FensterVideoStateListener (not served): told when
// the video view starts playing.
package com.malmstein.fenster.play;

public interface FensterVideoStateListener {
    void onPlay();
}
