/*
 * Shows one wallpaper image and lets the user share it, save it, or hand it to another app to set
 * as wallpaper. Each action takes the same path: a Glide bitmap load of the big thumbnail,
 * creation of the wallpaper directory, a JPEG write on the IO dispatcher, then a main-thread step
 * that starts a chooser or updates the save icon. The wallpaper data must be set through
 * setWallpaperData before the view is created. This is because updateWallpaperView reads it in
 * onViewCreated and hides the action buttons when it is null or has an empty thumbnail path.
 * hostContext is refreshed from the activity before each intent and cleared on detach.
 */
package unnamed

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.wallpaper.data.WallpaperData
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperFragment : Fragment(), View.OnClickListener {
    /**
     * Null until setWallpaperData is called; the share, save and set-as methods check it and do
     * nothing while it is null.
     */
    private var wallpaperData: WallpaperData? = null
    /**
     * Assigned in onCreateView, so any method that touches views before that throws an
     * uninitialized-property error; updateWallpaperView catches it and only prints it.
     */
    private lateinit var binding: WallpaperFragmentBinding
    /**
     * Receives clicks on the view whose id is delegatedAction; onClick dereferences it with !!, so
     * it must be set through setOnActionClickListener before that view can be clicked.
     */
    private var onActionClickListener: View.OnClickListener? = null
    /**
     * Coroutines on this scope start on the main thread, so UI work after the IO save runs on the
     * UI thread. A failed save ends only its own coroutine, so later saves still run; its error
     * is already logged where it is caught.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, _ -> })
    /**
     * Context handed to the media scanner and FileProvider; it is null while the fragment is
     * detached, and each intent method re-reads activity before using it.
     */
    private var hostContext: Context? = null

    /**
     * Loads the big thumbnail as a bitmap and saves it to the wallpaper's sdcard path, then opens
     * an ACTION_ATTACH_DATA chooser so the user can pick an app to apply it. launchCount is raised
     * even when wallpaperData is null, though nothing else happens then.
     */
    fun setAsHdWallpaper() {
        MyApplication.launchCount++
        hostContext = activity
        if (wallpaperData != null) {
            MyApplication().logAnalyticsEvent("tap_set_as_hd_wallpaper", Bundle())
            try {
                // The request is bound to the application rather than this fragment, so it
                // outlives the fragment's lifecycle and the callback may arrive after detach; the
                // later steps re-read activity for that reason.
                Glide.with(MyApplication.getInstance())
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(wallpaperData!!.getBigThumb())
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            MyApplication().logAnalyticsEvent(
                                "tap_wallpaper_share_",
                                Bundle()
                            )
                            if (bitmap.height > 0) {
                                if (!AppDirectories.wallpaperDir.exists()) {
                                    AppDirectories.wallpaperDir.mkdirs()
                                }
                            }
                            val filepath = wallpaperData!!.getWallpaperSdcardPath()
                            // Save and open run in order inside one coroutine, so the chooser
                            // opens only after the file exists, and a failed save skips it.
                            scope.launch(Dispatchers.Main) {
                                saveBitmapToFile(bitmap, filepath)
                                openSetAsIntent(filepath)
                            }
                        }

                        // The bitmap is not kept beyond onResourceReady, so nothing needs
                        // releasing when the load is cleared.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } catch (e: Exception) {
                // Only errors thrown while building or starting the request land here; a failed
                // asynchronous load never reaches this catch.
                e.printStackTrace()
            }
        }
    }

    /**
     * Follows the same load-and-save path as setAsHdWallpaper but ends in an ACTION_SEND chooser.
     */
    fun shareHdWallpaper() {
        if (wallpaperData != null) {
            MyApplication.launchCount++
            MyApplication().logAnalyticsEvent("tap_share_hd_wallpaper", Bundle())

            Glide.with(MyApplication.getInstance())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(wallpaperData!!.getBigThumb())
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        MyApplication().logAnalyticsEvent(
                            "tap_wallpaper_share",
                            Bundle()
                        )
                        // Makes sure the wallpaper directory exists before the write; mkdirs also
                        // creates any missing parent directories.
                        if (!AppDirectories.wallpaperDir.exists()) {
                            AppDirectories.wallpaperDir.mkdirs()
                        }
                        val filepath = wallpaperData!!.getWallpaperSdcardPath()
                        scope.launch(Dispatchers.Main) {
                            saveBitmapToFile(bitmap, filepath)
                            shareWallpaperFile(filepath)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })

        }
    }

    // Writes the bitmap only if the file is missing, then hands it to the media scanner
    private suspend fun saveBitmapToFile(bitmap: Bitmap, filepath: String): Unit {
        // The file work runs on the IO dispatcher, so the calling main-thread coroutine suspends
        // here instead of blocking the UI.
        withContext(Dispatchers.IO) {
            val myDir = File(filepath)
            try {
                // An existing file is kept as is, so repeated actions on the same wallpaper reuse
                // the first saved JPEG rather than rewriting it.
                if (!myDir.exists()) {
                    val out = FileOutputStream(myDir)
                    // Quality 90 on the JPEG scale of 0 to 100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                    out.flush()
                    out.close()
                }
                // Runs whether the file was just written or already existed, so the media store is
                // asked to index the image either way.
                MediaScannerConnection.scanFile(
                    hostContext,
                    arrayOf<String>(myDir.toString()),
                    arrayOf<String>(myDir.getName()),
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.error("error", e.toString())
                // Rethrown so the calling coroutine stops before its chooser or saved-message
                // step.
                throw e
            }
        }
    }

    /**
     * Follows the same load-and-save path; on success the save button switches to the saved icon
     * and a toast confirms it.
     */
    fun saveToSdcard() {
        if (wallpaperData != null) {
            MyApplication.launchCount++
            MyApplication().logAnalyticsEvent("tap_save_to_sdcard_wallpaper", Bundle())

            Glide.with(MyApplication.getInstance())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(wallpaperData!!.getBigThumb())
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        MyApplication().logAnalyticsEvent(
                            "tap_wallpaper_share_",
                            Bundle()
                        )
                        if (!AppDirectories.wallpaperDir.exists()) {
                            AppDirectories.wallpaperDir.mkdirs()
                        }
                        val filepath = wallpaperData!!.getWallpaperSdcardPath()
                        // The saved icon and toast appear only after the write step returns. A
                        // failed write is rethrown by saveBitmapToFile, so the message is not
                        // shown.
                        scope.launch(Dispatchers.Main) {
                            saveBitmapToFile(bitmap, filepath)
                            showSavedMessage()
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stores the hosting activity; onDetach clears it again.
        this.hostContext = activity
    }

    override fun onClick(v: View?) {
        // Each click adds one here, and the set-as, share and save methods add another, so such a
        // click raises the count by two. Share and save add theirs only when wallpaperData is set.
        MyApplication.launchCount++

        when (v!!.id) {
            ViewIds.delegatedAction -> {
                onActionClickListener!!.onClick(v)
            }
            ViewIds.share -> {
                shareHdWallpaper()
            }
            ViewIds.setAsWallpaper -> {
                setAsHdWallpaper()
            }
            ViewIds.saveToSdcard -> {
                saveToSdcard()
            }
            else -> {
                shareHdWallpaper()
            }
        }
    }

    /**
     * Inflates the layout and sends all four buttons to onClick, which tells them apart by view
     * id.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WallpaperFragmentBinding.bind(
            inflater.inflate(
                Layouts.wallpaperFragment,
                container, false
            )
        )
        binding.actionButton.setOnClickListener(this)
        binding.shareButton.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
        binding.setAsButton.setOnClickListener(this)

        return binding.getRoot()
    }

    override fun onDetach() {
        super.onDetach()
        hostContext = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after binding is assigned in onCreateView, so updateWallpaperView can reach the
        // views.
        updateWallpaperView()
    }

    /**
     * Only stores the data; nothing is redrawn, so a call after onViewCreated needs a following
     * updateWallpaperView to show it.
     */
    fun setWallpaperData(imagePath: WallpaperData) {
        AppLogger.debug("P2V", "Wallpaper path " + imagePath.getBigThumb())
        this.wallpaperData = imagePath
    }

    fun setOnActionClickListener(onClickListener: View.OnClickListener) {
        this.onActionClickListener = onClickListener
    }

    /**
     * With no data or an empty thumbnail path, it hides the actions and sets appOpenShown to
     * false. Otherwise it loads the thumbnail into the image view, picks the save icon by whether
     * the target file already exists, shows the actions and sets appOpenShown to true.
     */
    fun updateWallpaperView() {
        try {
            if (wallpaperData == null || wallpaperData!!.getBigThumb()
                    .isEmpty()
            ) {
                binding.actionsLayout.setVisibility(View.GONE)
                binding.setAsButton.setVisibility(View.GONE)
                MyApplication.appOpenShown = false
                return
            }

            // The thumbnail path is part of the description, so each wallpaper gets a distinct
            // one.
            binding.wallpaperImage.setContentDescription("label_wallpaper_" + wallpaperData!!.getBigThumb())
            Glide.with(MyApplication.getInstance())
                .load(wallpaperData!!.getBigThumb())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()

                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.loadingView.setVisibility(View.GONE)
                        binding.wallpaperImage.setImageResource(Drawables.wallpaperLoadFailed)
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target, after the fallback image is set.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.loadingView.setVisibility(View.GONE)
                        // Returning false lets Glide place the drawable into the image view
                        // itself; the listener only hides the loading view.
                        return false
                    }

                })
                .into(binding.wallpaperImage)

            val filepath = wallpaperData!!.getWallpaperSdcardPath()
            val myDir = File(filepath)
            // The icon depends only on whether a file exists at the path, not on whether this
            // fragment wrote it.
            if (myDir.exists()) {
                binding.saveButton.setImageResource(Drawables.savedIcon)
            } else {
                binding.saveButton.setImageResource(Drawables.saveIcon)
            }
            binding.actionsLayout.setVisibility(View.VISIBLE)
            binding.setAsButton.setVisibility(View.VISIBLE)
            MyApplication.appOpenShown = true
        } catch (e: Exception) {
            // Any failure, including an unset binding, is printed and leaves the views as they
            // were.
            e.printStackTrace()
        }
    }

    /**
     * Builds a content URI through the FileProvider whose authority is the package name plus
     * ".provider". It grants read permission to the receiving app and opens a chooser to attach
     * the image as data. Does nothing when detached.
     */
    fun openSetAsIntent(filepath: String) {
        try {
            hostContext = activity
            if (hostContext != null) {
                val myDir = File(filepath)
                val uri = FileProvider.getUriForFile(
                    hostContext!!,
                    hostContext!!.getPackageName() + ".provider", myDir
                )
                val intent = Intent(Intent.ACTION_ATTACH_DATA)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.setDataAndType(uri, "image/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra("mimeType", "image/*")
                startActivity(Intent.createChooser(intent, "Set as:"))
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the saved file as EXTRA_STREAM with a text line built from the app name and package
     * name; the read grant lets the chosen app open the content URI.
     */
    private fun shareWallpaperFile(filepath: String) {
        hostContext = activity
        if (hostContext != null) {
            val shareIntent = Intent()

            shareIntent.setAction(Intent.ACTION_SEND)
            val appName = MyApplication.getInstance().getString(StringRes.appName)
            shareIntent.putExtra(
                Intent.EXTRA_TEXT, "Get free " + " " + appName + " at here : "
                        + "https://play.google.com/store/apps/details?id=" + hostContext!!.packageName
            )
            shareIntent.putExtra(
                Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    hostContext!!,
                    hostContext!!.getPackageName() + ".provider", File(filepath)
                )
            )
            shareIntent.setType("image/jpeg")
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, hostContext!!.getString(StringRes.shareChooserTitle)))
        }
    }

    /**
     * Does nothing once the fragment is detached, since activity is then null.
     */
    private fun showSavedMessage() {
        hostContext = activity
        if (hostContext != null) {
            binding.saveButton.setImageResource(Drawables.savedIcon)
            Toast.makeText(hostContext, "Saved Successfully.", Toast.LENGTH_LONG).show()
        }
    }

    companion object {
    }
}
