/*
 * Lets the user pick gallery images for a slideshow, prepares them, and hands their paths to the
 * embedded Unity player. On creation it sets the image limit and starts ad loads. A main-thread
 * coroutine then scans folders on the IO dispatcher and wires a folder strip, a three-column grid
 * and a strip of chosen images, whose click listeners refresh each other and the "(n/max)" title.
 * Pressing done runs proceedToCrop, which opens a manual crop screen, shows a crop or size dialog,
 * or queues a save job on the single-thread executor that posts progress back to the main looper.
 * When the job ends, the joined paths from AppUtils.pendingImages go to Unity and the activity
 * finishes, showing the gallery interstitial first if one is ready. The selection list in
 * MyApplication and the static size and theme fields in AppUtils carry state between these steps
 * and other screens.
 */
package com.norvenia.photoslideshowwithmusic.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.ads.qtonz.admob.AppOpenManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity
import com.unity3d.player.UnityPlayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import unnamed.ActivityImageSelectionBinding
import unnamed.AdCallback
import unnamed.AdConfigStore
import unnamed.AdFormat
import unnamed.AdManager
import unnamed.AnimRes
import unnamed.AppDirectories
import unnamed.AppLogger
import unnamed.AppStyles
import unnamed.AppUtils
import unnamed.ColorResources
import androidx.core.content.ContextCompat
import unnamed.DialogCropBinding
import unnamed.DialogVideoSizeBinding
import unnamed.DrawableRes
import unnamed.AlbumAdapter
import unnamed.ImageGridAdapter
import unnamed.NativeAd
import unnamed.ImageAdapter
import unnamed.ImageClickListener
import unnamed.ImageCropper
import com.norvenia.photoslideshowwithmusic.data.ImageData
import unnamed.StringRes

class ImageSelectionActivity : AppCompatActivity() {

    /**
     * Inflated first in onCreate; the dialogs, ad callbacks and background progress updates all
     * reach the views through it.
     */
    private lateinit var binding: ActivityImageSelectionBinding
    /**
     * Created in setupAdapters only after the gallery load returns, so it is null until then and
     * every use goes through a safe call or !!.
     */
    private var gridAdapter: ImageGridAdapter? = null
    /**
     * Strip of the chosen images, loaded with a Glide request manager tied to the application
     * context.
     */
    private var thumbnailAdapter: ImageAdapter? = null


    /**
     * One worker thread, so jobs queued by startBlurAsync run one after another in the order they
     * were submitted, never in parallel.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Set when a save job is requested and cleared in sendResultAndFinish. While it is set, done
     * and back presses are ignored and onResume shows the loading overlay again.
     */
    private var isProcessing = false
    /**
     * Selection size after videos were filtered out in setupUi; proceedToCrop compares against it,
     * and -1 marks it as no longer matching any real count.
     */
    private var initialImageCount = 0

    /**
     * Set in onPause so that onResume redraws both lists and the title, since the shared selection
     * may have changed while another screen was in front.
     */
    private var isPaused = false

    /**
     * Passed to the grid adapter, shown as the second number of the title, and forwarded to the
     * crop screen as "NoOfImages".
     */
    private var maxImages = 50 // Default limit
    /**
     * Size code sent to Unity with ChangeThemeSize: "0" for 720 by 720, "1" for 720 wide by 1280
     * high, "2" for 1280 wide by 720 high, as set by the size dialog buttons.
     */
    private var defaultVideoSize = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Requested at creation so the interstitial has the whole selection and processing time to
        // load before showInterstitialAndFinish checks isReady.
        MyApplication.getInstance().loadGalleryInterstitial(this)
        AppLogger.d("P2V", "onCreate Launcher ImageSelection")
        // Get Number of images from Intent
        if (intent.hasExtra("NoOfImages")) maxImages = intent.getIntExtra("NoOfImages", 50)
        else if (AppUtils.themeJson.isNotEmpty()) maxImages = AppUtils.getNoOfImages()
        // The limit is taken from the intent extra when present, even if a theme is set. Otherwise
        // it comes from the theme when themeJson is non-empty, and otherwise stays 50.
        AppLogger.d("P2V", "ImageSelectionActivity No of Images $maxImages")
        // Runs alongside the rest of setup; its callbacks only touch binding, which is already
        // inflated here.
        loadNativeAd(this)

