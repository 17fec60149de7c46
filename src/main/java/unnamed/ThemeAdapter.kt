/*
 * Drives a RecyclerView of slideshow themes or, when built from a game list, of games whose taps
 * open a link. In theme mode the positions run as the theme list, then default themes (three for
 * non-premium users, none for premium users), then one final "more" item that opens
 * AllThemeActivity. Tapping a list theme normally stores its JSON in AppUtils.themeJson and
 * decrypts and unzips its files off the main thread. It then, on the UI thread, either sends
 * messages to Unity or opens image selection. The highlighted row is kept in the shared companion
 * selectedPosition, and every selection change redraws the whole list.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.activity.AllThemeActivity
import com.norvenia.photoslideshowwithmusic.activity.ImageSelectionActivity
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity
import com.norvenia.photoslideshowwithmusic.data.ThemeData
import com.norvenia.photoslideshowwithmusic.gamezope.model.Games
import com.unity3d.player.UnityPlayer
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * isSlideshowPreviewActivity is read only by init, as a starting selected position. The context
 * must be an Activity, since decodeTheme casts it to reach the UI thread and taps start activities
 * from it.
 */
class ThemeAdapter(private var context: Context, private var themeList: ArrayList<ThemeData>, isSlideshowPreviewActivity: Int) : RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder>() {

    private var onThemeClickListener: View.OnClickListener? = null
    /**
     * Lateinit: setOnHideClickListener must be called before the last "more" item is tapped, or
     * reading this throws.
     */
    private lateinit var onClickHide: View.OnClickListener
    /**
     * One worker thread, so image jobs from runDecodeAsync run one at a time in submission order.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * The games of GameZopActivity's grid; when set, the adapter shows just these.
     */
    private var gameList: ArrayList<Games>? = null

    /**
     * Builds game mode from an empty theme list and 0, which leaves selectedPosition as it was.
     */
    constructor(context: Context, games: ArrayList<Games>) : this(context, ArrayList<ThemeData>(), 0) {
        gameList = games
    }

    init {
        // A value of 0 keeps the previous selection, because selectedPosition lives in the
        // companion and outlives any one adapter.
        if (isSlideshowPreviewActivity != 0) {
            selectedPosition = isSlideshowPreviewActivity
        }
    }

    override fun getItemCount(): Int {
        gameList?.let { return it.size }
        // One extra slot for the "more" item, plus three default-theme slots for non-premium
        // users; e.g. 5 themes give 6 items for premium users and 9 otherwise.
        return if (MyApplication.getInstance().premiumUser) themeList.size + 1
        else themeList.size + 4
    }

