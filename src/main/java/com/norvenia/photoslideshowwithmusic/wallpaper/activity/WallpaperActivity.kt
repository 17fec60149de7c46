/*
 * Shows wallpaper categories as swipeable tabs, each backed by a category fragment. onCreate
 * blocks screenshots, sets up a bottom banner and then loads content. When an hour has passed
 * since the stored "wallpapers" time and the network is up, hosted data is downloaded first; in
 * every case the offline cached JSON is then parsed into mGetAllWallpaperData and the shared
 * AppUtils.photoList, and the pager or the error layout is shown. Coroutines run in a main-thread
 * scope tied to a Job that onDestroy cancels, with I/O work moved to Dispatchers.IO.
 */
package com.norvenia.photoslideshowwithmusic.wallpaper.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ads.qtonz.admob.AppOpenManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.R
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity
import com.norvenia.photoslideshowwithmusic.activity.SettingsActivity
import com.norvenia.photoslideshowwithmusic.wallpaper.data.GetAllWallpaperData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityWallpaperBinding
import unnamed.AdCallback
import unnamed.AdConfigStore
import unnamed.AdManager
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.OfflineCache
import unnamed.StartupTracker
import unnamed.TabSelectionListener
import unnamed.WallpaperCategoryFragment
import unnamed.ThemeSync

class WallpaperActivity : AppCompatActivity() {
    
