/*
 * Shows a picker for online music categories, with one tab and one ViewPager2 page per category,
 * and sends the chosen sound path back to Unity. onCreate builds the toolbar, which also creates
 * utilsSong, then wires the buttons and then loads data. That order matters because the loaders
 * and onPause both use utilsSong. The field musicData is shared by both loaders, the pager adapter
 * and the tab setup, and it must be assigned before setupViewPager runs. On either load path,
 * loadOfflineMusic runs last: it reads the stored category JSON, creates the category folders and
 * builds the pager.
 */
package com.norvenia.photoslideshowwithmusic.downloadmusic

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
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
import com.norvenia.photoslideshowwithmusic.activity.SdcardSongSelection
import com.norvenia.photoslideshowwithmusic.downloadmusic.utils.MusicCategory
import com.norvenia.photoslideshowwithmusic.downloadmusic.utils.UtilsSong
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity
import com.unity3d.player.UnityPlayer

import fragments.MusicCategoryFragment

import unnamed.AppLogger
import unnamed.StartupTracker as PreferenceHelper
import unnamed.ViewUtils

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnlineMusicActivity : AppCompatActivity() {
    /**
     * Parent job of scope; coroutines started by loadMusicData run as its children on the main
     * dispatcher.
     */
    private var job: Job = Job()

    private val scope = CoroutineScope(Dispatchers.Main + job)
    private val tabSelectionListener = TabSelectionListener()
    private lateinit var utilsSong: UtilsSong
    private lateinit var musicData: MusicCategory

    /**
     * Tells Unity to reselect its previous path, using the beat-theme or asset-bundle target for
     * the current mode with an empty argument, then closes without sending any music.
     */
    override fun onBackPressed() {
        if (ViewUtils.isBeatThemeMode)
            UnityPlayer.UnitySendMessage("BeatThemeController", "reselectedBeatThemePath", "")
        else
            UnityPlayer.UnitySendMessage("AssetBundle", "reselectedImagesPath", "")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dwnld_sound_main)
        initPlaceholder()
        setupToolbar()
        setupClickListeners()
        loadMusicData()
        setupHooks()
    }

    /**
     * Stops the shared static preview player so audio does not keep playing off screen; any
     * exception is printed and swallowed so pausing never fails.
     */
    public override fun onPause() {
        super.onPause()
        try {
            utilsSong.stopPlaying(UtilsSong.mediaPlayer)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * If the application has lost its Unity player, this screen cannot deliver a result, so
     * UnityPlayerActivity is restarted as a fresh task and this activity finishes.
     */
    override fun onResume() {
        super.onResume()
        if (MyApplication.getInstance().unityPlayer == null) {
            AppLogger.log("P2V", "Launcher unity player null")
            val returnIntent = Intent(this, UnityPlayerActivity::class.java)
            returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(returnIntent)
            finish()
        }
    }

    private fun setupClickListeners() {
        findViewById<Button>(R.id.btn_from_storage)
                .setOnClickListener {
                    // Opens the device song picker only when storage permission is already
                    // granted; otherwise it just asks for permission.
                    if (ViewUtils.hasStoragePermission(this)) {
                        openSdcardSelection()
                    } else {
                        ViewUtils.requestStoragePermission(this)
                    }
                }
        // Retry runs the full load again, which hides the no-internet panel and shows the progress
        // overlay.
        findViewById<Button>(R.id.imgInternetRetry)
                .setOnClickListener { view: View? ->
                    loadMusicData()
                }
    }

    /**
     * Sends the selected path only if it is non-blank. The trim drops spaces and control
     * characters, so a value of only whitespace counts as no selection and shows a toast instead.
     * Beat-theme mode sends to BeatThemeController and otherwise to SelectMusic.
     */
    private fun backToCalling() {
        AppLogger.log("P2V", "OnlineMusic backToCalling last_sel_sound " + UtilsSong.last_sel_sound)
        if (UtilsSong.last_sel_sound.toString().trim { it <= ' ' }.length > 0) {
            if (ViewUtils.isBeatThemeMode)
                UnityPlayer.UnitySendMessage("BeatThemeController", "GetSelectedMusicPathForBeats", UtilsSong.last_sel_sound)
            else
                UnityPlayer.UnitySendMessage("SelectMusic", "GetSelectedMusicPath", UtilsSong.last_sel_sound)
            finish()
        } else {
            Toast.makeText(this, R.string.please_select_audio, Toast.LENGTH_SHORT).show()
        }
    }

    private fun initPlaceholder() {}

    /**
     * Also creates utilsSong, so this must run before loadMusicData. The Done button is made
     * visible and routed through backToCalling.
     */
    private fun setupToolbar() {
        val application: MyApplication = MyApplication.getInstance()
        utilsSong = UtilsSong()
        val mActionBarTitle = findViewById<TextView>(R.id.toolbar_title)
        mActionBarTitle.text = getString(R.string.select_music)
        ViewUtils.applyFont(this, mActionBarTitle)
        val mImgBack = findViewById<ImageView>(R.id.imgBack)
        mImgBack.setImageResource(R.drawable.icon_back)
        mImgBack.setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.toolbar_done).visibility = View.VISIBLE
        findViewById<View>(R.id.toolbar_done).setOnClickListener { onDoneSelected() }
        ViewUtils.applyFontById(this, R.id.toolbar_done)
        ViewUtils.applyFont(this, findViewById(R.id.btn_from_storage))
        ViewUtils.applyFont(this, findViewById(R.id.tv_prg_msg))
        ViewUtils.applyFontById(this, R.id.tvNoInternetMsg)
    }

    private fun setupHooks() {}

    /**
     * Finishes after starting the device picker, so this screen is not left on the back stack
     * behind it.
     */
    private fun openSdcardSelection() {
        val pref_intent = Intent(applicationContext, SdcardSongSelection::class.java)
        startActivity(pref_intent)
        finish()
    }

    private fun onDoneSelected() {
        backToCalling()
    }

    /**
     * Goes to the network only when the "onlinemusic" timestamp is at least 3,600,000 ms (one
     * hour) old and internet is available. For example, a timestamp of T checked at T+30min reads
     * stored data only, while T+61min with a connection fetches first. The default of 0 means an
     * online first run always fetches.
     */
    private fun loadMusicData() {
        val rlProgressBar = findViewById<RelativeLayout>(R.id.rl_load_sound_activity)
        rlProgressBar.visibility = View.VISIBLE
        val internetLayout = findViewById<View>(R.id.llInternetOption)
        internetLayout.visibility = View.GONE
        AppLogger.log("P2V", "Music setHorizontalTab")
        try {
            val lastCacheTime = PreferenceHelper.getInstance(this).getLong("onlinemusic", 0L)
            if (System.currentTimeMillis() >= lastCacheTime + 1000 * 3600 &&
                    ViewUtils.isInternetAvailable(this)) {
                // fetchData suspends while it works on IO, so loadOfflineMusic then runs back on
                // Main, where it can touch views.
                scope.launch(Dispatchers.Main) {
                    fetchData()
                    loadOfflineMusic()
                }
            } else {
                loadOfflineMusic()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With autoRefresh true, the mediator creates one tab per adapter item, which is
     * musicData.data.size. Custom captions can only be set after attach() has created those tabs.
     */
    private fun setupViewPager() {
        AppLogger.log("P2V", "Music  setLayout")
        val adapter = MusicPagerAdapter(this)
        findViewById<ViewPager2>(R.id.viewpager).orientation = ViewPager2.ORIENTATION_HORIZONTAL
        findViewById<ViewPager2>(R.id.viewpager).adapter = adapter

        TabLayoutMediator(findViewById(R.id.tab_layout), findViewById(R.id.viewpager), true) { _, _ ->
            // Captions come from the custom tab views set below
        }.attach()
        // The tab count equals the data size because the tabs come from the adapter, so the index
        // i stays inside musicData.data.
        if (musicData.data.size > 0) {
            for (i in 0 until findViewById<TabLayout>(R.id.tab_layout).tabCount) {
                val customView = View.inflate(this, R.layout.custom_tab, null)
                val customTabTextView = customView.findViewById<TextView>(R.id.custom_text)
                customTabTextView.text = musicData.data[i].categoryName
                findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)?.customView = customView
            }
        }
        findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(tabSelectionListener)
        if (findViewById<TabLayout>(R.id.tab_layout).tabCount > 0) {
            // Selecting tab 0 fires the listener, through either the selected or the reselected
            // callback, which marks its caption as selected. With no tabs, the pager is hidden and
            // the retry panel is shown instead.
            findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)?.select()
        } else {
            findViewById<View>(R.id.llInternetOption).visibility = View.VISIBLE
            findViewById<ViewGroup>(R.id.viewpager).visibility = View.GONE
        }
        findViewById<RelativeLayout>(R.id.rl_load_sound_activity).visibility = View.GONE
    }

    /**
     * Reads the category list from stored JSON, overwriting anything fetchData assigned. It makes
     * one folder per category by joining the two paths with plain string concatenation. mkdir
     * creates only the last level. On empty data or an exception, the retry panel is shown. The
     * progress overlay is hidden at the end in every case.
     */
    private fun loadOfflineMusic() {
        try {
            musicData = UtilsSong.mReadSongTabJsonData()
            AppLogger.log("P2V", "Music offline size " + musicData.data.size)
            if (musicData.data.isNotEmpty()) {
                val audioSongPath = utilsSong.getAudioFolderPath()
                for (data in musicData.data) {
                    val audioSongFolder = File(audioSongPath + data.categoryName)
                    if (!audioSongFolder.exists()) {
                        audioSongFolder.mkdir()
                    }
                }
                setupViewPager()
            } else {
                findViewById<View>(R.id.llInternetOption).visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            findViewById<View>(R.id.llInternetOption).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_load_sound_activity).visibility = View.GONE
        }
        findViewById<RelativeLayout>(R.id.rl_load_sound_activity).visibility = View.GONE
    }

    /**
     * Assigns musicData on the IO dispatcher and pre-creates a folder for each category.
     * Folder-creation exceptions are printed and ignored. musicData is overwritten by
     * loadOfflineMusic right after this returns.
     */
    private suspend fun fetchData() {
        withContext(Dispatchers.IO) {
            musicData = utilsSong.musicCategoryList
            try {
                if (!musicData.data.isEmpty()) {
                    val audioSongPath = utilsSong.getAudioFolderPath()
                    for (data in musicData.data) {
                        val audioSongFolder = File(audioSongPath + data.categoryName)
                        if (!audioSongFolder.exists()) {
                            audioSongFolder.mkdir()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * As an inner class, the adapter reads the activity's current musicData on every call. Each
     * page's fragment gets that category's name, its id and its position.
     */
    private inner class MusicPagerAdapter internal constructor(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = musicData.data.size

        override fun createFragment(position: Int): Fragment {
            val fragment = MusicCategoryFragment()
            fragment.setCategory(musicData.data[position].categoryName, musicData.data[position].soundCategoryId, position)
            return fragment
        }
    }
}
