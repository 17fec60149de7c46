package com.norvenia.photoslideshowwithmusic.mmaUnity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.activity.TextCustomizationActivity;
import com.norvenia.photoslideshowwithmusic.data.EditTextData;
import com.unity3d.player.UnityPlayer;

import java.io.File;

import unnamed.AppDirectories;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.JsonHelper;
import com.google.gson.JsonParseException;
import unnamed.VideoCreator;

/**
 * Static entry points called from Unity. Every method that casts its Context requires it to be an
 * Activity, or it throws ClassCastException. UI work is handed to runOnUiThread so it runs on the
 * Android UI thread, whichever thread the call arrives on.
 */
public class CallingAndroidClass {

    // VideoCreator class to handle video creation process
    public static final VideoCreator videoCreator = new VideoCreator();

    /**
     * Starts the video recording process
     * This method is called from Unity to begin video creation
     * @param activity The Unity activity context
     */
    public static void startVideoRecording(Context activity) {
        // The three runnables below are queued in this order, so the ad loads start before the
        // panels are hidden and the panels are hidden before the stickers are reset.
        AppLogger.INSTANCE.debug("P2V", "CallingAndroidClass startVideoRecording");

        // Prepare the video creation ads
        ((Activity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyApplication.unityActivity.preloadCreateVideoAd();
                MyApplication.getInstance().loadPreviewNative((Activity) activity);
                MyApplication.getInstance().loadPhotoInterstitial((Activity) activity);
            }
        });

        // Hide all UI panels during recording
        ((Activity) activity).runOnUiThread(() -> {
            MyApplication.unityActivity.hideAllPanels();
        });