    /**
     * Assigned only when loadCachedContent parses the cache successfully; the pager adapter reads
     * it, so the pager must not be built before a successful parse.
     */
    lateinit var mGetAllWallpaperData: GetAllWallpaperData
    private lateinit var binding: ActivityWallpaperBinding
    /**
     * Parent of every coroutine launched in scope, so one cancel in onDestroy stops them all; the
     * Main dispatcher means code after each withContext resumes on the UI thread.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps preview.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        
        binding = ActivityWallpaperBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializeBannerAd()
        setupClickListeners()
        updateLoadingText()
        loadContent()
    }
    
    private fun initializeBannerAd() {
        // The banner is hidden only when the stored value is exactly "off"; the default "0" or any
        // other value loads it.
        if (AdConfigStore.getInstance(this)
                .getString("banner_all_screen", "0") == "off") {
            binding.bannerContainer.visibility = View.GONE
        } else {
            AdManager.getInstance().loadBanner(
                this, MyApplication.getInstance().allScreenBannerId, "Bottom",
                object : AdCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        AppLogger.i("Banner", "onAdFailedToLoad Banner")
                        // Collapsing the container on failure keeps the empty banner space from
                        // staying on screen.
                        binding.bannerContainer.visibility = View.GONE
                    }
                    
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        AppLogger.i("Banner", "onAdLoaded Banner")
                    }
                })
        }
    }
    
    private fun setupClickListeners() {
        binding.toolbar.backButton.setOnClickListener { v: View -> onBackClicked(v) }
        binding.errorLayout.retryButton.setOnClickListener { v: View -> onRetryClicked(v) }
    }
    
    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    private fun onRetryClicked(v: View) {
        // The counter goes up even when the internet check below fails and the retry stops.
        MyApplication.launchCount++

        if (!AppUtils.checkInternet(this@WallpaperActivity, true)) return

        // Unlike loadContent, a retry always tries the hosted download and does not check the
        // one-hour window.
        binding.loadingLayout.root.visibility = View.VISIBLE
        binding.errorLayout.root.visibility = View.GONE
        scope.launch {
            loadHostedContent()
            loadCachedContent()
            initAfterCategoriesReady()
        }
    }

    fun loadContent() {
        // With the default of 0 the first check always passes the time test. Example: last load at
        // T and now T+30 min takes the cached-only branch; at T+61 min and online it downloads
        // first.
        val lastLoadTime = StartupTracker(this).getValue("wallpapers", 0L)
        val currentTime = System.currentTimeMillis()
        val oneHourInMillis = TimeUnit.HOURS.toMillis(1)
        
        binding.loadingLayout.root.visibility = View.VISIBLE
        
        // Refresh the remote data at most once an hour and only when online
        if (currentTime >= lastLoadTime + oneHourInMillis && AppUtils.isNetworkAvailable(this)) {
            // The download's Boolean result is ignored; the cache is read next whether or not it
            // succeeded.
            scope.launch {
                loadHostedContent()
                loadCachedContent()
                initAfterCategoriesReady()
            }
        } else {
            scope.launch {
                loadCachedContent()
                initAfterCategoriesReady()
            }
        }
    }
    
    suspend fun loadCachedContent() {
        withContext(Dispatchers.IO) {
            // A null result leaves both mGetAllWallpaperData and photoList as they were.
            val jsonData = OfflineCache.getWallpaper()
            AppLogger.d("P2V", "wallpaper offline Json $jsonData")
            if (jsonData != null) {
                try {
                    val jsonParser = GsonBuilder().create()
                    mGetAllWallpaperData = jsonParser.fromJson(jsonData, GetAllWallpaperData::class.java)
                    // Clearing first keeps a retry from repeating names; photoList is filled in
                    // the same order as data, which the tab titles and createFragment rely on to
                    // match index for index.
                    AppUtils.photoList.clear()
                    for (data in mGetAllWallpaperData.data) {
                        AppUtils.photoList.add(data.name)
                        AppLogger.d("P2V", "wallpaper category name " + data.name)
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
        }
    }
    
    private suspend fun loadHostedContent(): Boolean {
        return withContext(Dispatchers.IO) {
            ThemeSync.downloadWallpapers()
        }
    }
    
    fun initAfterCategoriesReady() {
        // Called from coroutines in the Main scope, so the view changes here run on the UI thread.
        val hasCategories = AppUtils.photoList.size > 0
        if (hasCategories) {
            // The entry is appended each time categories are ready, with no check for an existing
            // one.
            AppUtils.themeList.add("wallpapers")
            setupViewPager()
        } else {
            binding.loadingLayout.root.visibility = View.GONE
            binding.errorLayout.root.visibility = View.VISIBLE
        }
    }
    
    private fun setupViewPager() {
        try {
            val pagerAdapter = WallpaperPagerAdapter(this)
            binding.viewPager.apply {
                adapter = pagerAdapter
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                visibility = View.VISIBLE
                // Keeps one page on each side of the current one alive.
                offscreenPageLimit = 1
            }
            
            // The empty callback leaves the tabs blank; custom views added below give them titles.
            // The true argument makes the mediator rebuild tabs when the adapter's data changes.
            TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { _: TabLayout.Tab, _: Int ->
            }.attach()
            
            // tabCount equals the adapter's item count, which is photoList.size, so each index i
            // is in range for photoList.
            for (i in 0 ..<binding.tabLayout.tabCount) {
                val customTabView = View.inflate(this, R.layout.custom_tab_view, null)
                val tabTextView = customTabView.findViewById<TextView>(R.id.tabTextView)
                tabTextView.text = AppUtils.photoList.get(i)
                tabTextView.contentDescription = AppUtils.photoList.get(i)
                binding.tabLayout.getTabAt(i)?.setCustomView(customTabView)
            }
            
            binding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
            binding.tabLayout.getTabAt(0)?.select()
            binding.loadingLayout.root.visibility = View.GONE
            binding.errorLayout.root.visibility = View.GONE
            binding.errorLayout.retryButton.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    private fun updateLoadingText() {
        binding.toolbar.titleText.text = getString(R.string.loading_images)
        binding.toolbar.actionButton.visibility = View.INVISIBLE
    }
    
    // ViewPager Adapter
    inner class WallpaperPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment {
            val fragment = WallpaperCategoryFragment()
            // Position i maps to data[i], the same category whose name sits at photoList[i].
            val selectedCategory = mGetAllWallpaperData.data.get(position)
            fragment.setSelectedCategory(selectedCategory)
            return fragment
        }
        
        override fun getItemCount(): Int {
            // Counted from photoList rather than data; the two have the same length after a
            // successful parse.
            return AppUtils.photoList.size
        }
    }
    
    override fun onBackPressed() {
        // An open wallpaper page closes first, as its close button does.
        if (supportFragmentManager.popBackStackImmediate()) return
        // Counted only when no fragment was popped and the screen is actually left.
        MyApplication.launchCount++
        navigateBack()
    }
    
    private fun navigateBack() {
        // Only whether the "FROM" extra is present matters, not its value.
        if (intent.hasExtra("FROM")) {
            val intent = Intent(this, LauncherActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            val intent = Intent(this, SettingsActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("NEW_OR_OLD", "New")
            startActivity(intent)
        }
        // Finishing removes this screen, so back does not return to it from the opened activity.
        finish()
    }
    
    override fun onDestroy() {
        // Cancelled before super so pending coroutines do not touch the views after the activity
        // is destroyed.
        job.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // App-open ads are re-enabled on each resume, and the toolbar title is reset to the
        // loading text even when content is already shown.
        AppOpenManager.getInstance().enableAppResume()
        try {
            updateLoadingText()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
