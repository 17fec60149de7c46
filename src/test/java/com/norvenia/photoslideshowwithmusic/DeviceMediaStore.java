package com.norvenia.photoslideshowwithmusic;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's MediaStore for tests (Robolectric has none): rows per media kind (audio, video,
 * images) of content://media/VOLUME/KIND/media[/ID]; each row's file is its _data, or
 * RELATIVE_PATH/DISPLAY_NAME under external storage, which openFileDescriptor opens. Queries
 * follow the sort order's first column (ASC or DESC); no projection gives every column.
 */
public class DeviceMediaStore extends ContentProvider {
    private final Map<String, List<ContentValues>> rows = new HashMap<>();
    private long nextId = 1;

    public static DeviceMediaStore install() {
        return Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
    }

    public List<ContentValues> rows(String kind) {
        return rows.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    private ContentValues row(Uri uri) {
        for (ContentValues row : rows(uri.getPathSegments().get(1))) {
            if (row.getAsLong("_id") == ContentUris.parseId(uri)) {
                return row;
            }
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        List<ContentValues> sorted = new ArrayList<>(rows(uri.getPathSegments().get(1)));
        if (projection == null) { // every column
            projection = sorted.stream().flatMap(row -> row.keySet().stream()).distinct().toArray(String[]::new);
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        if (sort != null && !sort.trim().isEmpty()) {
            String[] order = sort.trim().split("\\s+");
            Comparator<ContentValues> byColumn = (a, b) -> a.get(order[0]) instanceof Number
                    ? Double.compare(a.getAsDouble(order[0]), b.getAsDouble(order[0]))
                    : String.valueOf(a.get(order[0])).compareTo(String.valueOf(b.get(order[0])));
            sorted.sort(order.length > 1 && order[1].equalsIgnoreCase("DESC") ? byColumn.reversed() : byColumn);
        }
        for (ContentValues row : sorted) {
            if (uri.getPathSegments().size() < 4 || row.getAsLong("_id") == ContentUris.parseId(uri)) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put("_id", nextId++);
        if (!row.containsKey("_data")) {
            row.put("_data", new File(Environment.getExternalStorageDirectory(),
                    row.getAsString("relative_path") + File.separator + row.getAsString("_display_name")).getPath());
        }
        rows(uri.getPathSegments().get(1)).add(row);
        return ContentUris.withAppendedId(uri, row.getAsLong("_id"));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        ContentValues row = row(uri);
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return rows(uri.getPathSegments().get(1)).remove(row(uri)) ? 1 : 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row = row(uri);
        if (row == null) {
            throw new FileNotFoundException(uri.toString());
        }
        File file = new File(row.getAsString("_data"));
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
