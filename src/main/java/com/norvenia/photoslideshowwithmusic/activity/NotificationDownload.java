/*
 * Shows one downloaded theme, described by the JSON held in AppUtils.themeJson, and lets the user
 * play it. onCreate inflates the layout, and setupViews sets up the toolbar. parseThemeData then
 * decodes the JSON into themeData, fills in local file paths under the app directory and, for any
 * type other than "7", adds a ThemeView with a play handler. Tapping play sends types "2" and "5"
 * straight to Unity through loadPreviewTheme and opens image selection for the rest; in both cases
 * the activity then finishes. Back goes to LauncherActivity.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ads.qtonz.admob.AppOpenManager;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.data.ThemeData;
import com.unity3d.player.UnityPlayer;

import java.io.File;

import unnamed.AppDirectories;
import unnamed.AppLogger;
import unnamed.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ImageItem;
import unnamed.JsonHelper;
import unnamed.NotificationDownloadBinding;
import unnamed.StringResources;
import unnamed.ThemeView;

public final class NotificationDownload extends Activity {
    public NotificationDownloadBinding binding;

    /**
     * Null until parseThemeData finds non-blank JSON; the play handler that reads it is attached
     * only after it is set.
     */
    public ThemeData themeData;

    public static final void onBackClick(NotificationDownload activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    /**
     * Clears the wifi flag and profileKey before branching on the theme type; the activity
     * finishes after either branch returns.
     */
    public static final void onThemePlayClick(NotificationDownload activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MyApplication.launchCount++;
        AppUtils.Companion.setWifiAvailable(false);
        AppUtils.profileKey = "";
        ThemeData firstCheck = activity.themeData;
        Intrinsics.checkNotNull(firstCheck);
        if (Intrinsics.areEqual(firstCheck.getVideoOrCard(), "2")) {
            MyApplication.getInstance().interstitialCounter = 0;
            activity.loadPreviewTheme();
        } else {
            ThemeData secondCheck = activity.themeData;
            Intrinsics.checkNotNull(secondCheck);
            if (Intrinsics.areEqual(secondCheck.getVideoOrCard(), "5")) {
                MyApplication.getInstance().interstitialCounter = 0;
                activity.loadPreviewTheme();
            } else {
                ThemeData imageCountSource = activity.themeData;
                Intrinsics.checkNotNull(imageCountSource);
                // The image count is stored as text, e.g. "5" becomes 5; a non-numeric count
                // throws NumberFormatException before finish is reached.
                activity.openImageSelection(Integer.parseInt(imageCountSource.getNoOfImages()));
            }
        }
        activity.finish();
    }

    public final void setupViews() {
        NotificationDownloadBinding current = this.binding;
        NotificationDownloadBinding last = null;
        if (current == null) {
            Intrinsics.throwUninitializedProperty("binding");
            current = null;
        }
        current.toolbar.title.setText(getString(StringResources.notificationDownloadTitle));
        NotificationDownloadBinding listenerBinding = this.binding;
        if (listenerBinding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            listenerBinding = null;
        }
        final NotificationDownload notificationDownload = this;
        listenerBinding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                NotificationDownload.onBackClick(notificationDownload, view);
            }
        });
        NotificationDownloadBinding visibilityBinding = this.binding;
        if (visibilityBinding == null) {
            Intrinsics.throwUninitializedProperty("binding");
        } else {
            last = visibilityBinding;
        }
        // Invisible rather than gone: the action button still takes its space so the toolbar
        // layout does not shift.
        last.toolbar.actionButton.setVisibility(View.INVISIBLE);
    }

    public final void parseThemeData() {
        // Only build the theme view when the stored theme JSON is not blank
        boolean started = false;
        CharSequence json = AppUtils.themeJson;
        // Trims from both ends, treating any char with code 32 or lower as blank. For "  {}  "
        // (length 6), start moves from 0 to 2, then end moves from 5 to 3, leaving "{}" of length
        // 2.
        int end = json.length() - 1;
        int start = 0;
        while (start <= end) {
            // Reads from the front until the first non-blank char is found, then switches to
            // reading from the back.
            char current = json.charAt(!started ? start : end);
            boolean notBlank = true;
            if (Intrinsics.compare(current, 32) <= 0) {
                notBlank = false;
            }
            if (!started) {
                if (!notBlank) {
                    start++;
                } else {
                    started = true;
                }
            } else if (notBlank) {
                break;
            } else {
                end--;
            }
        }
        // An all-blank string ends with start at end+1, giving an empty sequence, so no theme is
        // built and themeData stays null.
        if (json.subSequence(start, end + 1).toString().length() > 0) {
            // Parses the untrimmed JSON; the trimmed copy is used only for the blank check.
            this.themeData = (ThemeData) new JsonHelper().getGson().fromJson(AppUtils.themeJson, ThemeData.class);
            String themeDir = AppDirectories.appDir.getAbsolutePath() + File.separator + ".themedownload" + File.separator;
            String songDir = AppDirectories.appDir.getAbsolutePath() + File.separator + ".TheamSongDir" + File.separator;
            ThemeData assetTarget = this.themeData;
            Intrinsics.checkNotNull(assetTarget);
            ThemeData assetSource = this.themeData;
            Intrinsics.checkNotNull(assetSource);
            // Must run before the zip path is built, since that path reads getMAssetFileName. A
            // game object name "abc" gives themeDir + "abc.p2v".
            assetTarget.setMAssetFileName(assetSource.getGameObjectName());
            ThemeData animTarget = this.themeData;
            Intrinsics.checkNotNull(animTarget);
            ThemeData animSource = this.themeData;
            Intrinsics.checkNotNull(animSource);
            // The bundle and zip files are expected under .themedownload, and the sound file under
            // .TheamSongDir.
            animTarget.setMAnimSdcardPath(themeDir + animSource.getThemeBundle());
            ThemeData songTarget = this.themeData;
            Intrinsics.checkNotNull(songTarget);
            ThemeData songSource = this.themeData;
            Intrinsics.checkNotNull(songSource);
            songTarget.setMSongSdcardPath(songDir + songSource.getSoundFile());
            ThemeData zipTarget = this.themeData;
            Intrinsics.checkNotNull(zipTarget);
            ThemeData zipSource = this.themeData;
            Intrinsics.checkNotNull(zipSource);
            zipTarget.setMZipSdcardPath(themeDir + zipSource.getMAssetFileName() + ".p2v");
            AppUtils.Companion companion = AppUtils.Companion;
            // The card is sized at 200 by 260 dp, converted to pixels for this device's density.
            int width = companion.convertDpToPx(this, 200.0f);
            int height = companion.convertDpToPx(this, 260.0f);
            ThemeData typeCheck = this.themeData;
            Intrinsics.checkNotNull(typeCheck);
            // Type "7" gets no card, so the screen shows only the toolbar and has no play action.
            if (!Intrinsics.areEqual(typeCheck.getVideoOrCard(), "7")) {
                ThemeView themeView = new ThemeView(this, width, height);
                ThemeData viewData = this.themeData;
                Intrinsics.checkNotNull(viewData);
                themeView.setData(viewData);
                final NotificationDownload notificationDownload = this;
                themeView.setOnThemePlayClick(new View.OnClickListener() {
                    public final void onClick(View view) {
                        NotificationDownload.onThemePlayClick(notificationDownload, view);
                    }
                });
                NotificationDownloadBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    currentBinding = null;
                }
                currentBinding.themeContainer.addView(themeView);
            }
        }
    }

    public final void onSetupDone() {
    }

    public final void openImageSelection(int noOfImages) {
        // Coming from the preview screen skips image picking and hands the current images straight
        // to Unity.
        if (Intrinsics.areEqual(AllThemeActivity.fromScreen, "IsFromPreview")) {
            loadPreviewTheme();
        } else {
            MyApplication.getInstance().interstitialCounter = 0;
            // Clears the temp directory and resets the interstitial counter only on the image
            // selection path.
            AppDirectories.clearTempDir();
            Intent intent = new Intent(this, ImageSelectionActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FROM is attached only when fromScreen is non-empty, so the receiving screen may find
            // it missing.
            if (AllThemeActivity.fromScreen.length() > 0) {
                intent.putExtra("FROM", AllThemeActivity.fromScreen);
            }
            intent.putExtra("NEW_OR_OLD", "New");
            intent.putExtra("NoOfImages", noOfImages);
            startActivity(intent);
        }
    }

    public final void loadPreviewTheme() {
        AppLogger.instance.log("P2V", "loadPreviewTheme ");
        try {
            // Joins the image paths with '?', e.g. a.jpg and b.jpg become "a.jpg?b.jpg"; with no
            // images the string stays empty.
            StringBuilder sb = new StringBuilder();
            int size = MyApplication.getInstance().selectedImages.size();
            for (int index = 0; index < size; index++) {
                if (index == 0) {
                    sb = new StringBuilder(((ImageItem) AppUtils.pendingImages.get(index)).getPath());
                } else {
                    sb.append("?");
                    sb.append(((ImageItem) AppUtils.pendingImages.get(index)).getPath());
                }
            }
            AppLogger.instance.log("P2V", "selected theme name DownloadedTheme  " + AppUtils.themeJson);
            AppLogger.instance.log("P2V", "selected theme isGrid  " + AppUtils.themeLocked);
            // Message order is stop the recording, optionally shrink the theme size to "0" when
            // themeLocked, send the paths, then select the theme JSON.
            UnityPlayer.UnitySendMessage("AssetBundle", "stopAndDeleteCaptureRecording", "");
            if (AppUtils.themeLocked) {
                UnityPlayer.UnitySendMessage("AssetBundle", "ChangeThemeSize", "0");
            }
            UnityPlayer.UnitySendMessage("AssetBundle", "SetPath", sb.toString());
            UnityPlayer.UnitySendMessage("AssetBundle", "selectThemeFromAndroidStorage", AppUtils.themeJson);
            MyApplication.unityActivity.resetToMainView();
        } catch (Exception exception) {
            exception.printStackTrace();
            startActivity(new Intent(this, LauncherActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens LauncherActivity instead of returning to the previous screen, then finishes.
        MyApplication.launchCount++;
        startActivity(new Intent(this, LauncherActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationDownloadBinding inflated = NotificationDownloadBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedProperty("binding");
            inflated = null;
        }
        setContentView(inflated.getRoot());
        // setupViews runs before parseThemeData; both rely on the binding set just above, and the
        // second adds into its theme container.
        setupViews();
        parseThemeData();
        onSetupDone();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppOpenManager.getInstance().enableAppResume();
    }
}