        setupUi()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables app-open ads on every return to this screen.
        AppOpenManager.getInstance().enableAppResume()
        // Without the Unity activity there is nowhere to send image paths. So the task is cleared
        // and restarted at UnityPlayerActivity, and this screen finishes before touching its
        // lists.
        if (MyApplication.unityActivity == null) {
            AppLogger.log("Image selection unity player null")
            val intentActivity = Intent(this, UnityPlayerActivity::class.java)
            intentActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intentActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intentActivity)
            finish()
            return
        }

        // If the gallery is still loading the adapters are null, and the safe calls make the
        // redraw a no-op.
        if (isPaused) {
            isPaused = false
            gridAdapter?.notifyDataSetChanged()
            updateSelectionCount()
            thumbnailAdapter?.notifyDataSetChanged()
        }

        // Mirrors onPause, which hides the overlay unconditionally; a job still running in the
        // background brings it back here.
        if (isProcessing) {
            binding.loadingLayout.root.visibility = View.VISIBLE
        } else {
            binding.loadingLayout.root.visibility = View.GONE
        }

    }

    override fun onPause() {
        isPaused = true
        // Re-enables done so it cannot stay disabled after onSelectClicked when the user leaves.
        // Failures are only logged, so super.onPause always runs.
        try {
            binding.loadingLayout.root.visibility = View.GONE
            binding.toolbar.btnDone.isEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
    }

    private fun setupUi() {
        binding.toolbar.tvTitle.text = getString(StringRes.selectImages)
        binding.toolbar.btnDone.visibility = View.VISIBLE

        // Back in the toolbar goes through the same onBackPressed logic as the system back key.
        binding.toolbar.btnBack.setOnClickListener { view: View? -> onBackClicked(this, view) }

        binding.toolbar.btnDone.setOnClickListener { view: View? -> onSelectClicked(this, view) }


        // Titles the shared application state with the current session id before the lists are
        // built.
        MyApplication.getInstance().setTitle(MyApplication.getInstance().sessionId)

        // Setup RecyclerViews
        binding.rvFolders.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Three columns for the whole gallery; the chosen-image strip below scrolls horizontally.
        binding.rvImages.layoutManager = GridLayoutManager(applicationContext, 3)
        binding.rvSelected.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)

        // Clean up memory
        System.gc()

        // Filter out videos from selection
        val selected = MyApplication.getInstance().selectedImages
        // Videos may sit in the shared selection from another screen. ".mp4" paths are dropped by
        // clearing and refilling the same list, so [a.jpg, b.mp4, c.png] becomes [a.jpg, c.png]
        // and initialImageCount becomes 2.
        if (selected.isNotEmpty()) {
            val filtered = selected.filterNot { (it as ImageData).imageFullPath.endsWith(".mp4") }
            MyApplication.getInstance().selectedImages.clear()
            MyApplication.getInstance().selectedImages.addAll(filtered)
        }

        initialImageCount = MyApplication.getInstance().selectedImages.size


        // loadGalleryData suspends while it works on the IO dispatcher, so setupAdapters runs on
        // the main thread only after the folder scan has returned or its error was caught.
        CoroutineScope(Dispatchers.Main).launch {
            loadGalleryData()
            setupAdapters()
        }

    }

    private fun setupAdapters() {
        // The overlay is hidden once data is in, whichever branch follows.
        binding.loadingLayout.root.visibility = View.GONE

        // A null imageList means the scan produced nothing usable; the else branch backs out and
        // shows a toast instead of building empty lists.
        if (MyApplication.getInstance().imageList != null) {
            AppLogger.d("P2V", "Key size " + MyApplication.getInstance().pathMap.keys.size)
            // Folder list
            if (MyApplication.getInstance().pathMap != null && MyApplication.getInstance().pathMap.size > 0) {
                val folderAdapter = AlbumAdapter(this)
                folderAdapter.setClickListener(object : ImageClickListener {
                    override fun onItemClick(view: View, item: ImageData) {
                        gridAdapter?.notifyDataSetChanged()
                    }
                })
                binding.rvFolders.adapter = folderAdapter
            }

            // All images list adapter
            gridAdapter = ImageGridAdapter(this, maxImages)
            val requestManager = Glide.with(applicationContext)
            thumbnailAdapter = ImageAdapter(requestManager, this)

            // Each list's click listener refreshes the other list and the title, keeping the
            // grid's marks and the strip in step after any add or remove.
            gridAdapter!!.setOnItemClickListener(object : ImageClickListener {
                override fun onItemClick(view: View, item: ImageData) {
                    updateSelectionCount()
                    thumbnailAdapter?.notifyDataSetChanged()
                }
            })

            thumbnailAdapter!!.setListener(object : ImageClickListener {
                override fun onItemClick(view: View, item: ImageData) {
                    updateSelectionCount()
                    gridAdapter!!.notifyDataSetChanged()
                }
            })

            binding.rvImages.adapter = gridAdapter
            binding.rvSelected.adapter = thumbnailAdapter

            // Shows "(n/max)" right away, counting images kept from an earlier visit.
            updateSelectionCount()

        } else {
            onBackPressed()
            Toast.makeText(this, getString(StringRes.noGalleryData), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Offered by proceedToCrop when no size choice applies. Manual opens the crop screen, auto
     * queues job key 0 and original queues key 2. Dismissing, including the dismiss that follows
     * each button, re-enables done.
     */
    fun showCropDialog() {

        AppLogger.d("P2V", "Image selection activity crop selection")

        val builder = AlertDialog.Builder(this, AppStyles.dialogTheme)
        val dialogBinding = DialogCropBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()

        dialogBinding.tvTitle.text = getString(StringRes.cropDialogTitle)
        dialogBinding.tvMessage.visibility = View.VISIBLE
        dialogBinding.tvMessage.text = getString(StringRes.cropDialogMessage)

        dialogBinding.btnManualCrop.setOnClickListener{ view: View? -> onManualCropClicked(this, dialog, view) }

        dialogBinding.btnAutoCrop.setOnClickListener{ view: View? -> onAutoCropClicked(this, dialog, view) }

        dialogBinding.btnOriginal.setOnClickListener{ view: View? -> onOriginalCropClicked(this, dialog, view) }

        dialog.setOnDismissListener{ dialog: DialogInterface? -> onCropDialogDismissed(this, dialog) }

        dialog.show()
    }

    /**
     * Sizes are reset before display, so the auto button without a size choice processes at 720 by
     * 720 with code "0". When interstitialCounter is 1, the size buttons are hidden, the crop
     * title is used, and the size handlers do not send a size to Unity.
     */
    fun showSizeDialog() {

        // Reset Video Size
        AppUtils.screenWidth = 720
        AppUtils.screenHeight = 720
        defaultVideoSize = "0"

        val builder = AlertDialog.Builder(this, AppStyles.dialogTheme)
        val binding = DialogVideoSizeBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        val dialog = builder.create()
        // Counter value 1 is the reselect case that onBackPressed and sendResultAndFinish also
        // treat specially.
        val counter = MyApplication.getInstance().interstitialCounter

        if (counter == 1) {
            binding.sizeLayout.visibility = View.GONE
            binding.tvTitle.text = getString(StringRes.cropDialogTitle)
        } else {
            binding.sizeLayout.visibility = View.VISIBLE
        }

        binding.btnInstaSize.setOnClickListener { v: View? ->
            onInstaSizeClicked(binding, this, v)
        }

        binding.btnStatusSize.setOnClickListener { v: View? ->
            onStatusSizeClicked(binding, this, v)
        }

        binding.btnYoutubeSize.setOnClickListener { v: View? ->
            onYoutubeSizeClicked(binding, this, v)
        }

        // Button labels are set in code for this dialog, unlike the crop dialog.
        binding.btnManualCrop.text = getString(StringRes.manualCrop)

        binding.btnManualCrop.setOnClickListener { v: View? ->
            onSizeManualCropClicked(this, dialog, v)
        }

        binding.btnAutoCrop.text = getString(StringRes.autoCrop)

        binding.btnAutoCrop.setOnClickListener { v: View? ->
            onSizeAutoCropClicked(this, dialog, v)
        }

        // Dismissal only re-enables done; the chosen size stays in AppUtils and defaultVideoSize.
        dialog.setOnDismissListener {
                di: DialogInterface? -> onSizeDialogDismissed(this, di)
        }


        dialog.show()
    }


    /**
     * Checks run in this order: ignore while processing, then an empty selection in a video or
     * card theme, a visible overlay, a caller named by "FROM", and interstitialCounter 1.
     * Otherwise it returns to the launcher. Each launcher exit clears pendingImages and
     * selectedImages, so the next session starts empty.
     */
    override fun onBackPressed() {
        MyApplication.launchCount++
        if (isProcessing) return

        binding.toolbar.btnDone.isEnabled = true

        // An empty path string tells Unity nothing new was picked; leaving with no selection is
        // allowed here only for these themes.
        if (AppUtils.isVideoOrCardTheme() && MyApplication.getInstance().selectedImages.isEmpty()) {
            UnityPlayer.UnitySendMessage("AssetBundle", "reselectedImagesPath", "")
            finish()
            return
        }

        try {
            // A visible overlay at this point means processing was under way, so the partial
            // selection is discarded and the user goes back to the launcher.
            if (binding.loadingLayout.root.visibility == View.VISIBLE) {
                AppUtils.pendingImages.clear()
                MyApplication.getInstance().selectedImages.clear()
                startActivity(Intent(this, LauncherActivity::class.java))
                finish()
                return
            }

            val fromIntent = intent
            if (fromIntent != null && fromIntent.hasExtra("FROM")) {

                // The extra is read as a string whatever type was stored.
                val fromValue = fromIntent.extras!!["FROM"]?.toString()
                AppLogger.d("P2V", "ImageSelection call FROM $fromValue")

                val target = AllThemeActivity::class.java
                val backIntent = Intent(this, target)


                // "IsFromPreview" returns to AllThemeActivity with the same extra.
                // "PreviewActivity" treats back as confirm and proceeds if anything is selected.
                // Any other value returns to AllThemeActivity without the extra.
                when (fromValue!!) {
                    "IsFromPreview" -> backIntent.putExtra("FROM", fromValue)
                    "PreviewActivity" -> {
                        if (MyApplication.getInstance().selectedImages.size > 0) proceedToCrop()
                        else Toast.makeText(this, getString(StringRes.noImageSelected), Toast.LENGTH_LONG).show()
                        return
                    }
                }

                startActivity(backIntent)
                finish()
                return
            }

            // In the reselect case the user may leave only with at least one image selected; Unity
            // gets an empty path string and keeps what it has.
            val counter = MyApplication.getInstance().interstitialCounter
            if (counter == 1) {
                AppLogger.d("P2V", "ImageSelection call IS EDIT IMAGE $counter ")
                if (MyApplication.getInstance().selectedImages.size > 0) {
                    UnityPlayer.UnitySendMessage("AssetBundle", "reselectedImagesPath", "")
                    finish()
                } else Toast.makeText(this, getString(StringRes.noImageSelected), Toast.LENGTH_LONG).show()
                return
            }

            // The default exit discards the selection in both shared lists before opening the
            // launcher.
            AppUtils.pendingImages.clear()
            MyApplication.getInstance().selectedImages.clear()
            AppLogger.d("P2V", "ImageSelection call at end ")
            startActivity(Intent(this, LauncherActivity::class.java))
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.pendingImages.clear()
            MyApplication.getInstance().selectedImages.clear()
        }
    }

    /**
     * Always runs on the IO dispatcher and swallows exceptions, leaving imageList for
     * setupAdapters to check afterwards.
     */
    suspend fun loadGalleryData() {
        withContext(Dispatchers.IO) {
            // Load gallery data off the main thread
            AppLogger.d("P2V", "ImageSelection start loading gallery data")
            try {
                // Counts are reset only when nothing is selected, so a selection carried in from
                // another screen keeps its counts.
                if (MyApplication.getInstance().selectedImages.size == 0) {
                    AppUtils().resetImageCounts()
                }
                // Without media permission no folders are scanned or directories prepared;
                // setupAdapters then takes its null imageList branch if imageList is still null.
                if (AppUtils.hasMediaPermissions(this@ImageSelectionActivity)) {
                    AppUtils().loadImageFolders(this@ImageSelectionActivity)
                    AppDirectories.prepare()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The title shows the selected count over the limit with English digits whatever the device
     * locale, e.g. 3 of 50 gives the title plus " (3/50)".
     */
    fun updateSelectionCount() {
        initialImageCount = -1
        if (AppUtils.themeLocked) {
            binding.toolbar.tvTitle.text = (getString(StringRes.selectImages)
                    + String.format(
                Locale.ENGLISH,
                " (%d/%d)",
                MyApplication.getInstance().selectedImages.size,
                maxImages
            ))
        } else {
            binding.toolbar.tvTitle.text = (getString(StringRes.selectImages)
                    + String.format(
                Locale.ENGLISH,
                " (%d/%d)",
                MyApplication.getInstance().selectedImages.size,
                maxImages
            ))
        }
    }

    /**
     * Routes the selection by theme: empty selection, unchanged size, ready or video/card theme,
     * locked theme, then profile key. The first match wins and returns.
     */
    fun proceedToCrop() {
        MyApplication.launchCount++
        // No image selected
        if (MyApplication.getInstance().selectedImages.size == 0) {
            Toast.makeText(this, getString(StringRes.noImageSelected), Toast.LENGTH_LONG).show()
            return
        }

        // Check if selection changed
        if (MyApplication.getInstance().selectedImages.size == initialImageCount) {
            initialImageCount = -1
            onBackPressed()
            return
        }

        // Ready themes, like video and card themes below, skip the dialogs: the output is fixed at
        // 720 wide by 1080 high, Unity gets code "1", and cropping happens on the manual crop
        // screen.
        if (AppUtils.themeReady) {
            AppUtils.screenWidth = 720
            AppUtils.screenHeight = 1080
            UnityPlayer.UnitySendMessage("AssetBundle", "ChangeThemeSize", "1")
            startActivity(Intent(this, ImageManualCropActivity::class.java))
            finish()
            return
        }

        if (AppUtils.isVideoOrCardTheme()) {
            AppUtils.screenWidth = 720
            AppUtils.screenHeight = 1080
            UnityPlayer.UnitySendMessage("AssetBundle", "ChangeThemeSize", "1")
            startActivity(Intent(this, ImageManualCropActivity::class.java))
            finish()
            return
        }

        // Locked themes keep the current AppUtils size, send code "0", and go straight to job key
        // 1 (saveCropped) with no dialog.
        if (AppUtils.themeLocked) {

            UnityPlayer.UnitySendMessage("AssetBundle", "ChangeThemeSize", "0")
            AppLogger.d("P2V", "Image selection width ${AppUtils.screenWidth} height ${AppUtils.screenHeight}")

            isProcessing = true
            startBlurAsync(1)

        } else if (AppUtils.profileKey.length > 0) {
            // A profile key containing "10" gets the size dialog; any other non-empty key, and an
            // empty one, gets the crop-only dialog.
            val value = AppUtils.profileKey.contains("10")
            if (value) {
                showSizeDialog()
            } else {
                showCropDialog()
            }

        } else {
            showCropDialog()
        }
    }

    /**
     * Shows the overlay on the main thread, then queues the job. value picks the save call for
     * every image: 0 saveResized, 1 saveCropped, any other value saveFitted.
     */
    fun startBlurAsync(value: Int) {
        val update = showLoadingOverlay()
        Log.d("PhotoInter", "loadBlurAsyncTask : $value")
        // Background Image Processing
        executor.execute { loadImagesInBackground(this, update, value) }
    }

    fun showLoadingOverlay(): Int {
        val anim = AnimationUtils.loadAnimation(this@ImageSelectionActivity, AnimRes.loaderAnimation)
        // The count is read once and returned, so the job and the progress text use the same
        // total, e.g. 4 selected shows "0/4" here.
        val update = MyApplication.getInstance().selectedImages.size
        anim.repeatCount = Animation.INFINITE
        binding.loadingLayout.root
            .setVisibility(View.VISIBLE)
        binding.loadingLayout.ivLoader
            .startAnimation(anim)

        binding.loadingLayout.tvProgress
            .text = getString(StringRes.processingImages) + "0/" + update
        // No cancel is offered once processing starts.
        binding.loadingLayout.cancelButton.visibility = View.GONE
        return update
    }

    /**
     * Runs on the executor thread. One ImageCropper handles every index in order, and each
     * progress update and the final step are posted to the main looper so they arrive in the order
     * posted.
     */
    private fun loadImagesInBackground(activity: Activity, total: Int, key: Int) {
        try {
            isProcessing = true
            val asyncTask = ImageCropper()
            asyncTask.init(activity)
            // Directories are prepared again right before saving, not only after the gallery scan.
            AppDirectories.prepare()
            if (total > 0) {
                val handler = Handler(Looper.getMainLooper())
                for (i in 0 until total) {
                    when (key) {
                        0 -> asyncTask.saveResized(i)
                        1 -> asyncTask.saveCropped(i)
                        else -> asyncTask.saveFitted(i)
                    }
                    // i is captured per iteration, so with total 3 the texts shown are "1/3",
                    // "2/3", "3/3" in that order.
                    handler.post { updateProgressText(i, total, activity) }
                }

                // Posted after the last progress update, so results go out only once every image
                // was saved.
                handler.post { sendResultAndFinish(activity) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from the cropper ends the job and sends the user to the launcher from
            // the main thread.
            Handler(Looper.getMainLooper()).post { returnToLauncher(activity) }
        }
    }

    private fun updateProgressText(index: Int, total: Int, activity: Activity) {
        // The index is zero-based, so the first finished image shows as 1.
        val progressText = (index + 1).toString() + "/" + total
        try {
            (activity as ImageSelectionActivity)
                .binding
                .loadingLayout.tvProgress
                .text = "${getString(StringRes.processingImages)}$progressText"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the main thread from the handler post. It clears isProcessing, builds the path
     * string and either answers a reselect, sends new paths, or falls back to the launcher when
     * there are none.
     */
    private fun sendResultAndFinish(activity: Activity) {
        try {
            isProcessing = false
            System.gc()

            // Paths are joined with '?' for Unity
            val stringBuilder: StringBuilder? =
                AppUtils.pendingImages.indices.fold(null as StringBuilder?) { sb, i ->
                    val path = AppUtils.pendingImages[i].path
                    // The fold starts from null so the first path opens the builder with no
                    // leading "?"; paths "/a.jpg" and "/b.jpg" give "/a.jpg?/b.jpg", and an empty
                    // pendingImages gives null.
                    sb?.apply { append("?").append(path) } ?: StringBuilder(path)
                }

            if (!stringBuilder.isNullOrEmpty()) {
                val counter = MyApplication.getInstance().interstitialCounter

                // The counter is reset before sending, so a later pass takes the normal branch;
                // this path finishes without the interstitial.
                if (counter == 1) {
                    MyApplication.getInstance().interstitialCounter = 0
                    AppLogger.d("P2V", "ImageSelection Call reselectedImagesPath for Theme")
                    UnityPlayer.UnitySendMessage("AssetBundle", "reselectedImagesPath", stringBuilder.toString())
                    activity.finish()
                    return
                } else {
                    AppLogger.log("selected theme name DownloadedTheme  ${AppUtils.themeJson}")
                    AppLogger.log("selected theme name DefaultTheme  ${AppUtils.profileKey}")
                    AppLogger.log("selected image path   $stringBuilder")
                    // Unity stops and deletes any capture recording before it receives the new
                    // paths.
                    UnityPlayer.UnitySendMessage("AssetBundle", "stopAndDeleteCaptureRecording", "")
                    UnityPlayer.UnitySendMessage("AssetBundle", "SetPath", stringBuilder.toString())

                    // A locked theme gets its size code "0" again after the paths.
                    if (AppUtils.themeLocked) UnityPlayer.UnitySendMessage("AssetBundle", "ChangeThemeSize", "0")
                    AppLogger.log("select image interstitial null")
                }
            } else {
                // With no paths, the activity finishes and the launcher opens instead.
                try {
                    activity.finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.startActivity(Intent(activity, LauncherActivity::class.java))
                return
            }
        } catch (gf: IllegalStateException) {
            gf.printStackTrace()
            try {
                activity.startActivity(Intent(activity, LauncherActivity::class.java))
                activity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Reached on the normal branch; this already runs on the main thread, so runOnUiThread
        // runs the step at once.
        activity.runOnUiThread { showInterstitialAndFinish(activity) }
    }

    /**
     * A loaded, ready ad is shown, and InterstitialAdListener finishes afterwards; otherwise the
     * theme is sent and the activity finishes now. Either way sendSelectedTheme runs once.
     */
    private fun showInterstitialAndFinish(activity: Activity) {
        val interstitialAd = MyApplication.getInstance().galleryInterstitial
        if (interstitialAd != null && interstitialAd.isReady()) {
            Log.d("PhotoInter", "forceShowInterstitial Call 2")
            AdManager.getInstance().showInterstitial(activity, interstitialAd, InterstitialAdListener(this), false)
        } else {
            sendSelectedTheme()
            Log.d("PhotoInter", "forceShowInterstitial Else Call")
            activity.finish()
        }
    }

    /**
     * Used only when the background job throws.
     */
    private fun returnToLauncher(activity: Activity) {
        try {
            activity.startActivity(Intent(activity, LauncherActivity::class.java))
            activity.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Theme JSON with non-blank content wins. The trim drops characters up to and including space,
     * so JSON that is only whitespace falls back to the default theme named by profileKey.
     */
    private fun sendSelectedTheme() {
        if (AppUtils.themeJson.trim { it <= ' ' }.isNotEmpty()) {
            UnityPlayer.UnitySendMessage("AssetBundle", "selectThemeFromAndroidStorage", AppUtils.themeJson)
        } else UnityPlayer.UnitySendMessage("AssetBundle", "selectDefaultTheme", AppUtils.profileKey)
        // Unity's views are reset after the theme message.
        MyApplication.unityActivity.resetViewsForInterstitial(this)
    }

    /**
     * Job key 2 (saveFitted). isProcessing is set before the dismiss, so the re-enable of done
     * that the dismiss triggers cannot start a second job.
     */
    private fun onOriginalCropClicked(activity: Activity, dialog: AlertDialog, v: View?) {

        MyApplication.launchCount++
        (activity as ImageSelectionActivity).isProcessing = true
        MyApplication().logAnalyticsEvent("tap_image_selection_crop_original", Bundle())

        (activity).startBlurAsync(2)
        (dialog).dismiss()

    }

    /**
     * Pairs with onSelectClicked, which disabled done before opening the dialog.
     */
    private fun onCropDialogDismissed(activity: Activity, dialog: DialogInterface?) {
        (activity as ImageSelectionActivity).binding.toolbar.btnDone.isEnabled = true
    }

    /**
     * Auto in the crop dialog uses job key 0 (saveResized).
     */
    private fun onAutoCropClicked(activity: Activity, dialog: AlertDialog, v: View?) {

        MyApplication.launchCount++
        (activity as ImageSelectionActivity).isProcessing = true
        MyApplication().logAnalyticsEvent("tap_image_selection_crop_auto", Bundle())

        (activity).startBlurAsync(0)
        (dialog).dismiss()

    }

    /**
     * Hands off to SampleCropActivity with the same limit and size code "1"; this screen finishes
     * so it is not left behind the crop screen.
     */
    private fun onManualCropClicked(activity: Activity, dialog: AlertDialog, v: View?) {

        MyApplication.launchCount++
        MyApplication().logAnalyticsEvent("tap_image_selection_crop_manual", Bundle())

        UnityPlayer.UnitySendMessage("AssetBundle", "ChangeThemeSize", "1")

        val intent = Intent(activity, SampleCropActivity::class.java)

        intent.putExtra("NoOfImages", (activity as ImageSelectionActivity).maxImages)
        activity.startActivity(intent)

        (dialog).dismiss()
        activity.finish()
    }


    /**
     * Done stays disabled until a dialog is dismissed, onPause runs or back re-enables it; presses
     * during a job are ignored.
     */
    private fun onSelectClicked(activity: Activity, v: View?) {
        MyApplication.launchCount++
        if ((activity as ImageSelectionActivity).isProcessing) return
        if (MyApplication.getInstance().selectedImages.size > 0) {
            activity.binding.toolbar.btnDone.isEnabled = false
            activity.proceedToCrop()
        } else Toast.makeText(activity, activity.getString(StringRes.noImageSelected), Toast.LENGTH_LONG)
            .show()
    }

    /**
     * Same rules as the system back key.
     */
    private fun onBackClicked(activity: Activity, v: View?) {
        (activity as ImageSelectionActivity).onBackPressed()
    }

    /**
     * Each size button sets AppUtils width and height, highlights itself, resets the other two to
     * the unselected color, and stores the code sent to Unity later.
     */
    private fun onInstaSizeClicked(
        binding: DialogVideoSizeBinding,
        activity: Activity,
        v: View?
    ) {
        // Theme Size -> 720 -> 720
        MyApplication.launchCount++
        AppUtils.screenHeight = 720
        AppUtils.screenWidth = 720
        // Only one size is marked at a time; the last press wins.
        MyApplication().logAnalyticsEvent("tap_image_selection_insta_size", Bundle())

        binding.btnInstaSize.setBackgroundResource(DrawableRes.selectedSizeBackground)
        binding.btnStatusSize.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.unselectedBackground))
        binding.btnYoutubeSize.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.unselectedBackground))
        (activity as ImageSelectionActivity).defaultVideoSize = "0"
    }

    /**
     * 720 wide by 1280 high, code "1".
     */
    private fun onStatusSizeClicked(
        binding: DialogVideoSizeBinding,
        activity: Activity,
        v: View?
    ) {
        // Video Size -> 720 -> 1280
        MyApplication.launchCount++
        AppUtils.screenHeight = 1280
        AppUtils.screenWidth = 720
        MyApplication().logAnalyticsEvent("tap_image_selection_status_size", Bundle())

        binding.btnStatusSize.setBackgroundResource(DrawableRes.selectedSizeBackground)
        binding.btnInstaSize.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.unselectedBackground))
        binding.btnYoutubeSize.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.unselectedBackground))
        (activity as ImageSelectionActivity).defaultVideoSize = "1"
    }

    /**
     * Width and height here are 1280 and 720, code "2".
     */
    private fun onYoutubeSizeClicked(
        binding: DialogVideoSizeBinding,
        activity: Activity,
        v: View?
    ) {
        // Theme Size -> 1280 -> 720
        MyApplication.launchCount++
        AppUtils.screenHeight = 720
        AppUtils.screenWidth = 1280
        MyApplication().logAnalyticsEvent("tap_image_selection_youtube_size", Bundle())

        binding.btnYoutubeSize.setBackgroundResource(DrawableRes.selectedSizeBackground)
        binding.btnInstaSize.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.unselectedBackground))
        binding.btnStatusSize.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.unselectedBackground))
        (activity as ImageSelectionActivity).defaultVideoSize = "2"
    }


    /**
     * Like onManualCropClicked, but it sends the chosen size code, and skips that outside the
     * normal case when interstitialCounter is 1.
     */
    private fun onSizeManualCropClicked(activity: Activity, dialog: AlertDialog, v: View?) {

        MyApplication.launchCount++
        (activity as ImageSelectionActivity).isProcessing = true
        MyApplication().logAnalyticsEvent("tap_image_selection_crop_manual", Bundle())

        AppLogger.d("P2V", "Image selection crop default video size ${activity.defaultVideoSize}")
        if (MyApplication.getInstance().interstitialCounter != 1)
            UnityPlayer.UnitySendMessage("AssetBundle", "ChangeThemeSize", "" + activity.defaultVideoSize)

        val intent = Intent(activity, SampleCropActivity::class.java)
        intent.putExtra("NoOfImages", (activity as ImageSelectionActivity).maxImages)

        activity.startActivity(intent)
        (dialog).dismiss()
        activity.finish()
    }

    /**
     * Auto in the size dialog uses job key 2 (saveFitted), unlike key 0 from the crop dialog's
     * auto button.
     */
    private fun onSizeAutoCropClicked(activity: Activity, dialog: AlertDialog, v: View?) {

        MyApplication.launchCount++
        (activity as ImageSelectionActivity).isProcessing = true
        MyApplication().logAnalyticsEvent("tap_image_selection_crop_auto", Bundle())

        AppLogger.d("P2V", "Image selection crop default video size ${activity.defaultVideoSize}")
        if (MyApplication.getInstance().interstitialCounter != 1)
            UnityPlayer.UnitySendMessage("AssetBundle", "ChangeThemeSize", "" + activity.defaultVideoSize)

        activity.startBlurAsync(2)
        (dialog).dismiss()

    }

    /**
     * Same effect as onCropDialogDismissed, for the size dialog.
     */
    private fun onSizeDialogDismissed(activity: Activity, dialog: DialogInterface?) {
        (activity as ImageSelectionActivity).binding.toolbar.btnDone.isEnabled = true
    }

    /**
     * Only the exact value "off" hides the native ad; the default "0" and any other value load it.
     * A failure to load or show hides the container.
     */
    fun loadNativeAd(activity: Activity) {

        val adsType = AdConfigStore.getInstance(activity)
        val bannerAdValue = adsType.getString("Native_gallery", "0")

        if (bannerAdValue != "off") {
            AdManager.getInstance().loadNative(
                activity, MyApplication.getInstance().wallpaperNativeId,
                AdFormat.nativeLayout,
                object : AdCallback() {
                    override fun onNativeAdLoaded(ad: NativeAd) {
                        super.onNativeAdLoaded(ad)
                        // The loaded ad fills the container and uses the shimmer view from the
                        // layout.
                        AdManager.getInstance().populateNativeAd(activity, ad, binding.nativeAdContainer, binding.nativeShimmer)
                    }

                    override fun onAdFailedToShow(adError: AdError) {
                        super.onAdFailedToShow(adError)
                        // Native Ad Failed
                        binding.nativeAdContainer.visibility = View.GONE
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        // Native Ad Failed
                        binding.nativeAdContainer.visibility = View.GONE
                    }
                })
        } else {
            binding.nativeAdContainer.visibility = View.GONE
        }
    }



    /**
     * Closing the ad only logs; the activity finishes from onNextAction or onAdFailedToShow. Both
     * send the selected theme and drop the cached interstitial so it is not shown again.
     */
    class InterstitialAdListener(private val activity: ImageSelectionActivity) : AdCallback() {

        override fun onAdClosed() {
            super.onAdClosed()
            Log.d("PhotoInter", "forceShowInterstitial onAdClosed Call")
        }

        override fun onNextAction() {
            super.onNextAction()
            Log.d("PhotoInter", "forceShowInterstitial onNextAction Call")
            activity.sendSelectedTheme()
            MyApplication.getInstance().galleryInterstitial = null
            activity.finish()
        }

        override fun onAdFailedToShow(adError: AdError) {
            super.onAdFailedToShow(adError)
            Log.d("PhotoInter", "forceShowInterstitial onAdFailedToShow Call")
            activity.sendSelectedTheme()
            MyApplication.getInstance().galleryInterstitial = null
            activity.finish()
        }
    }


}
