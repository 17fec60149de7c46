/*
 * Copies bundled assets (a music track, a font folder and an encrypted library archive) into
 * private storage, scans the device's images into the album lists held by MyApplication, reads
 * remote config values with fallbacks and shows the bottom banner. The library path runs
 * checkLibs, then saveLibs on the executor thread, then copyLibAsset, then loadNativeLibs
 * (decryption keyed by the signing certificate hash), then unzipLibs, and finally marks the ffmpeg
 * file executable. The companion object holds process-wide mutable flags, sizes and lists that
 * screens read and write directly. It also holds static helpers for permissions, connectivity,
 * unit conversion, zip extraction and decryption. themeJson is shared text that getThemeData,
 * isVideoOrCardTheme and getNoOfImages each parse again on every call.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.LoadAdError
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.R
import com.norvenia.photoslideshowwithmusic.data.ImageData
import com.norvenia.photoslideshowwithmusic.data.ThemeData
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

class AppUtils {

    /**
     * Each AppUtils instance creates its own single thread. saveLibs queues its whole chain here,
     * so the copy, decryption, unzip and chmod run one after another and off the caller's thread.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Copies the asset only when the target file is absent, so only the first successful run does
     * any work. IOExceptions are printed and swallowed, and the caller gets no signal of failure.
     */
    fun copyMusicAsset(context: Context) {
        // The target is the root of the package's data directory, built from the package name
        // rather than from filesDir.
        val musicPath = "/data/data/" + MyApplication.getInstance().packageName + "/"
        val musicFile = File(musicPath, "Perception.mp3")
        AppLogger.debug("P2V", "Music path " + musicFile.absolutePath)
        if (!musicFile.exists()) {
            val assetManager = context.assets
            var p: InputStream? = null
            var output: OutputStream
            try {
                p = assetManager.open("Perception.mp3")
                val buffer = ByteArray(1024)
                output = FileOutputStream(musicFile)
                var read: Int
                // also() stores the byte count before the comparison. read returns -1 at end of
                // stream, which ends the loop; a 0-byte read just writes nothing and loops again.
                while (p.read(buffer, 0, buffer.size).also { read = it } >= 0) {
                    output.write(buffer, 0, read)
                }
                output.flush()
                output.close()
                p.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies every file listed directly under the fontstyle_new asset folder into a same-named
     * folder in the data directory. The folder is created before listing, so any later call sees
     * it as present and skips the copy even when this run's listing or copying failed.
     */
    fun copyFontAssets(context: Context) {
        val fontPath = "/data/data/" + MyApplication.getInstance().packageName + "/fontstyle_new"
        val fontFolder = File(fontPath)
        AppLogger.debug("P2V", "Music path " + fontFolder.absolutePath)
        if (!fontFolder.exists()) {
            fontFolder.mkdirs()
            val assetManager = context.assets
            var files: Array<String>? = null
            try {
                files = assetManager.list("fontstyle_new")
            } catch (e: IOException) {
                AppLogger.debug("P2V", "Failed to get asset file list.")
            }
            // files stays null when assetManager.list threw, and then nothing is copied.
            if (files != null) {
                var p: InputStream?
                try {
                    for (filename in files) {
                        val outp: OutputStream
                        val out = File(fontPath, filename)
                        p = assetManager.open("fontstyle_new/$filename")
                        val buffer = ByteArray(1024)
                        outp = FileOutputStream(out)
                        var read: Int
                        while (p.read(buffer, 0, buffer.size).also { read = it } >= 0) {
                            outp.write(buffer, 0, read)
                        }
                        outp.flush()
                        outp.close()
                        p.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The asset opals_live_libs.p2v is stored under the name opals_libs.p2v in filesPath, which is
     * the name loadNativeLibs and saveLibs look for. Nothing is copied if that file already
     * exists.
     */
    private fun copyLibAsset(context: Context) {
        val musicPath = File(AppDirectories.filesPath, "opals_libs.p2v")
        AppLogger.debug("P2V", "Lib path " + musicPath.absolutePath)
        if (!musicPath.exists()) {
            val assetManager = context.assets
            var p: InputStream? = null
            var output: OutputStream
            try {
                p = assetManager.open("opals_live_libs.p2v")
                val buffer = ByteArray(1024)
                output = FileOutputStream(musicPath)
                var read: Int
                while (p.read(buffer, 0, buffer.size).also { read = it } >= 0) {
                    output.write(buffer, 0, read)
                }
                output.flush()
                output.close()
                p.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun loadImageFolders(context: Context) {
        AppLogger.debug("P2V", "Image getFolderList call ")
        var uri: Uri
        // From API 29 (Q) the external volume URI comes from getContentUri(VOLUME_EXTERNAL); older
        // releases use the fixed EXTERNAL_CONTENT_URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        queryImages(context, uri)
    }

    /**
     * Groups every non-GIF image row into albums keyed by bucket display name. It writes
     * MyApplication's imageList (ordered bucket names) and getAllAlbum() map (bucket to ImageData
     * list). Any exception is printed and leaves whatever was gathered so far.
     */
    private fun queryImages(context: Context, externalImageUri: Uri) {
        try {
            // The scan runs at most once while imageList holds anything, so repeated calls do not
            // add duplicate images.
            if (MyApplication.getInstance().imageList.size > 0) return
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            )
            // The selection drops any path containing /CropTempImg/. Sorting is on the DATA path
            // string in descending order, which is reverse alphabetical by path, not by date.
            val cursor = context.contentResolver
                .query(
                    externalImageUri, projection,
                    MediaStore.Images.Media.DATA + " not like '%/CropTempImg/%'", null,
                    MediaStore.Images.Media.DATA + " DESC "
                )
            // Becomes the public DCIM directory plus "Camera", e.g. a path ending in DCIM/Camera.
            var pathStart = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .absolutePath + File.separator
            pathStart = "${pathStart}Camera"
            val pathOne = (Environment.getExternalStorageDirectory().absolutePath
                    + File.separator + "WhatsApp" + File.separator + "Media" + File.separator + "WhatsApp Images")
            val pathTwo =
                Environment.getExternalStorageDirectory().absolutePath + File.separator + "Xender" + File.separator + "image"
            val pathThree: String? = AppDirectories.gridImagesDir.absolutePath
            val pathFour: String? = AppDirectories.wallpaperDir.absolutePath
            // A null cursor throws here, and the outer catch then returns with no albums loaded.
            val bucketId = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val count = cursor.count
            AppLogger.debug("P2V", "Image total count $count")
            while (cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                // The content URI is always built on EXTERNAL_CONTENT_URI from the row _ID,
                // whichever URI was queried.
                val imageUri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )
                val imageData = ImageData()
                imageData.imageUri = imageUri
                // Prefixing "" turns a null column into the four-letter text "null" instead of a
                // null value.
                imageData.imageThumbnailUri = "" + cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                var bucket = cursor.getString(bucketId)
                var imageUrl = "" + cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                // Rows with no usable bucket name, including the literal text "null", are grouped
                // under "SDCard Folder".
                if (bucket == null || bucket.isEmpty() || bucket.equals("null", ignoreCase = true)) bucket =
                    "SDCard Folder"
                imageData.folderName = "" + bucket
                imageData.setImageFullPath(imageUrl)
                // The GIF check is case-sensitive, so only paths ending in lower-case ".gif" are
                // skipped.
                if (imageUrl.isNotEmpty() && !imageUrl.endsWith(
                        ".gif",
                        ignoreCase = false
                    )
                ) {
                    // imageList keeps each bucket name once, in the order first met, and that
                    // order drives the folder listing elsewhere.
                    if (!MyApplication.getInstance().getImageList().contains(bucket))
                        MyApplication.getInstance().getImageList().add(bucket)
                    var imagesList: MutableList<ImageData>?
                    imagesList = MyApplication.getInstance().getAllAlbum()[bucket]
                    // A bucket seen for the first time gets a new list, which only joins the map
                    // when it is stored back below.
                    if (imagesList == null) {
                        imagesList = ArrayList()
                    }
                    imagesList.add(imageData)
                    // The first match wins. The first two tests ask whether the fixed path
                    // contains the bucket name as a substring (e.g. "Camera" matches the DCIM
                    // path). The rest compare the whole path to the name, ignoring case. A
                    // matching bucket name is stored in the named MyApplication field.
                    if (pathStart.contains(bucket)) {
                        MyApplication.getInstance().sessionId = bucket
                        MyApplication.getInstance().setTitle(bucket)
                    } else if (pathOne.contains(bucket))
                        MyApplication.getInstance().userId = bucket
                    else if (pathTwo.equals(bucket, ignoreCase = true))
                        MyApplication.getInstance().deviceId = bucket
                    else if ("Screenshot".equals(bucket, ignoreCase = true))
                        MyApplication.getInstance().appVersion = bucket
                    else if (pathThree != null && pathThree.equals(bucket, ignoreCase = true))
                        MyApplication.getInstance().hashedAndroidId = bucket
                    else if (pathFour != null && pathFour.equals(bucket, ignoreCase = true))
                        MyApplication.getInstance().installReferrer = bucket
                    // The list always holds at least the image just added, so this put always
                    // runs; it is what registers a newly created list.
                    if (imagesList.isNotEmpty()) MyApplication.getInstance().getAllAlbum()[bucket] =
                        imagesList
                }
            }
            cursor.close()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * Returns "" when remote config is unavailable or any exception occurs. A null key fails at
     * key!! and also ends in "".
     */
    fun getRemoteConfigString(key: String?): String {
        try {
            val firebaseRemoteConfig = MyApplication.getInstance().remoteConfig
            if (firebaseRemoteConfig != null) {
                return firebaseRemoteConfig.getString(key!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The long value is narrowed with toInt(), which keeps the low 32 bits: 4294967297 becomes 1.
     * If config is missing or throws, the result is 1.
     */
    fun getRemoteConfigLong(key: String?): Int {
        try {
            val firebaseRemoteConfig = MyApplication.getInstance()
                .remoteConfig
            if (firebaseRemoteConfig != null) {
                return firebaseRemoteConfig.getLong(key!!).toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 1
    }

    /**
     * An int flag from remote config (show_back_moregame_ad), read as getRemoteConfigLong reads it.
     */
    fun getInt(key: String?): Int = getRemoteConfigLong(key)

    /**
     * Loads the bottom banner into the banner_container inside the view with this id, as the other
     * screens load theirs: banner_all_screen "off" hides it, and so does a failed load.
     */
    fun showBannerAd(activity: Activity, containerId: Int) {
        val container = activity.findViewById<View>(containerId)
        // A missing key reads as "0", so the banner loads unless the stored value is exactly
        // "off".
        if (AdConfigStore.getInstance(activity).getString("banner_all_screen", "0") == "off") {
            container.visibility = View.GONE
        } else {
            // A successful load leaves the container's visibility as it was; only the failure
            // callback changes it.
            AdManager.getInstance().loadBanner(activity, MyApplication.getInstance().allScreenBannerId, container, "Bottom",
                object : AdCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        container.visibility = View.GONE
                    }
                })
        }
    }

    /**
     * An empty themeJson yields a default ThemeData. A JsonParseException also yields a fresh
     * default, while other exception types propagate to the caller.
     */
    fun getThemeData(): ThemeData {
        try {
            var themeData = ThemeData()
            val gson = GsonBuilder().create()
            if (themeJson.isNotEmpty()) {
                themeData = gson.fromJson(themeJson, ThemeData::class.java)
            }
            return themeData
        } catch (e: JsonParseException) {
            e.printStackTrace()
        }
        return ThemeData()
    }

    // Decrypts the bundled library archive with the app signature hash, then unpacks it.
    private fun loadNativeLibs() {
        AppLogger.info("Utils load libs call")
        // libZip and outputLibPath name the same file; it is created empty first, then overwritten
        // with the decrypted bytes.
        val inputLibsPath = File(AppDirectories.filesPath, "opals_libs.p2v")
        val libZip = File(AppDirectories.filesPath, "opals_libs.zip")
        val outputLibPath = File(AppDirectories.filesPath, "opals_libs.zip")
        try {
            libZip.createNewFile()
        } catch (e: Exception) {
            AppLogger.info("Utis  load libs call exception " + e.message)
            e.printStackTrace()
        }
        try {
            // The key is the UTF-8 bytes of the Base64 signature hash. With a SHA-1 digest of 20
            // bytes, Base64.DEFAULT gives 28 characters plus a trailing newline, so the key is 29
            // bytes, within Blowfish's allowed key length.
            val decryptKey = getSignatureHash().toByteArray()
            val sks = SecretKeySpec(decryptKey, "Blowfish")
            val cipher: Cipher
            // "Blowfish" with no mode or padding takes the provider's default transformation, so
            // the archive only decrypts if it was encrypted the same way.
            cipher = Cipher.getInstance("Blowfish")
            cipher.init(Cipher.DECRYPT_MODE, sks)
            val fileIn = FileInputStream(inputLibsPath)
            // The whole file is read into one array sized from length(), so memory use equals the
            // archive size.
            val dataIn = ByteArray(inputLibsPath.length().toInt())
            fileIn.read(dataIn)
            val plainTextByte = cipher.doFinal(dataIn)
            val fileOut = FileOutputStream(outputLibPath)
            fileOut.write(plainTextByte)
            fileIn.close()
            fileOut.close()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        }
        // The encrypted input is deleted and unzip is attempted whether or not decryption
        // succeeded, because the catches above only print.
        AppDirectories.deleteRecursive(inputLibsPath)
        unzipLibs(outputLibPath)
    }

    /**
     * Sets imageCount to 0 on every ImageData of each album named in imageList. Names with no
     * entry in the album map are skipped.
     */
    fun resetImageCounts() {
        if (MyApplication.getInstance().getImageList().size > 0) {
            var imagesList: MutableList<ImageData>?
            for (path in MyApplication.getInstance().getImageList()) {
                if (MyApplication.getInstance().getAllAlbum().size > 0) {
                    imagesList = MyApplication.getInstance().getAllAlbum()[path]
                    if (imagesList != null) {
                        for (image in imagesList) {
                            image.imageCount = 0
                        }
                    }
                }
            }
        }
    }

    private fun saveLibs(context: Context) {
        AppLogger.info("Utis save libs call")
        // The steps must run in this order: the archive must be copied before decryption and
        // unzipped before ffmpeg can be marked executable.
        executor.execute {
            copyLibAsset(context)
            // The archive is only decrypted if it exists after the copy step. The copy itself is
            // skipped when the file was already there.
            val inputLibPath = File(AppDirectories.filesPath + "opals_libs.p2v")
            if (inputLibPath.exists()) {
                loadNativeLibs()
                AppLogger.info("Utils load libs complete")
                val ffmpegFile = File(ffmpegPath)
                AppLogger.info("Utils load libs ffmpeg exists " + ffmpegFile.exists())
                // ffmpeg must carry the execute bit to be started as a process. return@execute
                // ends the task once setExecutable succeeds; every other path reaches the final
                // log line.
                if (ffmpegFile.exists() && !ffmpegFile.canExecute()) {
                    AppLogger.info("Utils load libs ffmpeg exists if ")
                    if (ffmpegFile.setExecutable(true)) {
                        AppLogger.debug("P2V", "FFmpeg is executable successfully ...")
                        AppLogger.debug("P2V", "FFmpeg is download successfully ...")
                        return@execute
                    }
                }
            }
            AppLogger.debug("P2V", "FFmpeg restart download ...")
        }
    }

    fun checkLibs(mContext: Context) {
        // Libraries are only unpacked on API 24 (N) or lower, and only when the ffmpeg file is
        // missing. On newer releases this call does nothing.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            // The local name shadows the companion property, so Companion.ffmpegPath is written
            // out to reach the property.
            val ffmpegPath = File(Companion.ffmpegPath)
            if (!ffmpegPath.exists()) {
                saveLibs(mContext)
            }
        }
    }

    /**
     * Unpacks into filesPath, skips entries that resolve outside it, then deletes the archive.
     */
    private fun unzipLibs(zipFile: File) {
        try {
            AppLogger.info("Utils unzip libs call")
            ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { zis ->
                val destinationPath = AppDirectories.filesPath
                var ze: ZipEntry?
                var count: Int
                val buffer = ByteArray(1024)
                var out: ByteArrayOutputStream
                while (zis.nextEntry.also { ze = it } != null) {
                    val filename = ze!!.name
                    out = ByteArrayOutputStream()
                    val source = File(destinationPath, filename)
                    if (!isInsideDir(source, destinationPath)) {
                        AppLogger.debug("P2V", "Canonical Path exception 2")
                        continue
                    }
                    val dir = if (ze!!.isDirectory) source else source.parentFile
                    // The directory is ensured both for directory entries and for a file's parent.
                    // A failure throws FileNotFoundException, which the IOException catch handles,
                    // stopping extraction and leaving the archive in place.
                    if (!dir.isDirectory && !dir.mkdirs()) throw FileNotFoundException("Failed to ensure directory: " + dir.absolutePath)
                    if (ze!!.isDirectory) continue
                    val fout = FileOutputStream(source)
                    // Each chunk goes through the ByteArrayOutputStream and is reset straight
                    // after writing, so the file receives exactly the bytes read.
                    while (zis.read(buffer).also { count = it } != -1) {
                        out.write(buffer, 0, count)
                        fout.write(out.toByteArray())
                        out.reset()
                    }
                    fout.close()
                }
                AppLogger.info("Utils unzip libs while complete")
                zis.closeEntry()
                // Reached only when every entry was processed without an exception, since an
                // exception jumps straight to the catch.
                AppDirectories.deleteRecursive(zipFile)
            }
        } catch (ignored: IOException) {
            AppLogger.info("Utils unzip libs exception " + ignored.message)
            ignored.printStackTrace()
        }
    }

    companion object {

        @JvmField
        var themeReady = false

        /**
         * The drip (cut-out) flag is themeReady under a second name: the home screen's auto-crop
         * sets it, new work resets it with the grid (themeLocked) and video (adsEnabled) flags, and
         * the crop screen, the Unity preview and My Creations read it.
         */
        @JvmStatic
        fun isPermissionsReady(): Boolean {
            return themeReady
        }

        @JvmStatic
        fun setPermissionsReady(ready: Boolean) {
            themeReady = ready
        }

        @JvmField
        var audioReady = false

        @JvmField
        var profileKey = "4?2"

        @JvmField
        var currentFolder = ""
        @JvmField
        var adsEnabled = false
        /**
         * Uses scaledDensity, which follows the user's font scale, with no rounding: 14sp at 3.0
         * gives 42.0.
         */
        fun spToPixels(res: Resources, sp: Float): Float {
            return sp * res.displayMetrics.scaledDensity
        }

        var retryDelay = 3L

        /**
         * Whole pixels for a dp size, rounded as dpToPixels does.
         */
        @JvmStatic
        fun dipToPixels(context: Context, dp: Int): Int {
            return dpToPixels(context.resources, dp.toFloat()).toInt()
        }

        /**
         * Adds 0.5 so that a later toInt() rounds to nearest instead of truncating: 3dp at density
         * 1.5 gives 4.5 + 0.5 = 5.0, so dipToPixels returns 5.
         */
        fun dpToPixels(res: Resources, dp: Float): Float {
            return dp * res.displayMetrics.density + 0.5f
        }

        @JvmField
        val pendingImages = ArrayList<ImageItem>()
        var screenWidth = 720
        var screenHeight = 1280

        /**
         * These are defaults until setupThumbSizes replaces them from the real screen width.
         */
        var thumbWidth = 150
        var thumbHeight = 150

        var previewWidth = 200

        private var previewHeight = 240
        var cardHeight = 240

        /**
         * Holds the JSON text of the current theme, with "" meaning no theme. Readers parse it on
         * each call rather than caching a ThemeData.
         */
        @JvmField
        var themeJson = ""
        var albumsLoaded = false
        var wifiAvailable = false
        @JvmField
        var fetchingThemes = false
        @JvmField
        var themeLocked = false

        val albumList = ArrayList<String>()
        val photoList = ArrayList<String>()
        val folderList = ArrayList<ThemeData>()
        @JvmField
        val pendingThemes = ArrayList<ThemeData>()
        @JvmField
        val themeList = ArrayList<Any>()

        @JvmField
        val cachedFolders = ArrayList<ThemeData>()

        /**
         * generateRandomIndices leaves this either empty or holding exactly three distinct values.
         */
        var selectedIndices = ArrayList<Int>()
        @JvmField
        var cachedPath: String? = null

        /** Set when the saved result at cachedPath is an image, which then opens in the grid viewer. */
        var isImageMode = false
        @JvmField
        var selectionLimit = 6

        /** Beat themes belong to another version of the app; nothing in this one selects one. */
        @JvmStatic
        fun isBeatThemeSelected(): Boolean = false

        /** Sets up the app's folders when the media permissions are already held. */
        fun initPermissions(context: Context?) {
            if (hasMediaPermissions(context)) AppDirectories.prepare()
        }

        /**
         * Every listed permission must be granted. From API 33 (TIRAMISU) these are the three
         * READ_MEDIA ones; earlier, it is storage read and write plus SET_WALLPAPER.
         * POST_NOTIFICATIONS is requested but not checked here. A null context throws at
         * context!!.
         */
        @JvmStatic
        fun hasMediaPermissions(context: Context?): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return ContextCompat.checkSelfPermission(context!!, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_AUDIO") == PackageManager.PERMISSION_GRANTED
            }
            return ContextCompat.checkSelfPermission(context!!, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, "android.permission.SET_WALLPAPER") == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun deleteFilesAsync() {
            // Each call starts a new single-thread executor. The three deletions run in order, and
            // the first exception skips the remaining ones.
            Executors.newSingleThreadExecutor().execute {
                AppLogger.debug("P2V", "UnityPlayerActivity Delete files doInBackground")
                try {
                    AppDirectories.clearTempDir()
                    AppDirectories.deletePath(AppDirectories.getExtractDir())
                    AppDirectories.deleteGameVideos()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Returns true only when the parsed videoOrCard is "7" or "6", ignoring case. An empty
         * themeJson gives false. A JsonParseException is not caught and reaches the caller.
         */
        @JvmStatic
        fun isVideoOrCardTheme(): Boolean {
            val gson = GsonBuilder().create()
            var videoTheme = false
            if (themeJson.isNotEmpty()) {
                val data: ThemeData = gson.fromJson(themeJson, ThemeData::class.java)
                if (data.videoOrCard.equals("7", ignoreCase = true) || data.videoOrCard.equals("6", ignoreCase = true)) {
                    videoTheme = true
                }
            }
            return videoTheme
        }

        /**
         * exitValue() throws IllegalThreadStateException while the process is still running, so a
         * live process gives false. A null or finished process gives true.
         */
        @JvmStatic
        fun isProcessDead(process: Process?): Boolean {
            if (process == null) {
                return true
            }
            try {
                process.exitValue()
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        @JvmStatic
        fun destroyProcess(process: Process?) {
            process?.destroy()
        }

        @JvmStatic
        val ffmpegPath: String
            get() = AppDirectories.filesPath + "ffmpeg"

        /**
         * All sizes derive from the screen width. For 1080px: thumbWidth 313, thumbHeight 496,
         * previewWidth 438, previewHeight 613, cardHeight 648. Each step truncates with toInt().
         */
        fun setupThumbSizes(mActivity: Activity) {
            try {
                val defaultDisplay: Display = mActivity.windowManager.defaultDisplay
                val metrics = DisplayMetrics()
                defaultDisplay.getMetrics(metrics)
                val width = metrics.widthPixels.toDouble()
                thumbWidth = (0.29 * width).toInt()
                thumbHeight = (0.46 * width).toInt()
                previewWidth = (thumbWidth * 1.4).toInt()
                previewHeight = (previewWidth * 1.4).toInt()
                cardHeight = (width * 0.6).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Any active network counts as connected; reachability of the internet is not tested. A
         * null context gives false.
         */
        fun isConnected(context: Context?): Boolean {
            var connected = false
            if (context != null) {
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (manager.activeNetworkInfo != null) {
                    connected = true
                }
            }
            return connected
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            return isConnected(context)
        }

        /**
         * The toast appears only when showToast is true. The result is false whether or not it was
         * shown.
         */
        fun checkInternet(context: Context?, showToast: Boolean): Boolean {
            if (isConnected(context)) {
                return true
            }
            if (showToast) {
                try {
                    Toast.makeText(context, "Data/Wifi Not Available.", Toast.LENGTH_LONG).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return false
        }

        /**
         * Settings opens this package's app-details page. Exit finishes
         * MyApplication.currentActivity and this context, then kills the process. The cast
         * requires context to be an Activity, otherwise it throws a ClassCastException in the
         * click handler.
         */
        fun showPermissionDialog(context: Context) {
            val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
            builder.setCancelable(true)
            val binding = DialogPermissionBinding.bind(View.inflate(context, R.layout.dialog_permission, null))
            builder.setView(binding.root)
            val dialog = builder.create()
            binding.btnSettings.setOnClickListener {
                dialog.dismiss()
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            }
            binding.btnExit.setOnClickListener {
                dialog.dismiss()
                try {
                    val activity = MyApplication.currentActivity
                    activity?.finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (context as Activity).finish()
                android.os.Process.killProcess(android.os.Process.myPid())
            }
            dialog.show()
        }

        // Base64 SHA hash of the app signing certificate; used as the library decryption key.
        private fun getSignatureHash(): String {
            try {
                val signatures: Array<Signature> = MyApplication.getInstance().packageManager
                    .getPackageInfo(MyApplication.getInstance().packageName, PackageManager.GET_SIGNATURES).signatures
                var hash = ""
                // Each signature overwrites hash, so with several signers only the last one's
                // digest is returned. On any exception the result is "".
                for (signature in signatures) {
                    val md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    // Base64.DEFAULT adds a trailing newline, and that newline becomes part of the
                    // key bytes used by the decrypt methods.
                    hash = String(Base64.encode(md.digest(), Base64.DEFAULT), Charsets.UTF_8)
                }
                return hash
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * Both branches use request code 222, which the activity's permission result callback
         * receives. context must be a non-null Activity or the cast and !! throw.
         */
        fun requestAppPermissions(context: Context?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val activity = context as Activity?
                ActivityCompat.requestPermissions(
                    activity!!,
                    arrayOf(
                        "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                        "android.permission.READ_MEDIA_AUDIO", "android.permission.POST_NOTIFICATIONS"
                    ), 222
                )
            } else {
                val activity = context as Activity?
                ActivityCompat.requestPermissions(
                    activity!!,
                    arrayOf(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.SET_WALLPAPER"
                    ), 222
                )
            }
        }

        /**
         * Canonical paths resolve ".." and symbolic links. The separator suffix stops prefix
         * look-alikes: with base /x/files, /x/files2/a is rejected while /x/files/a is accepted.
         */
        private fun isInsideDir(file: File, baseDir: String): Boolean {
            val basePath = File(baseDir).canonicalPath
            val path = file.canonicalPath
            return path == basePath || path.startsWith(basePath + File.separator)
        }

        @Throws(IOException::class)
        fun unzip(zipFilePath: String) {
            val startTime = System.currentTimeMillis()
            ZipInputStream(BufferedInputStream(FileInputStream(zipFilePath))).use { zis ->
                val destDirectory = AppDirectories.getExtractDir()
                var ze: ZipEntry?
                var count: Int
                while (zis.nextEntry.also { ze = it } != null) {
                    val out = ByteArrayOutputStream()
                    val buffer = ByteArray(1024)
                    val file = File(destDirectory, ze!!.name)
                    val canonicalPath = file.canonicalPath
                    AppLogger.debug("P2V", "Canonical Path $canonicalPath")
                    AppLogger.debug("P2V", "destDirectory Path $destDirectory")
                    if (!isInsideDir(file, destDirectory)) {
                        AppLogger.debug("P2V", "Canonical Path exception 1")
                        continue
                    }
                    AppLogger.debug("P2V", " Unzip ze name " + ze!!.name)
                    val dir = if (ze!!.isDirectory) file else file.parentFile
                    if (!dir.isDirectory && !dir.mkdirs()) throw FileNotFoundException("Failed to ensure directory: " + dir.absolutePath)
                    if (!ze!!.isDirectory) {
                        val fout = FileOutputStream(file)
                        while (zis.read(buffer).also { count = it } != -1) {
                            out.write(buffer, 0, count)
                            fout.write(out.toByteArray())
                            out.reset()
                        }
                        fout.close()
                    }
                }
                zis.closeEntry()
            }
            val elapsed = System.currentTimeMillis() - startTime
            AppLogger.debug("P2V", "Total unzip file time = $elapsed")
        }

        /**
         * Uses the same key and cipher as loadNativeLibs but writes to a caller-chosen file and
         * keeps the input. Errors are only printed, so the output may be missing or empty
         * afterwards.
         */
        fun decryptFile(inputFile: File, outputFile: File?) {
            try {
                val decryptKey = getSignatureHash().toByteArray()
                val sks = SecretKeySpec(decryptKey, "Blowfish")
                val cipher = Cipher.getInstance("Blowfish")
                cipher.init(Cipher.DECRYPT_MODE, sks)
                val fileIn = FileInputStream(inputFile)
                val dataIn = ByteArray(inputFile.length().toInt())
                fileIn.read(dataIn)
                val plainTextByte = cipher.doFinal(dataIn)
                val fileOut = FileOutputStream(outputFile)
                fileOut.write(plainTextByte)
                fileIn.close()
                fileOut.close()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: NoSuchPaddingException) {
                e.printStackTrace()
            } catch (e: InvalidKeyException) {
                e.printStackTrace()
            } catch (e: IllegalBlockSizeException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: BadPaddingException) {
                e.printStackTrace()
            }
        }

        /**
         * Truncates with no 0.5 added: 3dp at density 1.5 gives 4.5, returned as 4, while
         * dipToPixels gives 5.
         */
        fun convertDpToPx(context: Context, dp: Float): Int {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            // Same conversion as convertDpToPx for an Int dp, truncating the same way.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
        }

        // Picks three distinct random values in 1..7 when a network connection is available.
        fun generateRandomIndices() {
            // Earlier picks are cleared first, so offline callers see an empty list. With seven
            // possible values and three needed, the retry loop always ends.
            selectedIndices.clear()
            if (isNetworkAvailable(MyApplication.getInstance())) {
                var added = 0
                while (added != 3) {
                    val random = Random.nextInt(1, 8)
                    val size = selectedIndices.size
                    var exists = false
                    for (index in 0 until size) {
                        if (selectedIndices[index] == random) {
                            exists = true
                        }
                    }
                    if (!exists) {
                        selectedIndices.add(random)
                        added++
                    }
                }
            }
        }

        /**
         * Tries the SIM country, then the network country, then the first locale's country; the
         * first two-letter code wins, lower-cased (e.g. "US" becomes "us"). If none is found, or
         * an exception occurs, it returns "all".
         */
        fun getCountryCode(context: Context): String {
            try {
                val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val simCountryIso = manager.simCountryIso
                if (simCountryIso != null && simCountryIso.length == 2) {
                    return simCountryIso.lowercase(Locale.ENGLISH)
                }
                val networkCountryIso = manager.networkCountryIso
                if (networkCountryIso != null && networkCountryIso.length == 2) {
                    return networkCountryIso.lowercase(Locale.ENGLISH)
                }
                val country = context.resources.configuration.locales[0].country
                if (country.length == 2) {
                    return country.lowercase(Locale.getDefault())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "all"
        }

        fun getNoOfImages(): Int {
            try {
                val themeData: ThemeData? = GsonBuilder().create().fromJson(themeJson, ThemeData::class.java)
                // Gson returns null for an empty themeJson, which gives 1. A noOfImages that does
                // not parse as a number also falls back to 1 through the NumberFormatException
                // catch.
                return themeData?.noOfImages?.toInt() ?: 1
            } catch (e: JsonParseException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            return 1
        }
    }
}
