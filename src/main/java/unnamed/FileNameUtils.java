package unnamed;

import java.io.File;

/**
 * The name parts of a file path.
 */
public final class FileNameUtils {

    private FileNameUtils() {
    }

    /**
     * The last segment of a path, e.g. "/a/b/theme.unity3d" gives "theme.unity3d".
     */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        int index = path.lastIndexOf(File.separatorChar);
        return index < 0 ? path : path.substring(index + 1);
    }

    /**
     * A file name without its last extension, e.g. "theme.unity3d" gives "theme".
     */
    public static String getNameWithoutExtension(String fileName) {
        if (fileName == null) {
            return null;
        }
        int index = fileName.lastIndexOf('.');
        return index <= 0 ? fileName : fileName.substring(0, index);
    }
}
