// Stand-in for the Fenster video player's com.malmstein.fenster.controller.FensterPlayerController (not served): the
// controls a video view drives.
package com.malmstein.fenster.controller;

import android.widget.MediaController;

public interface FensterPlayerController {
    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void show();

    void hide();
}
