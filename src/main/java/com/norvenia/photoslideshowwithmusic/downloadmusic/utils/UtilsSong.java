/*
 * Locates the app's audio folders, loads the music catalogue JSON, joins its base path onto every
 * sound URL, caches the result, and drives one static MediaPlayer for playback. Each play call
 * with a non-empty path stops and releases the old player before making a new one. The position
 * and seek methods act only once last_sel_sound is non-empty, and the rePlayAudio overloads set
 * it. mReadSongTabJsonData reads back the cache that getMusicCategoryList writes, giving an empty
 * category when the file is missing or unreadable.
 */
package com.norvenia.photoslideshowwithmusic.downloadmusic.utils;

import android.media.MediaPlayer;

import com.norvenia.photoslideshowwithmusic.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;

import unnamed.AppDirectories;
import unnamed.AppLogger;
import unnamed.JsonHelper;
import unnamed.MusicJsonSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Utility class for music related tasks
 */
public final class UtilsSong {
    public static final Companion companionInstance;
    public static final String FFPAUDIO = "ffpaudio";
    /**
     * Path last passed to rePlayAudio for playing; while it is empty, getPlayTime returns 0 and
     * playSeekAudio and seekTo do nothing.
     */
    public static String last_sel_sound;
    private static final String ASSET_MUSIC_ROOT_DIR = "music_data";
    private static final String ALL_SONG_TAB_JSON = "all_song_tab.json";
    public static String finalSoundPathWithTime;

    static {
        companionInstance = new Companion();
        last_sel_sound = "";
        finalSoundPathWithTime = "";
    }

    /**
     * The one player shared by every instance and by PlayingCheck; null until the first play call,
     * and replaced by each play call after the old one is released.
     */
    public static MediaPlayer mediaPlayer;

    /**
     * Returns the app directory's absolute path with a trailing separator, creating the directory
     * first when it is absent.
     */
    private String getOutputPath() {
        String stringBuilder = AppDirectories.appDir.getAbsolutePath() + File.separator;
        File file = new File(stringBuilder);
        if (!file.exists()) {
            file.mkdirs();
        }
        return stringBuilder;
    }

    /**
     * Adds ffpaudio under getOutputPath and creates it, so an app directory of /x gives
     * /x/ffpaudio/ with both levels in place.
     */
    public final String getAudioFolderPath() {
        String str = getOutputPath() + FFPAUDIO + File.separator;
        File file = new File(str);
        if (!file.exists()) {
            file.mkdirs();
        }
        return str;
    }

