/*
 * Defines the app's storage layout as static File and path fields, all derived in the static
 * initializer from the app's external files directory, plus a few internal-storage paths built
 * from the package name under /data/data. The first touch of the class computes every field and
 * creates most of the folders, so the application instance must already be available at that
 * moment. Callers read the fields or the path getters, and the getters recreate their folder if it
 * is missing. The delete helpers remove files only, so cleanup empties folders but keeps their
 * subfolder tree.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.os.Environment;

import com.norvenia.photoslideshowwithmusic.MyApplication;

import java.io.File;

public final class AppDirectories {
    /**
     * Lets static code such as getOutputPath reach the instance getters getInstagramGridPath and
     * getSlideshowDirPath.
     */
    public static final AppDirectories INSTANCE = new AppDirectories();
    public static File externalDir = null;
    /**
     * The same directory as externalDir, fetched by a second call; the photoSlideshowDir tree
     * hangs off this one, while appDir hangs off externalDir.
     */
    public static File appExternalDir;
    public static File appDir;
    /**
     * Kept as a String ending in the separator rather than as a File, e.g.
     * <externalDir>/Pic2Video/.thumbDownload/.
     */
    public static String thumbDownloadPath;
    public static File tempDir;
    public static File tempVideoDir;
    public static File tempAudioDir;
    public static File tempImageDir;
    public static File photoSlideshowDir;
    public static File slideshowDir;
    public static File instagramGridDir;
    public static File gridImagesDir;
    public static File wallpaperDir;
    public static File statusSaverDir;
    public static File whatsAppSaverDir;
    public static File instagramSaverDir;
    public static File tempImageSelectionDir;
    /**
     * Internal-storage files folder built from the package name and ending in a slash;
     * getBeatThemesPath builds its own path the same way.
     */
    public static String filesPath;

    // Deletes files below the given path; directories themselves are left in place.
    public static final boolean deleteRecursive(File fileOrDirectory) {
        // Null yields false without touching disk.
        if (fileOrDirectory == null) {
            return false;
        }
        try {
            if (fileOrDirectory.exists()) {
                if (fileOrDirectory.isDirectory()) {
                    File[] files = fileOrDirectory.listFiles();
                    // A null listing or an empty one deletes nothing.
                    if (files != null && !(files.length == 0)) {
                        for (File child : files) {
                            deleteRecursive(child);
                        }
                    }
                } else {
                    // Only this branch can return true. A directory call ignores its children's
                    // results and falls through to false, so calling it on a folder holding a.jpg
                    // deletes a.jpg yet returns false; a missing path also returns false.
                    return fileOrDirectory.delete();
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static final boolean deletePath(String path) {
        try {
            // A null or empty path returns false; anything else returns deleteRecursive's result,
            // which is false for directories.
            if (path != null && path.length() > 0) {
                return deleteRecursive(new File(path));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static final void clearTempDir() {
        try {
            if (tempDir != null && tempDir.exists()) {
                File[] files = tempDir.listFiles();
                if (files != null && !(files.length == 0)) {
                    for (File file : files) {
                        // Each child of tempDir is emptied or deleted, so subfolders such as
                        // .temp_vid survive with their files removed.
                        deleteRecursive(file);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final void deleteGameVideos() {
        try {
            // Only direct children of appDir are scanned; videos in its subfolders are not
            // reached.
            File dir = new File(appDir.getAbsolutePath());
            if (dir.exists()) {
                File[] listFiles = dir.listFiles();
                // A null listing throws here, is caught below, and nothing is deleted.
                Intrinsics.checkNotNull(listFiles);
                if (listFiles.length != 0) {
                    for (File file : listFiles) {
                        String absolutePath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        // Both tests are case-sensitive, and contains checks the whole absolute
                        // path: appDir/game_3.mp4 is deleted, appDir/Game_3.MP4 is not.
                        if (StringsKt.endsWith(absolutePath, ".mp4", false)) {
                            String absolutePath2 = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                            if (StringsKt.contains(absolutePath2, "game_", false)) {
                                file.delete();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final String getBeatThemesPath() {
        // Returned without a trailing separator; the mkdirs result is not checked, so the path
        // comes back even if the folder could not be made.
        String path = "/data/data/" + MyApplication.getInstance().getPackageName() + "/files/beat_themes";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Where AppUtils.unzip unpacks a decrypted theme: the beat-themes folder, in which the theme
     * screens look for "themeName/gameObjectName.unity3d".
     */
    public static final String getExtractDir() {
        return getBeatThemesPath();
    }

    // Picks the Instagram grid folder or the slideshow folder depending on the current mode.
    public static final String getOutputPath() {
        // themeLocked true gives the grid path and false the slideshow path; either way the folder
        // is recreated if missing and the path ends with a separator.
        return AppUtils.themeLocked ? INSTANCE.getInstagramGridPath() : INSTANCE.getSlideshowDirPath();
    }

    public final String getInstagramGridPath() {
        String path = instagramGridDir.getAbsolutePath() + File.separator;
        if (!new File(path).exists()) {
            new File(path).mkdirs();
        }
        return path;
    }

    public static final File getInstagramGridDir() {
        return instagramGridDir;
    }

    public static final File getSlideshowDir() {
        return slideshowDir;
    }

    public final String getSlideshowDirPath() {
        String path;
        // On API 29 and above the folder lives under the app's external files directory; below
        // that it is a folder inside the shared Movies directory of external storage, a different
        // path from the slideshowDir field.
        if (Build.VERSION.SDK_INT >= 29) {
            path = this.slideshowDir.getAbsolutePath() + File.separator;
        } else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_MOVIES + File.separator + "Photo Slideshow - Sample Studio" + File.separator + "Slideshow" + File.separator;
        }
        if (!new File(path).exists()) {
            new File(path).mkdirs();
        }
        return path;
    }

    public final File getWallpaperDir() {
        return wallpaperDir;
    }

    public AppDirectories() {
    }

    /** Creates the app's working folders again (the first use of this class creates them too). */
    public static void prepare() {
        // mkdirs also creates missing parents, so photoSlideshowDir, which is not listed, comes
        // back through slideshowDir; the saver, grid and wallpaper folders and thumbDownloadPath
        // are not recreated here.
        for (File dir : new File[]{appDir, tempDir, tempVideoDir, tempAudioDir, tempImageDir, tempImageSelectionDir, slideshowDir}) {
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
    }

    static {
        // Throws if the external files directory is null, which fails class initialization, so
        // later uses of the class fail too.
        File externalFilesDir = MyApplication.getInstance().getExternalFilesDir(null);
        Intrinsics.checkNotNull(externalFilesDir);
        String absolutePath = externalFilesDir.getAbsolutePath();
        externalDir = new File(absolutePath);
        appExternalDir = MyApplication.getInstance().getExternalFilesDir(null);
        // appDir holds the dot-prefixed working folders (.temp with .temp_vid inside, .temp_audio,
        // .temp_image, .temp_image_selection, .thumbDownload), while the slideshow, grid and saver
        // folders sit under photoSlideshowDir in appExternalDir.
        appDir = new File(externalDir, "Pic2Video");
        thumbDownloadPath = appDir.getAbsolutePath() + File.separator + ".thumbDownload" + File.separator;
        tempDir = new File(appDir, ".temp");
        tempVideoDir = new File(tempDir, ".temp_vid");
        tempAudioDir = new File(appDir, ".temp_audio");
        tempImageDir = new File(appDir, ".temp_image");
        photoSlideshowDir = new File(appExternalDir, "Photo Slideshow - Sample Studio");
        slideshowDir = new File(photoSlideshowDir, "Slideshow");
        instagramGridDir = new File(photoSlideshowDir, "Instagram Grid");
        gridImagesDir = new File(photoSlideshowDir, "Grid Images");
        wallpaperDir = new File(slideshowDir, "WallpaperDir");
        statusSaverDir = new File(slideshowDir, "StatusSaver");
        whatsAppSaverDir = new File(slideshowDir, "WhatsAppSaver");
        instagramSaverDir = new File(slideshowDir, "InstragramSaver");
        tempImageSelectionDir = new File(appDir, ".temp_image_selection");
        filesPath = "/data/data/" + MyApplication.getInstance().getPackageName() + File.separator + "files/";
        // Creation order matters little because mkdirs builds missing parents; tempAudioDir is not
        // among the folders created in this block.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        Intrinsics.checkNotNull(tempImageDir);
        if (!tempImageDir.exists()) {
            Intrinsics.checkNotNull(tempImageDir);
            tempImageDir.mkdirs();
        }
        Intrinsics.checkNotNull(tempDir);
        if (!tempDir.exists()) {
            Intrinsics.checkNotNull(tempDir);
            tempDir.mkdirs();
        }
        Intrinsics.checkNotNull(tempVideoDir);
        if (!tempVideoDir.exists()) {
            Intrinsics.checkNotNull(tempVideoDir);
            tempVideoDir.mkdirs();
        }
        Intrinsics.checkNotNull(tempImageSelectionDir);
        if (!tempImageSelectionDir.exists()) {
            Intrinsics.checkNotNull(tempImageSelectionDir);
            tempImageSelectionDir.mkdirs();
        }
        Intrinsics.checkNotNull(thumbDownloadPath);
        if (!new File(thumbDownloadPath).exists()) {
            Intrinsics.checkNotNull(thumbDownloadPath);
            new File(thumbDownloadPath).mkdirs();
        }
        Intrinsics.checkNotNull(filesPath);
        if (!new File(filesPath).exists()) {
            Intrinsics.checkNotNull(filesPath);
            new File(filesPath).mkdirs();
        }
        // This makes a WallpaperDir folder under appDir, separate from the wallpaperDir field
        // under slideshowDir, which is created further down.
        if (!new File(appDir, "WallpaperDir").exists()) {
            new File(appDir, "WallpaperDir").mkdirs();
        }
        if (!statusSaverDir.exists()) {
            statusSaverDir.mkdirs();
        }
        if (!whatsAppSaverDir.exists()) {
            whatsAppSaverDir.mkdirs();
        }
        if (!instagramSaverDir.exists()) {
            instagramSaverDir.mkdirs();
        }
        Intrinsics.checkNotNull(photoSlideshowDir);
        if (!photoSlideshowDir.exists()) {
            Intrinsics.checkNotNull(photoSlideshowDir);
            photoSlideshowDir.mkdirs();
        }
        if (!slideshowDir.exists()) {
            slideshowDir.mkdirs();
        }
        if (!instagramGridDir.exists()) {
            instagramGridDir.mkdirs();
        }
        if (!wallpaperDir.exists()) {
            wallpaperDir.mkdirs();
        }
        if (!gridImagesDir.exists()) {
            gridImagesDir.mkdirs();
        }
    }
}
