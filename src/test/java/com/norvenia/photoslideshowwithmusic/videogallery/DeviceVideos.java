package com.norvenia.photoslideshowwithmusic.videogallery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Test support: the device's MediaStore video table (Robolectric has none), held in memory and
 * registered for the "media" authority, plus helpers that write a video file, insert its row and
 * follow the screens the app starts.
 */
public class DeviceVideos extends ContentProvider {
    private final List<ContentValues> rows = new ArrayList<>();

    /** Registers an empty video table. */
    public static void install() {
        Robolectric.setupContentProvider(DeviceVideos.class, MediaStore.AUTHORITY);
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

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long id = rows.size() + 1;
        row.put(MediaStore.Video.Media._ID, id);
        rows.add(row);
        return ContentUris.withAppendedId(uri, id);
    }

    /** Every row (or the one the uri names), newest first, with the projection's columns. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String last = uri.getLastPathSegment();
        Long id = last != null && last.matches("\\d+") ? Long.valueOf(last) : null;
        List<ContentValues> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> Long.compare(b.getAsLong(MediaStore.Video.Media.DATE_ADDED),
                a.getAsLong(MediaStore.Video.Media.DATE_ADDED)));
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : sorted) {
            if (id != null && !id.equals(row.getAsLong(MediaStore.Video.Media._ID))) {
                continue;
            }
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "video/mp4";
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
