/*
 * Fetches the theme and wallpaper catalogues through ThemeApiClient, parses each response with a
 * Gson from JsonHelper, and rewrites the file names inside into full remote URLs and local storage
 * paths. The two full downloads also add category names to lists held by AppUtils.Companion, save
 * the rewritten JSON through OfflineCache and record the save time with StartupTracker; the
 * per-category load only returns its rewritten result. The static methods on the outer class
 * forward to the one shared Companion, and the theme counter update is sent without waiting for a
 * reply.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.data.AllCategoryListData;
import com.norvenia.photoslideshowwithmusic.data.GetAllAPIData;
import com.norvenia.photoslideshowwithmusic.data.ThemeData;
import com.norvenia.photoslideshowwithmusic.wallpaper.data.GetAllWallpaperData;
import com.norvenia.photoslideshowwithmusic.wallpaper.data.WallpaperCategory;
import com.norvenia.photoslideshowwithmusic.wallpaper.data.WallpaperData;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeSync {

    /**
     * Single instance behind the static forwarding methods; the null argument is ignored.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * Ignores the marker, which may be null, and forwards to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns false when the client gives no response or any exception is thrown inside the
         * try; otherwise true, even if the JSON fails to parse or has no data and nothing is
         * cached. A null url, app_id or name throws before the try, so it is not turned into
         * false.
         */
        public final boolean downloadThemes(String url, String app_id, String name) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(app_id, "app_id");
            Intrinsics.checkNotNullParameter(name, "name");
            try {
                String response = new ThemeApiClient().fetchThemes(url, app_id);
                if (response != null) {
                    JsonHelper jsonHelper = new JsonHelper();
                    Gson gson = jsonHelper.createGson();
                    GetAllAPIData getAllAPIData = null;
                    try {
                        AppLogger.instance.debug("P2V", "All theme data " + response);
                        // A JsonSyntaxException is printed and leaves getAllAPIData null, which
                        // skips the rewrite and save below but still returns true.
                        getAllAPIData = (GetAllAPIData) gson.fromJson(response, GetAllAPIData.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    // Local folders under appDir: .themedownload for theme bundles and zip files,
                    // .TheamSongDir for songs; both end with a separator so a file name can be
                    // appended directly.
                    String strAppendAnimation = AppDirectories.appDir.getAbsolutePath() + File.separator + ".themedownload" + File.separator;
                    String strAppendSong = AppDirectories.appDir.getAbsolutePath() + File.separator + ".TheamSongDir" + File.separator;
                    if ((getAllAPIData != null ? getAllAPIData.getData() : null) != null) {
                        int categoryIndex = 0;
                        // The category count is read once before the loop; the update clause
                        // changes nothing, so only the index advances.
                        for (int categoryCount = getAllAPIData.getData().size(); categoryIndex < categoryCount; categoryCount = categoryCount) {
                            AllCategoryListData allCategoryListData = getAllAPIData.getData().get(categoryIndex);
                            Intrinsics.checkNotNullExpressionValue(allCategoryListData, "get(...)");
                            AppUtils.Companion companion = AppUtils.Companion;
                            // Adds each category name to the album list held by
                            // AppUtils.Companion; this method never clears it.
                            companion.getAlbumList().add(allCategoryListData.getCatName());
                            int themeIndex = 0;
                            for (ArrayList<ThemeData> themes = allCategoryListData.getThemes(); themeIndex < themes.size(); themes = themes) {
                                Object themeEntry = allCategoryListData.getThemes().get(themeIndex);
                                Intrinsics.checkNotNullExpressionValue(themeEntry, "get(...)");
                                ThemeData themeData = (ThemeData) themeEntry;
                                themeData.setMAssetFileName(themeData.getGameObjectName());
                                // Uses the bare themeBundle and soundFile names for local paths;
                                // those fields get their remote prefixes further down, so these
                                // two lines must stay before that.
                                themeData.setMAnimSdcardPath(strAppendAnimation + themeData.getThemeBundle());
                                themeData.setMSongSdcardPath(strAppendSong + themeData.getSoundFile());
                                // zipFile becomes zipPath plus its name; the local zip path is
                                // built from the asset file name, not from zipFile.
                                themeData.setZipFile(getAllAPIData.getZipPath() + themeData.getZipFile());
                                themeData.setMZipSdcardPath(strAppendAnimation + themeData.getMAssetFileName() + ".p2v");
                                themeData.setVideoPreview(getAllAPIData.getVideoPath() + themeData.getVideoPreview());
                                // Marks a theme downloaded when its local .p2v file exists; a
                                // missing file leaves the flag as parsed and never sets it to
                                // false.
                                if (new File(themeData.getMZipSdcardPath()).exists()) {
                                    themeData.setThemeDownloaded(true);
                                }
                                themeData.setThemeBundle(getAllAPIData.getBundlePath() + themeData.getThemeBundle());
                                themeData.getThumbnailBig();
                                if (themeData.getThumbnailBig() != null) {
                                    CharSequence thumbnailBig = themeData.getThumbnailBig();
                                    Intrinsics.checkNotNull(thumbnailBig);
                                    // Finds the span left after cutting characters at or below
                                    // space (code 32) from both ends, as String.trim does: start
                                    // moves right over blanks, then end moves left. For "  "
                                    // (length 2), start passes both characters, the loop stops at
                                    // start 2, end 1, and the empty span leaves the value
                                    // unprefixed; "a.jpg" is non-empty and becomes
                                    // thumbnailBigPath plus "a.jpg". The prefix is joined to the
                                    // original value, not the trimmed one.
                                    int end = thumbnailBig.length() - 1;
                                    boolean startFound = false;
                                    int start = 0;
                                    while (start <= end) {
                                        boolean isBlank = Intrinsics.compare((int) thumbnailBig.charAt(!startFound ? start : end), 32) <= 0;
                                        if (startFound) {
                                            if (!isBlank) {
                                                break;
                                            } else {
                                                end--;
                                            }
                                        } else if (isBlank) {
                                            start++;
                                        } else {
                                            startFound = true;
                                        }
                                    }
                                    if (thumbnailBig.subSequence(start, end + 1).toString().length() > 0) {
                                        themeData.setThumbnailBig(getAllAPIData.getThumbnailBigPath() + themeData.getThumbnailBig());
                                    }
                                }
                                themeData.getThumbnailSmall();
                                if (themeData.getThumbnailSmall() != null) {
                                    CharSequence thumbnailSmall = themeData.getThumbnailSmall();
                                    Intrinsics.checkNotNull(thumbnailSmall);
                                    // Same blank check as for the big thumbnail, with the small
                                    // thumbnail path as prefix.
                                    int end = thumbnailSmall.length() - 1;
                                    int start = 0;
                                    boolean startFound = false;
                                    while (start <= end) {
                                        boolean isBlank = Intrinsics.compare((int) thumbnailSmall.charAt(!startFound ? start : end), 32) <= 0;
                                        if (startFound) {
                                            if (!isBlank) {
                                                break;
                                            } else {
                                                end--;
                                            }
                                        } else if (isBlank) {
                                            start++;
                                        } else {
                                            startFound = true;
                                        }
                                    }
                                    if (thumbnailSmall.subSequence(start, end + 1).toString().length() > 0) {
                                        themeData.setThumbnailSmall(getAllAPIData.getThumbnailSmallPath() + themeData.getThumbnailSmall());
                                    }
                                }
                                // soundFile gets its remote prefix last, after the local song path
                                // above has used the bare name.
                                themeData.setSoundFile(getAllAPIData.getSoundPath() + themeData.getSoundFile());
                                themeIndex++;
                            }
                            categoryIndex++;
                        }
                        // The saved JSON holds the rewritten values, so readers of the cache get
                        // full URLs and local paths, not the bare names from the server.
                        String json = gson.toJson(getAllAPIData);
                        Intrinsics.checkNotNull(json);
                        OfflineCache.save(json, name);
                        StartupTracker.Tracker trackerForContext = StartupTracker.instance;
                        MyApplication myApplicationInstance = MyApplication.getInstance();
                        Intrinsics.checkNotNullExpressionValue(myApplicationInstance, "getInstance(...)");
                        // Records the current time under the same name used for the cache entry,
                        // through the tracker for the application context.
                        trackerForContext.forContext(myApplicationInstance).record(name, System.currentTimeMillis());
                    }
                    return true;
                }
            } catch (Exception e3) {
            }
            return false;
        }


        /**
         * Returns false when there is no response or any exception reaches the outer catch, which
         * prints it; a response that fails to parse or has an empty data list still returns true
         * without caching.
         */
        public final boolean downloadWallpapers() {
            String response = new ThemeApiClient().fetchWallpapers();
            if (response != null) {
                try {
                    GetAllWallpaperData getAllWallpaperData = null;
                    try {
                        AppLogger.instance.debug("P2V", "All wallpaper data " + response);
                        JsonHelper jsonHelper = new JsonHelper();
                        getAllWallpaperData = (GetAllWallpaperData) jsonHelper.createGson().fromJson(response, GetAllWallpaperData.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    // Unlike the theme paths, this folder comes from
                    // AppDirectories.INSTANCE.getWallpaperDir().
                    String strAppendFile = AppDirectories.INSTANCE.getWallpaperDir().getAbsolutePath() + File.separator;
                    if (getAllWallpaperData != null && !getAllWallpaperData.getData().isEmpty()) {
                        int categoryIndex = 0;
                        for (int categoryCount = getAllWallpaperData.getData().size(); categoryIndex < categoryCount; categoryCount = categoryCount) {
                            Object categoryEntry = getAllWallpaperData.getData().get(categoryIndex);
                            Intrinsics.checkNotNullExpressionValue(categoryEntry, "get(...)");
                            WallpaperCategory wallpaperCategory = (WallpaperCategory) categoryEntry;
                            AppUtils.Companion companion = AppUtils.Companion;
                            // Adds each category name to the photo list held by
                            // AppUtils.Companion; this method never clears it.
                            companion.getPhotoList().add(wallpaperCategory.getName());
                            int wallpaperIndex = 0;
                            for (int wallpaperCount = wallpaperCategory.getWallpaper().size(); wallpaperIndex < wallpaperCount; wallpaperCount = wallpaperCount) {
                                Object wallpaperEntry = wallpaperCategory.getWallpaper().get(wallpaperIndex);
                                Intrinsics.checkNotNullExpressionValue(wallpaperEntry, "get(...)");
                                WallpaperData wallpaperData = (WallpaperData) wallpaperEntry;
                                // The local path uses the bare bigThumb name, so it must be set
                                // before the next line prefixes bigThumb. Example: bigThumb
                                // "x.jpg" gives a local path of the folder plus "x.jpg" and a
                                // remote value of bigImagePath plus "x.jpg".
                                wallpaperData.setWallpaperSdcardPath(strAppendFile + wallpaperData.getBigThumb());
                                wallpaperData.setBigThumb(getAllWallpaperData.getBigImagePath() + wallpaperData.getBigThumb());
                                wallpaperData.setSmallThumb(getAllWallpaperData.getSmallImagePath() + wallpaperData.getSmallThumb());
                                wallpaperIndex++;
                            }
                            categoryIndex++;
                        }
                        JsonHelper jsonHelper = new JsonHelper();
                        String json = jsonHelper.createGson().toJson(getAllWallpaperData);
                        Intrinsics.checkNotNull(json);
                        // Cached and tracked under the fixed key "wallpapers" rather than a
                        // caller-supplied name.
                        OfflineCache.save(json, "wallpapers");
                        StartupTracker.Tracker trackerForContext = StartupTracker.instance;
                        MyApplication myApplicationInstance = MyApplication.getInstance();
                        Intrinsics.checkNotNullExpressionValue(myApplicationInstance, "getInstance(...)");
                        trackerForContext.forContext(myApplicationInstance).record("wallpapers", System.currentTimeMillis());
                    }
                    return true;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return false;
                }
            }
            return false;
        }

        /**
         * Never returns null: it starts from an empty GetAllWallpaperData and returns that object
         * when there is no response or parsing fails. Nothing is cached, tracked or added to the
         * shared lists here.
         */
        public final GetAllWallpaperData loadCategoryWallpapers(String cat_id) {
            Intrinsics.checkNotNullParameter(cat_id, "cat_id");
            String response = new ThemeApiClient().fetchCategoryWallpapers(cat_id);
            GetAllWallpaperData getAllWallpaperData = new GetAllWallpaperData();
            if (response != null) {
                try {
                    try {
                        AppLogger.instance.debug("P2V", "Category wallpaper id " + cat_id);
                        AppLogger.instance.debug("P2V", "Category wallpaper data " + response);
                        JsonHelper jsonHelper = new JsonHelper();
                        Object objFromJson = jsonHelper.createGson().fromJson(response, GetAllWallpaperData.class);
                        // If Gson returns null, this check throws NullPointerException, which the
                        // outer catch prints, and the empty object is returned.
                        Intrinsics.checkNotNullExpressionValue(objFromJson, "fromJson(...)");
                        getAllWallpaperData = (GetAllWallpaperData) objFromJson;
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    // Built from appDir plus WallpaperDir rather than getWallpaperDir(), so local
                    // paths match downloadWallpapers only when both name the same folder.
                    String strAppendFile = AppDirectories.appDir.getAbsolutePath() + File.separator + "WallpaperDir" + File.separator;
                    if (!getAllWallpaperData.getData().isEmpty()) {
                        int categoryIndex = 0;
                        for (int categoryCount = getAllWallpaperData.getData().size(); categoryIndex < categoryCount; categoryCount = categoryCount) {
                            Object categoryEntry = getAllWallpaperData.getData().get(categoryIndex);
                            Intrinsics.checkNotNullExpressionValue(categoryEntry, "get(...)");
                            WallpaperCategory wallpaperCategory = (WallpaperCategory) categoryEntry;
                            int wallpaperIndex = 0;
                            for (int wallpaperCount = wallpaperCategory.getWallpaper().size(); wallpaperIndex < wallpaperCount; wallpaperCount = wallpaperCount) {
                                Object wallpaperEntry = wallpaperCategory.getWallpaper().get(wallpaperIndex);
                                Intrinsics.checkNotNullExpressionValue(wallpaperEntry, "get(...)");
                                WallpaperData wallpaperData = (WallpaperData) wallpaperEntry;
                                // Same order as in downloadWallpapers: local path from the bare
                                // name first, then the remote prefixes.
                                wallpaperData.setWallpaperSdcardPath(strAppendFile + wallpaperData.getBigThumb());
                                wallpaperData.setBigThumb(getAllWallpaperData.getBigImagePath() + wallpaperData.getBigThumb());
                                wallpaperData.setSmallThumb(getAllWallpaperData.getSmallImagePath() + wallpaperData.getSmallThumb());
                                wallpaperIndex++;
                            }
                            categoryIndex++;
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            return getAllWallpaperData;
        }
    }


    /**
     * The static form of Companion.downloadThemes, the way the Kotlin screens call it.
     */
    public static final boolean downloadThemes(String url, String app_id, String name) {
        return Companion.downloadThemes(url, app_id, name);
    }

    /**
     * The static forms of the Companion's wallpaper calls, the way the Kotlin wallpaper screens
     * call them.
     */
    public static final boolean downloadWallpapers() {
        return Companion.downloadWallpapers();
    }

    public static final GetAllWallpaperData loadCategoryWallpapers(String cat_id) {
        return Companion.loadCategoryWallpapers(cat_id);
    }

    /**
     * Returns at once: each call starts a new thread that runs updateThemeCounter, and nothing
     * waits for or keeps that thread. The app_id null check runs on the caller's thread. Unlike
     * the other entry points this is an instance method, so callers need a ThemeSync object.
     */
    public final void updateThemeCounterAsync(final String app_id, final int id) {
        Intrinsics.checkNotNullParameter(app_id, "app_id");
        new Thread(new Runnable() {
            @Override
            public final void run() {
                updateThemeCounter(app_id, id);
            }
        }).start();
    }

    /**
     * Holds the calling thread until updateCounter returns; the response is only logged, never
     * returned or checked.
     */
    public static final void updateThemeCounter(String $app_id, int $id) {
        AppLogger.instance.debug("P2V", "Theme counter update app id " + $app_id + " id " + $id);
        String response = new ThemeApiClient().updateCounter($app_id, $id);
        AppLogger.instance.debug("P2V", "Theme counter update " + response);
    }


}
