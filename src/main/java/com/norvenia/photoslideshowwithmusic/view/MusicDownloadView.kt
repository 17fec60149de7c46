/*
 * Shows one row of an online sound list: it downloads the sound's MP3 into the app folder, plays
 * or pauses it, and passes the chosen file to the Unity player. Every handler reads mMusicDetails,
 * so the host must call setSoundData before any click. The handlers change the shared SoundInfo
 * flags isDownloading, isAvailableOffline, isChecked and progress, and setSoundData reads them
 * back when the row is rebound. Using a sound goes through the ad counter in MyApplication, so all
 * rows share one count toward the interstitial.
 */
package com.norvenia.photoslideshowwithmusic.view

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.R
import com.norvenia.photoslideshowwithmusic.databinding.OnlineSoundRowItemBinding
import com.norvenia.photoslideshowwithmusic.downloadmusic.utils.SoundInfo
import com.norvenia.photoslideshowwithmusic.downloadmusic.utils.UtilsSong
import com.unity3d.player.UnityPlayer
import java.io.File
import unnamed.AdCloseListener
import unnamed.AdLoadingCallback
import unnamed.AdLoadingDialog
import unnamed.AppLogger
import unnamed.InterstitialAdLoader
import unnamed.NativeAdConfig
import unnamed.AppDirectories

@StabilityInferred(parameters = 0)
class MusicDownloadView : ConstraintLayout {

    lateinit var binding: OnlineSoundRowItemBinding
    /**
     * Set once from the constructor's context. Both constructors cast, so the view must be created
     * with an Activity context or construction throws ClassCastException.
     */
    private val activity: Activity
    /**
     * Subfolder under ffpaudio. It is stored by setSoundData and read again by downloadAudio, so
     * both build the same folder path.
     */
    var audioFolder: String? = null
    /**
     * Shared with the list that owns the row, so flag changes made here last after the row is
     * rebound.
     */
    lateinit var mMusicDetails: SoundInfo
    /**
     * Assigned only by setOnItemClick. It must be set before a play click on an offline sound
     * reaches onPlayPauseClick.
     */
    private lateinit var mOnClick: OnClickListener

    constructor(context: Context) : super(context) {
        activity = context as Activity
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        activity = context as Activity
        inflateView()
    }

    /**
     * On a show failure the sound is used without resetting adCount, so the next Use click tries
     * the ad again. Only a dismissed ad resets the count to 0.
     */
    private fun showInterstitialAd() {
        InterstitialAdLoader.instance.get().showAd(activity,
            "musicscr_click_use", "musicscr_click_use_online",
            true, object : AdLoadingCallback {

                // A new loading dialog for each showInterstitialAd call. It is shown while the ad
                // loads and dismissed when the loader asks.
                private val adHelper = AdLoadingDialog.newInstance()

                override fun onHideLoading() {
                    adHelper.dismissDialog()
                }

                override fun onShowLoading() {
                    // This cast requires the hosting Activity to also be a FragmentActivity.
                    adHelper.showDialog((activity as FragmentActivity).supportFragmentManager)
                }
            }, object : AdCloseListener {
                override fun onAdsShowFail(errorCode: Int) {
                    useSelectedSound()
                }

                override fun onAdsDismiss() {
                    useSelectedSound()
                    MyApplication.adCount = 0
                }
            }
        )
    }

