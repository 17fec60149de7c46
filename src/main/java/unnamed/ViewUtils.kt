package unnamed

import android.app.Activity
import android.graphics.Typeface
import android.widget.TextView

/**
 * Small helpers of the older music and status screens: the app's title font, dp to pixels, the
 * ffmpeg process used to cut songs, and the state checks those screens make (network, storage
 * permission, beat theme). The shared state itself lives in AppUtils.
 */
object ViewUtils {

    /**
     * The "See all" list of the beat theme categories has been opened.
     */
    @JvmField
    var isSeeAllOpened = false

    private val titleTypeface: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

    @JvmStatic
    fun applyFont(activity: Activity, textView: TextView?) {
        textView?.typeface = titleTypeface
    }

    @JvmStatic
    fun applyFontById(activity: Activity, viewId: Int) {
        applyFont(activity, activity.findViewById(viewId))
    }

    @JvmStatic
    fun setTextStyle(activity: Activity, textView: TextView?) = applyFont(activity, textView)

    @JvmStatic
    fun styleTitle(activity: Activity, textView: TextView?) = applyFont(activity, textView)

    @JvmStatic
    fun dpToPx(activity: Activity, dp: Float): Int = AppUtils.convertDpToPx(activity, dp)

    @JvmStatic
    fun isProcessDone(process: Process?): Boolean = AppUtils.isProcessDead(process)

    @JvmStatic
    fun closeProcess(process: Process?) = AppUtils.destroyProcess(process)

    @JvmStatic
    fun ffmpegPath(): String = AppUtils.ffmpegPath

    /**
     * The sound frame at a time in seconds, rounded; e.g. 10 s at 44100 Hz with 1152 samples per
     * frame gives frame 383.
     */
    @JvmStatic
    fun timeToFrame(seconds: Long, sampleRate: Int, samplesPerFrame: Int): Int =
        (seconds * sampleRate.toDouble() / samplesPerFrame + 0.5).toInt()

    @JvmStatic
    fun isInternetAvailable(activity: Activity): Boolean = AppUtils.isNetworkAvailable(activity)

    @JvmStatic
    fun hasStoragePermission(activity: Activity): Boolean = AppUtils.hasMediaPermissions(activity)

    @JvmStatic
    fun requestStoragePermission(activity: Activity) = AppUtils.requestAppPermissions(activity)

    val isBeatTheme: Boolean
        get() = AppUtils.isBeatThemeSelected()

    val isBeatThemeMode: Boolean
        get() = AppUtils.isBeatThemeSelected()
}
