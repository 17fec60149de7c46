package unnamed

import android.app.Activity

/**
 * State of the online sound rows (MusicDownloadView): whether the network can be used, whether a
 * download is running, and whether the music picker was opened from the video flow.
 */
class NativeAdConfig {
    private var downloadInProgress = false

    fun checkAvailability(activity: Activity, showToast: Boolean): Boolean =
        AppUtils.checkInternet(activity, showToast)

    fun setDownloadInProgress(inProgress: Boolean) {
        downloadInProgress = inProgress
    }

    companion object {
        val instance = NativeAdConfig()

        /** AppUtils.adsEnabled is the app's "making a video" flag. */
        val isFromVideo: Boolean
            get() = AppUtils.adsEnabled
    }
}
