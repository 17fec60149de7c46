/*
 * A list or grid tile shows one theme's thumbnail, usage count and premium badge, and takes that
 * theme from download to playback. Click paths pass through version, premium and ad checks into
 * showDownloadDialog, which starts a PRDownloader transfer, adds the theme to the shared
 * AppUtils.folderList queue and sets AppUtils.audioReady until completion or error clears it. Once
 * the file is on disk, decodeThemeAsync decrypts and unzips it on a worker thread, finds the Unity
 * bundle and song, and stores the serialized ThemeData in AppUtils.themeJson. openTheme then
 * either sends that JSON to Unity or routes to image selection or the video gallery by
 * videoOrCard, finishing the current activity. Tiles rebuilt during a download take over its state
 * from folderList and follow it with ThemeDownloadPoller; setData must run before anything that
 * reads themeData, and the context must be an Activity.
 */
package unnamed

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.DecodeFormat
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.loadingview.LoadingView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.R
import com.norvenia.photoslideshowwithmusic.activity.AllThemeActivity
import com.norvenia.photoslideshowwithmusic.activity.ImageSelectionActivity
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity
import com.norvenia.photoslideshowwithmusic.data.ThemeData
import com.norvenia.photoslideshowwithmusic.videogallery.VideoGalleryFragment
import com.norvenia.photoslideshowwithmusic.view.DonutProgress
import com.unity3d.player.UnityPlayer

import java.io.File
import java.net.MalformedURLException
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicBoolean

class ThemeView : LinearLayout {
    /**
     * Picks the layout and tile size from the two flags. hideCount with compact inflates
     * item_theme_list at its own size. hideCount alone makes the holder a thumbWidth square.
     * compact alone sets only the height, to cardHeight. With neither flag the tile is thumbHeight
     * by thumbWidth. The download dialog is built once here and reused by every later
     * showDownloadDialog call on this tile.
     */
    fun initLayout() {
        if (hideCount && compact) {
            View.inflate(context, R.layout.item_theme_list, this)
        } else if (hideCount) {
            View.inflate(context, R.layout.item_theme_list, this)
            // item_theme_list's holder is a ConstraintLayout, while item_theme's is a
            // RelativeLayout, so the lookup type has to match the layout inflated in that branch.
            val themeHolder = findViewById<ConstraintLayout>(R.id.theme_holder)
            val lyParam = themeHolder.layoutParams
            lyParam.height = AppUtils.thumbWidth
            lyParam.width = AppUtils.thumbWidth
            themeHolder.layoutParams = lyParam
        } else if (compact) {
            View.inflate(context, R.layout.item_theme, this)
            val lyParam = findViewById<RelativeLayout>(R.id.theme_holder).layoutParams
            lyParam.height = AppUtils.cardHeight
            val themeHolder = findViewById<RelativeLayout>(R.id.theme_holder)
            themeHolder.layoutParams = lyParam
        } else {
            View.inflate(context, R.layout.item_theme, this)
            val lyParam = findViewById<RelativeLayout>(R.id.theme_holder).layoutParams
            lyParam.height = AppUtils.thumbHeight
            lyParam.width = AppUtils.thumbWidth
            val themeHolder = findViewById<RelativeLayout>(R.id.theme_holder)
            themeHolder.layoutParams = lyParam
        }
        // Must come after inflation, because bindViews looks the child views up in the layout just
        // added to this view.
        bindViews()
        dialogBuilder = AlertDialog.Builder(activityContext, R.style.DialogStyle)
        val inflater = LayoutInflater.from(activityContext)
        // Inflated with a null parent because the dialog supplies its own container;
        // showDownloadDialog later looks its child views up in this same dialogView.
        dialogView = inflater.inflate(R.layout.dialog_download, null)
        dialogBuilder.setView(dialogView)
        downloadDialog = dialogBuilder.create()
        val window: Window? = downloadDialog.window
        // Clears the default dialog window background so only the inflated layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Caches the tile's child views in lateinit fields. Every later method that touches ivThumb,
     * ivRetry, donutProgress, tvCount or tvPremium relies on this having run, which both
     * constructors ensure through initLayout.
     */
    fun bindViews() {
        ivRetry = findViewById(R.id.iv_retry)
        ivThumb = findViewById(R.id.iv_thumb)
        donutProgress = findViewById(R.id.donut_progress)
        tvCount = findViewById(R.id.tv_count)
        tvPremium = findViewById(R.id.tv_premium)
    }

    /**
     * Call this before anything else that reads themeData: it is lateinit, so reading it earlier
     * throws UninitializedPropertyAccessException. refreshView then redraws the tile and adopts
     * any queued download state.
     */
    fun setData(themeData: ThemeData) {
        this.themeData = themeData
        refreshView()
    }

    /**
     * Shown by checkAppVersionAndPremium when isPreimum is "1". Cancel only closes it. The
     * watch-ad button starts showRewardedAd and closes this dialog at once, so the download dialog
     * appears later from the ad's close callback, not from here.
     */
    fun showPremiumDialog() {
        val builder = android.app.AlertDialog.Builder(activityContext, R.style.DialogStyle)
        val dialogView = LayoutInflater.from(activityContext).inflate(R.layout.dialog_premium, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = activityContext.getString(R.string.premium_title)
        val tvPremium = dialogView.findViewById<TextView>(R.id.tv_message)
        tvPremium.visibility = VISIBLE
        tvPremium.text = activityContext.getString(R.string.premium_message)
        val btnCancel = dialogView.findViewById<Button>(R.id.btn_cancel)
        btnCancel.text = activityContext.getString(R.string.cancel)
        btnCancel.setOnClickListener { view: View? -> alertDialog.dismiss() }
        val btnGetFree = dialogView.findViewById<Button>(R.id.btn_get_free)
        btnGetFree.text = activityContext.getString(R.string.watch_ad)
        btnGetFree.setOnClickListener { view: View? ->
            showRewardedAd()
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Last step after a theme is decoded; it is reached from showInterstitialOrPreview directly,
     * or through RewardAdCallback after an interstitial. It sets the shared AppUtils flags and
     * tells Unity the output directory. It then routes either through the preview and album branch
     * below or through loadNextAction.
     */
    fun openTheme() {
        // themeLocked becomes true only for videoOrCard "8" or "9"; the preview loaders read it
        // later to decide whether Unity receives ChangeThemeSize "0".
        val isGrid = themeData.videoOrCard.equals("8") || themeData.videoOrCard.equals("9")
        AppUtils.themeLocked = isGrid
        AppUtils.adsEnabled = false
        val theme_dir_path = AppDirectories.getOutputPath()
        AppLogger.d("P2V", "Theme Click IS_GRID " + AppUtils.themeLocked + " path " + theme_dir_path)
        UnityPlayer.UnitySendMessage("LoadLib", "saveDirectoryPath", "" + theme_dir_path)
        // Taken when the user came from the preview screen or albums were already loaded. Example:
        // videoOrCard "5" goes to loadDownloadedPreview, "12" pushes themeJson to the SelectVideo
        // object and closes the activity, and "3" opens image selection with noOfImages, or 1 when
        // that string is empty. albumsLoaded is cleared afterwards, so the next click goes to
        // loadNextAction unless fromScreen still says IsFromPreview.
        if (AllThemeActivity.fromScreen == "IsFromPreview" || AppUtils.albumsLoaded) {
            if (themeData.videoOrCard != "2") {
                if (themeData.videoOrCard != "5") {
                    if (themeData.videoOrCard == "12") {
                        AppUtils.adsEnabled = true
                        UnityPlayer.UnitySendMessage("SelectVideo", "changeVideoEffect", AppUtils.themeJson)
                        (activityContext as Activity).finish()
                    } else {
                        if (themeData.noOfImages.length == 0) {
                            openImageSelection(1)
                        } else {
                            // noOfImages has to be a decimal integer string at this point; the
                            // empty case is handled just above.
                            openImageSelection(themeData.noOfImages.toInt())
                        }
                    }
                } else {
                    loadDownloadedPreview()
                }
            } else {
                loadDownloadedPreview()
            }
            AppUtils.albumsLoaded = false
        } else {
            loadNextAction()
            MyApplication.debugMode = false
        }
    }

    /**
     * When images were already picked (pendingImages is non-empty), the theme is applied to them
     * straight away. Otherwise the temp directory is cleared, the interstitial counter is reset
     * and image selection starts fresh. The current activity is finished, so back does not return
     * to the theme list.
     */
    fun openImageSelection(noOfImages: Int) {
        if (AppUtils.pendingImages.size > 0) {
            loadDownloadedPreview()
        } else {
            MyApplication.getInstance().interstitialCounter = 0
            AppDirectories.clearTempDir()
            val intent = Intent(activityContext, ImageSelectionActivity::class.java)
            AppLogger.d("P2V", "AllThemeAdapter call FROM " + AllThemeActivity.fromScreen)
            // FROM is attached only when fromScreen is non-empty, so ImageSelectionActivity gets
            // no extra at all rather than an empty string.
            if (AllThemeActivity.fromScreen.isNotEmpty()) {
                intent.putExtra("FROM", AllThemeActivity.fromScreen)
            }
            intent.putExtra("NEW_OR_OLD", "New")
            intent.putExtra("NoOfImages", noOfImages)
            activityContext.startActivity(intent)
            (activityContext as Activity).finish()
        }
    }

    /**
     * Plays a rewarded ad through AdManager. The download dialog opens from onAdClosed, which also
     * zeroes launchCount, while onUserEarnedReward has an empty body. A failure to show posts the
     * error toast through runOnUiThread.
     */
    fun showRewardedAd() {
        AdManager.getInstance().showRewarded(activityContext, MyApplication.getInstance().rewardedAdId, object : RewardedAdListener {
            override fun onUserEarnedReward(rewardItem: RewardItem) {}
            override fun onAdClosed() {
                MyApplication.launchCount = 0
                showDownloadDialog()
            }

            override fun onAdFailedToShow(error: Int) {
                (activityContext as Activity).runOnUiThread {
                    showErrorToast()
                }
            }

            private fun showErrorToast() {
                Toast.makeText(activityContext, "something wrong, please try after some time!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Puts the tile and its ThemeData back into the not-downloaded state, with the retry icon
     * visible. It is used by the download error callback, by a failed setup in showDownloadDialog,
     * and by the poller when the theme has left the queue.
     */
    private fun resetDownloadStateUi() {
        themeData.mProgress = 0
        donutProgress.visibility = INVISIBLE
        ivRetry.visibility = VISIBLE
        themeData.mIsDownloading = false
        themeData.isThemeDownloaded = false
    }

    /**
     * Runs only when AppUtils.checkInternet reports a connection. markRunning has to come before
     * Thread.start: run loops only while running is true, so starting the thread first could let
     * it read false and exit at once.
     */
    fun startProgressPoller() {
        try {
            if (AppUtils.checkInternet(activityContext, true)) {
                try {
                    val runnable = ThemeDownloadPoller()
                    runnable.markRunning()
                    val thread = Thread(runnable)
                    thread.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shown when the theme's appVersion exceeds the threshold in checkAppVersionAndPremium. Update
     * now opens the store listing through the market: scheme, and opens the web store page instead
     * when no app handles that scheme (ActivityNotFoundException).
     */
    fun showDownloadErrorDialog() {
        val builder = AlertDialog.Builder(activityContext, R.style.AlertDialogStyle)
        builder.setMessage(activityContext.getString(R.string.update_required))
        builder.setPositiveButton(activityContext.getString(R.string.update_now)) { dialog: DialogInterface, id: Int ->
            try {
                activityContext.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activityContext.packageName)
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                activityContext.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activityContext.packageName)
                    )
                )
            }
            dialog.dismiss()
        }
        builder.setNegativeButton(context.getString(R.string.later)) { dialog: DialogInterface, id: Int -> dialog.dismiss() }
        builder.show()
    }

    var loadingView: LoadingView? = null

    /**
     * Background loop that mirrors the shared queue into this tile about every 100 ms. Each pass
     * copies the queued entry's mProgress into themeData. It then posts one of two outcomes:
     * success handling once AppUtils.audioReady has been cleared, or done handling once progress
     * reaches 100. A progress redraw follows unless the pass returned. stop() only flips the flag,
     * so the thread exits at its next loop check.
     */
    inner class ThemeDownloadPoller : Runnable {
        /**
         * AtomicBoolean, because markRunning is called on the UI thread while run reads the flag
         * on the worker thread.
         */
        val running = AtomicBoolean(false)
        @Override
        override fun run() {
            while (running.get()) {
                try {
                    val mainQuesListSize = AppUtils.folderList.size
                    // The size is read once per pass, and entries are matched by mAssetFileName;
                    // the first match wins.
                    for (i in 0 until mainQuesListSize) {
                        if (AppUtils.folderList.get(i).mAssetFileName
                                .equals(themeData.mAssetFileName)
                        ) {
                            themeData.mProgress = AppUtils.folderList.get(i).mProgress
                            AppLogger.d(
                                "P2V", "Resume download theme name " + themeData.themeName
                            )
                            break
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    val activity: Activity = activityContext as Activity
                    // audioReady false means no transfer is flagged any more, because
                    // downloadTheme's completion or error callback cleared it. The return skips
                    // the progress post, since onDownloadSuccess hides the ring anyway.
                    if (!AppUtils.audioReady) {
                        activity.runOnUiThread(Runnable { onDownloadSuccess(this@ThemeView) })
                        stop() //stop thread
                        return
                    }
                    // There is no return here: after posting onDownloadDone, the pass still posts
                    // one updateProgress, and the loop ends at the next check because stop()
                    // cleared running.
                    if (themeData.mProgress >= 100) {
                        activity.runOnUiThread(Runnable { onDownloadDone(this@ThemeView) })
                        stop()
                    }
                    activity.runOnUiThread(Runnable { updateProgress(this@ThemeView) })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // The 100 ms pause keeps UI posts to about ten per second.
                    Thread.sleep(100)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Tells success from failure once the flag drops. The error path in downloadTheme calls
         * removeFromDownloads, so a theme missing from folderList is treated as failed and reset
         * to retry. A theme still queued is marked downloaded.
         */
        private fun onDownloadSuccess(listView: ThemeView) {
            listView.donutProgress.visibility = GONE
            if (AppUtils.folderList.none { it.mAssetFileName == listView.themeData.mAssetFileName }) {
                listView.resetDownloadStateUi()
                return
            }
            listView.themeData.isThemeDownloaded = true
            listView.themeData.mIsDownloading = false
        }

        /**
         * Reached when the mirrored progress reaches 100 while the transfer flag is still set.
         */
        private fun onDownloadDone(listView: ThemeView) {
            listView.donutProgress.visibility = GONE
            listView.themeData.isThemeDownloaded = true
            listView.themeData.mIsDownloading = false
        }

        private fun updateProgress(listView: ThemeView) {
            listView.donutProgress.progress = listView.themeData.mProgress
        }

        fun markRunning() {
            running.set(true)
        }

        fun stop() {
            running.set(false)
        }
    }

    private lateinit var dialogBuilder: AlertDialog.Builder
    private lateinit var downloadDialog: AlertDialog
    private lateinit var dialogView: View
    var dialog: Dialog? = null
    var rlAdLoadingDailog: RelativeLayout? = null
    private lateinit var ivRetry: ImageView
    private lateinit var ivThumb: ImageView
    private lateinit var donutProgress: DonutProgress
    /**
     * Bound in showDownloadDialog rather than bindViews because it lives in the dialog layout, as
     * do the dialog fields after it. updateDownloadProgress and onDownloadComplete write to these
     * views, so a download has to be started through showDownloadDialog.
     */
    private lateinit var dialogDonutProgress: DonutProgress
    private lateinit var tvPremium: TextView
    private lateinit var tvCount: TextView
    private lateinit var lottieDone: LottieAnimationView
    private lateinit var btnDialogDownload: AppCompatButton
    private lateinit var imgCloseDialog: ImageView
    private lateinit var rlNativeAdsContainerTwo: FrameLayout
    private lateinit var shimmerContainerNative: ShimmerFrameLayout
    private lateinit var txtTemplateName: TextView
    private lateinit var txtDownload: TextView
    private lateinit var themeData: ThemeData
    /**
     * Must be an Activity: many methods cast it to Activity to finish it or to run work on the UI
     * thread.
     */
    private var activityContext: Context
    private var layoutStyle = 0
    private var themeStyle = 0

    /**
     * Only closes the dialog. No cancel call is made, so a running download continues and keeps
     * updating the tile.
     */
    private fun onDialogCloseClick(view: View?) {
        downloadDialog.dismiss()
    }

    /**
     * Handles the dialog button, which reads Apply theme after onDownloadComplete. If the file is
     * missing and the theme is not marked downloaded, this can only start the check-and-download
     * chain. Otherwise it decodes and applies the theme. Example: after completion
     * isThemeDownloaded is true, so a second press reaches decodeThemeAsync. The counter update at
     * the end runs only on that second path, even when permissions were just requested.
     */
    private fun onDialogDownloadClick(view: View?) {
        // launchCount rises on every tap; showInterstitialOrPreview compares it with
        // interAdFrequency.
        MyApplication.launchCount++
        AppLogger.d(
            "P2V", "Clicked on theme name " + themeData.mZipSdcardPath + " is " +
                    "downloaded " + themeData.isThemeDownloaded
        )
        // While this theme is mid-download, the tap does nothing. While another transfer holds
        // audioReady, the user gets the wait toast. Only when neither holds does it go through
        // permissions to checkDownloadedZip.
        if (!File(themeData.mZipSdcardPath).exists() && !themeData.isThemeDownloaded) {
            if (!themeData.mIsDownloading) {
                if (!AppUtils.audioReady) {
                    if (!AppUtils.hasMediaPermissions(context)) {
                        AppUtils.requestAppPermissions(context)
                        return
                    }
                    checkDownloadedZip()
                    return
                } else {
                    Toast.makeText(
                        activityContext, "Please wait! Another downloading in progress." +
                                "", Toast.LENGTH_LONG
                    ).show()
                }
            }
            return
        }
        if (!AppUtils.hasMediaPermissions(activityContext)) {
            AppUtils.requestAppPermissions(activityContext)
        } else {
            // Clears profileKey and copies the theme's size into AppUtils.screenWidth and
            // screenHeight; an empty width or height leaves the previous value in place.
            AppUtils.profileKey = ""
            if (themeData.width.length > 0) {
                AppUtils.screenWidth = themeData.width.toInt()
            }
            if (themeData.height.length > 0) {
                AppUtils.screenHeight = themeData.height.toInt()
            }
            decodeThemeAsync()
        }
        try {
            ThemeSync().updateThemeCounterAsync("8", themeData.id.toString().toDouble().toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ready-made listener that opens the download dialog directly, skipping the version and
     * premium checks.
     */
    internal var onClickListener: View.OnClickListener = View.OnClickListener { showDownloadDialog() }
    /**
     * ivThumb is bound during construction, so this can be called any time afterwards. The
     * caller's listener fires only once the theme file exists or the theme is marked downloaded.
     */
    fun setOnThemePlayClick(onClickThemePlay: View.OnClickListener) {
        ivThumb.setOnClickListener { view: View -> onThemeClickPlay(onClickThemePlay, view) }
    }

    /**
     * Same gate and decode path as onDialogDownloadClick. The only difference is that the caller's
     * listener runs before the permission check and the decode.
     */
    private fun onThemeClickPlay(onClickThemePlay: View.OnClickListener, view: View) {
        MyApplication.launchCount++
        AppLogger.d(
            "P2V", "Clicked on theme name " + themeData.mZipSdcardPath + " is " +
                    "downloaded " + themeData.isThemeDownloaded
        )
        if (!File(themeData.mZipSdcardPath).exists() && !themeData.isThemeDownloaded) {
            if (!themeData.mIsDownloading) {
                if (!AppUtils.audioReady) {
                    if (!AppUtils.hasMediaPermissions(context)) {
                        AppUtils.requestAppPermissions(context)
                        return
                    }
                    checkDownloadedZip()
                    return
                } else {
                    Toast.makeText(
                        activityContext, "Please wait! Another downloading in progress." +
                                "", Toast.LENGTH_LONG
                    ).show()
                }
            }
            return
        }
        onClickThemePlay.onClick(view)
        if (!AppUtils.hasMediaPermissions(activityContext)) {
            AppUtils.requestAppPermissions(activityContext)
        } else {
            AppUtils.profileKey = ""
            if (themeData.width.length > 0) {
                AppUtils.screenWidth = themeData.width.toInt()
            }
            if (themeData.height.length > 0) {
                AppUtils.screenHeight = themeData.height.toInt()
            }
            decodeThemeAsync()
        }
        try {
            ThemeSync().updateThemeCounterAsync("8", themeData.id.toString().toDouble().toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Retry from the tile icon. When no transfer is flagged, it requests permissions or reopens
     * the download dialog. That dialog begins a new download at once, without the version and
     * premium checks.
     */
    private fun onRetryClick(view: View?) {
        MyApplication.launchCount++
        if (!AppUtils.audioReady) {
            if (!AppUtils.hasMediaPermissions(context)) {
                AppUtils.requestAppPermissions(context)
            } else {
                showDownloadDialog()
            }
        } else {
            Toast.makeText(
                activityContext, "Please wait! Another downloading in progress.", Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The break matters: removeAt shifts later items while the loop still counts to the old size,
     * so carrying on would index past the end. Only the first entry with the same mAssetFileName
     * is removed.
     */
    private fun removeFromDownloads() {
        try {
            val mainQuesListSize = AppUtils.folderList.size
            if (mainQuesListSize > 0) {
                for (i in 0 until mainQuesListSize) {
                    if (AppUtils.folderList.get(i).mAssetFileName
                            .equals(themeData.mAssetFileName)
                    ) {
                        AppUtils.folderList.removeAt(i)
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes this tile's progress into the queue entry with the same mAssetFileName. Pollers and
     * later refreshView calls, on any tile showing this theme, read it from there.
     */
    fun updateProgressInQueue() {
        try {
            val mainQuesListSize = AppUtils.folderList.size
            for (i in 0 until mainQuesListSize) {
                if (AppUtils.folderList.get(i).mAssetFileName
                            == themeData.mAssetFileName
                ) {
                    AppUtils.folderList.get(i).mProgress = themeData.mProgress
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onDownloadStart() {}

    private fun onDownloadError() {}
    /**
     * Percent computed from bytes in Long arithmetic; for example 512,000 of 2,048,000 bytes gives
     * 25. The value goes to both rings, to themeData and to the queue.
     */
    private fun updateDownloadProgress(progress: Progress) {
        val progressVal = (progress.currentBytes * 100 / progress.totalBytes).toInt()
        donutProgress.progress = progressVal
        dialogDonutProgress.progress = progressVal
        themeData.mProgress = progressVal
        this.updateProgressInQueue()
    }

    /**
     * Starts a PRDownloader transfer of remoteThemeUrl into parentFilePath/fileName. Pause is
     * routed to onDownloadError and start to onDownloadStart, both with empty bodies. The
     * completion and error callbacks are the only places that clear AppUtils.audioReady, which is
     * also what ends the poller.
     */
    fun downloadTheme(
        remoteThemeUrl: String?,
        parentFilePath: String?, fileName: String?
    ) {
        PRDownloader.download(remoteThemeUrl, parentFilePath, fileName).build()
            .setOnStartOrResumeListener { onDownloadStart() }.setOnPauseListener { onDownloadError() }.setOnCancelListener { }
            .setOnProgressListener { progress -> updateDownloadProgress(progress) }
            .start(object : OnDownloadListener {
                // On error, both the tile and the flags are reset and any file at mAnimSdcardPath
                // is deleted. The dialog is dismissed only while the activity is not finishing.
                // The theme is then dropped from folderList, which the poller reads as a failure.
                override fun onError(error: Error) {
                    try {
                        AppUtils.audioReady = false
                        resetDownloadStateUi()
                        Toast.makeText(activityContext, "Network Error! Please retry", Toast.LENGTH_LONG)
                            .show()
                        val anim = themeData.mAnimSdcardPath
                        if (File(anim).exists()) {
                            val path = themeData.mAnimSdcardPath
                            File(path).delete()
                        }
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                    if (!(activityContext as Activity).isFinishing) {
                        if (downloadDialog.isShowing) downloadDialog.dismiss()
                    }
                    removeFromDownloads()
                }

                // On completion the tile gets the downloaded count styling. Every pendingThemes
                // entry with the same mAssetFileName is marked downloaded too. The dialog switches
                // to the Apply theme label, and its button, still wired to onDialogDownloadClick,
                // now decodes. The theme stays in folderList.
                override fun onDownloadComplete() {
                    AppUtils.audioReady = false
                    donutProgress.visibility = INVISIBLE
                    ivRetry.visibility = INVISIBLE
                    themeData.mIsDownloading = false
                    themeData.isThemeDownloaded = true
                    tvCount.setBackgroundResource(R.drawable.bg_count_downloaded)
                    tvCount.setTextColor(Color.BLACK)
                    AppLogger.d(
                        "P2V",
                        "Complete Download Theme name " + themeData.themeName + " progress " + themeData.mProgress + " isDownloaded " + themeData.isThemeDownloaded
                    )
                    StartupTracker.trackTheme(activityContext, themeData)
                    for (data in AppUtils.pendingThemes) {
                        if (data.mAssetFileName
                                .equals(themeData.mAssetFileName)
                        ) {
                            data.mIsDownloading = false
                            data.isThemeDownloaded = true
                        }
                    }
                    txtDownload.text = activityContext.resources.getString(R.string.download_complete)
                    btnDialogDownload.text = activityContext.resources.getString(R.string.apply_theme)
                    lottieDone.visibility = VISIBLE
                    dialogDonutProgress.visibility = GONE
                }
            })
    }

    /**
     * Gate run before downloading a missing theme; it needs a connection. An unparsable appVersion
     * counts as 1.1. Example: "30" parses to 30.0, which is above 29.0, so the update dialog shows
     * and nothing downloads. "28.5" or "x" passes on to the premium check, where "1" shows the
     * premium dialog and any other value the download dialog.
     */
    fun checkAppVersionAndPremium() {
        if (AppUtils.checkInternet(MyApplication.getInstance(), true)) {
            var temp_app_version: Float
            temp_app_version = try {
                themeData.appVersion.toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
                1.1f
            }
            try {
                val cv = "29.0".toFloat()
                if (temp_app_version > cv) {
                    try {
                        showDownloadErrorDialog()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            try {
                AppLogger.d("P2V", "Theme before dialog name " + themeData.themeName)
                if (themeData.isPreimum == "1") {
                    showPremiumDialog()
                    return
                }
                showDownloadDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts VideoGalleryFragment as a new task with the image count, then finishes the current
     * activity.
     */
    fun openVideoGallery(newImageCount: Int) {
        val intent = Intent(activityContext, VideoGalleryFragment::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("NEW_OR_OLD", "New")
        intent.putExtra("NoOfImages", newImageCount)
        activityContext.startActivity(intent)
        (activityContext as Activity).finish()
    }

    /**
     * Grid preview with no user images: Unity always gets ChangeThemeSize "0" and an empty path.
     * Unlike loadPreviewTheme, a failure here is only logged, and the activity still finishes.
     */
    fun loadDefaultGridPreview() {
        try {
            AppLogger.d(
                "P2V",
                "selected theme name loadDefaultGridPreview  " + AppUtils.themeJson
            )
            UnityPlayer.UnitySendMessage("AssetBundle", "stopAndDeleteCaptureRecording", "")
            UnityPlayer.UnitySendMessage(
                "AssetBundle",
                "ChangeThemeSize",
                "0"
            )
            UnityPlayer.UnitySendMessage("AssetBundle", "SetPath", "")
            UnityPlayer.UnitySendMessage(
                "AssetBundle",
                "selectThemeFromAndroidStorage",
                AppUtils.themeJson
            )
            MyApplication.unityActivity.resetToMainView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        (activityContext as Activity).finish()
    }

    /**
     * Chooses between the check-and-download chain and marking the tile as downloaded, based only
     * on whether mZipSdcardPath exists. An exception during the check also falls back to the
     * download chain.
     */
    fun checkDownloadedZip() {
        try {
            val zipPath = themeData.mZipSdcardPath
            // start the download when the zip file is missing
            if (!File(
                    zipPath
                ).exists()
            ) {
                checkAppVersionAndPremium()
            } else {
                ivRetry.visibility = INVISIBLE
                themeData.mIsDownloading = false
                themeData.isThemeDownloaded = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            checkAppVersionAndPremium()
        }
    }

    /**
     * Joins the pendingImages paths with "?"; for example a.jpg and b.jpg become "a.jpg?b.jpg",
     * and no images give "". Unity then gets, in order: stop recording, ChangeThemeSize "0" when
     * themeLocked, SetPath, and the theme JSON. After that the Unity activity returns to its main
     * view. On any failure LauncherActivity is started, and the current activity finishes either
     * way.
     */
    fun loadPreviewTheme() {
        AppLogger.d("P2V", "loadPreviewTheme ")
        try {
            var images = StringBuilder()
            for (i in 0 until AppUtils.pendingImages.size)
            {
                if (i == 0) {
                    //first image
                    images = StringBuilder(AppUtils.pendingImages.get(i).getPath())
                } else {
                    images.append("?").append(AppUtils.pendingImages.get(i).getPath())
                }
            }
            AppLogger.d("P2V", "selected theme name DownloadedTheme  " + AppUtils.themeJson)
            AppLogger.d("P2V", "selected theme isGrid  " + AppUtils.themeLocked)
            UnityPlayer.UnitySendMessage("AssetBundle", "stopAndDeleteCaptureRecording", "")
            if (AppUtils.themeLocked) {
                UnityPlayer.UnitySendMessage(
                    "AssetBundle",
                    "ChangeThemeSize",
                    "0"
                )
            }
            UnityPlayer.UnitySendMessage("AssetBundle", "SetPath", images.toString())
            UnityPlayer.UnitySendMessage(
                "AssetBundle",
                "selectThemeFromAndroidStorage",
                AppUtils.themeJson
            )
            MyApplication.unityActivity.resetToMainView()
        } catch (e: Exception) {
            e.printStackTrace()
            activityContext.startActivity(Intent(activityContext, LauncherActivity::class.java))
        }
        (activityContext as Activity).finish()
    }

    /**
     * Same sequence as loadPreviewTheme. It is reached from openTheme, openImageSelection and
     * openImageSelectionWithFrom, while loadPreviewTheme is used by loadNextAction.
     */
    fun loadDownloadedPreview() {
        AppLogger.d("P2V", "loadPreviewTheme ")
        try {
            var images = StringBuilder()
            for (i in 0 until AppUtils.pendingImages.size)
            {
                if (i == 0) {
                    //first image
                    images = StringBuilder(AppUtils.pendingImages.get(i).getPath())
                } else {
                    images.append("?").append(AppUtils.pendingImages.get(i).getPath())
                }
            }
            AppLogger.d("P2V", "selected theme name DownloadedTheme  " + AppUtils.themeJson)
            AppLogger.d("P2V", "selected theme isGrid  " + AppUtils.themeLocked)
            UnityPlayer.UnitySendMessage("AssetBundle", "stopAndDeleteCaptureRecording", "")
            if (AppUtils.themeLocked) {
                UnityPlayer.UnitySendMessage(
                    "AssetBundle",
                    "ChangeThemeSize",
                    "0"
                )
            }
            UnityPlayer.UnitySendMessage("AssetBundle", "SetPath", images.toString())
            UnityPlayer.UnitySendMessage(
                "AssetBundle",
                "selectThemeFromAndroidStorage",
                AppUtils.themeJson
            )
            MyApplication.unityActivity.resetToMainView()
        } catch (e: Exception) {
            e.printStackTrace()
            activityContext.startActivity(Intent(activityContext, LauncherActivity::class.java))
        }
        (activityContext as Activity).finish()
    }

    /**
     * Needs a connection. Before the dialog shows, the tile switches to a ring at 0 and the flags
     * switch to downloading. The dialog views are bound again each time, before downloadTheme,
     * because the progress and completion callbacks write to them. The theme is queued and
     * audioReady set only after downloadTheme returns. Any exception resets the tile to retry.
     */
    private fun showDownloadDialog() {
        if (AppUtils.checkInternet(activityContext, true)) {
            try {
                val zipSdcardPath =
                    AppDirectories.appDir.absolutePath + File.separator + ".themedownload"
                ivRetry.visibility = INVISIBLE
                donutProgress.visibility = VISIBLE
                donutProgress.progress = 0
                themeData.mIsDownloading = true
                themeData.isThemeDownloaded = false
                downloadDialog.show()
                dialogDonutProgress = dialogView.findViewById(R.id.donut_progress)
                lottieDone = dialogView.findViewById(R.id.lottie_done)
                btnDialogDownload = dialogView.findViewById(R.id.btn_download)
                imgCloseDialog = dialogView.findViewById(R.id.img_close)
                rlNativeAdsContainerTwo = dialogView.findViewById(R.id.native_ads_container)
                shimmerContainerNative = dialogView.findViewById(R.id.shimmer_container)
                txtTemplateName = dialogView.findViewById(R.id.txt_template_name)
                txtDownload = dialogView.findViewById(R.id.txt_download)
                // The native ad loads unless the Native_download_dialog setting is exactly "off";
                // a missing setting reads as "0" and still loads. A load or show failure hides the
                // ad container.
                if (AdConfigStore.from(
                        activityContext
                    ).getString("Native_download_dialog", "0") != "off"
                ) {
                    AdManager.getInstance().loadNative(activityContext as Activity, MyApplication.getInstance().wallpaperInterId, R.layout.native_ad_layout, object : AdCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            AdManager.getInstance().populateNativeAd(
                                activityContext as Activity, nativeAd, rlNativeAdsContainerTwo, shimmerContainerNative
                            )
                        }

                        override fun onAdLoadFailed(loadAdError: LoadAdError?) {
                            super.onAdLoadFailed(loadAdError)
                            rlNativeAdsContainerTwo.visibility = GONE
                        }

                        override fun onAdFailed(adError: AdError?) {
                            super.onAdFailed(adError)
                            rlNativeAdsContainerTwo.visibility = GONE
                        }
                    })
                } else {
                    rlNativeAdsContainerTwo.visibility = GONE
                }
                txtTemplateName.text = themeData.themeName
                imgCloseDialog.setOnClickListener { view: View -> onDialogCloseClick(view) }
                btnDialogDownload.setOnClickListener { view: View -> onDialogDownloadClick(view) }
                val remoteFilePath =
                    themeData.zipFile
                // Saved as <mAssetFileName>.p2v in the hidden .themedownload folder, the same path
                // decodeThemeInBackground reads.
                downloadTheme(remoteFilePath, zipSdcardPath, themeData.mAssetFileName + ".p2v")
                val modelList = AppUtils.folderList
                modelList.add(themeData)
                AppUtils.audioReady = true
            } catch (e: MalformedURLException) {
                resetDownloadStateUi()
                e.printStackTrace()
            } catch (e: Exception) {
                resetDownloadStateUi()
                e.printStackTrace()
            }
        }
    }

    /**
     * Each call starts a new plain thread that runs decodeThemeInBackground.
     */
    fun decodeThemeAsync() {
        AppLogger.d("P2V", "decodeTheme start ")
        val handler = Thread { decodeThemeInBackground() }
        handler.start()
    }

    /**
     * Decrypts the .p2v into a .zip, unzips it and locates the .unity3d bundle and the song. It
     * then stores the ThemeData JSON in AppUtils.themeJson and deletes the .zip. The UI step runs
     * through runOnUiThread. Any failure is logged and the dialog is dismissed without opening the
     * theme.
     */
    private fun decodeThemeInBackground() {
        try {
            val p2vPath =
                AppDirectories.appDir.absolutePath + File.separator + ".themedownload" + File.separator
            if (!File(p2vPath).exists()) {
                File(p2vPath).mkdirs()
            }
            val inputPath = p2vPath + themeData.mAssetFileName + ".p2v"
            val inputDecode = File(inputPath)
            val outputPath = p2vPath + themeData.mAssetFileName + ".zip"
            val outputDecode = File(outputPath)
            AppLogger.d("P2V", "decodeTheme input decode " + inputDecode.absolutePath)
            AppLogger.d("P2V", "decodeTheme output decode " + outputDecode.absolutePath)
            AppLogger.d("P2V", "decodeTheme number of images " + themeData.noOfImages)
            AppUtils.decryptFile(inputDecode, outputDecode)
            AppUtils.unzip(outputDecode.absolutePath)
            val zsp =
                AppDirectories.getBeatThemesPath() + File.separator
            themeData.mAnimSdcardPath =
                zsp + themeData.themeName + File.separator + themeData
                    .gameObjectName + ".unity3d"
            // Falls back to the theme name with whitespace stripped; for example "Summer Beat"
            // becomes "SummerBeat".
            if (!File(themeData.mAnimSdcardPath).exists()) {
                val temp_name = themeData.themeName.replace("\\s+".toRegex(), "")
                themeData.mAnimSdcardPath =
                    zsp + temp_name + File.separator + themeData.gameObjectName + ".unity3d"
            }
            AppLogger.d("P2V", "decodeTheme mAnimSdcardPath " + themeData.mAnimSdcardPath)
            // The folder has to exist, or the !! throws into the catch below. Each .mp3 overwrites
            // mSongSdcardPath, so the last one listed wins, and listFiles returns files in no
            // guaranteed order.
            val musicDir = File(themeData.mAnimSdcardPath).parentFile!!
            val themeFiles: Array<File> = musicDir.listFiles()!!
            for (inFile in themeFiles) {
                if (inFile.absolutePath.endsWith(".mp3")) {
                    themeData.mSongSdcardPath = inFile.absolutePath
                }
            }
            // Serialized only after mAnimSdcardPath and mSongSdcardPath are set, so Unity receives
            // the resolved paths.
            val gson = JsonHelper().build()
            val jsonString = gson.toJson(themeData)
            AppUtils.themeJson = jsonString
            AppDirectories.deleteRecursive(outputDecode)
            AppLogger.d("P2V", "decodeTheme end")
            StartupTracker.trackThemeJson(activityContext, AppUtils.themeJson)
            AppLogger.d("P2V", "VideoOrCard value " + themeData.videoOrCard)
            (activityContext as Activity).runOnUiThread { showInterstitialOrPreview() }
            try {
                downloadDialog.dismiss()
            } catch (e2: Exception) {
                downloadDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            downloadDialog.dismiss()
        }
    }

    /**
     * Example: with interAdFrequency 3, launchCount 4 and a loaded ad, the interstitial shows, and
     * its RewardAdCallback calls openTheme on failure or reward. With launchCount 3, or no loaded
     * ad, openTheme runs directly.
     */
    private fun showInterstitialOrPreview() {
        val interstitialAd = MyApplication.getInstance().allScreenInterstitial
        if (MyApplication.launchCount > MyApplication.getInstance().interAdFrequency && interstitialAd != null && interstitialAd.isLoaded) {
            AdManager.getInstance().showInterstitial(activityContext as Activity, interstitialAd, RewardAdCallback(this), true)
        } else {
            openTheme()
        }
    }

    /**
     * Redraws the tile from themeData and sets the click handling of the retry icon. It also
     * adopts a download already queued for the same theme, and starts a poller when that download
     * is below 100.
     */
    fun refreshView() {
        ivThumb.contentDescription = "label_theme_" + themeData.themeName
        ivRetry.contentDescription = "label_theme_retry_" + themeData.themeName
        tvCount.contentDescription = "label_theme_count_" + themeData.themeName
        if (hideCount) {
            tvCount.visibility = INVISIBLE
        } else {
            tvCount.visibility = VISIBLE
            try {
                tvCount.text = format(themeData.themeCounter.toLong())
            } catch (e: Exception) {
                e.printStackTrace()
                tvCount.text = "0"
            }
        }
        // thumbnailBig is preferred when it is non-empty; a null value makes the !! throw out of
        // refreshView.
        val thumb = if (themeData.thumbnailBig!!.length > 0) {
            "" + themeData.thumbnailBig
        } else {
            "" + themeData.thumbnailSmall
        }
        // The badge is hidden only for exactly "0"; "1" or any other value shows it.
        if (themeData.isPreimum == "0") {
            tvPremium.visibility = INVISIBLE
        } else {
            tvPremium.visibility = VISIBLE
        }
        try {
            // Loads with the application context. RGB_565 stores each pixel in two bytes instead
            // of four, and a placeholder shows until the image arrives.
            val thumbnail = com.bumptech.glide.Glide.with(
                MyApplication.getInstance()
            ).load(thumb)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .placeholder(
                    R.drawable.placeholder_theme
                )
            thumbnail.into(ivThumb)
            AppLogger.info("P2V", "Thumb Path ==> $thumb")
            AppLogger.info("P2V", "Thumb Path ==> $thumb")
            if (hideCount) AppLogger.info("TagTest", "Path->$thumb")
            ivThumb.clipToOutline = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // take over the state of a download already queued for this theme
        try {
            val mainQuesListSize = AppUtils.folderList.size
            for (i in 0 until mainQuesListSize) {
                if (AppUtils.folderList.get(i).mAssetFileName
                        .equals(themeData.mAssetFileName)
                ) {
                    themeData.mProgress = AppUtils.folderList.get(i).mProgress
                    themeData.isThemeDownloaded = false
                    themeData.mIsDownloading = true
                    themeData.enqueue = AppUtils.folderList.get(i).enqueue
                    AppLogger.d("P2V", "Resume download theme name " + themeData.themeName)
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val zipPath = themeData.mZipSdcardPath
            // Three states: file present and marked downloaded; a download in progress; or idle,
            // with the ring hidden and the plain count style.
            if (File(zipPath).exists() && themeData.isThemeDownloaded) {
                ivRetry.visibility = INVISIBLE
                themeData.mIsDownloading = false
                themeData.isThemeDownloaded = true
                tvCount.setBackgroundResource(R.drawable.bg_count_downloaded)
                tvCount.setTextColor(Color.BLACK)
            } else if (themeData.mIsDownloading) {
                // Below 100, the ring is shown and a poller follows the transfer. At 100 or more,
                // the tile is marked downloaded without polling.
                if (themeData.mProgress < 100) {
                    donutProgress.visibility = VISIBLE
                    donutProgress.progress = themeData.mProgress
                    AppLogger.d("P2V", "Resume Theme start " + themeData.enqueue)

                    startProgressPoller()
                } else {
                    donutProgress.visibility = INVISIBLE
                    themeData.mIsDownloading = false
                    themeData.isThemeDownloaded = true
                    tvCount.setBackgroundResource(R.drawable.bg_count_downloaded)
                    tvCount.setTextColor(Color.BLACK)
                }
            } else {
                donutProgress.visibility = INVISIBLE
                tvCount.setBackgroundResource(R.drawable.bg_count)
                tvCount.setTextColor(Color.WHITE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ivRetry.setOnClickListener { view: View -> onRetryClick(view) }
    }

    /**
     * Routes by videoOrCard when the preview and album branch of openTheme is not taken. "2", "5"
     * and "7" clear selected images and use loadPreviewTheme. "9" uses loadDefaultGridPreview, and
     * "8" opens image selection in a new task. "12" turns ads on and opens the video gallery. Any
     * other value goes to openImageSelectionWithFrom. Empty noOfImages counts as 1, and for "12"
     * that "1" is also written back into themeData.
     */
    fun loadNextAction() {
        AppLogger.d("P2V", "loadNextAction theme name " + themeData.themeName)
        AppLogger.d("P2V", "loadNextAction number of images " + themeData.noOfImages)
        val newImageCount: Int
        if (themeData.videoOrCard.equals("2") || themeData.videoOrCard.equals("5")) {
            MyApplication.getInstance().selectedImages.clear()
            loadPreviewTheme()
        } else if (themeData.videoOrCard.equals("9")) {
            loadDefaultGridPreview()
        } else if (themeData.videoOrCard.equals("8")) {
            MyApplication.getInstance().interstitialCounter = 0
            newImageCount = if (themeData.noOfImages.isEmpty()) 1 else themeData.noOfImages.toInt()
            openImageSelectionFromAction(newImageCount)
        } else if (themeData.videoOrCard.equals("7")) {
            MyApplication.getInstance().selectedImages.clear()
            loadPreviewTheme()
        } else if (themeData.videoOrCard.equals("12")) {
            AppUtils.adsEnabled = true
            if (themeData.noOfImages.isEmpty()) {
                themeData.noOfImages = "1"
            }
            newImageCount = themeData.noOfImages.toInt()
            openVideoGallery(newImageCount)
        } else {
            newImageCount = if (themeData.noOfImages.isEmpty()) 1 else themeData.noOfImages.toInt()
            openImageSelectionWithFrom(newImageCount)
        }
    }

    /**
     * From the preview screen the stored images are reused. Otherwise it works like
     * openImageSelection, but with FLAG_ACTIVITY_NEW_TASK.
     */
    fun openImageSelectionWithFrom(noOfImages: Int) {
        if (AllThemeActivity.fromScreen == "IsFromPreview") {
            loadDownloadedPreview()
        } else {
            MyApplication.getInstance().interstitialCounter = 0
            AppDirectories.clearTempDir()
            val intent = Intent(activityContext, ImageSelectionActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (AllThemeActivity.fromScreen.isNotEmpty()) {
                intent.putExtra("FROM", AllThemeActivity.fromScreen)
            }
            intent.putExtra("NEW_OR_OLD", "New")
            intent.putExtra("NoOfImages", noOfImages)
            activityContext.startActivity(intent)
            (activityContext as Activity).finish()
        }
    }

    fun openImageSelectionFromAction(newImageCount: Int) {
        openImageSelectionNewTask(newImageCount)
    }

    /**
     * Unlike the other image-selection starters, this neither clears the temp directory nor passes
     * FROM.
     */
    fun openImageSelectionNewTask(newImageCount: Int) {
        val intent = Intent(activityContext, ImageSelectionActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("NEW_OR_OLD", "New")
        intent.putExtra("NoOfImages", newImageCount)
        activityContext.startActivity(intent)
        (activityContext as Activity).finish()
    }

    /**
     * Leaves compact and hideCount false, so initLayout takes the full-size item_theme branch.
     */
    constructor(context: Context, layoutStyle: Int, isThemeRandom: Int) : super(context) {
        activityContext = context
        this.layoutStyle = layoutStyle
        themeStyle = isThemeRandom
        initLayout()
    }

    /**
     * Property initializers run before a secondary constructor's body, so these false defaults do
     * not overwrite the values the second constructor assigns.
     */
    private var compact = false
    private var hideCount = false

    constructor(context: Context, compact_layout: Boolean, hideCount: Boolean) : super(context) {
        activityContext = context
        compact = compact_layout
        this.hideCount = hideCount
        initLayout()
    }

    companion object {
        /**
         * A TreeMap keeps the thresholds sorted, so floorEntry finds the largest one not above a
         * value.
         */
        private val SUFFIXES: TreeMap<Long, String> = TreeMap()

        init {
            SUFFIXES[1000L] = "k"
            SUFFIXES[1000000L] = "M"
            SUFFIXES[1000000000L] = "G"
            SUFFIXES[1000000000000L] = "T"
            SUFFIXES[1000000000000000L] = "P"
            SUFFIXES[1000000000000000000L] = "E"
        }

        /**
         * Shortens a count to at most one decimal. Example: 1234 gives floor 1000 "k", truncated
         * 12, so "1.2k". 15000 gives truncated 150, which is 100 or more, so "15k". 2000 gives 20,
         * which has no fraction, so "2k". 999 stays "999", and -1234 becomes "-1.2k".
         */
        fun format(value: Long): String {
            // Negating Long.MIN_VALUE overflows back to itself, so it is moved up by one before
            // the sign is split off.
            if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1)
            if (value < 0) return "-" + format(-value)
            if (value < 1000) return java.lang.Long.toString(value)
            val e = SUFFIXES.floorEntry(value)
            val divideBy = e?.key
            val suffix: String? = e?.value
            // Dividing by a tenth of the threshold keeps one extra digit for the decimal place.
            val truncated = value / (divideBy!! / 10)
            val hasDecimal = truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble()
            val sb = StringBuilder()
            if (hasDecimal) sb.append((truncated / 10.0)) else sb.append(truncated / 10)
            return sb.append(suffix).toString()
        }
    }
}
