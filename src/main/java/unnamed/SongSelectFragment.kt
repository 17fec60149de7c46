/*
 * Lets the user pick an on-device MP3 and a time range within it, then sends the path and range to
 * the Unity player and closes the host activity. Songs are read from MediaStore on an IO thread
 * and grouped by parent folder into foldersById and songsByFolder, with folderIds fixing which
 * folder sits at each tab and ViewPager2 page. Preview playback goes through the companion
 * songPlayer, while progressUpdater polls its position on the main-thread handler and
 * PlayMusicControllerView reports range edits back as startTime and endTime. Selecting a song runs
 * copySdcardMusic on a single background thread, checks the range is at least 15 seconds, and may
 * show an interstitial before finishWithSelection delivers the result.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.R
import com.norvenia.photoslideshowwithmusic.data.MusicDirData
import com.norvenia.photoslideshowwithmusic.data.SdcardRes
import com.norvenia.photoslideshowwithmusic.downloadmusic.utils.UtilsSong
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity
import com.norvenia.photoslideshowwithmusic.view.PlayMusicControllerView
import com.unity3d.player.UnityPlayer
import f8.SongListFragment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment is its own PlayMusicControllerView listener, so range edits and play/pause taps on
 * the controller arrive in the override methods at the bottom of the class.
 */
