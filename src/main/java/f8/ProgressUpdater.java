package f8;

import android.widget.TextView;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.SdcardSongSelection;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Run on the UI thread by SdcardSongSelection's playback loop: shows the play position (mm:ss) in
 * the play-time text.
 */
public final class ProgressUpdater implements Runnable {
    private final SdcardSongSelection activity;
    private final SimpleDateFormat timeFormatter;

    public ProgressUpdater(SdcardSongSelection activity) {
        this.activity = activity;
        this.timeFormatter = new SimpleDateFormat("mm:ss", Locale.ENGLISH);
        this.timeFormatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
    }

    @Override
    public void run() {
        try {
            TextView playTime = activity.findViewById(R.id.txt_play_time);
            if (playTime != null) {
                playTime.setText(timeFormatter.format((long) SdcardSongSelection.Companion.getSongUtils().getPlayTime()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