    @Suppress("MagicNumber")
    private fun downloadAudio() {
        // Example: appDir/ffpaudio/<audioFolder>, the same folder setSoundData checks for an
        // existing file.
        val folderPath = (AppDirectories.appDir.absolutePath
                + File.separator).toString() + "ffpaudio" + File.separator + audioFolder
        AppLogger.instance.e("P2V", "Audio Folder $folderPath")
        // A failure to create the folder is only logged. The download is still started.
        try {
            val file = File(folderPath)
            if (!file.exists()) {
                file.mkdirs()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // trackData points at the target file before the download begins. A row click during the
        // download therefore finds no file, and useSelectedSound later reads this path.
        mMusicDetails.trackData = folderPath + File.separator + mMusicDetails.soundName + ".mp3"
        AppLogger.instance.e("P2V", "Download file path ${mMusicDetails.soundUrl}")
        PRDownloader.download(
            mMusicDetails.soundUrl, folderPath, mMusicDetails.soundName + ".mp3"
        ).build().setOnStartOrResumeListener {
            onDownloadStart()
        }.setOnPauseListener {
            onDownloadEnd()
        }.setOnCancelListener { }.setOnProgressListener { progress ->
            onDownloadProgress(progress)
        }.start(object : OnDownloadListener {
            // Clears the global download flag and marks the sound offline. The donut and Use
            // button are then updated on the UI thread.
            override fun onDownloadComplete() {
                NativeAdConfig.instance.setDownloadInProgress(false)
                binding.donutProgress.visibility = INVISIBLE
                mMusicDetails.isAvailableOffline = true
                mMusicDetails.isDownloading = false
                activity.runOnUiThread {
                    showDownloadComplete()
                }
            }

            // Resets the saved progress, so a rebound row shows the download icon again instead of
            // a stale donut.
            override fun onError(error: Error) {
                mMusicDetails.isAvailableOffline = false
                mMusicDetails.isDownloading = false
                mMusicDetails.progress = 0
                activity.runOnUiThread {
                    showDownloadFailed()
                }
            }
        })
    }

    /**
     * Returns the length in milliseconds. It returns 0 when MediaPlayer.create gives null or
     * throws. The player exists only to read the duration and is released right away.
     */
    private fun getAudioDuration(audioPath: String): Int {
        var mDuration = 0
        try {
            val mediaPlayer = MediaPlayer.create(context, Uri.fromFile(File(audioPath)))
            if (mediaPlayer != null) {
                mDuration = mediaPlayer.duration
                mediaPlayer.reset()
                mediaPlayer.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mDuration
    }

    private fun inflateView() {
        // Once the shared count reaches the limit, the interstitial starts loading when the row is
        // built, before the user presses Use.
        if (MyApplication.adCount >= MyApplication.adLimit) {
            preloadAd()
        }
        // Inflates into this ConstraintLayout itself, so the binding's root is this row.
        val view = inflate(context, R.layout.online_sound_row_item, this)
        binding = OnlineSoundRowItemBinding.bind(view)
        setupClickListeners()
        binding.playIcon.setOnClickListener {
            onPlayPauseClick(it)
        }
        binding.root.setOnClickListener {
            onRowClick(it)
        }
    }

    private fun preloadAd() {
        InterstitialAdLoader.instance.get().loadAd(
            activity,
            "musicscr_click_use", "musicscr_click_use_online"
        )
    }

    private fun setupClickListeners() {
        binding.downloadIcon.setOnClickListener {
            onDownloadClick(it)
        }
        binding.actionButton.setOnClickListener {
            onUseClick(it)
        }
    }

    private fun onDownloadStart() {
    }

    private fun onDownloadEnd() {
    }

    /**
     * Makes the Use button visible and stores 100 in SoundInfo. A later setSoundData then finds
     * the file and shows the row as offline.
     */
    private fun showDownloadComplete() {
        binding.donutProgress.progress = 100
        binding.actionButton.visibility = VISIBLE
        mMusicDetails.progress = 100
        binding.donutProgress.visibility = GONE
    }

    private fun showDownloadFailed() {
        binding.donutProgress.progress = 0
        binding.donutProgress.visibility = GONE
        binding.downloadIcon.visibility = VISIBLE
    }

    /**
     * Multiplies before dividing in Long arithmetic. Example: 1,500,000 of 3,000,000 bytes gives
     * 150,000,000 / 3,000,000 = 50.
     */
    private fun onDownloadProgress(progressInfo: Progress) {
        val progress = (progressInfo.currentBytes * 100 / progressInfo.totalBytes).toInt()
        binding.donutProgress.progress = progress
    }

    /**
     * Nothing happens unless NativeAdConfig reports availability. The isDownloading check stops a
     * second tap from starting another download.
     */
    private fun onDownloadClick(view: View) {
        if (NativeAdConfig.instance.checkAvailability(
                activity, true
            )
        ) {
            if (mMusicDetails.isDownloading.not()) {
                mMusicDetails.isDownloading = true
                mMusicDetails.isAvailableOffline = false
                binding.downloadIcon.visibility = GONE
                binding.donutProgress.visibility = VISIBLE
                downloadAudio()
            }
        }
    }

    /**
     * Example with adLimit 3: counts 0, 1 and 2 each use the sound directly and add one. At 3 the
     * interstitial is shown instead.
     */
    private fun onUseClick(view: View) {
        // Each use counts toward the ad limit; at the limit the sound is used through the
        // interstitial callbacks, which reset the count.
        if (MyApplication.adCount >= MyApplication.adLimit) {
            showInterstitialAd()
        } else {
            MyApplication.adCount++
            useSelectedSound()
        }
    }

    private fun onRowClick(view: View) {
        if (NativeAdConfig.instance.checkAvailability(
                activity, true
            )
        ) {
            val audioFile = File(mMusicDetails.trackData)
            // A missing file at trackData starts a download. Like onDownloadClick, this path
            // checks isDownloading first, so a second click while a download is running does
            // not start another one.
            if (audioFile.exists().not() && mMusicDetails.isDownloading.not()) {
                mMusicDetails.isDownloading = true
                mMusicDetails.isAvailableOffline = false
                binding.downloadIcon.visibility = GONE
                binding.donutProgress.visibility = VISIBLE
                downloadAudio()
            }
        }
    }

    /**
     * Works only for sounds that are offline, and toggles on isChecked. Checking notifies the host
     * with the row root and replays the file. Unchecking pauses playback and restores the play
     * icon here.
     */
    private fun onPlayPauseClick(view: View) {
        try {
            if (mMusicDetails.isAvailableOffline) {
                if (mMusicDetails.isChecked.not()) {
                    mMusicDetails.isChecked = true
                    mOnClick.onClick(binding.root)
                    AppLogger.instance.e(
                        "P2V", "Image play pause path ${mMusicDetails.trackData}"
                    )
                    val utils = UtilsSong()
                    utils.rePlayAudio(mMusicDetails.trackData, true)
                } else {
                    mMusicDetails.isChecked = false
                    val utils = UtilsSong()
                    utils.pauseAudio()
                    binding.playIcon.setImageResource(R.drawable.ic_play_button)
                    binding.playIcon.setBackgroundResource(R.drawable.drawable_bg_circle_expanded)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Public so the ad callbacks can call it. It records the path in UtilsSong.last_sel_sound,
     * sends it to Unity and closes the activity.
     */
    fun useSelectedSound() {
        try {
            UtilsSong.last_sel_sound = mMusicDetails.trackData
            // Whole seconds, truncated. Example: 125,400 ms becomes 125. It is 0 if the duration
            // could not be read.
            val duration = getAudioDuration(mMusicDetails.trackData) / 1000
            AppLogger.instance.e(
                "P2V", "Music view on use btn click path ${UtilsSong.last_sel_sound}"
            )
            // With an empty path nothing is sent and the activity stays open.
            if (UtilsSong.last_sel_sound.isNotEmpty()) {
                if (NativeAdConfig.isFromVideo) {
                    // The target Unity object depends on NativeAdConfig.isFromVideo. The message
                    // is "<path>?0?<seconds>", for example "/x/song.mp3?0?125".
                    UnityPlayer.UnitySendMessage(
                        "SelectVideo",
                        "SongLoad",
                        "${UtilsSong.last_sel_sound}?0?$duration"
                    )
                } else {
                    UnityPlayer.UnitySendMessage(
                        "SelectMusic",
                        "GetSelectedMusicPath",
                        "${UtilsSong.last_sel_sound}?0?$duration"
                    )
                }
                activity.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds a SoundInfo to this possibly reused row. The row's state comes from the file on disk
     * first and from the stored flags second.
     */
    fun setSoundData(mMusicDetails: SoundInfo, folderName: String?) {
        this.mMusicDetails = mMusicDetails
        try {
            audioFolder = folderName
            val folderPath = (AppDirectories.appDir.absolutePath
                    + File.separator).toString() + "ffpaudio" + File.separator + folderName
            val audioFile = File(
                folderPath, mMusicDetails.soundName + ".mp3"
            )
            // A file already on disk overrides the stored flags. The sound is marked offline and
            // trackData is switched to that file's absolute path.
            if (audioFile.exists()) {
                AppLogger.instance.e("P2V", "setData audio file exist path ${audioFile.absolutePath}")
                binding.donutProgress.visibility = GONE
                binding.downloadIcon.visibility = GONE
                mMusicDetails.isAvailableOffline = true
                mMusicDetails.isDownloading = false
                binding.actionButton.visibility = View.VISIBLE
                mMusicDetails.trackData = audioFile.absolutePath
            } else {
                // A row rebound while its download is still marked in progress shows the donut
                // with the last saved progress value; the running download goes on.
                if (mMusicDetails.isDownloading) {
                    binding.donutProgress.visibility = VISIBLE
                    // Writes the saved progress as text. The numeric progress field is not set on
                    // this path.
                    binding.donutProgress.donut_progress = "" + mMusicDetails.progress
                    binding.downloadIcon.visibility = GONE
                    binding.actionButton.visibility = GONE
                } else {
                    binding.donutProgress.visibility = GONE
                    binding.downloadIcon.visibility = VISIBLE
                    binding.actionButton.visibility = GONE
                }
            }
            // The content descriptions add the sound name to fixed prefixes, so each control gets
            // its own label.
            binding.titleText.text = mMusicDetails.soundName
            binding.titleText.contentDescription = "label_music_name_" + mMusicDetails.soundName
            binding.actionButton.contentDescription = "label_music_btn_" + mMusicDetails.soundName
            binding.downloadIcon.contentDescription =
                "label_music_download_" + mMusicDetails.soundName
            binding.playIcon.contentDescription =
                "label_music_play_pause_" + mMusicDetails.soundName
            AppLogger.instance.e("P2V", "Checked position ${mMusicDetails.isChecked}")
            // The row is highlighted as playing only if it is checked and its trackData equals the
            // path last recorded in UtilsSong. Otherwise it gets the play icon and the plain
            // background.
            if (mMusicDetails.isChecked && UtilsSong.last_sel_sound == mMusicDetails.trackData) {
                binding.playIcon.setImageResource(R.drawable.ic_pause_button)
                binding.playIcon.setBackgroundResource(R.drawable.music_download_button_bg)
                this.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorChecked))
            } else {
                binding.playIcon.setImageResource(R.drawable.ic_play_button)
                binding.playIcon.setBackgroundResource(R.drawable.drawable_bg_circle_expanded)
                this.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhiteText))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the listener that onPlayPauseClick calls with the row root when a sound is checked.
     */
    fun setOnItemClick(onClickListener: OnClickListener) {
        mOnClick = onClickListener
    }
}