class SongSelectFragment : Fragment(LayoutRes.songSelect),
    PlayMusicControllerView.Listener {
    private lateinit var binding: SongSelectBinding

    /**
     * Bound to the looper of the thread that constructs the fragment, which must have one;
     * progressUpdater, updateMusicInfo and startProgressUpdates are all posted here.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * Range start in milliseconds, set only through onStartTimeChanged; progressUpdater rewinds to
     * it and finishWithSelection sends it as whole seconds.
     */
    private var startTime = 0
    /**
     * Range end in milliseconds, set only through onEndTimeChanged; progressUpdater pauses once
     * playback reaches it.
     */
    private var endTime = 0

    /**
     * Keyed by md5HashCode of the folder path and name, so every song from the same directory
     * lands under one entry and one tab.
     */
    private var foldersById = HashMap<Int, MusicDirData>()
    /**
     * Same keys as foldersById; each list keeps songs in the order the MediaStore cursor returned
     * them.
     */
    private var songsByFolder = HashMap<Int, ArrayList<SdcardRes>>()
    /**
     * Position in milliseconds where play resumes; it is set on pause, reset to 0 when the first
     * song is shown, and moved to the range start whenever the start handle changes.
     */
    private var pausePosition = 0

    /**
     * Set in setupListeners, so nothing may format times before that runs.
     */
    private lateinit var timeFormatter: SimpleDateFormat

    private val job = Job()
    /**
     * Main dispatcher, so code launched here touches views directly and hops to IO only through
     * withContext.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SongSelectBinding.bind(view)

        setupListeners()
        // The remote value picks the ad type: "0" (also the default) shows the banner, "1" shows
        // the native ad, and any other value hides both containers.
        if (AdConfigStore.get(activity)
                .getString("Native_or_Collapsible_Song", "0") == "0"
        ) {
            binding.nativeAdContainer.visibility = View.GONE
            binding.bannerContainer.visibility = View.VISIBLE
            loadBannerAd()
        } else if (AdConfigStore.get(activity)
                .getString("Native_or_Collapsible_Song", "0") == "1"
        ) {
            binding.nativeAdContainer.visibility = View.VISIBLE
            binding.bannerContainer.visibility = View.GONE
            loadNativeAd(activity)
        } else {
            binding.nativeAdContainer.visibility = View.GONE
            binding.bannerContainer.visibility = View.GONE
        }
    }

    private fun loadBannerAd() {
        // From onViewCreated this runs only when the value is "0", so the "off" branch applies
        // only to other callers.
        if (AdConfigStore.get(activity).getString("Native_or_Collapsible_Song", "0") == "off") {
            binding.bannerContainer.visibility = View.GONE
        } else {
            AdManager.getInstance().loadBanner(
                activity,
                MyApplication.getInstance().songBannerId, binding.root, "Bottom",
                object : AdCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        AppLogger.log("Banner", "onAdFailedToLoad Banner")
                        // A failed load collapses the container so no empty band is left at the
                        // bottom of the screen.
                        binding.bannerContainer.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        AppLogger.log("Banner", "onAdLoaded Banner")
                    }
                }
            )
        }
    }

    private fun loadNativeAd(activity: Activity?) {
        // Loads a native ad unless the config value is "off"; both load and show failures hide the
        // container.
        if (AdConfigStore.get(activity).getString("Native_or_Collapsible_Song", "0") != "off") {

            AdManager.getInstance().loadNative(
                activity, MyApplication.getInstance().nativeAdUnitId,
                LayoutRes.songNativeAd, object : AdCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)

                        binding.nativeAdContainer.visibility = View.GONE
                    }

                    override fun onAdFailedToShow(adError: AdError) {
                        super.onAdFailedToShow(adError)

                        binding.nativeAdContainer.visibility = View.GONE
                    }

                    override fun onNativeAdLoaded(ad: NativeAd) {
                        super.onNativeAdLoaded(ad)
                        // Fills binding.nativeAdView with the loaded ad and places it inside
                        // nativeAdContainer.
                        AdManager.getInstance().populateNativeAd(
                            this@SongSelectFragment.activity,
                            ad,
                            binding.nativeAdContainer,
                            binding.nativeAdView
                        )

                    }
                })
        } else {
            binding.nativeAdContainer.visibility = View.GONE
        }

    }

    private fun setupListeners() {
        // With the zone fixed at GMT a millisecond count formats as a plain duration, e.g. 75000
        // becomes "01:15"; minutes wrap past an hour because only mm:ss is printed.
        timeFormatter = SimpleDateFormat("mm:ss", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("GMT+00:00")
        }

        binding.musicController.setOnMusicPlayControllerListener(this)
        binding.playButton.setOnClickListener { onPlayButtonClick(it) }

        // The pager stays hidden behind the loading view until showSongs or setUpViewPager changes
        // visibility after the scan.
        binding.viewPager.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE

        // The scan suspends on IO, and showSongs then runs back on the main thread, so the maps
        // and folderIds are filled before any view reads them.
        scope.launch(Dispatchers.Main) {
            loadSongsFromMediaStore()
            showSongs()
        }
    }

    private fun onPlayButtonClick(v: View) {
        try {
            // When playing, pause and remember the position; otherwise restart the progress
            // polling and resume from pausePosition.
            if (songPlayer.isPlaying().invoke() == true) {
                songPlayer.pauseAudio()
                pausePlayback()
            } else {
                resumePlayback()
                songPlayer.playSeekAudio(pausePosition)
            }
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }

    }

    private fun pausePlayback() {
        try {
            songPlayer.pauseAudio()
            // Storing playTime here is what lets the next resume, onPauseMusic's seek and onResume
            // continue from the same spot.
            pausePosition = songPlayer.playTime
            binding.playButton.setImageResource(R.drawable.ic_play)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun resumePlayback() {
        try {
            // Starts a new polling chain and marks the preview active, so onStop will stop audio
            // and polling when the screen leaves.
            handler.postDelayed(progressUpdater, 500)
            isActive = true
            binding.playButton.setImageResource(R.drawable.ic_pause)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Updates the progress every 500 ms and pauses at the end of the selected range
    private val progressUpdater: Runnable = object : Runnable {
        // Every run re-posts itself, so the loop continues until
        // handler.removeCallbacks(progressUpdater) in onStop or onDestroy.
        override fun run() {
            try {
                val currentPosition = songPlayer.playTime
                // Example with a range of 10000 to 25000: at position 25300 playback seeks to
                // 10000 and pauses, so the preview never plays past the selected end.
                if (currentPosition >= endTime) {
                    songPlayer.seekTo(startTime)
                    songPlayer.pauseAudio()
                    binding.playButton.setImageResource(R.drawable.ic_play)

                }
                // The controller and the time label are updated on every tick, whether or not the
                // range end was hit.
                binding.musicController.setPlayProgress(songPlayer.playTime)
                binding.currentTimeText.setText(timeFormatter.format(songPlayer.playTime))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            handler.postDelayed(this, 500)
        }
    }

    private fun setUpViewPager() {
        AppLogger.d("P2V", "Music  setLayout")
        // Built with the activity, so page fragments belong to the activity's fragment manager
        // rather than this fragment's.
        val pagerAdapter = MusicPagerAdapter(requireActivity())
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.isVisible = true
        // The mediator creates one tab per adapter item, which is foldersById.size; configureTab
        // leaves them empty until the loop below sets custom views.
        val mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager, true
        ) { tab: TabLayout.Tab, position: Int -> configureTab(tab, position) }
        mediator.attach()
        if (foldersById.isNotEmpty()) {
            val tabCount: Int = binding.tabLayout.tabCount
            for (i in 0..<tabCount) {
                val tabItem = View.inflate(requireContext(), LayoutRes.tabItem, null)
                val titleView =
                    tabItem.findViewById<TextView>(ViewIds.tabTitle)
                // folderIds gives the folder key for tab i, matching the key createFragment uses
                // for page i, so each tab label names the folder of its page.
                val singleOrg = foldersById[folderIds?.get(i)]
                titleView.setText(singleOrg?.folderName)
                binding.tabLayout.getTabAt(i)?.setCustomView(tabItem)
            }
        }
        //tab layout selection listener
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            }
        )

        // Selecting tab 0 lines the tab strip up with the first page, whose folder also holds the
        // song showSongs plays first.
        if (binding.tabLayout.tabCount > 0) {
            val firstTab = binding.tabLayout.getTabAt(0)
            firstTab?.select()
        } else {
            // No tabs available, show appropriate message
            binding.noSongsView.visibility = View.VISIBLE
            binding.viewPager.visibility = View.GONE
            binding.songListContainer.visibility = View.GONE
        }
        binding.noSongsView.isVisible = false
        binding.loadingView.isVisible = false
    }

    /**
     * Intentionally empty; tab titles are set as custom views after the mediator attaches.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {}

    private inner class MusicPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(
            fragmentActivity
        ) {
        /**
         * Gets list events from one SongListFragment page and drives the outer fragment and the
         * shared companion state.
         */
        inner class MusicPagerListener(
            private val selectionFragment: SongSelectFragment
        ) :
            MusicSelectionListener {

            override fun onItemSelected(info: SdcardRes, position: Int) {
                // Compared before selectedMusic is overwritten, so it tells whether the chosen
                // song is the one already loaded in the controller.
                val shown = selectedMusic.musicNativePath == info.musicNativePath
                selectedMusic = info
                UtilsSong.last_sel_sound =
                    info.musicNativePath
                // A song other than the one shown is shown with its own range, which is then used.
                if (!shown) selectionFragment.updateMusicInfo()
                // Starts the copy and validation path that ends in finishWithSelection or a
                // minimum-length toast.
                selectionFragment.startSelectedMusic()
            }

            override fun onItemClick(info: SdcardRes, position: Int) {
                try {
                    AppLogger.d("P2V", "Adapter onItem onClick position $position")
                    AppLogger.d(
                        "P2V",
                        "Adapter onItem onClick Companion musicNativePath" + selectedMusic.musicNativePath
                    )
                    AppLogger.d(
                        "P2V",
                        "Adapter onItem onClick musicNativePath" + info.musicNativePath
                    )
                    // Stored in the companion, so the value outlives this fragment instance.
                    lastSelectedPosition = position
                    UtilsSong.last_sel_sound =
                        info.musicNativePath
                    // A different song is loaded and played from its start; tapping the current
                    // song toggles play and pause instead.
                    if (selectedMusic.musicNativePath != info.musicNativePath) {
                        // startPlayback posts startProgressUpdates, which rebinds the song info
                        // and starts its own polling chain in addition to the one resumePlayback
                        // starts.
                        selectionFragment.startPlayback(info)
                        selectionFragment.resumePlayback()
                        songPlayer.rePlayAudio(info.musicNativePath, true)
                    } else {
                        if (songPlayer.isPlaying().invoke() == true) {
                            selectionFragment.pausePlayback()
                        } else {
                            selectionFragment.resumePlayback()
                            // Resumes from the position saved by the last pause or range-start
                            // change.
                            songPlayer.playSeekAudio(selectionFragment.pausePosition)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Page position indexes folderIds, so page i always lists the songs of the folder labelled
         * on tab i; the non-null assertion needs the scan to have finished and the key to be
         * present.
         */
        override fun createFragment(position: Int): Fragment {
            val rl = SongListFragment()
            rl.setSongs(songsByFolder[folderIds?.get(position)]!!)
            rl.setListener(MusicPagerListener(this@SongSelectFragment))
            return rl
        }

        /**
         * One page per folder that holds at least one playable MP3.
         */
        override fun getItemCount(): Int {
            return foldersById.size
        }
    }

    private fun showSongs() {
        try {
            // Only folders with at least one song are ever added, so a non-empty map guarantees
            // the first list has an element at index 0.
            if (songsByFolder.size > 0) {
                // The first song of the folder at folderIds[0] becomes the initial selection;
                // which folder that is follows HashMap key order.
                selectedMusic = songsByFolder[folderIds?.get(0)]?.get(0)!!
                pausePosition = 0
                binding.songNameText.text = selectedMusic.musicName
                UtilsSong.last_sel_sound =
                    selectedMusic.musicNativePath
                // The song is loaded without starting the progress loop; isActive false and the
                // play icon show it as paused until the user presses play.
                songPlayer.playAudio(
                    selectedMusic.musicNativePath,
                )
                isActive = false
                binding.playButton.setImageResource(R.drawable.ic_play)
                // Posted so the controller is bound after the current layout pass instead of
                // during it.
                handler.post {
                    updateMusicInfo()
                }
                binding.currentTimeText.setText(timeFormatter.format(0))
                setUpViewPager()
            } else {
                //No mp3 files
                binding.noSongsView.visibility = View.VISIBLE
                binding.viewPager.visibility = View.GONE
                binding.loadingView.visibility = View.GONE
                binding.songListContainer.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps bindSongInfo so a failure while binding a song is logged instead of thrown to the
     * handler or list callback.
     */
    private fun updateMusicInfo() {
        try {
            bindSongInfo()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called through startPlayback when a different song is tapped; it binds the new song and
     * starts polling 500 ms later.
     */
    private fun startProgressUpdates() {
        try {
            bindSongInfo()
            handler.postDelayed(progressUpdater, 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindSongInfo() {
        binding.songNameText.text = selectedMusic.musicName
        // The range end defaults to at most 15 seconds: a 240000 ms song gets 15000, a 9000 ms
        // song gets 9000.
        val defaultEndTime =
            if (selectedMusic.musicTotalTime > 15 * 1000) 15 * 1000 else selectedMusic.musicTotalTime
        binding.musicController.setTotalDuration(
            selectedMusic.musicTotalTime,
            selectedMusic.musicTotalTime
        )
        binding.musicController.setSelectionRange(
            selectedMusic.musicTotalTime,
            defaultEndTime
        )
        // The new duration and range values are passed first; refresh then applies them to the
        // controller view.
        binding.musicController.refresh()
    }

    private fun startPlayback(res: SdcardRes) {
        // Only the selection changes here; the caller starts audio separately through
        // songPlayer.rePlayAudio.
        selectedMusic = res
        AppLogger.d("P2V", "start play call ")
        handler.post { this.startProgressUpdates() }
    }

    private fun startSelectedMusic() {
        AppLogger.d("P2V", "Sd card music path " + UtilsSong.last_sel_sound)
        copySdcardMusic()
    }

    /**
     * Written and read on the executor thread; it holds the temp copy path, or is cleared after a
     * failed copy so the original path is kept.
     */
    private var tempPath = ""
    /**
     * A single thread, so two quick selections copy one after the other and never write the temp
     * file at the same time.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private fun copySdcardMusic() {
        executor.execute {
            // 在子线程中执行文件复制操作
            if (UtilsSong.last_sel_sound.length > 0) {
                // Paths containing "#" or "???" are copied to a fixed temp MP3 and that copy is
                // passed on; any other path is used as it is.
                if (UtilsSong.last_sel_sound.contains("#") || UtilsSong.last_sel_sound.contains("???")) {
                    AppDirectories.tempAudioDir.mkdirs()

                    tempPath =
                        AppDirectories.tempAudioDir.absolutePath + File.separator + "TempAudio_a.mp3"
                    try {
                        // A copy left by an earlier selection is removed first, since the same
                        // file name is reused every time.
                        if (File(tempPath).exists()) File(tempPath).delete()
                        val sourceChannel = FileInputStream(
                            File(UtilsSong.last_sel_sound)
                        ).channel
                        val targetChannel = FileOutputStream(
                            File(tempPath)
                        ).channel

                        // Copies the whole file in one channel transfer, from byte 0 to the source
                        // size.
                        sourceChannel.transferTo(0, sourceChannel.size(), targetChannel)

                        // Clean up resources
                        sourceChannel.close()
                        targetChannel.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        tempPath = ""
                    }
                    AppLogger.d(
                        "P2V",
                        "Sd card music copy done file name $tempPath"
                    )
                    // Only a successful copy replaces last_sel_sound; when the copy failed
                    // tempPath is empty and the original path stays.
                    if (tempPath.length > 0) UtilsSong.last_sel_sound = tempPath
                }
            }
            // The current range is stamped onto the selected song before it is checked.
            selectedMusic.startTime = startTime
            selectedMusic.endTime = endTime
            if (UtilsSong.last_sel_sound.length > 0) {
                AppLogger.d("P2V", "Sd card music start time $startTime")
                AppLogger.d("P2V", "Sd card music end time $endTime")

                // Example: a range from 5000 to 18000 spans 13000 ms, which is under 15000, so
                // only the toast appears and the screen stays open.
                if (selectedMusic.endTime - selectedMusic.startTime < 15 * 1000) {
                    Handler(Looper.getMainLooper()).post(
                        Runnable {
                            Toast.makeText(
                                requireActivity(),
                                "Minimum 15 sec audio needed.",
                                Toast.LENGTH_SHORT
                            ).show()
                        })


                } else {
                    // Preview audio stops before the result is sent, and clearing isActive keeps
                    // onStop from stopping it again.
                    songPlayer.stopAudio()
                    isActive = false
                    //submit on ui thread
                    Handler(Looper.getMainLooper()).post({
                        // Counts this selection toward the interstitial frequency checked in
                        // showInterstitial.
                        MyApplication.launchCount++
                        showInterstitial()
                    })


                }
            } else {
                Handler(Looper.getMainLooper()).post(Runnable {
                    // With no usable path, Unity is told to reset with an empty string and the
                    // activity closes without a selection.
                    UnityPlayer.UnitySendMessage("AssetBundle", "reselectedImagesPath", "")
                    requireActivity().finish()
                })
            }


        }
    }

    private fun finishWithSelection() {
        // Integer division drops the milliseconds: 12500 ms is sent as 12 and 27999 ms as 27.
        val startSeconds = startTime / 1000
        val endSeconds = endTime / 1000

        // The message is the path and both second values joined by "?", for example path?12?27;
        // adsEnabled only decides which Unity object and method get it.
        if (AppUtils.adsEnabled) UnityPlayer.UnitySendMessage(
            "SelectVideo",
            "SongLoad",
            UtilsSong.last_sel_sound + "?" + startSeconds + "?" + endSeconds
        )
        else {
            // Also kept in UtilsSong so the same path-and-range string stays available after the
            // activity closes.
            UtilsSong.finalSoundPathWithTime =
                ((UtilsSong.last_sel_sound) + "?" + startSeconds + "?" + endSeconds)

            UnityPlayer.UnitySendMessage(
                "SelectMusic",
                "GetSelectedMusicPath",
                UtilsSong.last_sel_sound + "?" + startSeconds + "?" + endSeconds
            )
        }
        // Runs on both branches, so sending a selection always closes the host activity.
        requireActivity().finish()
    }

    /**
     * Fallback when MediaStore gives no duration: it returns the player's duration in
     * milliseconds, or 0 when the file cannot be opened, and a song with 0 is left out of the
     * list.
     */
    private fun readDurationMillis(path: String): Int {
        var duration = 0
        try {
            val mp = MediaPlayer.create(requireContext(), Uri.parse(path))
            if (mp != null) {
                duration = mp.duration
                // The temporary player is released at once; it exists only to read the duration.
                mp.reset()
                mp.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return duration
    }

    /**
     * Set at the end of the scan, in the key order of foldersById; tabs, pages and the first song
     * all index into it.
     */
    private var folderIds: Array<Int?>? = null

    private suspend fun loadSongsFromMediaStore() {

        // Query and file checks run on IO, and the maps are then read on the main thread after
        // this suspend call returns.
        withContext(Dispatchers.IO) {
            val projection = arrayOf<String>(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ALBUM_ID
            )

            var cursor: Cursor? = null
            try {
                // No selection, arguments or sort order, so every row under the external audio URI
                // is returned and filtered below.
                cursor = requireContext().getContentResolver().query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    null
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // A null or empty cursor skips the loop, leaves both maps empty and leads showSongs to
            // the no-songs view.
            if (cursor != null && cursor.moveToFirst()) {
                AppLogger.d("P2V", "SD Card selection total music " + cursor.count)
                do {
                    // Each row is wrapped on its own, so one bad row is logged and skipped without
                    // ending the scan.
                    try {
                        val title =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE))
                        var artist =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST))
                        // A null or blank artist is stored as "unknown".
                        if ((artist == null) || (artist.length == 0)) artist = "unknown"
                        val durationString =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
                        val musicUrl =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
                        val musicId =
                            cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))

                        // 是MP3文件
                        if (musicUrl != null && musicUrl.endsWith(".mp3")) {
                            var length = 0

                            try {
                                // A missing duration column falls back to opening the file; a
                                // value that does not parse as an Int leaves length at 0, which
                                // excludes the song.
                                if ((durationString == null) || (durationString.length == 0)) length =
                                    readDurationMillis(musicUrl)
                                else length = durationString!!.toInt()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            if (length > 0) {
                                // 创建音乐信息对象
                                val res = createMusicRes(musicId, title!!, artist, musicUrl, length)

                                val musicFile = File(musicUrl)

                                // 移除文件名
                                val dir: File = musicFile.parentFile
                                val dirUrl = dir.absolutePath
                                val name = dir.name

                                // 获取文件夹
                                val folderId = md5HashCode(dirUrl, name)
                                // The first song found in a directory creates its folder entry;
                                // later songs reuse it.
                                var currentFolder: MusicDirData? = foldersById[folderId]
                                if (currentFolder == null) {
                                    currentFolder = MusicDirData(name, dirUrl)
                                    foldersById.put(folderId, currentFolder)
                                }


                                var folderSongs: ArrayList<SdcardRes>? =
                                    songsByFolder[folderId]
                                if (folderSongs == null) {
                                    folderSongs = ArrayList<SdcardRes>()
                                    songsByFolder[folderId] = folderSongs


                                }
                                // Added only after both maps hold the key, so a folder never
                                // appears without at least one song.
                                folderSongs.add(res)

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } while (cursor.moveToNext())
                cursor.close()
            }

            // Every key in foldersById, whose keys match those of songsByFolder.
            folderIds = foldersById.keys.toTypedArray<Int?>()
        }
    }

    private fun md5HashCode(folder: String, name: String): Int {
        // The string hashed is the full directory path followed by a separator and the directory
        // name again.
        val s = folder + File.separator + name
        var digest: ByteArray? = null
        try {
            val md = MessageDigest.getInstance("MD5")
            digest = md.digest(s.toByteArray(charset("utf-8")))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("NoSuchAlgorithmException", e)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("UnsupportedEncodingException", e)
        }

        // Two hex characters are reserved per digest byte; the int hash code of the resulting text
        // is returned as the folder key.
        val hexString = StringBuilder(digest!!.size * 2)
        //Convert message digest into hex value
        // 转16进制
        // 补0
        // 转字符串（hashCode）
        for (b in digest) {
            val iValue = b.toInt()
            if (iValue < 16) {
                hexString.append("0")
            }
            hexString.append(Integer.toHexString(iValue))
        }

        // The same path and name always produce the same key, so repeated scans group folders the
        // same way.
        return hexString.toString().hashCode()
    }

    // 构建音乐信息对象
    private fun createMusicRes(
        musicId: Int,
        name: String?,
        author: String?,
        url: String?,
        length: Int
    ): SdcardRes {
        val res = SdcardRes()
        res.musicId = musicId
        res.musicName = name
        res.musicAuthor = author
        res.musicNativePath = url
        res.musicTotalTime = length
        return res
    }

    /**
     * Every branch that does not show an ad calls finishWithSelection directly, so the selection
     * is sent with or without an interstitial.
     */
    private fun showInterstitial() {
        try {
            if (AdConfigStore.get(activity)
                    .getString("inter_ad_for_song_screen", "0") != "off"
            ) {
                val appMaxLaunchCount = MyApplication.getInstance().interAdFrequency

                // An ad is attempted only when the selection count is strictly above the
                // configured frequency; with a frequency of 3 the fourth selection is the first
                // that may show one.
                if (MyApplication.launchCount > appMaxLaunchCount) {
                    val interstitialAd = MyApplication.getInstance().allScreenInterstitial

                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        if (activity != null) AdManager.getInstance().showInterstitial(
                            activity!!, interstitialAd, object : AdCallback() {
                                override fun onAdClosed() {
                                    super.onAdClosed()
                                    // The counter resets only after an ad was actually shown and
                                    // closed; a failed show leaves it as it is.
                                    MyApplication.launchCount = 0
                                    finishWithSelection()
                                }

                                override fun onAdFailedToShow(adError: AdError) {
                                    super.onAdFailedToShow(adError)
                                    finishWithSelection()
                                }
                            }, true
                        )
                    } else {
                        finishWithSelection()
                    }
                } else {
                    finishWithSelection()
                }
            } else {
                finishWithSelection()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // MusicController listener
    override fun onEndTimeChanged(newEndTime: Int) {
        try {
            // The new end is read by progressUpdater on its next tick, so playback past it rewinds
            // from then on.
            endTime = newEndTime
            binding.endTimeText.text = timeFormatter.format(newEndTime)
            // Both range labels use the shared mm:ss formatter, e.g. 5000 and 20000 show as
            // "00:05-00:20".
            binding.rangeText.text =
                String.format("%s-%s", timeFormatter.format(startTime), timeFormatter.format(endTime))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStartTimeChanged(newStartTime: Int) {
        startTime = newStartTime
        // Resuming after a start-handle move plays from the new range start, not from the old
        // pause point.
        pausePosition = newStartTime
        isActive = true
        binding.currentTimeText.text = timeFormatter.format(newStartTime)
        binding.rangeText.text = String.format("%s-%s", timeFormatter.format(startTime), timeFormatter.format(endTime))
    }

    override fun onPlay() {
        // While playing the song name is shown; onPauseMusic swaps back to the range text.
        binding.rangeText.visibility = View.GONE
        binding.songNameText.visibility = View.VISIBLE
        resumePlayback()
        // An empty path, such as the blank SdcardRes set in onDestroy, skips the audio call but
        // still starts polling.
        if (selectedMusic.musicNativePath.length > 0)
            songPlayer.playSeekAudio(pausePosition)
    }

    override fun onPauseMusic() {
        // pausePlayback has already stored the current position, so the seek below keeps the
        // player at the spot where it paused.
        pausePlayback()

        binding.rangeText.visibility = View.VISIBLE
        binding.songNameText.visibility = View.GONE
        if (selectedMusic.musicNativePath.length > 0) {
            songPlayer.seekTo(pausePosition)
        }
    }

    /**
     * Implemented by MusicPagerListener and handed to each SongListFragment page: a tap previews a
     * song, a selection confirms it.
     */
    interface MusicSelectionListener {
        fun onItemClick(info: SdcardRes, position: Int)

        fun onItemSelected(info: SdcardRes, position: Int)
    }

    /**
     * Companion state is shared by every instance and outlives the fragment, so a new screen
     * starts with whatever the previous one left unless onDestroy resets it.
     */
    companion object SongSelectCompanion {
        var lastSelectedPosition: Int = 0

        var selectedMusic: SdcardRes = SdcardRes()

        /**
         * One player shared by all instances; loading a song here replaces whatever another
         * instance was playing.
         */
        val songPlayer: UtilsSong = UtilsSong()

        /**
         * Marks preview playback as running: set by resumePlayback and onStartTimeChanged, cleared
         * by showSongs, the confirm path, onStop and onDestroy.
         */
        var isActive: Boolean = true
    }

    override fun onDestroy() {
        try {
            AppLogger.d("P2V", "SdCard selection onDestroy")
            // The selection is reset only while playback counts as active; after onStop has
            // cleared the flag, selectedMusic survives into the next instance.
            if (isActive) {
                isActive = false
                selectedMusic = SdcardRes()
            }
            // Ends the self-reposting update loop so it no longer runs after the fragment is gone.
            handler.removeCallbacks(progressUpdater)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        AppLogger.d("P2V", "SD card selection onResume")
        try {
            // Without a live Unity activity the app restarts at UnityPlayerActivity on a cleared
            // task and closes this one.
            if (MyApplication.unityActivity == null) {
                AppLogger.d("P2V", "Launcher unity player null")
                val intent = Intent(requireContext(), UnityPlayerActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                requireActivity().finish()
            }
            resumePlayback()
            // Reloads the selected song at the saved position, undoing the stop done in onStop.
            songPlayer.rePlayAudio(selectedMusic.musicNativePath, pausePosition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        try {
            // Audio and polling are stopped only while playback is marked active, and the flag is
            // cleared so this runs once per resume.
            if (isActive) {
                AppLogger.d("P2V", "SdCardSelection onStop")
                isActive = false
                songPlayer.stopAudio()
                handler.removeCallbacks(progressUpdater)
            }
        } catch (e: Exception) {

        }

        super.onStop()
    }
}