    /**
     * Parses the catalogue JSON when it holds non-blank text, prefixes each sound URL with
     * soundPath and caches the rewritten JSON. Any exception is printed, including a null string
     * failing at length(). The method then returns whatever was assigned so far: the empty
     * MusicCategory, or the parsed one with some URLs already rewritten.
     */
    public final MusicCategory getMusicCategoryList() {
        String json = new MusicJsonSource().getJson();
        AppLogger.INSTANCE.d("P2V", "getMusicCategoryList JSON " + json);
        MusicCategory musicCategory = new MusicCategory();

        try {
            boolean isBlank;
            int length = json.length() - 1;
            boolean startFound = false;
            int start = 0;

            // Trim surrounding whitespace to see whether any JSON text is left
            while (start <= length) {
                // Characters with code 32 or lower count as blank, and the front index moves
                // before the back one. For "  {}\n", start goes from 0 to 2 and length from 4 to
                // 3, leaving "{}".
                isBlank = Intrinsics.compare(json.charAt(!startFound ? start : length), 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                    } else {
                        ++start;
                    }
                } else if (!isBlank) {
                    break;
                } else {
                    --length;
                }
            }

            // An all-blank string skips parsing and returns the empty category; otherwise the
            // untrimmed string is what gets parsed.
            if (json.subSequence(start, length + 1).toString().length() > 0) {
                MusicCategory parsedCategory = new JsonHelper().build().fromJson(json, MusicCategory.class);
                Intrinsics.checkNotNullExpressionValue(parsedCategory, "fromJson(...)");
                musicCategory = parsedCategory;
                // With no categories, neither the URLs nor the cache file are touched, so an
                // earlier cached file stays.
                if (!musicCategory.getData().isEmpty()) {
                    String soundPath = musicCategory.getSoundPath();
                    int categoryCount = musicCategory.getData().size();

                    for (int i = 0; i < categoryCount; ++i) {
                        Object categoryItem = musicCategory.getData().get(i);
                        Intrinsics.checkNotNullExpressionValue(categoryItem, "get(...)");
                        MusicCategoryData musicCategoryData = (MusicCategoryData) categoryItem;
                        int soundCount = musicCategoryData.getSound().size();

                        for (int j = 0; j < soundCount; ++j) {
                            Object soundItem = musicCategoryData.getSound().get(j);
                            Intrinsics.checkNotNullExpressionValue(soundItem, "get(...)");
                            SoundInfo soundInfo = (SoundInfo) soundItem;
                            StringBuilder builder = new StringBuilder();
                            // Rewrites each URL in place as soundPath followed by the old value,
                            // e.g. "base/" and "a.mp3" give "base/a.mp3".
                            String soundClasses = builder.append(soundPath).append(soundInfo.getSoundUrl()).toString();
                            soundInfo.setSoundUrl(soundClasses);
                        }
                    }

                    String jsonOutput = new JsonHelper().build().toJson(musicCategory);
                    Intrinsics.checkNotNull(jsonOutput);
                    companionInstance.saveSongTabJsonFile(jsonOutput);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return musicCategory;
    }

    /**
     * Returns the current position in milliseconds, or 0 when there is no player, no track was
     * chosen through rePlayAudio, or the player throws, as a released one does.
     */
    public final int getPlayTime() {
        int i = 0;

        try {
            if (mediaPlayer != null && last_sel_sound.length() > 0) {
                assert mediaPlayer != null;

                i = mediaPlayer.getCurrentPosition();
            }
        } catch (Exception ignored) {
        }

        return i;
    }

    /**
     * Returns the shared PlayingCheck rather than a value, so each invoke reads the player's state
     * at that moment.
     */
    public final Function0<Boolean> isPlaying() {
        return PlayingCheck.INSTANCE;
    }

    /**
     * Pauses only a playing player; an exception, such as one from a released player, is printed
     * and ignored.
     */
    public final void pauseAudio() {
        try {
            if (mediaPlayer != null) {
                assert mediaPlayer != null;

                if (mediaPlayer.isPlaying()) {
                    assert mediaPlayer != null;

                    mediaPlayer.pause();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepares path on a fresh player, but the prepared listener is empty, so playback does not
     * start, and last_sel_sound is left as it was. An empty path does nothing and keeps the old
     * player.
     */
    public final void playAudio(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        if (path.length() > 0) {
            stopPlaying(mediaPlayer);
            mediaPlayer = new MediaPlayer();

            try {
                assert mediaPlayer != null;

                mediaPlayer.setDataSource(path);
                assert mediaPlayer != null;

                mediaPlayer.setOnPreparedListener(player -> {
                });
                assert mediaPlayer != null;

                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the current player, then seeks to i milliseconds; it needs a prepared player, and on
     * failure the exception is printed and ignored.
     */
    public final void playSeekAudio(int i) {
        try {
            if (mediaPlayer != null && last_sel_sound.length() > 0) {
                assert mediaPlayer != null;

                mediaPlayer.start();
                assert mediaPlayer != null;

                mediaPlayer.seekTo(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With flag true it records path and plays it from the start once asynchronous preparation
     * ends; with flag false it only pauses the current player. An empty path with flag true clears
     * last_sel_sound but leaves the old player running, so getPlayTime then returns 0.
     */
    public final void rePlayAudio(String path, boolean flag) {
        Intrinsics.checkNotNullParameter(path, "path");
        if (flag) {
            last_sel_sound = path;
            if (path.length() > 0) {
                stopPlaying(mediaPlayer);
                mediaPlayer = new MediaPlayer();

                try {
                    assert mediaPlayer != null;

                    mediaPlayer.setDataSource(path);
                    assert mediaPlayer != null;

                    mediaPlayer.setOnPreparedListener(player -> {
                        Intrinsics.checkNotNullParameter(player, "mediaPlayer1");
                        player.start();

                    });
                    assert mediaPlayer != null;

                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                if (mediaPlayer != null) {
                    assert mediaPlayer != null;

                    mediaPlayer.pause();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pauses and then seeks only while playing; a paused player is not moved, while playSeekAudio
     * starts and seeks it.
     */
    public final void seekTo(int i) {
        try {
            if (mediaPlayer != null && last_sel_sound.length() > 0) {
                assert mediaPlayer != null;

                if (mediaPlayer.isPlaying()) {
                    assert mediaPlayer != null;

                    mediaPlayer.pause();
                    assert mediaPlayer != null;

                    mediaPlayer.seekTo(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The static field still points at the released player afterwards, so later calls on it throw
     * and end in each method's catch block.
     */
    public final void stopAudio() {
        stopPlaying(mediaPlayer);
    }

    /**
     * Stops, resets and releases the given player in that order; if one step throws, the rest are
     * skipped and the exception is printed.
     */
    public final void stopPlaying(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Like rePlayAudio with flag true, but once prepared the player starts and seeks to i
     * milliseconds, e.g. i = 30000 resumes 30 seconds in.
     */
    public final void rePlayAudio(String path, int i) {
        Intrinsics.checkNotNullParameter(path, "path");
        last_sel_sound = path;
        if (path.length() > 0) {
            stopPlaying(mediaPlayer);
            mediaPlayer = new MediaPlayer();

            try {
                assert mediaPlayer != null;

                mediaPlayer.setDataSource(path);
                assert mediaPlayer != null;

                mediaPlayer.setOnPreparedListener(player -> {
                    Intrinsics.checkNotNullParameter(player, "mediaPlayer1");
                    player.start();
                    player.seekTo(i);
                });
                assert mediaPlayer != null;

                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static final MusicCategory mReadSongTabJsonData() {
        return companionInstance.mReadSongTabJsonData();
    }

    /**
     * Companion class for the UtilsSong class
     */
    public static final class Companion {
        private Companion() {
        }

        private String getAssetThemeRootDir() {
            File file = new File(MyApplication.getInstance().getFilesDir().getPath() + "/" + ASSET_MUSIC_ROOT_DIR);
            if (!file.exists()) {
                file.mkdir();
            }
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            return absolutePath;
        }

        /**
         * Overwrites all_song_tab.json in the platform default charset, UTF-8 on Android, matching
         * the UTF-8 decode on reading; errors are printed and ignored.
         */
        private void saveSongTabJsonFile(String str) {
            try {
                String assetThemeRootDir = getAssetThemeRootDir();
                File file = new File(assetThemeRootDir + "/" + ALL_SONG_TAB_JSON);
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.write(str);
                fileWriter.flush();
                fileWriter.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns the parsed cache, or an empty MusicCategory when the file is missing or reading
         * or parsing fails.
         */
        public final MusicCategory mReadSongTabJsonData() {
            MusicCategory musicCategory = new MusicCategory();

            try {
                String assetThemeRootDir = getAssetThemeRootDir();
                File file = new File(assetThemeRootDir + "/" + ALL_SONG_TAB_JSON);
                if (!file.exists()) {
                    return musicCategory;
                }

                FileInputStream fileInputStream = new FileInputStream(file);
                // The buffer is sized by available(), which for a FileInputStream is the number of
                // bytes left in the file, and is filled by a single read.
                byte[] bytes = new byte[fileInputStream.available()];
                fileInputStream.read(bytes);
                fileInputStream.close();
                String str = new String(bytes, Charsets.UTF_8);
                AppLogger.INSTANCE.d("P2V", "Music cat data " + str);
                MusicCategory parsedCategory = new JsonHelper().build().fromJson(str, MusicCategory.class);
                Intrinsics.checkNotNullExpressionValue(parsedCategory, "fromJson(...)");
                musicCategory = parsedCategory;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return musicCategory;
        }
    }
}