        // Reset all stickers to initial state
        ((Activity) activity).runOnUiThread(() -> {
            MyApplication.unityActivity.resetStickers();
        });
    }

    /**
     * Completes the video recording process
     * This method is called from Unity when video creation is finished
     * @param activity The Unity activity context
     * @param temp_video_Path Input path of the recording
     * @param music_Path Output path of the recording
     */
    public static void completeVideoRecording(Context activity, String temp_video_Path, String music_Path) {
        AppLogger.INSTANCE.debug("P2V", "CallingAndroidClass completeVideoRecording" +
                " input path " + temp_video_Path);
        AppLogger.INSTANCE.debug("P2V", "CallingAndroidClass completeVideoRecording output path " +
                music_Path);

        // Set flag to indicate video creation is in progress
        VideoCreator.isCreating = true;
        
        // Delegate to VideoCreator to perform the actual video creation
        videoCreator.createVideoWithOutput(temp_video_Path, music_Path);
    }

    /**
     * Handles the video zoom slider value
     * Sets the range of zoom for video preview
     * @param activity The Unity activity context
     * @param progress Current progress value
     * @param max Maximum zoom value
     */
    public static void VideoZoomSliderValue(Context activity, float progress, float max){
        AppLogger.INSTANCE.log("VideoZoomSliderValue "+progress + " max "+max);

        // Update zoom range in UI
        ((Activity) activity).runOnUiThread(()->{

            // The casts truncate toward zero, so progress 2.9 with max 10.0 arrives as (2, 10).
            MyApplication.unityActivity.setVideoZoomRange((int) progress, (int) max);
        });
    }

    /**
     * Makes a saved file visible in the gallery
     * @param activity The Unity activity context
     * @param path Path of the saved file
     */
    public static void RefressGellary(Context activity, String path) {

        AppLogger.INSTANCE.debug("P2V", "callingAndroid Refresh Gallery path " + path);
        // This is cleared on every call, even when the scan or broadcast below fails.
        MyApplication.getInstance().appInForeground = false;

        // Media scanner implementation to make the file visible in gallery
        try {
            // Passing null for the MIME types lets the scanner infer each type from the file
            // extension. The completion callback does nothing, so the scan result is never
            // checked.
            MediaScannerConnection.scanFile(
                    activity,
                    new String[]{path},
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {

                        public void onScanCompleted(String path, Uri uri) {
                            // Callback when scan is complete
                        }
                    }
            );
            // Broadcast to update MediaStore
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile((new File(path)));
            intent.setData(contentUri);
            activity.sendBroadcast(intent);
        } catch (Exception ignored) {

        }
    }

    /**
     * Same dialog as OpenWaterMarkRemoveDailog. The only difference is the false argument here
     * against true there.
     */
    public static void openRemoveWatermarkDialog(Context activity) {
        ((Activity) activity).runOnUiThread(() -> {
            MyApplication.unityActivity.openWatermarkRemoveDialog(false);
        });
    }

    public static void OpenWaterMarkRemoveDailog(Context activity) {
        ((Activity) activity).runOnUiThread(() -> {
            MyApplication.unityActivity.openWatermarkRemoveDialog(true);
        });
    }

    /**
     * Handles the display of progress dialog
     * Shows or hides the loading indicator based on progress
     * @param activity The Unity activity context
     * @param progress Current progress value (0 means start, others mean end)
     */


    public static void DisplayProgress(Context activity, String progress) {
        // Only the exact string "0" opens the dialog. Any other value, including "" or "100",
        // closes it, and null throws NullPointerException.
        if (progress.equals("0")) {
            OpenSoundDailog(activity);
        } else {
            CloseSoundDailog(activity);
        }
    }

    /**
     * Shows the sound dialog
     * Displays a loading animation during sound processing
     * @param activity The Unity activity context
     */
    public static void OpenSoundDailog(Context activity) {
        AppLogger.INSTANCE.debug("P2V", "Open dialog from unity");
        ((Activity) activity).runOnUiThread(() -> {
          MyApplication.unityActivity.startLoadingAnimation();
        });
    }

    /**
     * Hides the sound dialog
     * Stops the loading animation after sound processing
     * @param activity The Unity activity context
     */
    public static void CloseSoundDailog(Context activity) {
        AppLogger.INSTANCE.debug("P2V", "Close dialog from unity");
        ((Activity) activity).runOnUiThread(() -> {
          MyApplication.unityActivity.hideLoadingAnimation();
        });
    }

    /**
     * Shows the back dialog
     * @param activity The Unity activity context
     */
    public static void OpenBackDailog(Context activity) {
        AppLogger.INSTANCE.debug("P2V", "Open back dialog from unity");
        ((Activity) activity).runOnUiThread(() -> {
           MyApplication.unityActivity.showPreviewBackDialog();
        });
    }

    /**
     * Hides the back dialog
     * @param activity The Unity activity context
     */
    public static void CloseBackDailog(Context activity) {
        AppLogger.INSTANCE.debug("P2V", "Close back dialog from unity");
        ((Activity) activity).runOnUiThread(() -> {
             MyApplication.unityActivity.hideDialogs();
        });
    }

    /**
     * Handles navigation to the text editing screen
     * Prepares and displays the appropriate text editor based on content
     * @param activity The Unity activity context
     * @param str JSON data containing text content
     */
    public static void GoToTextEdit(Context activity, String str) {
        // The raw string is stored before it is checked, so AppUtils.currentFolder keeps it even
        // when it is empty or fails to parse.
        AppUtils.currentFolder = str;
        AppLogger.INSTANCE.debug("P2V", " UnityPlayer on Text Edit " + AppUtils.currentFolder);

        // Null or empty input does nothing at all, not even the toast.
        if (AppUtils.currentFolder != null && AppUtils.currentFolder.length() > 0) {
            EditTextData experimentJson = null;
            try {
                // A parse failure leaves experimentJson null, which falls through to the "No text
                // available" toast.
                experimentJson = (EditTextData) new JsonHelper().create().fromJson(AppUtils.currentFolder,
                        EditTextData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            if (experimentJson != null && experimentJson.getData().size() > 0) {
                // Non-sticker text opens TextCustomizationActivity unless profileKey contains
                // "10". Stickers, and any profileKey containing "10", go to the in-Unity editor
                // instead, which receives only the first data entry.
                if (!experimentJson.isSticker() &&
                        !AppUtils.profileKey.trim().contains("10")) {
                    ((Activity) activity).runOnUiThread(() -> {
                        activity.startActivity(new Intent(activity, TextCustomizationActivity.class));
                    });
                } else {
                    // The lambda needs an effectively final copy, because experimentJson is
                    // reassigned inside the try block.
                    EditTextData finalExperimentJson = experimentJson;
                    ((Activity) activity).runOnUiThread(() -> {
                        MyApplication.unityActivity.showTextEditor((String) finalExperimentJson.getData().get(0));
                    });
                }

            } else {
                ((Activity) activity).runOnUiThread(() -> {
                    Toast.makeText(activity, "No text available for edit", Toast.LENGTH_LONG).show();
                });
            }
        }
    }

    /**
     * Opens the text controller for a specific sticker
     * @param activity The Unity activity context
     * @param index Index of the sticker to edit
     */
    public static void openTextController(Context activity, String index) {
        AppLogger.INSTANCE.debug("P2V", "openTextController index " + index);
        // trim() accepts input like " 3 ". A non-numeric index throws NumberFormatException before
        // anything is posted. The index is stored first, so addNewStickerSlot already sees it.
        UnityPlayerActivity.stickerIndex = Integer.parseInt(index.trim());

        ((Activity) activity).runOnUiThread(() -> {
            MyApplication.unityActivity.addNewStickerSlot();

        });
    }

    /**
     * Closes the text controller for a specific sticker
     * @param activity The Unity activity context
     * @param index Index of the sticker to close
     */
    public static void closeTextController(Context activity, String index) {
        AppLogger.INSTANCE.debug("P2V", "closeTextController sticker index " + index);
        // Parsed and stored before posting, under the same rules as openTextController.
        UnityPlayerActivity.stickerIndex = Integer.parseInt(index.trim());
        ((Activity) activity).runOnUiThread(() -> {
            MyApplication.unityActivity.closeTextController();
        });
    }

    /**
     * Updates the current sticker index
     * @param activity The Unity activity context
     * @param index Index of the current sticker
     */
    public static void getStickerIndex(Context activity, String index) {
        AppLogger.INSTANCE.debug("P2V", "current sticker index " + index);
        UnityPlayerActivity.stickerIndex = Integer.parseInt(index.trim());
    }

    /**
     * Controls the visibility of image grid
     * @param activity The Unity activity context
     * @param isVisible Whether the grid should be visible
     */
    public static void showGridImages(Context activity, String isVisible){
        // parseBoolean is true only for "true", ignoring case. Any other string, or null, hides
        // the grid.
        Boolean isVisible1 = Boolean.parseBoolean(isVisible);
        ((Activity) activity).runOnUiThread(()->{
            MyApplication.unityActivity.setImageGridEnabled(isVisible1);
        });
    }

    /**
     * Logs a message sent from Unity
     * @param activity The Unity activity context
     * @param message Message to be logged
     */
    public static void PrintLogFromUnity(Context activity, String message) {
        AppLogger.INSTANCE.log(message);
    }

    /**
     * Navigates to the video preview screen
     * Prepares and displays the appropriate video player
     * @param activity The Unity activity context
     * @param s Path to the video file
     */
    public static void GoToVideoPlayer(Context activity, String s) {
        AppLogger.INSTANCE.debug("P2V", "CallingAndroidClass GoToVideoPlayer videoPath "
                + s);

        // Stored before the temporary files are deleted and the preview is shown.
        AppUtils.cachedPath = s;
        System.gc();

        // Clean up temporary files
        String tempAudioPath1 = (AppDirectories.tempAudioDir.getAbsolutePath() +
                File.separator + "TempAudio_a.mp3");
        // Both temporary files have fixed names, so every call deletes the same two paths.
        String tempVideoPth1 = (AppDirectories.appDir.getAbsolutePath() + File.separator + "temp.mp4");
        AppDirectories.deletePath(tempAudioPath1);
        AppDirectories.deletePath(tempVideoPth1);

        // Show preview screen
        MyApplication.unityActivity.runOnUiThread(() -> {
            MyApplication.unityActivity.hideLoadingAnimation();
            MyApplication.unityActivity.onPreviewReady();
        });
    }

    public static void prepareSongForCreateVideo(Context activity, String audioPath, String outputPath, String outVideoPath) {
        AppLogger.INSTANCE.debug("P2V", "prepareSongForCreateVideo ");

        // Called before the panel and sticker runnables are queued. Those two still run in order,
        // hide first and reset second.
        videoCreator.prepareSong(activity, audioPath, outputPath, outVideoPath);
        ((Activity) activity).runOnUiThread(() -> {
            MyApplication.unityActivity.hideAllPanels();
        });
        ((Activity) activity).runOnUiThread(() -> {
            MyApplication.unityActivity.resetStickers();
        });
    }

    /**
     * Prepares song for video creation
     * @param activity The Unity activity context
     * @param audioPath Path to the audio file
     * @param outputPath Output path
     * @param outVideoPath Video path
     * @param xmlPath Additional path passed from Unity
     * @param bitmapSizePath Additional path passed from Unity
     */
    public static void prepareSongForCreateVideo(Context activity, String audioPath, String outputPath, String outVideoPath, String xmlPath, String bitmapSizePath) {
        AppLogger.INSTANCE.debug("P2V", "prepareSongForCreateVideo ");

        videoCreator.initVideo(activity, audioPath, outputPath, outVideoPath, xmlPath, bitmapSizePath);
        ((Activity) activity).runOnUiThread(() -> {
            MyApplication.unityActivity.hideAllPanels();
        });
        ((Activity) activity).runOnUiThread(() -> {
            MyApplication.unityActivity.resetStickers();
        });
    }


    public static void GotoLauncherActivity(Context activity){
        AppLogger.INSTANCE.debug("P2V", "Call Launcher Activity");
        // Runs directly on the calling thread, without runOnUiThread.
        MyApplication.unityActivity.openStartScreen();
    }

    /**
     * Called when Unity launch is complete
     * Initializes essential paths and settings in Unity
     * @param activity The Unity activity context
     */
    public static void unityLaunchComplete(Context activity) {

        // Send the save directories to Unity
        UnityPlayer.UnitySendMessage("LoadLib", "saveDirectoryPath", AppDirectories.getOutputPath());
        // UnitySendMessage takes the target object, the method name and one string argument. The
        // two directory paths are sent before the version check.
        UnityPlayer.UnitySendMessage("LoadLib", "SaveImageDirectoryPath", AppDirectories.gridImagesDir.getAbsolutePath());

        // Get and send Android version info to Unity
        int sdkInt = Build.VERSION.SDK_INT;
        AppLogger.INSTANCE.debug("P2V", "Build.VERSION.SDK_INT " + sdkInt);

        // Convert integer to string before sending to Unity
        String sdkIntString = "" + sdkInt;
        UnityPlayer.UnitySendMessage("LoadLib", "checkAndroidVersion", sdkIntString);

    }
}
