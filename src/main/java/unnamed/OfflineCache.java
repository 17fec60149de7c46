package unnamed;

import com.norvenia.photoslideshowwithmusic.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Keeps the last catalogue answers (themes under the name the sync was given, wallpapers under
 * "wallpapers") as files in the app's private storage, so the screens can show them offline.
 */
public final class OfflineCache {

    private OfflineCache() {
    }

    private static File file(String name) {
        File dir = new File(MyApplication.getInstance().getFilesDir(), "offline_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    /**
     * Replaces the cached text for name. The text goes to a temporary file first, so a reader
     * never sees half of it.
     */
    public static synchronized void save(String json, String name) {
        File target = file(name);
        File temp = new File(target.getPath() + ".tmp");
        try {
            FileOutputStream out = new FileOutputStream(temp);
            try {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
            if (!temp.renameTo(target)) {
                target.delete();
                temp.renameTo(target);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The cached text for name, or null when nothing was cached.
     */
    public static synchronized String readJson(String name) {
        File cached = file(name);
        if (!cached.exists()) {
            return null;
        }
        try {
            FileInputStream in = new FileInputStream(cached);
            try {
                byte[] bytes = new byte[(int) cached.length()];
                int offset = 0;
                int read;
                while (offset < bytes.length && (read = in.read(bytes, offset, bytes.length - offset)) != -1) {
                    offset += read;
                }
                return new String(bytes, 0, offset, StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The cached text for name, or "" when nothing was cached.
     */
    public static String read(String name) {
        String json = readJson(name);
        return json == null ? "" : json;
    }

    public static String load(String name) {
        return read(name);
    }

    /**
     * The wallpaper catalogue stored by ThemeSync.downloadWallpapers, or null.
     */
    public static String getWallpaper() {
        return readJson("wallpapers");
    }
}
