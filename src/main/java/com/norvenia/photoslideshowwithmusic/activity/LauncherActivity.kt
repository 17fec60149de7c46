/*
 * Runs the home screen, which waits for media permissions, prepares the app's storage folders and
 * tells Unity where to save output, then shows the home fragment and routes the toolbar buttons
 * and home cards to other screens. It checks for updates in two independent ways: a remote-config
 * version number compared with a fixed current version, which may open an update dialog, and a
 * Play Core flexible in-app update, whose finished download shows a restart snackbar. When no
 * update dialog is shown and MyApplication asks for it, a saved draft is restored: its cropped
 * images are reloaded into shared lists, and if the user continues, the theme archive is decrypted
 * and unzipped on a background thread and its JSON is sent to Unity. State is shared through
 * fields on MyApplication and AppPreferences, which the navigation methods reset before starting
 * the next activity. selectedId remembers the last clicked view so that a permission result can
 * resume the action that was waiting for permission.
 */
package com.norvenia.photoslideshowwithmusic.activity

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ads.qtonz.admob.AppOpenManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.data.ImageData
import com.norvenia.photoslideshowwithmusic.data.ThemeData
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity
import com.norvenia.photoslideshowwithmusic.videogallery.VideoGalleryFragment
import com.unity3d.player.UnityPlayer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityLauncherBinding
import unnamed.AdCallback
import unnamed.AdConfigStore
import unnamed.AdManager
import unnamed.AppDraftJson
import unnamed.AppLogger
import unnamed.AppUtils as AppPreferences
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import unnamed.ColorResources
import unnamed.DialogStyle
import unnamed.DialogUpdateBinding
import unnamed.DrawableRes
import unnamed.ImageItem
import unnamed.JsonHelper
import unnamed.NotificationHelper
import unnamed.PermissionUtils
import unnamed.SlideshowFragment
import unnamed.AppDirectories as StorageDirs
import unnamed.StringRes
import unnamed.ViewIds

/**
 * The activity is its own click listener: every button wired in setupClickListeners lands in
 * onClick, which dispatches on the view id.
 */
class LauncherActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Assigned first thing in onCreate; each setup method reads it, so none of them may run before
     * the inflate call.
     */
    lateinit var binding: ActivityLauncherBinding
    /**
     * Written by onClick before any permission check, and read back in onRequestPermissionsResult
     * to continue with photo creation or My Creation once access is granted; it keeps 0 until the
     * first click.
     */
    var selectedId = 0

    /**
     * Created in setupLauncher, which onCreate runs before onResume, so the update-info query in
     * onResume always finds it initialised.
     */
    lateinit var appUpdateManager: AppUpdateManager

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLauncherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppLogger.d("P2V", "Launcher Screen OnCreate")

        setupInitialViews()
        // Must stay before onResume's use of appUpdateManager, because setupLauncher is where that
        // manager is created.
        setupLauncher()
        loadBannerAd()
        setupClickListeners()
        // Set only after setup has run, so the application-wide flag is raised once the views,
        // listeners and update checks are in place.
        MyApplication.isLauncherOpened = true
    }

    override fun onResume() {
        super.onResume()
        // Re-enabled on every return to the foreground, not only on first creation.
        AppOpenManager.getInstance().enableAppResume()
        try {
            AppLogger.d("P2V", "Launcher activity onResume")
            // With no Unity activity registered in MyApplication, the launcher hands over to
            // UnityPlayerActivity with CLEAR_TOP and CLEAR_TASK, then finishes itself. The update
            // check below still runs afterwards.
            if (MyApplication.unityActivity == null) {
                AppLogger.d("P2V", "Launcher activity onResume UnityPlayer null")
                val intent = Intent(this, UnityPlayerActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Show the restart snackbar if an update has already been downloaded
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener { info: AppUpdateInfo ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackbar()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 222 is handled here. Results are read by position, and indices 0, 1
        // and 2 must all be granted before folders are created and the pending click is resumed.
        if (requestCode == 222) {
            if (grantResults.isNotEmpty()) {
                val storagePermGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val audioPermGranted   = grantResults[1] == PackageManager.PERMISSION_GRANTED
                val videoPermGranted   = grantResults[2] == PackageManager.PERMISSION_GRANTED
                if (storagePermGranted && audioPermGranted && videoPermGranted) {
                    // Repeats the preparation in setupLauncher: the app folder and its hidden
                    // .themedownload subfolder are created if missing, then Unity's LoadLib object
                    // receives the output path.
                    if (!StorageDirs.appDir.exists()) StorageDirs.appDir.mkdirs()
                    val mAppPath = StorageDirs.appDir.absolutePath + File.separator + ".themedownload"
                    if (!File(mAppPath).exists()) File(mAppPath).mkdirs()
                    UnityPlayer.UnitySendMessage("LoadLib", "saveDirectoryPath", "" + StorageDirs.getOutputPath())
                    // Only photo creation and My Creation are resumed. Each checks
                    // hasMediaPermissions again before opening its screen, and asks once more if
                    // that check fails.
                    when (selectedId) {
                        ViewIds.createPhoto -> {
                            if (AppPreferences.hasMediaPermissions(this)) openPhotoSelection()
                            else AppPreferences.requestAppPermissions(this)
                        }
                        ViewIds.myCreation -> {
                            if (AppPreferences.hasMediaPermissions(this)) openMyCreation()
                            else AppPreferences.requestAppPermissions(this)
                        }
                    }
                } else if (permissions.indices.any {
                        grantResults.getOrNull(it) != PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[it])
                    }) {
                    // When permissions are refused but can still be asked for, storage permissions are requested only if none
                    // of the listed permissions is held. Otherwise media permissions are requested
                    // again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!PermissionUtils.isGranted(this, "android.permission.READ_MEDIA_AUDIO") &&
                            !PermissionUtils.isGranted(this, "android.permission.READ_MEDIA_VIDEO") &&
                            !PermissionUtils.isGranted(this, "android.permission.READ_MEDIA_IMAGES") &&
                            !PermissionUtils.isGranted(this, "android.permission.SET_WALLPAPER")
                        ) {
                            AppPreferences.requestAppPermissions(this)
                        } else {
                            AppPreferences.requestAppPermissions(this)
                        }
                    } else {
                        if (!PermissionUtils.isGranted(this, "android.permission.READ_EXTERNAL_STORAGE") &&
                            !PermissionUtils.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE") &&
                            !PermissionUtils.isGranted(this, "android.permission.SET_WALLPAPER")
                        ) {
                            AppPreferences.requestAppPermissions(this)
                        } else {
                            AppPreferences.requestAppPermissions(this)
                        }
                    }
                }
            }
        }
    }

    // -------------------------------------------------------------------------
    // Setup
    // -------------------------------------------------------------------------

    fun setupInitialViews() {
        binding.toolbar.titleText.text = getString(StringRes.homeTitle)
        binding.toolbar.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        binding.toolbar.backButton.visibility = View.GONE
        binding.toolbar.settingsButton.setImageResource(DrawableRes.settingsIcon)

        // Add padding to the settings icon
        val padding = AppPreferences.dpToPx(this, 14)
        binding.toolbar.settingsButton.setPadding(padding, padding, padding, padding)
        binding.toolbar.settingsButton.visibility = View.VISIBLE

        binding.toolbar.downloadsButton.visibility = View.VISIBLE
        binding.toolbar.downloadsButton.setImageResource(DrawableRes.downloadsIcon)
    }

    private fun setupClickListeners() {
        // Every button sends its clicks to onClick. The menu button is also made visible here, not
        // in setupInitialViews.
        binding.toolbar.settingsButton.setOnClickListener(this)
        binding.videoCard.setOnClickListener(this)
        binding.toolbar.menuButton.visibility = View.VISIBLE
        binding.toolbar.menuButton.setOnClickListener(this)
        binding.toolbar.downloadsButton.setOnClickListener(this)
        binding.photoCard.setOnClickListener(this)
        binding.creationCard.setOnClickListener(this)
    }

    /**
     * Loads the banner ad unless the home banner is switched off in the ad config.
     */
    private fun loadBannerAd() {
        // Only the exact value "off" hides the banner; a missing key defaults to "0", so the
        // banner loads unless the config switches it off.
        val isBannerDisabled = AdConfigStore.get(this)
            .getString("banner_home_screen", "0") == "off"

        if (isBannerDisabled) {
            binding.bannerContainer.visibility = View.GONE
        } else {
            AdManager.getInstance().loadBanner(this, MyApplication.getInstance().bannerHomeId, object : AdCallback() {})
        }
    }

    private fun setupLauncher() {
        // initPermissions runs before the check, so hasMediaPermissions sees the prepared state.
        // Without permission, folder creation waits until the grant arrives in
        // onRequestPermissionsResult.
        AppPreferences.initPermissions(this)
        if (!AppPreferences.hasMediaPermissions(this)) {
            AppPreferences.requestAppPermissions(this)
        } else {
            if (!StorageDirs.appDir.exists()) StorageDirs.appDir.mkdirs()
            val mAppPath = StorageDirs.appDir.absolutePath + File.separator + ".themedownload"
            if (!File(mAppPath).exists()) File(mAppPath).mkdirs()
            UnityPlayer.UnitySendMessage("LoadLib", "saveDirectoryPath", "" + StorageDirs.getOutputPath())
        }

        // Starts on the main thread. loadLauncherData switches to Dispatchers.IO and returns, then
        // showHomeFragment runs back on the main thread, so the home fragment is added only after
        // loading completes.
        CoroutineScope(Dispatchers.Main).launch {
            AppLogger.d("P2V", "Launcher activity CoroutineScope call")
            loadLauncherData()
            showHomeFragment()
        }

        try {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Cancels the notification with NotificationHelper.NOTIFICATION_ID whenever the
            // launcher is set up.
            manager.cancel(NotificationHelper.NOTIFICATION_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Wrapped so that a failure in the update dialog or in draft restore does not stop the
            // token log and the Play update setup that follow.
            showUpdateDialogIfNeeded()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val prefs: SharedPreferences = getSharedPreferences("ah_firebase", MODE_PRIVATE)
        // The stored token is read only to log whether it is present; an empty string is the
        // default when it is missing.
        val storedToken = prefs.getString("regId", "")
        // The token itself is kept out of the log
        AppLogger.d("P2V", "Launcher Firebase Token " + if (storedToken.isNullOrEmpty()) "missing" else "present")

        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            AppLogger.d("P2V", "Launcher appUpdate status ${appUpdateInfo.updateAvailability()}")
            AppLogger.d("P2V", "Launcher appUpdate version code ${appUpdateInfo.availableVersionCode()}")
            // A flexible update starts only when one is available and FLEXIBLE is allowed for it.
            // The flow is started with request code 1001, and the app stays usable while the
            // download runs.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                AppLogger.d("P2V", "App Update available")
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                    AppUpdateType.FLEXIBLE, this@LauncherActivity, 1001
                )
            }
        }
        // The listener is called as the install state changes during the download; once the state
        // is DOWNLOADED, the snackbar offers to install through completeUpdate.
        appUpdateManager.registerListener { state: InstallState ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackbar()
            }
        }
    }

    // ── Update Dialog ────────────────────────────────────────────────────────

    /**
     * Shows an update dialog when the remote update_version_name is higher than the current
     * version; otherwise restores a pending draft through [createThemeFromDraft].
     */
    fun showUpdateDialogIfNeeded() {
        // Stays 0.0 when the remote value is empty or not a number, so the comparison below fails
        // and no dialog appears. For example, "abc" throws NumberFormatException, which is caught,
        // and the value remains 0.0.
        var remoteVersionFloat = 0.0f
        // The current version comes from the literal "29.0" and parses to 29.0; the catch branch
        // would fall back to 0.0.
        val currentVersionName: Float = try {
            "29.0".toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
            0.0f
        }
        try {
            val remoteUpdateVersionName = AppPreferences().getRemoteConfigString("update_version_name")
            if (remoteUpdateVersionName.isNotEmpty()) {
                // Versions are compared as decimals, not by dotted segments: "30.1" gives 30.1,
                // which is greater than 29.0 and shows the dialog; "29.10" parses as 29.1, which
                // is lower than 29.9.
                remoteVersionFloat = remoteUpdateVersionName.toFloat()
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        AppLogger.d("P2V", "Dialog Current versionName  $currentVersionName")
        AppLogger.d("P2V", "Dialog Update Version  $remoteVersionFloat")

        // Draft restore happens only when no update dialog is shown, so the two dialogs never
        // appear together from a single call.
        if (remoteVersionFloat > currentVersionName) {
            val updateMessage = AppPreferences().getRemoteConfigString("show_app_update_msg")
            val updateTitle = AppPreferences().getRemoteConfigString("show_app_update_title")
            val builder = AlertDialog.Builder(this, DialogStyle.themeDialog)
            val dialogUpgradeBinding = DialogUpdateBinding.inflate(layoutInflater)
            builder.setView(dialogUpgradeBinding.root)
            val alertDialog = builder.create()

            dialogUpgradeBinding.titleView.text = updateTitle
            dialogUpgradeBinding.messageView.visibility = View.VISIBLE
            dialogUpgradeBinding.messageView.text = updateMessage
            dialogUpgradeBinding.positiveButton.setText(StringRes.updateLabel)
            dialogUpgradeBinding.negativeButton.setOnClickListener { alertDialog.dismiss() }
            dialogUpgradeBinding.negativeButton.setText(StringRes.laterLabel)
            // The update button opens the store page and then closes the dialog; the later button
            // only closes it.
            dialogUpgradeBinding.positiveButton.setOnClickListener {
                openMarketPage()
                alertDialog.dismiss()
            }
            alertDialog.show()
        } else if (MyApplication.shouldRestoreDraft) {
            createThemeFromDraft()
        }
        // Cleared in every outcome, so a pending draft is offered at most once per time the flag
        // is set, even if the update dialog took that turn.
        MyApplication.shouldRestoreDraft = false
    }

    // -------------------------------------------------------------------------
    // Data loading
    // -------------------------------------------------------------------------

    suspend fun loadLauncherData() = withContext(Dispatchers.IO) {
    }

    // -------------------------------------------------------------------------
    // View helpers
    // -------------------------------------------------------------------------

    private fun showHomeFragment() {
        AppLogger.d("P2V", "Launcher Activity show Data")
        // The loading overlay is hidden before the fragment appears. The fragment is added, not
        // replaced, on the container.
        binding.loadingLayout.root.visibility = View.GONE
        supportFragmentManager
            .beginTransaction()
            .add(binding.fragmentContainer.id, SlideshowFragment())
            .commit()
    }

    // ── Draft / crop flow ────────────────────────────────────────────────────

    /**
     * Restores a saved draft whose images are still in the crop-temp folder and asks
     * whether to continue with it or discard it.
     */
    fun createThemeFromDraft() {
        // Emptied before the crop folder is read back, so the shared list holds only the draft's
        // images.
        MyApplication.getInstance().selectedImages.clear()
        // An empty draft string means there is no draft, and the method ends without showing
        // anything.
        AppPreferences.themeJson = AppDraftJson.read(this)
        AppLogger.d("P2V", "createThemeFromDraft " + AppPreferences.themeJson)
        if (AppPreferences.themeJson.isNotEmpty()) {
            // Cleared so that, if decodeTheme later finds a blank theme JSON, selectDefaultTheme
            // receives an empty profile key.
            AppPreferences.profileKey = ""
            val mgson = JsonHelper().getGsonKotlin()
            val themeData = mgson.fromJson(AppPreferences.themeJson, ThemeData::class.java)
            AppLogger.d("P2V", "createThemeFromDraft  getMZipSdcardPath " + themeData.mZipSdcardPath)

            // The dialog needs both a recorded zip path and an existing file at that path;
            // otherwise the draft is left as it is.
            if (themeData.mZipSdcardPath.isNotEmpty()) {
                val file = File(themeData.mZipSdcardPath)
                if (file.exists()) {
                    val mCropImageDirectory =
                        StorageDirs.appDir.absoluteFile.toString() + File.separator + "CropTempImg"
                    val mAudioDirectory =
                        StorageDirs.appDir.absolutePath + File.separator + ".tempVideo"
                    val previewVideoFile = File(mAudioDirectory, "input.mp3")

                    // If an extracted input.mp3 remains in .tempVideo, the draft's song path
                    // points to it and the shared JSON is rewritten to include that path.
                    if (previewVideoFile.exists()) {
                        themeData.mSongSdcardPath = previewVideoFile.absolutePath
                        AppPreferences.themeJson = JsonHelper().getGsonKotlin().toJson(themeData)
                    }

                    // For videoOrCard "8" or "9", the theme is locked and the saved width and
                    // height become the screen size; other values unlock it and reset the
                    // permissions-ready flag.
                    if (themeData.videoOrCard == "8" || themeData.videoOrCard == "9") {
                        AppPreferences.themeLocked = true
                        AppPreferences.screenWidth = themeData.width.toInt()
                        AppPreferences.screenHeight = themeData.height.toInt()
                    } else {
                        AppPreferences.themeLocked = false
                        AppPreferences.setPermissionsReady(false)
                    }

                    // listFiles returns null when the folder is missing, and an empty folder
                    // yields an empty array. In both cases no dialog is shown.
                    val files = File(mCropImageDirectory).listFiles()
                    if (files != null && files.isNotEmpty()) {
                        val imagesPath = StringBuilder()
                        // Builds a list of paths joined by "?" in the order listFiles returns
                        // them, without sorting; for example, files a.jpg and b.jpg give
                        // ".../a.jpg?.../b.jpg". Each file also goes into both shared image lists.
                        for (i in files.indices) {
                            if (i == 0) imagesPath.append(files[i].absolutePath)
                            else imagesPath.append("?").append(files[i].absolutePath)
                            val lImgInfo = ImageItem()
                            lImgInfo.setImagePath(files[i].absolutePath)
                            lImgInfo.setThumbnailPath(files[i].absolutePath)
                            AppPreferences.pendingImages.add(lImgInfo)
                            val imageData = ImageData()
                            imageData.setImageFullPath(files[i].absolutePath)
                            imageData.setImageThumbnailUri(files[i].absolutePath)
                            MyApplication.getInstance().selectedImages.add(imageData)
                        }

                        val alertDialogBuilder =
                            AlertDialog.Builder(this@LauncherActivity, DialogStyle.themeDialog)
                        val dialogUpgradeBinding = DialogUpdateBinding.inflate(layoutInflater)
                        alertDialogBuilder.setView(dialogUpgradeBinding.root)
                        val alertDialog = alertDialogBuilder.create()
                        dialogUpgradeBinding.titleView.setText(StringRes.cropTitle)
                        dialogUpgradeBinding.messageView.visibility = View.VISIBLE
                        dialogUpgradeBinding.messageView.setText(StringRes.cropMessage)
                        dialogUpgradeBinding.positiveButton.setText(StringRes.cropOriginal)
                        // Discards the draft images: both lists are cleared and the CropTempImg
                        // folder is deleted. With the folder gone, a later restore finds no files
                        // and shows no dialog, even though the draft JSON is kept.
                        dialogUpgradeBinding.positiveButton.setOnClickListener {
                            MyApplication.launchCount++
                            AppPreferences.pendingImages.clear()
                            StorageDirs.deletePath(StorageDirs.appDir.absoluteFile.toString() + File.separator + "CropTempImg")
                            MyApplication.getInstance().selectedImages.clear()
                            alertDialog.dismiss()
                        }
                        dialogUpgradeBinding.negativeButton.setText(StringRes.cropManual)
                        // Continues with the draft and passes the "?"-joined paths on to Unity.
                        dialogUpgradeBinding.negativeButton.setOnClickListener {
                            onThemeConfirmed(themeData, imagesPath, alertDialog)
                        }
                        alertDialog.show()
                    }
                }
            }
        }
    }

    /**
     * Restores the draft theme in Unity with the given image paths.
     */
    private fun onThemeConfirmed(
        themeData: ThemeData,
        imagePaths: StringBuilder,
        alertDialog: AlertDialog
    ) {
        // The shared counter is bumped here as well as in onClick and the discard button.
        try {
            MyApplication.launchCount++
            decodeThemeInBackground(themeData)
            UnityPlayer.UnitySendMessage("AssetBundle", "stopAndDeleteCaptureRecording", "")
            // Only "8" keeps the lock and sends ChangeThemeSize "0". A "9" draft, locked in
            // createThemeFromDraft, is unlocked again here.
            if (themeData.videoOrCard == "8") {
                AppPreferences.themeLocked = true
                UnityPlayer.UnitySendMessage("AssetBundle", "ChangeThemeSize", "0")
            } else {
                AppPreferences.themeLocked = false
                AppPreferences.setPermissionsReady(false)
            }
            UnityPlayer.UnitySendMessage("AssetBundle", "SetPath", imagePaths.toString())
            this.finish()
            // The launcher finishes before the Unity activity resets. If no Unity activity is
            // registered, !! throws, the catch logs it, and the dialog is still dismissed below.
            MyApplication.unityActivity!!.resetToMainView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Placed outside the try so that the dialog closes even when a Unity call throws.
        alertDialog.dismiss()
    }

    // ── Theme decode ─────────────────────────────────────────────────────────

    fun decodeThemeInBackground(themeData: ThemeData) {
        AppLogger.d("P2V", "decodeTheme start ")
        // A plain thread with no result or callback; decodeTheme catches its own exceptions, so
        // failures only reach the stack trace.
        Thread { decodeTheme(themeData) }.start()
    }

    /**
     * Decrypts and unzips a .p2v theme file, then hands the theme JSON to Unity,
     * or selects the default theme when the JSON is blank.
     */
    private fun decodeTheme(themeData: ThemeData) {
        try {
            val mAppPath = File(
                StorageDirs.appDir.absolutePath +
                        File.separator + ".themedownload" +
                        File.separator
            )
            if (!mAppPath.exists()) mAppPath.mkdirs()

            // The encrypted .p2v file and its decrypted .zip sit side by side in .themedownload,
            // both named after mAssetFileName.
            val encryptedFile =
                File(mAppPath.absolutePath + File.separator + themeData.mAssetFileName + ".p2v")
            val decryptedFile =
                File(mAppPath.absolutePath + File.separator + themeData.mAssetFileName + ".zip")
            AppLogger.d("P2V", "decodeTheme input decode " + encryptedFile.absolutePath)
            AppLogger.d("P2V", "decodeTheme output decode " + decryptedFile.absolutePath)

            // Decryption must finish before unzip reads the zip. Afterwards the zip is deleted,
            // while the .p2v file stays.
            AppPreferences.decryptFile(encryptedFile, decryptedFile)
            AppPreferences.unzip(decryptedFile.absolutePath)
            val mBeatPath = StorageDirs.getBeatThemesPath() + File.separator
            // The asset path is built from the beat-themes folder, the theme name and the game
            // object name. If that file is missing, whitespace is removed from the theme name:
            // "Love Story" with object "Love" turns ".../Love Story/Love.unity3d" into
            // ".../LoveStory/Love.unity3d". The second path is not checked for existence.
            themeData.mAnimSdcardPath =
                mBeatPath + themeData.themeName + File.separator + themeData.gameObjectName + ".unity3d"
            val asset = File(themeData.mAnimSdcardPath)
            if (!asset.exists()) {
                themeData.mAnimSdcardPath =
                    mBeatPath +
                            themeData.themeName.replace("\\s+".toRegex(), "") +
                            File.separator + themeData.gameObjectName + ".unity3d"
            }
            AppLogger.d("P2V", "decodeTheme mAnimSdcardPath " + themeData.mAnimSdcardPath)

            // Searches the asset's folder for songs. When several .mp3 files are present, the last
            // one in listing order becomes the song path; a missing folder makes listFiles return
            // null, and the loop is skipped.
            val file = File(themeData.mAnimSdcardPath).parentFile
            if (file.listFiles() != null) {
                for (filePath in file.listFiles()!!) {
                    if (filePath.absolutePath.endsWith(".mp3")) {
                        themeData.mSongSdcardPath = filePath.absolutePath
                    }
                }
            }

            // The theme is serialized only after the asset and song paths are final, so the JSON
            // sent to Unity carries them.
            AppPreferences.themeJson = JsonHelper().getGsonKotlin().toJson(themeData)
            StorageDirs.deleteRecursive(decryptedFile)
            AppLogger.d("P2V", "VideoOrCard value " + themeData.videoOrCard)

            // Trims characters up to and including the space code from both ends, like trim { it
            // <= ' ' }. For "  {}\n", startIdx becomes 2, endIdx becomes 3, and the result is
            // "{}". An empty or all-blank string ends with startIdx past endIdx, giving "".
            val jsonString = AppPreferences.themeJson
            val first = 0
            val last = jsonString.length - 1
            var startIdx = first
            var endIdx = last
            var startedTrim = false
            while (startIdx <= endIdx) {
                val startChar = if (!startedTrim) jsonString[startIdx] else jsonString[endIdx]
                val startTrimCondition = startChar <= ' '
                if (!startedTrim) {
                    if (!startTrimCondition) startedTrim = true else startIdx++
                } else {
                    if (!startTrimCondition) break
                    endIdx--
                }
            }
            val trimmed = jsonString.subSequence(startIdx, endIdx + 1).toString()
            // The trimmed copy is used only as the blank test; the untrimmed JSON is what Unity
            // receives. A blank JSON falls back to the default theme with the current profile key.
            if (trimmed.isNotEmpty()) {
                UnityPlayer.UnitySendMessage(
                    "AssetBundle",
                    "selectThemeFromAndroidStorage",
                    AppPreferences.themeJson
                )
            } else {
                UnityPlayer.UnitySendMessage(
                    "AssetBundle",
                    "selectDefaultTheme",
                    AppPreferences.profileKey
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ── In-app update ────────────────────────────────────────────────────────

    fun showUpdateSnackbar() {
        // Stays on screen until acted on or dismissed. RESTART asks Play Core to install the
        // downloaded update, which restarts the app.
        val snackbar = Snackbar.make(
            binding.fragmentContainer,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") { appUpdateManager.completeUpdate() }
        snackbar.setActionTextColor(
            ContextCompat.getColor(this, ColorResources.snackbarAction)
        )
        snackbar.show()
    }

    // ── Navigation ───────────────────────────────────────────────────────────

    fun openPhotoSelection() {
        // Resets the interstitial counter, draft JSON and image lists, and sets the profile key
        // "10?0", before opening image selection for up to 50 images in a new task and finishing
        // the launcher.
        MyApplication.getInstance().interstitialCounter = 0
        AppPreferences.themeJson = ""
        AppPreferences.profileKey = "10?0"
        MyApplication.getInstance().selectedImages.clear()
        AppPreferences.pendingImages.clear()
        AppLogger.d("P2V", "Onclick Launcher video show")
        val intent = Intent(this, ImageSelectionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("NEW_OR_OLD", "New")
        intent.putExtra("NoOfImages", 50)
        startActivity(intent)
        finish()
    }

    fun openDownloadedThemes() {
        startActivity(Intent(this, DownloadedThemeActivity::class.java))
        finish()
    }

    fun openMarketPage() {
        // Uses a market: URI with this app's package name, so the store app handles the link.
        startActivity(
            Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("market://details?id=" + packageName))
        )
    }

    fun openVideoGallery() {
        // Resets the same shared state as openPhotoSelection, but sets profile key "12?0", turns
        // ads on and passes 1 as NoOfImages.
        MyApplication.getInstance().interstitialCounter = 0
        AppPreferences.themeJson = ""
        AppPreferences.profileKey = "12?0"
        AppPreferences.adsEnabled = true
        MyApplication.getInstance().selectedImages.clear()
        AppPreferences.pendingImages.clear()
        AppLogger.d("P2V", "Onclick Launcher video show")
        val intent = Intent(this, VideoGalleryFragment::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("NEW_OR_OLD", "New")
        intent.putExtra("NoOfImages", 1)
        startActivity(intent)
        finish()
    }

    private fun openMyCreation() {
        AppLogger.info("MyCreation", "loadMyCreation Call")
        val intent = Intent(this, VideoAlbumActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // FROM is set to SLIDESHOW for the album screen; the launcher finishes after starting it.
        intent.putExtra("FROM", "SLIDESHOW")
        startActivity(intent)
        finish()
    }

    private fun onMyCreationSelected() {
        // Its only caller is the My Creation click, which has just set selectedId to that id, so
        // that branch is the one taken from onClick.
        when (selectedId) {
            ViewIds.myCreation -> openMyCreation()
            ViewIds.downloadedThemes -> openDownloadedThemes()
        }
    }

    /** Shows or hides the exit panel. */
    fun togglePanel() {
        // The native ad frame is emptied on both show and hide, and the exit and cancel listeners
        // are attached again each time the panel opens.
        binding.exitLayout.nativeAdFrame.removeAllViews()
        if (binding.exitLayout.root.visibility == View.VISIBLE) {
            binding.exitLayout.root.visibility = View.GONE
        } else {
            binding.exitLayout.root.visibility = View.VISIBLE
            binding.exitLayout.exitButton.setOnClickListener { onPreviewCloseExit(this) }
            binding.exitLayout.cancelButton.setOnClickListener { onGoBackDismiss(this) }
        }
    }

    private fun onPreviewCloseExit(activity: LauncherActivity) {
        MyApplication().logAnalyticsEvent("tap_exit", Bundle())
        AppLogger.d("P2V", "On exit click")
        try {
            // finishAffinity closes this task's activities, and the Unity activity registered in
            // MyApplication is finished explicitly as well.
            activity.finishAffinity()
            activity.finish()
            MyApplication.unityActivity?.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onGoBackDismiss(activity: LauncherActivity) {
        MyApplication().logAnalyticsEvent("tap_exit", Bundle())
        AppLogger.d("P2V", "On Click Go Back")
        // Only hides the panel and empties its ad frame; the user stays on the home screen.
        activity.binding.exitLayout.nativeAdFrame.removeAllViews()
        activity.binding.exitLayout.root.visibility = View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        MyApplication().logAnalyticsEvent("tap_home_backpress", Bundle())
        val extraIntent = intent
        // When opened from the grid preview, Back tells Unity to reselect images and closes the
        // launcher. Otherwise Back opens or closes the exit panel instead of leaving.
        if (extraIntent.hasExtra("IS_FROM")) {
            val from = extraIntent.getStringExtra("IS_FROM")!!
            if (from.equals("GRID_PREVIEW", ignoreCase = true)) {
                UnityPlayer.UnitySendMessage("AssetBundle", "reselectedImagesPath", "")
                finish()
                return
            }
        }
        togglePanel()
    }

    // -------------------------------------------------------------------------
    // Click handling
    // -------------------------------------------------------------------------

    override fun onClick(v: View) {
        // Counted for every click, including ids that match no branch below.
        MyApplication.launchCount++
        selectedId = v.id
        when (selectedId) {
            // Video and photo creation reset the same state: the draft file, the theme lock, the
            // 720 by 720 size and both image lists, then send the output path to Unity again. They
            // differ in adsEnabled (true here, false for photos) and in the screen they open.
            ViewIds.createVideo -> {
                MyApplication().logAnalyticsEvent("tap_home_create_new_videos", Bundle())
                if (AppPreferences.hasMediaPermissions(this)) {
                    AppDraftJson.clear(this)
                    AppPreferences.themeLocked = false
                    AppPreferences.setPermissionsReady(false)
                    AppPreferences.adsEnabled = true
                    AppPreferences.screenWidth = 720
                    AppPreferences.screenHeight = 720
                    MyApplication.getInstance().selectedImages.clear()
                    AppPreferences.pendingImages.clear()
                    UnityPlayer.UnitySendMessage("LoadLib", "saveDirectoryPath", "" + StorageDirs.getOutputPath())
                    openVideoGallery()
                } else {
                    AppPreferences.requestAppPermissions(this)
                }
            }
            ViewIds.createPhoto -> {
                MyApplication().logAnalyticsEvent("tap_home_create_new_photos", Bundle())
                if (AppPreferences.hasMediaPermissions(this)) {
                    AppDraftJson.clear(this)
                    AppPreferences.themeLocked = false
                    AppPreferences.adsEnabled = false
                    AppPreferences.setPermissionsReady(false)
                    AppPreferences.screenWidth = 720
                    AppPreferences.screenHeight = 720
                    MyApplication.getInstance().selectedImages.clear()
                    AppPreferences.pendingImages.clear()
                    UnityPlayer.UnitySendMessage("LoadLib", "saveDirectoryPath", "" + StorageDirs.getOutputPath())
                    openPhotoSelection()
                } else {
                    AppPreferences.requestAppPermissions(this)
                }
            }
            // The analytics event is logged only when permission is already held; otherwise the
            // click only triggers the permission request.
            ViewIds.myCreation -> {
                AppLogger.log("Home my creation clicked")
                if (AppPreferences.hasMediaPermissions(this)) {
                    MyApplication().logAnalyticsEvent("tap_home_my_creation", Bundle())
                    onMyCreationSelected()
                } else {
                    AppPreferences.requestAppPermissions(this)
                }
            }
            // Opens settings and closes the launcher, with no permission check.
            ViewIds.settings -> {
                MyApplication().logAnalyticsEvent("tap_home_setting", Bundle())
                startActivity(Intent(this, SettingsActivity::class.java))
                finish()
            }
            ViewIds.downloadedThemes -> {
                AppLogger.log("Home my downloaded theme clicked")
                MyApplication().logAnalyticsEvent("tap_home_downloaded_themes", Bundle())
                openDownloadedThemes()
            }
        }
    }

    companion object
}
