/*
 * Lets the user pick an MP3 from device storage, preview it, choose a time range, and hand the
 * resulting file path to the Unity player. On create, a main-thread coroutine loads MediaStore
 * audio on the IO dispatcher into maps keyed by folder; initFirstSong then fills the player
 * controls, and setupPager builds one tab per folder. Previewing a song makes it currentSong and
 * calls playSong, whose polling thread pushes progress while the shared playbackActive flag stays
 * true. The range-bar callbacks keep seekStart and endTime up to date. Confirming a choice sends
 * the original path when the range covers the whole song; otherwise AudioTrimTask writes a trimmed
 * temp.mp3 and sends that path instead.
 */
package com.norvenia.photoslideshowwithmusic.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.MediaPlayer
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore.Audio.Media
import android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
import android.provider.MediaStore.Audio.Media.TITLE_KEY
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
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
import f8.ProgressUpdater
import f8.SongListFragment
import f8.SoundFileProgress
import h8.CheapSoundFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger as AppLog
import unnamed.AppDirectories as AppStorage
import unnamed.ViewUtils
import java.io.File
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import kotlin.experimental.and

/**
 * Implements the controller listener, so drags on the range bar arrive here as onSeekStarted,
 * onStartTimeChanged, onEndTimeChanged and onSeekEnded, in that order for a typical drag.
 */
