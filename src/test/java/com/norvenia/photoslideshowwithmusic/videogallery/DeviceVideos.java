package com.norvenia.photoslideshowwithmusic.videogallery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.norvenia.photoslideshowwithmusic.DeviceMediaStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Test support: writes a video file and inserts its row in the device's MediaStore
 * (DeviceMediaStore), and follows the screens the app starts.
 */
public class DeviceVideos {

    /** Registers an empty device MediaStore. */
    public static void install() {
        DeviceMediaStore.install();
    }

    /** Writes Movies/<folder>/<name> and inserts its MediaStore row; returns the row's uri. */
    public static Uri add(String folder, String name, long dateAdded, long durationMs) throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.BUCKET_ID, dir.getAbsolutePath().toLowerCase().hashCode());
        values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, folder);
        values.put(MediaStore.Video.Media.DURATION, durationMs);
        values.put(MediaStore.Video.Media.DATE_ADDED, dateAdded);
        values.put(MediaStore.Video.Media.SIZE, file.length());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        return RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), values);
    }

    /** The next started screen of the given class (others are skipped), after timers and background work. */
    public static Intent next(Class<? extends Activity> expected) {
        for (int i = 0; i < 200; i++) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null
                    && expected.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
            if (intent == null) {
                settle();
            }
        }
        throw new AssertionError("never opened " + expected.getSimpleName());
    }

    /** Lets background threads finish and runs what they post to the main looper. */
    public static void settle() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