    override fun getItemViewType(i: Int): Int {
        // Each position is its own view type, so onCreateViewHolder receives the position as i and
        // can tell the last item apart; holders are never shared between positions.
        return i
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ThemeViewHolder {
        // Only the last position in theme mode gets the view built with true; games always use the
        // plain view.
        val mThemeItemViewDefault =
            if (gameList == null && i == itemCount - 1) ThemeItemView(context, true) else ThemeItemView(context)
        return ThemeViewHolder(mThemeItemViewDefault)
    }

    override fun onBindViewHolder(themeViewHolder: ThemeViewHolder, i: Int) {
        val games = gameList
        if (games != null) bindGame(themeViewHolder, games[i])
        else bindItem(themeViewHolder, i)
    }

    /**
     * A game shows its thumbnail and name; a tap opens its link (Theme_Info).
     */
    private fun bindGame(themeViewHolder: ThemeViewHolder, game: Games) {
        themeViewHolder.themeView.setData(game)
        themeViewHolder.themeView.setOnThemePlayClick {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(game.themeInfo)))
        }
    }

    override fun onViewRecycled(themeViewHolder: ThemeViewHolder) {
        releaseHolder(themeViewHolder)
    }

    /**
     * Runs on a new thread: decrypts the theme's .p2v download into a .zip in the .themedownload
     * folder, unzips it, locates the .unity3d bundle, then hands off to the UI thread. isAnimation
     * is the size-changed flag from bindItem and is passed on to decide whether images are
     * reprocessed. Any exception is printed and ends the work before the UI step, leaving the JSON
     * already written by the click handler in place.
     */
    private fun decodeTheme(themeData: ThemeData, isAnimation: Boolean) {
        AppLogger.d("P2V", "decodeTheme start ")
        Thread {
            try {
                val themeDownloadPath = AppDirectories.appDir.absolutePath + "${File.separator}.themedownload${File.separator}"
                val enc = File(themeDownloadPath + themeData.mAssetFileName + ".p2v")
                val zip = File(themeDownloadPath + themeData.mAssetFileName + ".zip")
                AppUtils.decryptFile(enc, zip)
                AppUtils.unzip(zip.absolutePath)
                val extractPath = AppDirectories.getBeatThemesPath() + File.separator
                themeData.mAnimSdcardPath = extractPath + themeData.themeName + File.separator + themeData.gameObjectName + ".unity3d"

                // The folder name may have its spaces stripped, e.g. "Summer Fun" becomes
                // "SummerFun", so the path is retried that way.
                if (!File(themeData.mAnimSdcardPath).exists()) {
                    themeData.mAnimSdcardPath = extractPath + themeData.themeName.replace("\\s+".toRegex(), "") + File.separator + themeData.gameObjectName + ".unity3d"
                }
                AppLogger.d("P2V", "decodeTheme mAnimSdcardPath " + themeData.mAnimSdcardPath)
                // Each .mp3 in the bundle's folder overwrites the song path, so with several files
                // the last one listed wins; listFiles must not return null here.
                for (file in File(themeData.mAnimSdcardPath).parentFile.listFiles()!!){
                    if (file.absolutePath.endsWith(".mp3")) {
                        themeData.mSongSdcardPath = file.absolutePath
                    }
                }
                val gson = JsonHelper().gson()
                // The JSON now carries the resolved bundle and song paths, and is both kept in
                // AppUtils.themeJson and saved to preferences before the UI step reads it.
                val mTheme = gson.toJson(themeData)
                AppUtils.themeJson = mTheme
                AppDirectories.deleteRecursive(zip)
                ThemePrefs.saveSelectedTheme(context, AppUtils.themeJson)
                AppLogger.d("P2V", "VideoOrCard value ${themeData.videoOrCard}")
                (context as Activity).runOnUiThread {
                    // The videoOrCard value picks the next step: "2" or "5" go to preview loading,
                    // "7" and "12" send the JSON straight to Unity objects, and any other value
                    // goes through image selection with the theme's noOfImages, which must parse
                    // as an integer.
                    if (themeData.videoOrCard == "2" || themeData.videoOrCard == "5") loadPreviewTheme(
                        isAnimation
                    )
                    else if (themeData.videoOrCard == "7") {
                        UnityPlayer.UnitySendMessage("AssetBundle", "changeTheme", AppUtils.themeJson)
                    } else if (themeData.videoOrCard == "12") {
                        UnityPlayer.UnitySendMessage(
                            "SelectVideo",
                            "changeVideoEffect",
                            AppUtils.themeJson
                        )
                    } else openImageSelection(themeData.noOfImages.toInt(), isAnimation)
                }
                AppLogger.d("P2V", "decodeTheme end")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Reprocesses every selected image on the executor, cropped when AppUtils.themeLocked is set
     * and fitted otherwise, after clearing the temp folder and AppUtils.pendingImages. Only when
     * at least one image was selected does it post sendPathsToUnity to the main thread, which then
     * reads pendingImages.
     */
    private fun runDecodeAsync() {
        executor.execute {
            try {
                AppLogger.d("loadBlurAsyncTask")
                val listSize = MyApplication.getInstance().selectedImages.size
                AppDirectories.clearTempDir()
                AppUtils.pendingImages.clear()
                val helper = ImageCropper()
                helper.init(context)
                if (listSize > 0) {
                    for (image in 0 until listSize) {
                        if (AppUtils.themeLocked)  helper.saveCropped(image)
                        else helper.saveFitted(image)
                    }
                    Handler(Looper.getMainLooper()).post { sendPathsToUnity() }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reuses images already picked if there are any; otherwise it resets the interstitial counter,
     * clears temp files and asks ImageSelectionActivity for noOfImages images.
     */
    private fun openImageSelection(noOfImages: Int, isAnimation: Boolean) {
        if (AppUtils.pendingImages.isNotEmpty()) loadPreviewTheme(isAnimation)
        else {
            MyApplication.getInstance().interstitialCounter = 0
            AppDirectories.clearTempDir()
            val intent = Intent(context, ImageSelectionActivity::class.java)
            intent.putExtra("FROM", "PreviewActivity")
            intent.putExtra("NEW_OR_OLD", "New")
            intent.putExtra("NoOfImages", noOfImages)
            context.startActivity(intent)
        }
    }

    /**
     * With pending images, it tells Unity the watermark status and selects the default theme
     * through AppUtils.profileKey; e.g. position 2 sends "4?2". With none, it stops and deletes
     * any capture recording in Unity and opens image selection, passing 50 as NoOfImages.
     */
    fun selectDefaultTheme(position: Int) {
        val images: ArrayList<*> = AppUtils.pendingImages
        if (images.size > 0) {
            var imagePaths = ""
            for (i in 0 until images.size) {
                if (i == 0) imagePaths = (AppUtils.pendingImages[i] as ImageItem).path
                else imagePaths += "?" + (AppUtils.pendingImages[i] as ImageItem).path
            }
            UnityPlayer.UnitySendMessage("SelectImage", "CheckWatermarkStatus", AppUtils.fetchingThemes.toString())
            AppUtils.profileKey = "4?$position"
            UnityPlayer.UnitySendMessage("AssetBundle", "selectDefaultTheme", AppUtils.profileKey)
        } else {
            UnityPlayer.UnitySendMessage("AssetBundle", "stopAndDeleteCaptureRecording", "")
            MyApplication.getInstance().interstitialCounter = 0
            AppDirectories.clearTempDir()
            val intent = Intent(context, ImageSelectionActivity::class.java)
            intent.putExtra("FROM", "PreviewActivity")
            intent.putExtra("NEW_OR_OLD", "New")
            intent.putExtra("NoOfImages", 50)
            context.startActivity(intent)
        }
    }

    /**
     * isVideo carries the size-changed flag from bindItem. A locked theme or a size change
     * reprocesses the images before Unity gets the paths and theme; otherwise Unity reloads the
     * theme from the stored JSON alone. Any exception sends the user to LauncherActivity.
     */
    private fun loadPreviewTheme(isVideo: Boolean) {
        try {
            AppLogger.d("loadPreviewTheme")
            UnityPlayer.UnitySendMessage("SelectImage", "CheckWatermarkStatus", AppUtils.fetchingThemes.toString())
            if (AppUtils.themeLocked || isVideo) runDecodeAsync()
            else UnityPlayer.UnitySendMessage("AssetBundle", "changeTheme", AppUtils.themeJson)
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent(context, LauncherActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Picks the row kind from i: the last position is the "more" item, positions from
     * themeList.size up to it are default themes numbered from 0, and lower positions are list
     * themes. E.g. with 5 themes and no premium, 8 is "more", 5 to 7 are default themes 0 to 2,
     * and 0 to 4 are list themes.
     */
    private fun bindItem(themeViewHolder: ThemeViewHolder, i: Int) {
        if (i == itemCount - 1) {
            themeViewHolder.boundPosition = i
            themeViewHolder.themeView.setOnMoreThemePlayClick {
                val intent = Intent(context, AllThemeActivity::class.java)
                intent.putExtra("FROM", "PreviewActivity")
                context.startActivity(intent)
                onClickHide.onClick(themeViewHolder.themeView)
            }
        } else if (i >= themeList.size) {
            val themeIndex: Int = i - themeList.size
            AppLogger.d("P2V", "Theme Index $themeIndex")
            themeViewHolder.themeView.setSetSelectedPosition(i == selectedPosition)
            themeViewHolder.themeView.bindTheme(ThemeData(), themeIndex)
            themeViewHolder.themeView.setOnMoreThemePlayClick {
                AppLogger.d("P2V", "Click on Theme Index $themeIndex")
                // Default themes reset the screen size to 720 by 1080 and clear the stored theme
                // JSON before Unity is told which one to use.
                AppUtils.screenWidth = 720
                AppUtils.screenHeight = 1080
                AppUtils.themeJson = ""
                AppUtils.profileKey = "4?$themeIndex"
                selectDefaultTheme(themeIndex)
                // Marks this row and rebinds all rows so the old highlight clears.
                selectedPosition = i
                notifyDataSetChanged()
            }
        }
        else if (themeList.size > i) {
            themeViewHolder.boundPosition = i
            themeViewHolder.themeView.setSetSelectedPosition(i == selectedPosition)
            themeViewHolder.themeView.setData(themeList[i])

            themeViewHolder.themeView.setOnThemePlayClick {
                MyApplication.launchCount++
                val cm = JsonHelper().gson().fromJson(AppUtils.themeJson, ThemeData::class.java)
                if (cm!=null && cm.themeName == themeList[i].themeName) return@setOnThemePlayClick // If same theme click 2nd time then returning

                // Set when the theme's width or height differs from the current screen size, e.g.
                // screenWidth 720 and a theme width of "1080"; it makes the preview reprocess the
                // images.
                var isSizeChanged = false

                AppLogger.d("Unity theme click")

                // These themes also notify the listener from setOnThemeClickListener, then carry
                // on with the normal click handling.
                if (themeList[i].videoOrCard == "12") {
                    if (onThemeClickListener != null) onThemeClickListener!!.onClick(it)
                }

                // The blank theme skips decoding: Unity only removes video effects, and the theme
                // JSON is stored for the same-theme check on the next click.
                if (themeList[i].themeName == "Blank Theme") {
                    AppLogger.d("Unity blank video theme click")
                    AppUtils.profileKey = ""
                    UnityPlayer.UnitySendMessage("SelectVideo", "removeVideoEffects", "")
                    val gson = JsonHelper().gson()

                    val mTheme = gson.toJson(themeList[i])
                    AppUtils.themeJson = mTheme

                    selectedPosition = i
                    notifyDataSetChanged()
                    return@setOnThemePlayClick
                }

                AppUtils.profileKey = ""

                // An empty width or height leaves the current size; a non-empty value must be an
                // integer, as toInt throws otherwise.
                if (themeList[i].width.isNotEmpty()) {
                    if (AppUtils.screenWidth != themeList[i].width.toInt()) {
                        AppUtils.screenWidth = themeList[i].width.toInt()
                        isSizeChanged = true
                    }
                }
                if (themeList[i].height.isNotEmpty()) {
                    if (AppUtils.screenHeight != themeList[i].height.toInt()) {
                        AppUtils.screenHeight = themeList[i].height.toInt()
                        isSizeChanged = true
                    }
                }
                val gson = JsonHelper().gson()

                var mTheme = gson.toJson(themeList[i])
                AppUtils.themeJson = mTheme

                AppLogger.d("P2V", "VideoOrCard value ${themeList[i].videoOrCard}")

                // Any capture recording is stopped and deleted in Unity before the new theme is
                // decoded.
                UnityPlayer.UnitySendMessage("AssetBundle", "stopAndDeleteCaptureRecording", "")
                decodeTheme(themeList[i], isSizeChanged)

                selectedPosition = i
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Joins the pending image paths with '?', e.g. "a.jpg?b.jpg", and sends them to Unity before
     * the theme JSON. With no pending images, imagePaths stays null and the text "null" is sent.
     */
    private fun sendPathsToUnity() {
        try {
            var imagePaths: String? = null
            System.gc()
            for (j in 0 until AppUtils.pendingImages.size) {
                if (j == 0) imagePaths = (AppUtils.pendingImages[j] as ImageItem).path
                else imagePaths += "?" + (AppUtils.pendingImages[j] as ImageItem).path
            }
            UnityPlayer.UnitySendMessage("AssetBundle", "SetPath", imagePaths.toString())

            UnityPlayer.UnitySendMessage(
                "AssetBundle",
                "selectThemeFromAndroidStorage",
                AppUtils.themeJson
            )
        } catch (je: Exception) {
            je.printStackTrace()
        }
    }

    /**
     * Clears any Glide load on the recycled view, so a late image won't land in a row that now
     * shows something else.
     */
    private fun releaseHolder(themeViewHolder: ThemeViewHolder) {
        Glide.with(themeViewHolder.themeView.context)
            .clear(themeViewHolder.themeView)
        super.onViewRecycled(themeViewHolder)
    }

    class ThemeViewHolder(var themeView: ThemeItemView) : RecyclerView.ViewHolder(themeView) {
        /**
         * Set by bindItem for the "more" item and for list themes; default-theme rows leave the
         * old value.
         */
        var boundPosition: Int = 0

    }

    fun setOnHideClickListener(onClick: View.OnClickListener) {
        onClickHide = onClick
    }

    /**
     * Called only for themes whose videoOrCard is "12", before the rest of the click handling.
     */
    fun setOnThemeClickListener(onClick: View.OnClickListener) {
        onThemeClickListener = onClick
    }

    companion object {
        /**
         * Shared by every adapter instance; rows compare their position to it to show the
         * highlight.
         */
        var selectedPosition = 0
    }
}