class SdcardSongSelection : AppCompatActivity(),
    PlayMusicControllerView.OnMusicPlayControllerListener {

    /**
     * Start of the selected range in milliseconds, set by onStartTimeChanged. The poll loop seeks
     * back here once playback reaches endTime, and confirmSelection copies it into
     * currentSong.startTime.
     */
    private var seekStart = 0

    /**
     * Folder data keyed by folderHash of the parent directory, with one entry per folder that
     * holds at least one accepted MP3. Its size is the pager's page and tab count.
     */
    private val musicDirs = HashMap<Int, MusicDirData>()
    /**
     * Snapshot of the musicDirs keys, taken after loading. Its array order maps a page or tab
     * index to a folder key, so it must be set before setupPager and must stay in step with
     * musicDirs while the pager is shown.
     */
    var dirKeys: Array<Int>? = null
    /**
     * Song lists per folder key, appended in cursor order, which is sorted by TITLE_KEY.
     */
    val songsByDir = HashMap<Int, ArrayList<SdcardRes>>()
    private var job = SupervisorJob()
    /**
     * Main-dispatcher scope that runs the initial library load; because it uses a SupervisorJob, a
     * failing child does not cancel the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private val tabListener = TabSelectionListener()

    /**
     * End of the selected range in milliseconds. Under the beat theme it is capped at 30000
     * whenever a song is shown; otherwise only onEndTimeChanged sets it.
     */
    private var endTime = 0

    /**
     * Renders millisecond counts as minutes and seconds, for example 75000 becomes 01:15.
     */
    private lateinit var timeFormatter: SimpleDateFormat

    /**
     * Created together with the activity on the main thread, so the runnables that playSong posts
     * run on the UI thread.
     */
    private val handler = Handler()
    /**
     * The progress-polling thread. playSong does not start another one while this thread is still
     * alive.
     */
    private var pollThread: Thread? = null
    /**
     * Position in milliseconds to resume from. Pausing saves it, moving the start marker sets it
     * to seekStart, and initFirstSong resets it to 0.
     */
    private var playPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_sdcard_song)

        // The formatter must exist before initUI, because the load coroutine and the controller
        // callbacks format times with it.
        timeFormatter = SimpleDateFormat("mm:ss", Locale.ENGLISH)
        // Uses a zero offset so that durations are not shifted by the device zone. In a +05:30
        // zone, formatting 0 would otherwise read 30:00 instead of 00:00.
        timeFormatter.timeZone = TimeZone.getTimeZone("GMT+00:00")

        initUI()
        initPlaceholder()

    }

    /**
     * Clears the shared companion state so the polling loop stops on its next check and a later
     * instance does not start with a stale song.
     */
    override fun onDestroy() {
        try {
            AppLog.logger.log("P2V", "SdCardseletion onDestroy")
            playbackActive = false
            currentSong = SdcardRes()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    /**
     * Selections are delivered through UnityPlayer messages. When the app holds no Unity player,
     * this relaunches UnityPlayerActivity in a cleared task and finishes this screen.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (MyApplication.getInstance().unityPlayer == null) {
                AppLog.logger.log("P2V", "Launcher unity player null")
                val intent = Intent(this@SdcardSongSelection, UnityPlayerActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Stops audio and clears playbackActive so the poll loop ends. Any exception is swallowed, so
     * a failure here does not skip super.onStop.
     */
    override fun onStop() {
        try {
            AppLog.logger.log("P2V", "SdCardseletion onStop")
            playbackActive = false
            songUtils.stopAudio()

        } catch (ignored: Exception) {
        }

        super.onStop()
    }

    /**
     * Wires the toolbar, the controller and the play button, then shows the loading overlay and
     * starts the library load. The overlay is hidden again by setupPager or by the failure path of
     * initFirstSong.
     */
    private fun initUI() {
        val tvToolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        tvToolbarTitle.text = getString(R.string.select_music)
        ViewUtils.applyFont(this, tvToolbarTitle)
        findViewById<View>(R.id.imgBack).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.toolbar_done).visibility = View.VISIBLE
        findViewById<View>(R.id.toolbar_done).setOnClickListener { confirmSelection() }
        ViewUtils.applyFontById(this, R.id.toolbar_done)

        val musicController = findViewById<PlayMusicControllerView>(R.id.music_controller_view)
        musicController.setOnMusicPlayControllerListener(this)
        ViewUtils.applyFont(this, findViewById<TextView>(R.id.txt_play_time))
        ViewUtils.applyFont(this, findViewById<TextView>(R.id.txt_end_time))
        ViewUtils.applyFont(this, findViewById<TextView>(R.id.music))
        // Toggles playback. When audio is playing, it pauses and stores the position. Otherwise it
        // marks playback active, resumes audio at playPosition, and calls playSong to refresh the
        // controls and start a poll thread if none is alive.
        findViewById<FrameLayout>(R.id.btn_play_music).setOnClickListener {
            try {
                if (songUtils.isPlaying.invoke() == true) {
                    songUtils.pauseAudio()
                    pausePlayback()
                } else {
                    resumePlayback()
                    songUtils.playSeekAudio(playPosition)
                    playSong(currentSong)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        findViewById<RelativeLayout>(R.id.rl_load_sound_activity).visibility = View.VISIBLE
        // fetchLocalMusic does its work on IO and resumes here on Main, so initFirstSong touches
        // views only after the maps and dirKeys are filled.
        scope.launch(Dispatchers.Main) {
            fetchLocalMusic()
            initFirstSong()
        }
    }

    private fun initPlaceholder() {

    }

    /**
     * Copies the controller range into currentSong and validates it. A span under 15000 ms is
     * rejected with a toast, and a span of 0 to musicTotalTime sends the original file. Anything
     * else is trimmed first; for example, seekStart 10000 and endTime 40000 give 30000 ms, which
     * passes the check but does not start at 0, so AudioTrimTask runs.
     */
    private fun confirmSelection() {
        pausePlayback()
        playbackActive = false
        currentSong.setStartTime(seekStart)
        currentSong.setEndTime(endTime)
        if (currentSong.endTime - currentSong.startTime < 15 * 1000) {
            Toast.makeText(this, "Minimum 15 sec audio needed.", Toast.LENGTH_SHORT).show()
        } else {
            // The beat theme and the normal theme use different Unity receivers and methods. The
            // chosen path is also kept in UtilsSong.last_sel_sound.
            if (currentSong.startTime == 0 && currentSong.endTime == currentSong.musicTotalTime) {
                AppLog.logger.log("P2V", "No need to cut audio")
                UtilsSong.last_sel_sound = currentSong.musicNativePath
                UnityPlayer.UnitySendMessage(
                    if (ViewUtils.isBeatTheme) "BeatThemeController" else "SelectMusic",
                    if (ViewUtils.isBeatTheme) "GetSelectedMusicPathForBeats" else "GetSelectedMusicPath",
                    currentSong.musicNativePath
                )
                finish()
            } else {
                AudioTrimTask(this,currentSong).execute()
            }

        }
    }

    /**
     * Pauses audio and records songUtils.playTime into playPosition, so the next resume continues
     * from there. It leaves playbackActive unchanged, so a running poll thread keeps looping.
     */
    private fun pausePlayback(){
        try {
            songUtils.pauseAudio()
            playPosition = songUtils.playTime
            findViewById<ImageView>(R.id.img_play_music).setImageResource(R.drawable.icon_play_focus)
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Only sets the flag and swaps the icon; each caller starts audio itself.
     */
    private fun resumePlayback(){
        try {
            playbackActive = true
            findViewById<ImageView>(R.id.img_play_music).setImageResource(R.drawable.icon_pause_focus)
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Must run after dirKeys is set, because the adapter and the tab labels both index dirKeys by
     * position. If there are no folders, the empty-audio message replaces the pager.
     */
    private fun setupPager() {

        AppLog.logger.log("P2V", "Music  setLayout")

        val adapter = SongPagerAdapter(this)
        findViewById<ViewPager2>(R.id.viewpager).orientation = ViewPager2.ORIENTATION_HORIZONTAL
        findViewById<ViewPager2>(R.id.viewpager).adapter = adapter
        TabLayoutMediator(
            findViewById(R.id.materialup_tabs), findViewById(R.id.viewpager),
            true, NoOpTabListener
        ).attach()
        // NoOpTabListener leaves the tabs untitled, so each tab gets a custom view whose text is
        // the folder name for dirKeys at the same index.
        if (musicDirs.isNotEmpty()) {
            for (i in 0 until findViewById<TabLayout>(R.id.materialup_tabs).tabCount) {
                @SuppressLint("InflateParams") val v = View.inflate(this, R.layout.custom_tab, null)
                v.findViewById<TextView>(R.id.custom_text).text = musicDirs[dirKeys?.get(i)]?.folderName
                val tab = findViewById<TabLayout>(R.id.materialup_tabs).getTabAt(i)
                tab?.customView = v
            }
        }
        findViewById<TabLayout>(R.id.materialup_tabs).addOnTabSelectedListener(tabListener)
        // Selecting the first tab triggers TabSelectionListener, which marks that tab's label as
        // selected.
        if (findViewById<TabLayout>(R.id.materialup_tabs).tabCount > 0) {
            findViewById<TabLayout>(R.id.materialup_tabs).getTabAt(0)?.select()
        } else {
            findViewById<TextView>(R.id.tvNoAudio).visibility = View.VISIBLE
            findViewById<ViewPager2>(R.id.viewpager).visibility = View.GONE
        }
        findViewById<RelativeLayout>(R.id.rl_load_sound_activity).visibility = View.GONE
    }

    /**
     * The keys are copied only after loadSongList has returned, so dirKeys holds every folder key
     * that was found.
     */
    private suspend fun fetchLocalMusic(){
        withContext(Dispatchers.IO) {
            loadSongList()
            dirKeys = musicDirs.keys.toTypedArray()
        }
    }

    /**
     * Shows the first song of the first folder in the controls, then resets currentSong before
     * building the pager. When no songs were found, the index or null lookup throws, and the catch
     * shows the empty message instead of the pager.
     */
    private fun initFirstSong() {
        try {
            currentSong = songsByDir[dirKeys?.get(0)]!![0]
            playPosition = 0

            findViewById<TextView>(R.id.music).text = currentSong.musicName
            // For example, a 45000 ms song gets an endTime of 30000, while a 20000 ms song keeps
            // 20000. The cap is also written into the song object held in songsByDir.
            if (ViewUtils.isBeatTheme) {
                // 最多30s
                endTime =
                    if (currentSong.musicTotalTime > 30 * 1000) 30 * 1000 else currentSong.musicTotalTime
                findViewById<PlayMusicControllerView>(R.id.music_controller_view).setRange(
                    currentSong.musicTotalTime,
                    endTime
                )
                currentSong.endTime = endTime
            } else {
                findViewById<PlayMusicControllerView>(R.id.music_controller_view).setRange(
                    currentSong.musicTotalTime, currentSong.musicTotalTime
                )
            }
            findViewById<TextView>(R.id.txt_play_time)
                .setText(timeFormatter.format(0))
            findViewById<PlayMusicControllerView>(R.id.music_controller_view).refresh()

            // Resets to an empty SdcardRes; a listed song becomes current again only through
            // onSongPreview.
            currentSong = SdcardRes()
            setupPager()
        } catch (e: Exception) {
            e.printStackTrace()
            findViewById<TextView>(R.id.tvNoAudio).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_load_sound_activity).visibility = View.GONE
        }
    }

    /**
     * Scans external audio sorted by TITLE_KEY and keeps only rows flagged IS_MUSIC whose path
     * ends in the lowercase .mp3 suffix, grouping them by parent folder. Any exception stops the
     * scan and leaves in the maps whatever was added before it.
     */
    @SuppressLint("Recycle")
    private suspend fun loadSongList() {
        withContext(Dispatchers.IO) {
            try {
                val query = contentResolver.query(
                    EXTERNAL_CONTENT_URI, null, null, null, TITLE_KEY
                )
                if (query?.count != 0) {
                    while (query!!.moveToNext()) {
                        val idColumn = query.getColumnIndexOrThrow(Media._ID)
                        val titleColumn = query.getColumnIndexOrThrow(Media.TITLE)
                        val artistColumn = query.getColumnIndexOrThrow(Media.ARTIST)
                        val dataColumn = query.getColumnIndexOrThrow(Media.DATA)
                        val totalTimeColumn = query.getColumnIndexOrThrow(Media.DURATION)
                        val id = query.getInt(idColumn)
                        var musicName = query.getString(titleColumn)
                        var author = query.getString(artistColumn)
                        val path = query.getString(dataColumn)
                        val totalTime = query.getInt(totalTimeColumn)
                        val is_music = query.getInt(query.getColumnIndex(Media.IS_MUSIC))
                        if (is_music != 0) {
                            //过滤掉不是音乐的多媒体
                            if (musicName == "<unknown>" || musicName == "") {
                                musicName = "unknown"
                            }
                            if (author == "<unknown>" || author == "") {
                                author = "unknown"
                            }
                            if (path.endsWith(".mp3")) {
                                //处理歌曲列表
                                val sdcardRes = createSongRes(
                                    id, musicName, author, path,
                                    totalTime
                                )
                                val curFile = File(path)
                                val curParentFile = curFile.parentFile
                                // A folder's first song creates its MusicDirData, and getOrPut
                                // creates the folder's song list on first use, so later songs from
                                // the same folder only append.
                                val key: Int = folderHash(
                                    curParentFile!!.absolutePath,
                                    curParentFile.name
                                )
                                if (musicDirs.size == 0 || musicDirs[key] == null) {
                                    musicDirs[key] =
                                        MusicDirData(curParentFile.name, curParentFile.absolutePath)
                                }
                                val songsInfoArrayList = songsByDir.getOrPut(key) { ArrayList() }
                                songsInfoArrayList.add(sdcardRes)
                            }
                        }
                    }//end while
                }
                query?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
    /**
     * Turns a folder into an Int key. It takes the MD5 digest of the parent path, a separator and
     * the folder name in UTF-8, builds a text form of the digest bytes, and returns that text's
     * String.hashCode. Equal inputs always give equal keys. Since the result is 32 bits, two
     * distinct folders can share a key, and their songs would then share one tab.
     */
    private fun folderHash(path: String, foldername: String): Int {
        var foldername = foldername
        try {
            foldername = path + File.separator + foldername
            val digest = MessageDigest.getInstance("MD5")
            val foldernameMD5 = digest.digest(foldername.toByteArray(charset("UTF-8")))
            val hexString = StringBuilder(2 * foldernameMD5.size)
            for (b in foldernameMD5) {
                if ((b and 0xFF.toByte()) < 0x10) hexString.append("0")
                hexString.append(Integer.toHexString((b and 0xFF.toByte()).toInt()))
            }
            return hexString.toString().hashCode()
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("NoSuchAlgorithmException", e)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("UnsupportedEncodingException", e)
        }
    }

    /**
     * endTime starts at the full duration, so a song that is selected without range changes
     * matches the full-track check in onSongSelected.
     */
    private fun createSongRes(
        _id: Int, musicName: String, author: String, musicPath: String,
        totalTime: Int
    ): SdcardRes {
        val sdcardRes = SdcardRes()
        sdcardRes.musicId = _id
        sdcardRes.musicName = musicName
        sdcardRes.musicAuthor = author
        sdcardRes.setMusicNativePath(musicPath)
        sdcardRes.musicTotalTime = totalTime
        sdcardRes.endTime = totalTime
        return sdcardRes
    }
    /**
     * Updates the controller on the main thread through handler. It then starts a polling thread
     * if none is running, and that thread runs until playbackActive becomes false.
     */
    private fun playSong(song: SdcardRes) {
        currentSong = song
        AppLog.logger.log("P2V", "start play call ")
        handler.post(object : Runnable {
            override fun run() {
                try {
                    findViewById<TextView>(R.id.music).text = currentSong.musicName
                    if (ViewUtils.isBeatTheme) {
                        // 最多30s
                        endTime =
                            if (currentSong.musicTotalTime > 30 * 1000) 30 * 1000 else currentSong.musicTotalTime
                        findViewById<PlayMusicControllerView>(R.id.music_controller_view).setRange(
                            currentSong.musicTotalTime,
                            endTime
                        )
                        currentSong.endTime = endTime
                    } else {
                        findViewById<PlayMusicControllerView>(R.id.music_controller_view).setRange(
                            currentSong.musicTotalTime, currentSong.musicTotalTime
                        )
                    }
                    findViewById<PlayMusicControllerView>(R.id.music_controller_view).refresh()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Only one poll thread runs at a time. A thread that is still alive keeps serving the new
        // song, because it reads the shared fields on every pass.
        if (pollThread?.isAlive == true) return
        pollThread = Thread(Runnable {
            AppLog.logger.log(
                "P2V",
                "start play loop play value $playbackActive"
            )
            // Loops until playbackActive becomes false, which onStop, onDestroy and
            // confirmSelection do. Every second it pushes progress and wraps back to seekStart at
            // endTime; for example, with a range of 5000 to 35000, reaching playTime 35000 seeks
            // back to 5000.
            while (playbackActive) {
                try {
                    findViewById<PlayMusicControllerView>(R.id.music_controller_view).setPlayProgress(
                        songUtils.playTime
                    )
                    AppLog.logger.log("P2V", "start play loop play ")
                    if (songUtils.playTime >= endTime) {
                        songUtils.seekTo(seekStart)
                    }
                    runOnUiThread(ProgressUpdater(this))
                    Thread.sleep(1000)
                } catch (ignored: InterruptedException) {
                    ignored.printStackTrace()
                }
            }
        })
        pollThread?.start()
    }


    /**
     * Returns the duration in milliseconds that MediaPlayer reports, or 0 when the file cannot be
     * opened or any step throws. AudioTrimTask reads 0 as "ffmpeg output unusable".
     */
    private fun getAudioDuration(path: String): Int {
        var duration = 0
        try {

            val uri: Uri = Uri.parse(path)
            val mp = MediaPlayer.create(this, uri)
            if (mp != null) {
                duration = mp.duration
                mp.reset()
                mp.release()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return duration
    }

    /**
     * Starts the process and busy-waits until ViewUtils.isProcessDone reports completion. The
     * finally block closes the process even when exec throws. It is called only from
     * AudioTrimTask's background thread.
     */
    private fun executeCommand(command: Array<String?>) {
        AppLog.logger.log("P2V", "execute command")

        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(command)
            while (!ViewUtils.isProcessDone(process));
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        } finally {
            ViewUtils.closeProcess(process)
        }
    }

    /**
     * Stores the new range end and shows it both on its own and in start-end form. For example,
     * seekStart 5000 and w 65000 show 00:05-01:05.
     */
    override fun onEndTimeChanged(w: Int) {
        try {
            endTime = w
            findViewById<TextView>(R.id.txt_end_time).text = timeFormatter.format(w.toLong())
            findViewById<TextView>(R.id.seektime).text = java.lang.String.format(
                "%s-%s",
                timeFormatter.format(seekStart.toLong()),
                timeFormatter.format(w.toLong())
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the range label, marks playback active and resumes from playPosition, which
     * onStartTimeChanged may have moved to the new start. Audio is not resumed when no song path
     * is loaded.
     */
    override fun onSeekEnded() {
        findViewById<TextView>(R.id.seektime).visibility = View.GONE
        findViewById<TextView>(R.id.music).visibility = View.VISIBLE
        resumePlayback()
        if (currentSong.musicNativePath.isNotEmpty()) {
            songUtils.playSeekAudio(playPosition)
        }
    }

    /**
     * Moves the resume point to the new start so that onSeekEnded plays from there. It also sets
     * playbackActive true, which the poll loop needs in order to keep running.
     */
    override fun onStartTimeChanged(w: Int) {
        seekStart = w
        playPosition = seekStart
        playbackActive = true
        findViewById<TextView>(R.id.txt_play_time).text = timeFormatter.format(w.toLong())
        findViewById<TextView>(R.id.seektime).text = java.lang.String.format(
            "%s-%s",
            timeFormatter.format(w.toLong()),
            timeFormatter.format(endTime.toLong())
        )
    }

    /**
     * Pauses and saves the position, then swaps the song title for the live range label while the
     * user drags.
     */
    override fun onSeekStarted() {
        pausePlayback()
        findViewById<TextView>(R.id.seektime).visibility = View.VISIBLE
        findViewById<TextView>(R.id.music).visibility = View.GONE
    }

    /**
     * After the default back handling, it stops any audio and sends a reselect message to the
     * Unity receiver for the current theme before finishing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        pausePlayback()
        try {
            if (songUtils.isPlaying.invoke() == true) {
                songUtils.pauseAudio()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        UnityPlayer.UnitySendMessage(
            if (ViewUtils.isBeatTheme) "BeatThemeController" else "AssetBundle",
            if (ViewUtils.isBeatTheme) "reselectedBeatThemePath" else "reselectedImagesPath",
            ""
        )
        finish()
    }

    /**
     * Sets no tab text; setupPager gives each tab a custom view instead.
     */
    object NoOpTabListener : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) { }
    }

    /**
     * Toggles the selected state of each tab's custom_text label so that its styling follows the
     * selection. onTabSelected acts only for position 0; other labels become selected through
     * onTabReselected.
     */
    class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            try {
                @SuppressLint("InflateParams")
                if (tab.position == 0) {
                    val v: View? = tab.customView
                    v?.findViewById<TextView>(R.id.custom_text)?.isSelected = true
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            val v = tab.customView
            if (null != v) {
                try {
                    v.findViewById<TextView>(R.id.custom_text).isSelected = false
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            val v = tab.customView
            if (null != v) {
                try {
                    v.findViewById<TextView>(R.id.custom_text).isSelected = true
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Callbacks from a folder's SongListFragment: a preview plays a song, and a selection confirms
     * it.
     */
    interface SongSelectionListener {
        fun onSongSelected(song: SdcardRes, position: Int)
        fun onSongPreview(song: SdcardRes, position: Int)
    }


    /**
     * One page per folder. A page's position indexes dirKeys, so the page order matches the tab
     * labels set in setupPager.
     */
    internal inner class SongPagerAdapter(fa: FragmentActivity) :
        FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return musicDirs.size
        }

        override fun createFragment(position: Int): Fragment {
            val songFragment = SongListFragment()
            val dirKey: Int? = dirKeys?.get(position)
            val songs = songsByDir[dirKey]
            songFragment.setSongs(songs!!)
            songFragment.setSelectionListener(object :
                SongSelectionListener {
                // Applies the same 15-second and full-track checks as confirmSelection. It uses
                // the song's own stored start and end, not the controller's seekStart and endTime
                // fields.
                override fun onSongSelected(song: SdcardRes, position: Int) {
                    if (song.endTime - song.startTime < 15 * 1000) {
                        Toast.makeText(
                            this@SdcardSongSelection, "Minimum 15 sec audio needed.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        if (song.startTime == 0 && song.endTime == song.musicTotalTime) {
                            AppLog.logger.log("P2V", "No need to cut audio")
                            UtilsSong.last_sel_sound = song.musicNativePath
                            UnityPlayer.UnitySendMessage(
                                if (ViewUtils.isBeatTheme) "BeatThemeController" else "SelectMusic",
                                if (ViewUtils.isBeatTheme) "GetSelectedMusicPathForBeats" else "GetSelectedMusicPath",
                                song.musicNativePath
                            )
                            finish()
                        } else {
                            AudioTrimTask(this@SdcardSongSelection,song).execute()
                        }
                    }
                }

                // Makes the tapped song current, refreshes its range and labels, then calls
                // playSong. Any exception here is silently ignored.
                override fun onSongPreview(song: SdcardRes, position: Int) {
                    try {
                        currentSong = song
                        findViewById<TextView>(R.id.music).text = currentSong.musicName
                        if (ViewUtils.isBeatTheme) {
                            // 最多30s
                            endTime =
                                if (currentSong.musicTotalTime > 30 * 1000) 30 * 1000 else currentSong.musicTotalTime
                            findViewById<PlayMusicControllerView>(R.id.music_controller_view).setRange(
                                currentSong.musicTotalTime,
                                endTime
                            )
                            currentSong.endTime = endTime
                        } else {
                            findViewById<PlayMusicControllerView>(R.id.music_controller_view).setRange(
                                currentSong.musicTotalTime, currentSong.musicTotalTime
                            )
                        }

                        findViewById<TextView>(R.id.txt_play_time)
                            .setText(timeFormatter.format(0))
                        findViewById<PlayMusicControllerView>(R.id.music_controller_view).refresh()
                        playSong(currentSong)
                    } catch (ignored: Exception) {
                    }

                }
            })
            return songFragment
        }
    }

    @SuppressLint("StaticFieldLeak")
    internal inner class AudioTrimTask(mContext: Context,private val song:SdcardRes) : AsyncTask<Void?, Void?, Void?>() {

        private lateinit var trimPath: String
        init {
            findViewById<RelativeLayout>(R.id.rl_load_sound_activity).visibility = View.VISIBLE
        }

        /**
         * Times are cut to whole seconds by integer division. For example, 12500 to 47900 ms
         * becomes -ss 12 -t 35. ffmpeg with stream copy is tried first when its binary exists.
         */
        override fun doInBackground(vararg params: Void?): Void? {
            val startTime = song.startTime / 1000
            val endTime = song.endTime / 1000
            val ffmpegcommandArr = arrayOf<String?>(
                ViewUtils.ffmpegPath(),
                "-i",
                song.musicNativePath,
                "-ss",
                startTime.toString(),
                "-t",
                (endTime - startTime).toString(),
                "-acodec",
                "copy",
                "-y",
                trimPath
            )
            var total = 0
            if (File(ViewUtils.ffmpegPath()).exists()) {
                executeCommand(ffmpegcommandArr)
                try {
                    total = getAudioDuration(trimPath)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // total stays 0 when the ffmpeg binary is missing or its output has no readable
            // duration, and in that case the frame-based CheapSoundFile path writes the range
            // instead.
            if (total == 0) {
                try {
                    val soundFile = CheapSoundFile.create(
                        song.musicNativePath,
                        SoundFileProgress
                    )
                    val sampleRate = Objects.requireNonNull(soundFile).sampleRate
                    val samplesPerFrame = soundFile.samplesPerFrame
                    val audioStartFrame =
                        ViewUtils.timeToFrame(startTime.toLong(), sampleRate, samplesPerFrame)
                    val audioEndFrame = ViewUtils.timeToFrame(endTime.toLong(), sampleRate, samplesPerFrame)
                    val numFrames = soundFile.numFrames
                    // When the end frame reaches or passes the file's frame count, nothing is
                    // written.
                    if (numFrames <= audioEndFrame) {
                        return null
                    }
                    soundFile.writeFile(
                        File(trimPath), audioStartFrame,
                        audioEndFrame - audioStartFrame
                    )
                } catch (e: Exception) {
                    AppLog.logger.log("P2V", "Music trim Exception " + e.message)
                    e.printStackTrace()
                }
            }
            return null
        }

        /**
         * Deletes any earlier temp.mp3, so a file left from a previous run is not taken for this
         * run's output.
         */
        override fun onPreExecute() {
            AppLog.logger.log("P2V", "MusicTrimTask pre")
            findViewById<RelativeLayout>(R.id.rl_load_sound_activity).visibility = View.VISIBLE
            val folder = AppStorage.tempDir
            folder.mkdirs()
            val tempMusic = File(folder, "temp.mp3")
            if (tempMusic.exists()) tempMusic.delete()
            trimPath = tempMusic.absolutePath
        }

        /**
         * doInBackground returns null on every path, so this runs whatever the trim produced and
         * sends trimPath.
         */
        override fun onPostExecute(result: Void?) {
            findViewById<RelativeLayout>(R.id.rl_load_sound_activity).visibility = View.GONE
            UtilsSong.last_sel_sound = trimPath
            UnityPlayer.UnitySendMessage(
                if (ViewUtils.isBeatTheme) "BeatThemeController" else "SelectMusic",
                if (ViewUtils.isBeatTheme) "GetSelectedMusicPathForBeats" else "GetSelectedMusicPath",
                trimPath
            )
            finish()
        }
    }

    /**
     * State shared across instances: the song being previewed, the single UtilsSong player, and
     * the playbackActive flag that the poll thread watches. Only this class can set
     * playbackActive.
     */
    companion object {
        var currentSong = SdcardRes()
        val songUtils = UtilsSong()
        var playbackActive = true
            private set

        fun doNothing(value: Int) {

        }
    }
}
