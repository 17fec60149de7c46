/*
 * Builds the final slideshow video. A trim job on one single-thread executor fits the chosen music
 * to the video length, and a second executor muxes that audio into the recorded video, writes or
 * moves the result to outputPath, clears temporary files and notifies Unity. The two halves meet
 * through audioReady and pendingCreate under this object's lock. initVideo or prepareSong runs
 * first to set context, totalDuration and the trim; createVideo then either queues creation at
 * once or defers it until cutAudio ends. totalDuration is static and shared by every instance, and
 * ffmpeg progress is measured against it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.unity3d.player.UnityPlayer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoCreator {


    /**
     * Last input video path given to createVideo or createVideoWithOutput; cutAudio passes it back
     * to createVideo when it replays a deferred request.
     */
    public  String videoInputName;
    /**
     * False while a music trim runs. cutAudio sets it true when it ends, whether or not it
     * succeeded, and initVideo sets it true when there is no mp3 to trim. It decides whether
     * creation starts now or is deferred.
     */
    public boolean audioReady;
    /**
     * Path of the fitted m4a after a successful cut, or null when there is no usable audio, in
     * which case processVideo only moves the video.
     */
    public String audioCutPath;
    /**
     * Video length in seconds from initVideo or setVideoDuration, e.g. minute "1" and second "30"
     * give 90.0; cutAudio adds one second after fitting the audio.
     */
    public static float totalDuration = 0.0f; // Make total duration is global
    /**
     * Last percentage computed by parseProgress from ffmpeg's time= output.
     */
    public float progress;
    /**
     * Static flag. completeVideoRecording and queueVideoCreation set it and processVideo clears it.
     */
    public static boolean isCreating = false;
    /**
     * Set when a creation request arrives before audio is ready; the final block of cutAudio
     * clears it and replays createVideo.
     */
    private volatile boolean pendingCreate = false;
    /**
     * Destination of the final video; createVideo reuses whatever value is stored here.
     */
    public String outputPath = "";
    /**
     * Set by initVideo and setVideoDuration; MediaPlayer duration queries, the media scanner and
     * the broadcast all need it.
     */
    public Context context;


    /**
     * Runs cutAudio jobs one at a time, in the order they were submitted.
     */
    public final ExecutorService trimExecutor = Executors.newSingleThreadExecutor();
    /**
     * Runs processVideo jobs one at a time, so creations from this instance never overlap.
     */
    public final ExecutorService videoExecutor = Executors.newSingleThreadExecutor();

    /*Media scan completion callback*/


    public static void onScanCompleted(String path, Uri uri) {
        // Only logs; the path and uri are not used.
        AppLogger.instance.d("P2V", "Media scanner full " + "Pic2Video completed ");
    }


    public VideoCreator() {
        progress = 0;
    }

    /**
     * Send success message to unity on main thread
     */

    public static void notifyUnitySuccess() {
        // Calls addAudioSuccess on Unity's addAudio object with "1"; processVideo posts this to
        // the main looper.
        UnityPlayer.UnitySendMessage("addAudio", "addAudioSuccess", "1");
    }


    /**
     * When audio is not ready it only records the input and sets pendingCreate, and cutAudio calls
     * back here later. Synchronized like the final block of cutAudio, so a request cannot fall
     * between the readiness check and the flag being set.
     */
    public synchronized void createVideo(String inputName) {
        AppLogger.instance.d("P2V", "createVideo videoInputName " + inputName);
        this.videoInputName = inputName;
        pendingCreate = !audioReady;
        if (audioReady) {
            // Passes the stored outputPath, which createVideoWithOutput writes back unchanged.
            createVideoWithOutput(inputName, outputPath);
        }
    }

    /**
     * Stores both paths and queues creation only if audio is ready; otherwise pendingCreate makes
     * cutAudio replay the request through createVideo, which reuses the stored outputPath.
     */
    public synchronized void createVideoWithOutput(String inputName, String outputPath) {

        this.videoInputName = inputName;
        this.outputPath = outputPath;
        pendingCreate = !audioReady;

        if (audioReady) {
            queueVideoCreation(inputName);
        }
    }

    /**
     * Runs on the caller's thread and only prepares state: it sets the static isCreating flag,
     * ensures the output folder exists and resets AppUtils.cachedPath, then hands the work to
     * videoExecutor. When reached from createVideoWithOutput it runs under this object's lock.
     */
    public final void queueVideoCreation(String inputName) {
        isCreating = true;

        final String inputVideoFileName = inputName;

        File videoFPath = new File(AppDirectories.getOutputPath());
        // Creates any missing parent folders as well; the boolean result of mkdirs is not checked.
        if (!videoFPath.exists()) {
            videoFPath.mkdirs();
        }
        // This is the initial result path. muxAudioVideo overwrites it with the input video path
        // when muxing fails; processVideo then moves the input here and sets it back.
        AppUtils.cachedPath = outputPath;
        AppLogger.instance.d("P2V", "createVideo call videoInput path " + inputVideoFileName);
        AppLogger.instance.d("P2V", "createVideo call AUDIO_CUT_PATH " + audioCutPath);
        // The lambda captures this call's path, not the videoInputName field, so a later request
        // cannot change what this job processes.
        videoExecutor.execute(() -> processVideo(inputVideoFileName));
    }


    /**
     * Returns the length in milliseconds as reported by MediaPlayer, or 0 when create returns null
     * or any exception is thrown. Needs context to be set; callers divide by 1000 to get seconds.
     */
    public final int getMediaDuration(String mp3Path) {
        try {

            Uri songUri = Uri.fromFile(new File(mp3Path));
            MediaPlayer mp = MediaPlayer.create(context, songUri);
            if (mp != null) {
                int duration = mp.getDuration();
                // The player is only opened to read the duration, so it is reset and released at
                // once to free its native resources.
                mp.reset();
                mp.release();
                return duration;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Finds time=HH:MM:SS.xx stamps in an ffmpeg stderr line and turns the last one into a
     * percentage of totalDuration, e.g. time=00:01:30.00 with totalDuration 180 gives 90 * 100 /
     * 180 = 50. A line without "time=" returns the stored progress unchanged. With totalDuration 0
     * the float division yields Infinity, or NaN for a zero time, instead of throwing.
     */
    public final float parseProgress(String line) {

        // Two-digit hours, minutes and seconds plus two more digits; the unescaped dot accepts any
        // character between seconds and fraction.
        final Matcher matcher = Pattern.compile("\\btime=\\b\\d\\d:\\d\\d:\\d\\d.\\d\\d").matcher(line);

        if (!TextUtils.isEmpty(line) && line.contains("time=")) {
            // Stays 0 when the line holds "time=" but no complete stamp matches, and that 0 is
            // then stored.
            float progress = 0;

            while (matcher.find()) {
                final String somethiasdsng = matcher.group();
                final int header = somethiasdsng.lastIndexOf('=');
                // Keeps the text after '=', e.g. "00:01:30.00", and splits it into hours, minutes
                // and seconds with their fraction.
                final String[] timelineVals = somethiasdsng.substring(header + 1).split(":");

                float hours = Float.parseFloat(timelineVals[0]);
                float minutes = Float.parseFloat(timelineVals[1]);
                // Seconds keep their fraction, e.g. "30.50" parses as 30.5.
                float seconds = Float.parseFloat(timelineVals[2]);

                float percentage = (hours * 3600 + minutes * 60 +
                        seconds) * 100 / totalDuration;
                // Each further match overwrites the value, so the last stamp on the line wins.
                progress = percentage;
            }
            this.progress = progress;
            return progress;
        }
        return progress;

    }


    /**
     * Runs the command as a child process and drains its stderr, where ffmpeg writes progress,
     * through parseProgress. It blocks the calling executor thread until the process ends. Every
     * exception is printed and swallowed, so callers cannot tell whether the command worked;
     * cutAudio checks the durations of the files it produced instead.
     */
    public final void runCommand(final String[] command) {
        Process process = null;
        AppLogger.instance.d("P2V", "execute command");
        try {
            process = Runtime.getRuntime().exec(command);
            // The outer loop opens a new reader on the same stderr until AppUtils.isProcessDead
            // reports the end; the inner loop stops at end of stream.
            while (!AppUtils.isProcessDead(process)) {
                final BufferedReader reader = new BufferedReader(
                        new InputStreamReader(process.getErrorStream()));
                String line = "";
                while ((line = reader.readLine()) != null) {
                    float progress = parseProgress(line);
                    AppLogger.instance.d("P2V", "Progress " + progress);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Also runs when exec throws, in which case process is still null.
            AppUtils.destroyProcess(process);
        }
    }


    /**
     * Runs on videoExecutor. If the input video exists, it muxes it with audioCutPath into
     * outputPath or, with no audio or on failure, renames the input to outputPath, then deletes
     * the input and the used audio. Whether or not the input existed, it then clears crop, temp
     * audio and beat-theme files, has outputPath scanned into the media store and resets shared
     * state. The Unity success message is posted even when the input is missing or an exception
     * was caught.
     */
    public final void processVideo(String inputName) {
        try {
            String inputVideoFileName = inputName;
            AppLogger.instance.d("P2V", "createVideo dOInBackground inputVideoFileName " + inputVideoFileName);
            File inputVideoFile = new File(inputVideoFileName);
            String videoInput;

            if (inputVideoFile.exists()) {
                AppLogger.instance.d("P2V", "createVideo call file exist true");
                videoInput = inputVideoFileName;

                if (this.audioCutPath != null) {
                    try {
                        // muxAudioVideo catches its own exceptions; on failure it sets
                        // AppUtils.cachedPath to the input path, which the check below detects.
                        muxAudioVideo(inputVideoFileName, this.audioCutPath, outputPath);
                        if (inputVideoFileName.equals(AppUtils.cachedPath)) {
                            // Muxing failed, so the silent video is renamed to outputPath and
                            // cachedPath points at the result.
                            moveFile(inputVideoFileName, outputPath);
                            AppUtils.cachedPath = outputPath;
                        }
                    } catch (Exception e) {
                        // Covers anything thrown out of muxAudioVideo or moveFile; the input is
                        // still renamed to outputPath.
                        e.printStackTrace();
                        moveFile(inputVideoFileName, outputPath);
                    }

                    // The trimmed audio is deleted after the mux attempt, whether it succeeded or
                    // not.
                    AppDirectories.deletePath(audioCutPath);

                } else {
                    AppLogger.instance.d("P2V", "CreateVideo call AUDIO_CUT_PATH null");
                    moveFile(videoInput, outputPath);

                }
                // After a mux the source video is still at its path and is removed here; after a
                // rename nothing is left at that path.
                AppDirectories.deletePath(videoInput);

            }


            // Temporary crop images, the temp music copy and the beat themes are cleared whether
            // or not a video was produced.
            String cropFilePath = AppDirectories.appDir.getAbsoluteFile() + File.separator + "CropTempImg";


            AppDirectories.deletePath(cropFilePath);


            File audioTempFile = new File(AppDirectories.tempAudioDir, "temp.mp3");
            AppDirectories.deleteRecursive(audioTempFile);


            AppDirectories.deletePath(AppDirectories.getBeatThemesPath());


            MediaScannerConnection.scanFile(this.context, new String[]{outputPath}, new String[]{"video/*"},
                    (path, uri) -> {
                        onScanCompleted(path, uri);

                    });


            // Also sends the media scanner broadcast for the same file.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(outputPath)));
            this.context.sendBroadcast(intent);
        } catch (Exception e) {
            Log.e("", e.getLocalizedMessage());
        }

        // Runs after both success and failure: it records startup state, posts the Unity message
        // on the main thread, then clears the creation and theme flags, the pending images and the
        // selected images.
        StartupTracker.record(this.context);
        new Handler(Looper.getMainLooper()).post(VideoCreator::notifyUnitySuccess);
        // Cleared only here, so isCreating stays true from queueVideoCreation until the background
        // job ends.
        isCreating = false;
        AppUtils.fetchingThemes = false;
        AppUtils.pendingImages.clear();
        MyApplication.getInstance().interstitialCounter = 0;
        // When a theme was locked, the stored showNew flag is turned off.
        if (AppUtils.themeLocked) {
            StartupTracker tracker = new StartupTracker(context);
            tracker.setFlag("showNew", false);

        }
        MyApplication.getInstance().selectedImages.clear();

    }


    /**
     * Cuts the selected music to the video length and stores the result path in audioCutPath.
     */
    public final void cutAudio(String input_path, File tempAudioFolder, String endTime, String startTime, File audioFile) {

        // Opened in append mode only in the branch that repeats a short song.
        OutputStream output = null;

        // The current time in milliseconds keeps each run's file names distinct, so a new trim
        // does not overwrite earlier results.
        String AudioTimeSc = String.valueOf(System.currentTimeMillis());
        // Final m4a result; the two mp3 paths are intermediates, and AUDIO_CUT_TEMP_FILE is
        // replaced by input_path when no cut is made.
        final String AUDIO_CUT_PATH = AppDirectories.appDir.getAbsolutePath() + File.separator + "cut_" + AudioTimeSc + "_audio.m4a";
        String audioCutTempPath = AppDirectories.appDir.getAbsolutePath() + File.separator + "cut_m_" + AudioTimeSc + "_audio.mp3";
        String AUDIO_CUT_TEMP_FILE = AppDirectories.appDir.getAbsolutePath() + File.separator + "cut_audio_" + AudioTimeSc + "_audio.mp3";
        try {

            if (!tempAudioFolder.exists()) {
                tempAudioFolder.mkdirs();
            }

            // Creates the result file up front; the ffmpeg runs below use -y, so they overwrite
            // it.
            new File(AUDIO_CUT_PATH).createNewFile();
            // Song length in seconds, e.g. 215000 ms gives 215.0; 0 when the song cannot be read.
            float audioDuration = (float) getMediaDuration(input_path) / 1000.0f;
            // Whole seconds plus one, e.g. totalDuration 90.4 gives 91, so the fitted audio is
            // never shorter than the video.
            int videoDuration = (int) (totalDuration) + 1;


            // Cuts from startTime only when the song is longer than endTime truncated to whole
            // seconds, e.g. "30.8" is compared as 30. ffmpeg's -t takes a length, so endTime is
            // used as the length of the cut.
            if (audioDuration > (int) Float.parseFloat(endTime)) {
                //Cut Time from actual Music
                runCommand(new String[]{AppUtils.getFfmpegPath(), "-y", "-i", input_path, "-ss", startTime,
                        "-t", endTime, "-f", "mp3", "-ab", "320000", "-vn", AUDIO_CUT_TEMP_FILE});


            } else {
                AUDIO_CUT_TEMP_FILE = input_path;
            }


            // Length of whatever is fitted to the video next: the cut piece, or the whole song.
            float duration = (float) getMediaDuration(AUDIO_CUT_TEMP_FILE) / 1000.0f;

            // A zero duration, from an unreadable file or a failed cut, skips fitting, and the
            // final duration check decides audioCutPath.
            if (duration > 0) {


                // Audio longer than the video is cut to videoDuration seconds: first re-encoded to
                // an mp3, then converted into the m4a result.
                if (duration > totalDuration) {
                    AppLogger.instance.log("Video Maker first convert");

                    runCommand(new String[]{AppUtils.getFfmpegPath(), "-y", "-i", AUDIO_CUT_TEMP_FILE, "-ss", "00", "-t",
                            videoDuration + "", "-f", "mp3", "-ab", "320", "-vn", audioCutTempPath});
                    String[] audioExecute = new String[]{AppUtils.getFfmpegPath(), "-i", audioCutTempPath, "-y", "-ss", "00",
                            "-to", videoDuration + "", AUDIO_CUT_PATH};
                    // Raises the shared totalDuration by one second, as the other branch does, so
                    // later readers such as parseProgress see the larger value.
                    totalDuration += 1;


                    runCommand(audioExecute);


                    AppDirectories.deletePath(audioCutTempPath);

                } else {
                    // Audio shorter than the video is repeated enough times to cover it, e.g.
                    // totalDuration 90 and duration 40 give (int) 2.25 + 1 = 3 copies; equal
                    // lengths give 1.
                    int repeatTime = totalDuration > duration ? ((int) (totalDuration / duration) + 1) : 1;

                    AppLogger.instance.d("P2V", "MusicTrim audio Repeat Count " + repeatTime);
                    String durationOut = videoDuration + "";
                    // Starts from an empty file, because the stream below is opened in append
                    // mode.
                    AppDirectories.deleteRecursive(audioFile);

                    try {

                        output = new FileOutputStream(audioFile.getAbsolutePath(), true);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Appends the raw bytes of the audio file repeatTime times; ffmpeg then cuts
                    // the joined mp3 to videoDuration seconds.
                    for (int j = 0; j < repeatTime; j++) {


                        try {
                            InputStream in = new FileInputStream(AUDIO_CUT_TEMP_FILE);

                            byte[] buffer = new byte[1024];
                            int read;
                            while ((read = in.read(buffer)) != -1) {
                                output.write(buffer, 0, read);
                                output.flush();
                            }
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                    }

                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    AppLogger.instance.d("P2V", "Audio merge C duration " + getMediaDuration(audioFile.getAbsolutePath()));
                    // Re-encodes the joined file, cuts it to durationOut seconds and converts that
                    // into the m4a result, as in the longer-audio branch.
                    runCommand(new String[]{AppUtils.getFfmpegPath(), "-y", "-i",
                            audioFile.getAbsolutePath(),
                            "-ss", "00", "-to", durationOut, "-f", "mp3", "-ab", "320", "-vn", audioCutTempPath});

                    String[] audioExecute = new String[]{AppUtils.getFfmpegPath(), "-y", "-i",
                            audioCutTempPath,
                            "-ss", "00", "-to", durationOut, AUDIO_CUT_PATH};
                    totalDuration += 1;

                    runCommand(audioExecute);

                    // Removes the intermediate mp3; input.mp3 stays until the final check
                    // succeeds.
                    AppDirectories.deletePath(audioCutTempPath);
                }
            }


            String audioCutTempPath1 = AUDIO_CUT_PATH;

            float cutAudioDuration = 0;
            try {

                // A readable, non-zero duration is the only sign that ffmpeg produced audio, since
                // runCommand reports no errors.
                cutAudioDuration = (float) getMediaDuration(audioCutTempPath1) / 1000.0f;
                AppLogger.instance.d("P2V", "Audio cut final m4a duration " + cutAudioDuration);

            } catch (Exception e) {
                e.printStackTrace();
            }


            if (cutAudioDuration > 0) {
                // audio presence
                audioCutPath = audioCutTempPath1;
                // input.mp3 is deleted only on success.
                AppDirectories.deleteRecursive(audioFile);

            } else {
                AppLogger.instance.d("P2V", "Audio not found try one more time ");
                audioCutPath = null;
            }
        } catch (Exception e) {
            // Any failure leaves the video to be made without music; the synchronized block below
            // marks audio ready again.
            e.printStackTrace();
            audioReady = true;
            audioCutPath = null;

        }
        AppLogger.instance.d("P2V", "MusicTrim on postExecute is video ready " + isCreating);
        // Sets readiness under the same lock as createVideo and createVideoWithOutput, so a
        // request either sees audioReady true and starts, or is found pending here.
        synchronized (this) {
            audioReady = true;

            // Video creation restarts from here only if createVideo or createVideoWithOutput was
            // called while the trim ran.
            if (pendingCreate) {
                pendingCreate = false;
                // Java locks are reentrant, so createVideo can run here; with audioReady now true
                // it queues creation using the stored outputPath.
                createVideo(videoInputName);
            }
        }


    }

    public final void moveFile(String inputPath, String outputPath) {
        File from = new File(inputPath);
        File to = new File(outputPath);
        // File.renameTo signals failure by returning false rather than throwing, and that result
        // is not used here.
        from.renameTo(to);
    }


    /**
     * Marks audio as not ready on the caller's thread before queuing, so a createVideo call right
     * after this defers. cutAudio takes the end time before the start time, hence the argument
     * order.
     */
    public final void trimMusicAsync(String audioStart, String audioEnd, String absPath) {

        // Working folder for input.mp3, the file that holds the repeated song.
        File tempAudioFolder = new File(AppDirectories.appDir.getAbsolutePath(), ".tempVideo");
        File audioFile = new File(tempAudioFolder, "input.mp3");
        audioReady = false;
        AppLogger.instance.log("Music trim input path " + absPath);
        trimExecutor.execute(() -> cutAudio(absPath, tempAudioFolder, audioEnd, audioStart, audioFile));
    }


    /**
     * Sets only context and the static totalDuration, e.g. minute "2" and second "15" give 120000
     * + 15000 ms, stored as 135.0 seconds. No audio is trimmed and audioReady is untouched.
     */
    public void setVideoDuration(Context context, String minute, String second, String absPath) {

        this.context = context;

        // Float.parseFloat throws on null or non-numeric input, and the exception reaches the
        // caller.
        float min = (Float.parseFloat(minute) * 60000);
        float sec = (Float.parseFloat(second) * 1000);

        totalDuration = (min + sec) / 1000;

        AppLogger.instance.d("P2V", "Audio input path: " + absPath);
        AppLogger.instance.d("P2V", "Video Duration min: " + min + " Sec : " + sec + " Total Video second : " + totalDuration);


    }

    /**
     * Entry point for a new video: stores context and totalDuration, resolves the audio end, then
     * either starts an asynchronous trim of an mp3 or marks audio ready with no music, so creation
     * can start at once.
     */
    public void initVideo(Context context, String minute, String second, String audioStart, String audioEnd, String absPath) {

        this.context = context;
        AppLogger.instance.d("P2V", "Video minute: " + minute);
        AppLogger.instance.d("P2V", "Video second: " + second);
        AppLogger.instance.d("P2V", "Audio start time: " + audioStart);
        AppLogger.instance.d("P2V", "Audio start End: " + audioEnd);
        float min = (Float.parseFloat(minute) * 60000);
        float sec = (Float.parseFloat(second) * 1000);

        totalDuration = (min + sec) / 1000;

        AppLogger.instance.d("P2V", "Audio input path: " + absPath);
        AppLogger.instance.d("P2V", "Video Duration min: " + min + " Sec : " + sec + " Total Video second : " + totalDuration);


        // A missing or "0" end means the whole song, given as its length in whole seconds, e.g.
        // 215400 ms gives "215".
        if (audioEnd == null || audioEnd.equals("0")) {
            audioEnd = (getMediaDuration(absPath) / 1000) + "";
            AppLogger.instance.d("P2V", "Audio new End: " + audioEnd);
        }

        // Only paths containing ".mp3" are trimmed; any other or empty path makes a video without
        // music.
        if (absPath != null && absPath.trim().length() > 0 && absPath.contains(".mp3")) {
            trimMusicAsync(audioStart, audioEnd, absPath);
        } else {
            audioReady = true;
            audioCutPath = null;
        }

    }

    /**
     * Unity's four-argument prepareSongForCreateVideo brings the video length and the song but no
     * start or end, so the whole song is used from its start ("0" as the end means the whole song
     * in initVideo).
     */
    public void prepareSong(Context context, String minute, String second, String absPath) {
        initVideo(context, minute, second, "0", "0", absPath);
    }

    /**
     * Copies track 0 of the video, and track 0 of the audio file or the first audio/ track if the
     * muxer rejects it, into a new MP4 at outputPath sample by sample, with no re-encoding. All
     * video samples are written first, then all audio samples. On success cachedPath becomes
     * outputPath; on any exception it becomes inVid, which processVideo takes as the failure
     * signal.
     */
    public final void muxAudioVideo(String inVid, String inAud, String outputPath) {
        MediaExtractor audio = null;
        MediaExtractor video = null;
        MediaMuxer muxer;
        AppLogger.instance.d("P2V", "SimpleDemo call InVid " + inVid);
        AppLogger.instance.d("P2V", "SimpleDemo call InAud " + inAud);
        AppLogger.instance.d("P2V", "SimpleDemo call outPutPath " + outputPath);

        try {

            File output = new File(outputPath);
            output.createNewFile();
            String dstPath = output.getAbsolutePath();

            video = new MediaExtractor();
            File VideoFile = new File(inVid);
            // The extractor reads the video through a file descriptor spanning the whole file
            // length.
            FileInputStream videoInputStream = new FileInputStream(VideoFile);
            video.setDataSource(videoInputStream.getFD(), 0, VideoFile.length());
            videoInputStream.close();

            audio = new MediaExtractor();
            audio.setDataSource(inAud);
            muxer = new MediaMuxer(dstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

            MediaFormat videoFormat = null;

            video.selectTrack(0);
            videoFormat = video.getTrackFormat(0);

            int vCurIdx1 = muxer.addTrack(videoFormat);


            audio.selectTrack(0);
            MediaFormat dec = audio.getTrackFormat(0);

            int aCurIdx1 = 0;

            try {
                // If the muxer rejects track 0's format, the loop below picks the first track
                // whose MIME starts with audio/; if none matches, the last track's format is used.
                aCurIdx1 = muxer.addTrack(dec);
            } catch (Exception e) {
                AppLogger.instance.d("P2V", "Final Video Maker Error on Sound");
                MediaFormat audioFile = null;
                // Fall back to the first audio track of the audio file
                for (int index = 0; index < audio.getTrackCount(); ++index) {
                    audioFile = audio.getTrackFormat(index);
                    if (Objects.requireNonNull(audioFile.getString(MediaFormat.KEY_MIME)).startsWith("audio/")) {
                        audio.selectTrack(index);
                        audioFile = audio.getTrackFormat(index);
                        break;
                    }

                }

                aCurIdx1 = muxer.addTrack(audioFile);
            }


            // Each buffer holds 16 MiB (1 << 24 bytes), and every sample is read in after a
            // 100-byte offset.
            ByteBuffer inputBuffer = ByteBuffer.allocate(1 << 24);
            ByteBuffer audioInputBuffer = ByteBuffer.allocate(1 << 24);
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            MediaCodec.BufferInfo aBufferInfo = new MediaCodec.BufferInfo();

            video.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            audio.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);

            muxer.start();
            // Samples start at byte 100 of the buffers; the offset in each BufferInfo tells the
            // muxer where they begin.
            int offset = 100;
            boolean videoEnded = false;
            //Video
            while (!videoEnded) {

                bufferInfo.offset = offset;
                bufferInfo.size = video.readSampleData(inputBuffer, offset);


                // aBufferInfo.size is still 0 here, so only a negative video size, meaning end of
                // stream, stops this loop.
                if (bufferInfo.size < 0 || aBufferInfo.size < 0) {
                    videoEnded = true;
                    // Zeroed at end of stream, so the audio loop's check of bufferInfo.size cannot
                    // stop it early.
                    bufferInfo.size = 0;
                } else {
                    bufferInfo.presentationTimeUs = video.getSampleTime();
                    bufferInfo.flags = video.getSampleFlags();
                    muxer.writeSampleData(vCurIdx1, inputBuffer, bufferInfo);
                    video.advance();

                }
            }


            boolean audioEnded = false;


            while (!audioEnded) {
                aBufferInfo.offset = offset;
                aBufferInfo.size = audio.readSampleData(audioInputBuffer, offset);
                // In the same way, this loop ends only when the audio extractor returns a negative
                // size.
                if (bufferInfo.size < 0 || aBufferInfo.size < 0) {
                    audioEnded = true;
                    aBufferInfo.size = 0;
                } else {
                    aBufferInfo.presentationTimeUs = audio.getSampleTime();
                    aBufferInfo.flags = audio.getSampleFlags();
                    muxer.writeSampleData(aCurIdx1, audioInputBuffer, aBufferInfo);
                    audio.advance();

                }
            }

            audio.release();
            video.release();

            // stop finalises the MP4; it must follow every writeSampleData call and come before
            // release.
            muxer.stop();
            muxer.release();

            AppUtils.cachedPath = outputPath;

            AppLogger.instance.d("P2V", "SimpleDemo completed");
        } catch (IOException e) {
            AppLogger.instance.d("P2V", "SimpleDemo IOException ");
            e.printStackTrace();
            // Marks failure; processVideo compares cachedPath with the input path and falls back
            // to a plain move.
            AppUtils.cachedPath = inVid;
        } catch (Exception e) {
            AppLogger.instance.d("P2V", "SimpleDemo Exception ");
            e.printStackTrace();
            AppUtils.cachedPath = inVid;
        }
    }


}
