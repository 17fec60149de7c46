/*
 * Shows a two-column grid of games read from a locally stored JSON list. onCreate binds the views
 * first, then the toolbar setup starts dataLoading, which calls the server only when the saved
 * timestamp has expired and the network is up. Both paths then parse the stored JSON into
 * allGameData on the IO dispatcher and hand it to showGames on the main thread. showGames switches
 * between the grid, the no-internet layout and the loading layout, and the retry button repeats
 * the whole load.
 */
package com.norvenia.photoslideshowwithmusic.gamezope.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.R
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity
import com.norvenia.photoslideshowwithmusic.activity.SettingsActivity
import com.norvenia.photoslideshowwithmusic.gamezope.model.AllGameData
import com.norvenia.photoslideshowwithmusic.gamezope.model.GameCategoryData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.appcompat.app.AppCompatActivity
import unnamed.ApiClient
import unnamed.AppUtils
import unnamed.AppLogger as Logger
import unnamed.StartupTracker as Prefs
import unnamed.OfflineCache as Storage
import unnamed.ThemeAdapter
import unnamed.ViewUtils

class GameZopActivity : AppCompatActivity() {
    var allGameData: AllGameData? = null
        private set
    var internetLayout: LinearLayout? = null
    var retryButton: Button? = null
    var loadingLayout: LinearLayout? = null
    var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.game_layout)
        // Must run before setupToolbar and setupRetry, because both reach dataLoading or
        // retryButton, which dereference these views with !!.
        bindViews()
        setupToolbar()
        setupRetry()
        showAd()
    }

    private fun setupToolbar() {
        val title = findViewById<TextView>(R.id.toolbar_title)
        title.text = getString(R.string.more_games)
        ViewUtils.applyFont(this, title)
        val doneView = findViewById<TextView>(R.id.toolbar_done)
        ViewUtils.applyFont(this, doneView)
        doneView.visibility = View.GONE
        findViewById<View>(R.id.imgBack).setOnClickListener { onBackPressed() }

        // Loading starts from here, so the title and back button are set before the first request.
        dataLoading()
    }

    fun setupRetry() {
        retryButton!!.setOnClickListener { dataLoading() }
    }

    fun bindViews() {
        internetLayout = findViewById(R.id.consInternet)
        retryButton = findViewById(R.id.imgInternetRetry)
        loadingLayout = findViewById(R.id.rl_loading_pager)
        recyclerView = findViewById(R.id.rvGames)
        // Two columns per row.
        recyclerView!!.layoutManager = GridLayoutManager(this, 2)
    }

    fun dataLoading() {
        val savedTime =
            Prefs.get(this).getLong("AllGameData", 0L)
        val currentTime = System.currentTimeMillis()

        // The cached game list is refreshed from the server after AppUtils.cacheHours hours
        val cacheTime =
            savedTime + AppUtils.retryDelay * 3600000L
        loadingLayout!!.visibility = View.VISIBLE
        internetLayout!!.visibility = View.GONE

        // Coroutines from this scope resume on the main thread, so showGames can touch views once
        // the IO work returns.
        val scope = CoroutineScope(Dispatchers.Main)
        if (currentTime >= cacheTime && AppUtils.isNetworkAvailable(this)) {
            Logger.instance.debug("P2V", "Request data from server")
            scope.launch {
                // The suspend calls run in order: the fetch completes before the local read, and
                // the local read completes before display.
                loadThemes()
                fetchLocalData()
                showGames(allGameData)
            }
        } else {
            scope.launch {
                fetchLocalData()
                showGames(allGameData)
            }
        }
    }

    suspend fun fetchLocalData() =
        withContext(Dispatchers.IO) {
            // A null or empty read leaves allGameData unchanged, which may keep data from an
            // earlier load.
            val data = Storage.read(
                "AllGameData"
            )
            if (data != null && data.isNotEmpty()) {
                allGameData = GsonBuilder().create().fromJson(
                    data,
                    AllGameData::class.java
                )
            }
        }


    fun showAd() {
        // The banner goes into frmlAdBottomContainer only when the logger instance reports
        // enabled.
        if (Logger.instance.isEnabled()) {
            AppUtils().showBannerAd(
                this,
                R.id.frmlAdBottomContainer
            )
        }
    }

    suspend fun loadThemes() = withContext(Dispatchers.IO) {
        ApiClient.fetch("https://games.example/api/v4/getallthemes?Application_Id=20&page=1&languages=50&category_id=146")
    }

    fun showGames(data: AllGameData?) {
        // Only the first category's themes are shown. A null list, an empty list or a first
        // category with no themes all show the no-internet layout instead.
        if (data != null && data.data.size > 0) {
            if ((data.data[0] as GameCategoryData).themes.size > 0) {
                val adapter = ThemeAdapter(this, (data.data[0] as GameCategoryData).themes)
                recyclerView!!.adapter = adapter
                internetLayout!!.visibility = View.GONE
            } else {
                internetLayout!!.visibility = View.VISIBLE
            }
        } else {
            internetLayout!!.visibility = View.VISIBLE
        }
        // The spinner is hidden on every branch.
        loadingLayout!!.visibility = View.GONE
    }

    override fun onBackPressed() {
        // A value of 0 opens the next screen directly. Any other value passes the same target to
        // the interstitial ad call instead.
        val showAd = AppUtils().getInt("show_back_moregame_ad")
        // The presence of the FROM extra chooses the launcher as the destination, and its absence
        // chooses the settings screen.
        if (intent.hasExtra("FROM")) {
            if (showAd == 0)
                startActivity(Intent(this, LauncherActivity::class.java))
            else
                MyApplication.getInstance().showInterstitialAd(0, MyApplication.NextScreen.MAIN)
        } else {
            if (showAd == 0)
                startActivity(Intent(this, SettingsActivity::class.java))
            else
                MyApplication.getInstance().showInterstitialAd(0, MyApplication.NextScreen.SETTING_ACTIVITY)
        }
        // Runs on all four paths, so this activity closes whichever screen follows.
        finish()
    }
}
