/*
 * Shows the theme catalogue as a ViewPager2 with one page and one custom tab per category, after
 * reading an optional entry hint and a category to preselect from the launching Intent. On
 * creation and on retry, a Main-scope coroutine runs loadThemes on the IO dispatcher and then
 * showThemes. loadThemes fills allThemeData from the offline cache and falls back to ThemeSync
 * when the cache is empty, has no categories or fails to parse. showThemes then builds the pager
 * or shows the error layout. The adapter takes its page count from the shared
 * AppPreferences.albumList but builds its pages from allThemeData. The static fromScreen is
 * rewritten on entry, on resume and on back.
 */
package com.norvenia.photoslideshowwithmusic.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.data.GetAllAPIData
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdCallback
import unnamed.AdConfigStore
import unnamed.AdFormat
import unnamed.AdManager
import unnamed.AllThemeBinding
import unnamed.AppLogger
import unnamed.AppUtils as AppPreferences
import unnamed.CustomTabBinding
import unnamed.JsonHelper
import com.google.gson.JsonParseException
import unnamed.OfflineCache
import unnamed.StringRes
import unnamed.TabSelectionListener
import unnamed.ThemeCategoryFragment
import unnamed.ThemeSync
import unnamed.ViewIds

class AllThemeActivity : AppCompatActivity() {

    private lateinit var binding: AllThemeBinding

    /**
     * Set only when the Intent has CAT_NAME and no FROM extra; used as a case-insensitive
     * substring to pick the tab shown first.
     */
    private var categoryName: String? = null
    /**
     * Written on the IO dispatcher and read on Main by showThemes, only after the withContext call
     * that wrote it has returned.
     */
    private var allThemeData: GetAllAPIData? = null

    companion object {
        /**
         * Set to "IsFromPreview" or "MoreActivity" from the FROM extra, to "MoreActivity" on every
         * resume, and to "PreviewActivity" or "" on back.
         */
        @JvmField
        var fromScreen:String = ""
    }

    /**
     * Cancelled in onDestroy, which cancels any load launched in scope that has not finished.
     */
    private var job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AllThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        trackScreenAndReadExtras()
        bindClickListeners()
        loadBannerAd()

        // Sequential: loadThemes suspends until the IO work ends, so showThemes always sees the
        // finished allThemeData.
        scope.launch(Dispatchers.Main) {
            loadThemes()
            showThemes()
        }
    }

    override fun onResume() {
        super.onResume()
        com.ads.qtonz.admob.AppOpenManager.getInstance().enableAppResume()
        try {
            // Assigned before trackScreenAndReadExtras so that a FROM extra in the Intent
            // overrides this value again.
            fromScreen = "MoreActivity"
            trackScreenAndReadExtras()
        }catch(e:Exception){
            e.printStackTrace()
        }
    }



    private fun bindClickListeners() {
        binding.errorLayout.retryButton.setOnClickListener { view -> onRetryClick(view) }
        binding.toolbar.backButton.setOnClickListener { view -> onBackClick(view) }
    }

    private fun trackScreenAndReadExtras() {
        MyApplication().logAnalyticsEvent("tap_all_theme", Bundle())
        binding.toolbar.titleText.text = getString(
            StringRes.allThemesTitle
        )
        binding.toolbar.actionButton.visibility = View.INVISIBLE

        try {
            // FROM takes precedence, so an Intent carrying both extras never sets categoryName and
            // no tab is preselected.
            if (intent != null && intent.hasExtra("FROM")) {
                fromScreen = if ((intent.extras?.getString("FROM") == "PreviewActivity")) {
                    "IsFromPreview"
                } else {
                    "MoreActivity"
                }
            } else if (intent != null && intent.hasExtra("CAT_NAME")) {
                categoryName = intent.extras?.getString("CAT_NAME")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the error layout, shows the loading layout and repeats the same load-then-show
     * sequence as onCreate.
     */
    fun onRetryClick(v: View?) {
        binding.errorLayout.root.visibility = View.GONE
        binding.loadingLayout.root.visibility = View.VISIBLE

        scope.launch(Dispatchers.Main) {
            loadThemes()
            showThemes()
        }
    }

    fun onBackClick(v: View?) {
        onBackPressed()
    }

    private fun loadBannerAd() {
        // The default is "0", and only the exact value "off" skips the banner, so any other value
        // loads it.
        val bannerScreen = AdConfigStore.getInstance(this).getString("banner_all_screen", "0")
        if (bannerScreen == "off") {
            binding.bannerContainer.visibility = View.GONE
        } else {
            AdManager.getInstance().loadBanner(
                this,
                MyApplication.getInstance().allScreenBannerId,
                "Bottom",
                object : AdCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        AppLogger.log("Banner", "onAdFailedToLoad Banner")
                        // Collapses the container on failure so the empty banner area takes no
                        // space.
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

    private suspend fun loadThemes() {
        withContext(Dispatchers.IO) {
            // Cleared before refilling so a retry does not append the category names a second
            // time.
            AppPreferences.albumList.clear()
            AppLogger.debug(
                "P2V",
                "AllThemeData fetchData is grid " + AppPreferences.themeLocked
            )

            val offline_json = OfflineCache.readJson("AllThemeData")
            AppLogger.debug("P2V", "offline Json $offline_json")

            // Both a missing cache (null) and an empty string go straight to the server fetch.
            if (offline_json != null && offline_json.isNotEmpty()) {
                try {
                    allThemeData = JsonHelper()
                        .create()
                        .fromJson(offline_json, GetAllAPIData::class.java)

                    // A parsed catalogue with zero categories is treated like a missing cache.
                    if (allThemeData != null && allThemeData!!.data.size > 0) {
                        for (model2 in allThemeData!!.data) {
                            AppPreferences.albumList.add(model2.catName)
                        }
                    } else {
                        fetchServerThemes()
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    // The corrupt cache is emptied first, so a failed fetch has nothing to reparse.
                    OfflineCache.save("", "AllThemeData")
                    fetchServerThemes()
                }
            } else {
                fetchServerThemes()
            }
        }
    }

    /**
     * The value of the expression is downloadThemes' result, passed through by also. allThemeData
     * is reparsed from the cache whatever that result is, and the callers here ignore the Boolean.
     */
    private suspend fun fetchServerThemes(): Boolean {
        return withContext(Dispatchers.IO) {
            // The last argument is the same "AllThemeData" name that OfflineCache.readJson reads
            // above; the fetched catalogue is read back from there for showThemes.
            ThemeSync.downloadThemes(
                "https://slideshow-api.example/master/api/v4/getallthemes",
                "8",
                "AllThemeData"
            ).also {
                allThemeData = JsonHelper().create()
                    .fromJson(OfflineCache.readJson("AllThemeData"), GetAllAPIData::class.java)
            }
        }
    }

    private fun showThemes() {
        // The pager is built only when at least one category exists; otherwise the loading view is
        // swapped for the error view.
        if (allThemeData != null && allThemeData!!.data.size > 0) {
            populateThemePager()
        } else {
            binding.loadingLayout.root.visibility = View.GONE
            binding.errorLayout.root.visibility = View.VISIBLE
        }
    }

    private fun populateThemePager() {
        try {
            binding.loadingLayout.root.visibility = View.GONE
            val adapter = ThemeCategoryAdapter(this, allThemeData!!)
            binding.viewPager.adapter = adapter

            val tabBarLayout = findViewById<TabLayout>(ViewIds.tabLayout)
            binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.viewPager.visibility = View.VISIBLE
            // Keeps one page on each side of the current one alive beside it.
            binding.viewPager.offscreenPageLimit = 1

            // With autoRefresh true, the mediator makes one tab per adapter item. The configure
            // lambda is empty because labels come from the custom views set below.
            TabLayoutMediator(tabBarLayout, binding.viewPager, true) { tab, position -> }.attach()

            var catPosition = 0

            // tabCount equals getItemCount, which is albumList.size, so index i is valid for
            // albumList.
            for (i in 0 until tabBarLayout.tabCount) {
                val tabBinding = CustomTabBinding
                    .bind(View.inflate(this@AllThemeActivity, AdFormat.tabItem, null))
                val view: View = tabBinding.root

                val tab: TextView = tabBinding.tabText

                tab.setText(AppPreferences.albumList[i])
                tab.contentDescription = AppPreferences.albumList[i]

                // Preselect the tab whose name contains the requested category
                if (categoryName != null &&
                    AppPreferences.albumList[i]
                        .lowercase(Locale.ENGLISH)
                        .contains(categoryName!!.lowercase(Locale.ENGLISH))
                ) {
                    // A later match overwrites an earlier one. For example, categoryName "love"
                    // matches both "Love" at index 2 and "Lovely" at index 5, so catPosition ends
                    // as 5.
                    catPosition = i
                }

                tabBarLayout.getTabAt(i)?.setCustomView(view)
            }

            tabBarLayout.addOnTabSelectedListener(
                TabSelectionListener()
            )

            // Posted 50 ms later on the TabLayout's queue so the jump comes after the tabs are
            // attached. Passing false switches pages without the scroll animation.
            tabBarLayout.postDelayed({
                binding.viewPager.setCurrentItem(catPosition, false)
            }, 50L)

            binding.loadingLayout.root.visibility = View.GONE
            binding.errorLayout.root.visibility = View.GONE

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adapter that builds one ThemeCategoryFragment per category, indexed the same way as
     * albumList.
     */
    class ThemeCategoryAdapter(
        fragmentActivity: FragmentActivity,
        mGetAllThemeData: GetAllAPIData
    ) : FragmentStateAdapter(fragmentActivity) {

        private val allThemeData = mGetAllThemeData

        override fun getItemCount(): Int {
            // Counts the shared albumList, not allThemeData.data, so the two must list the same
            // categories in the same order.
            return AppPreferences.albumList.size
        }

        override fun createFragment(position: Int): Fragment {
            val fragment = ThemeCategoryFragment()

            var videoOrCardValue = false
            var themes = allThemeData.data[position].themes

            // Only the first theme's videoOrCard decides whether the whole category is filtered
            // and flagged.
            if (allThemeData.data[position].themes[0].videoOrCard == "8" ||
                allThemeData.data[position].themes[0].videoOrCard == "9") {

                // Keep only themes whose app version is at least 20.4
                val filterArray = allThemeData.data[position].themes
                    .filter {
                        // Parsed as a float, so "20.5" (20.5) is kept, "20.3" is dropped, and
                        // "20.10" becomes 20.1 and is dropped too.
                        it.appVersion.toFloat() >= 20.4f}
                // The page gets a filtered copy and the shared list stays whole, so a page that is
                // created again is filtered again from the full data.
                themes = ArrayList(filterArray)

                // Passed to the fragment as the third argument, only for categories whose first
                // theme is "8" or "9".
                videoOrCardValue = true
            }

            fragment.setThemeData(
                allThemeData.data[position].catName,
                themes,
                videoOrCardValue
            )

            return fragment
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no pending load can still reach showThemes and touch
        // the views.
        job.cancel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        try {
            // With a FROM extra, the screen notifies the Unity scene and just finishes. Without
            // one, it opens LauncherActivity and finishes.
            if (intent != null && intent.hasExtra("FROM")) {
                val fromP = intent.getStringExtra("FROM")
                AppLogger.debug("P2V", "AllThemeActivity onBackPress from $fromP")
                fromScreen = "PreviewActivity"
                // Sends method "GetNullReImageSelect" to the Unity object "SelectMusic" with an
                // empty argument before the activity closes.
                com.unity3d.player.UnityPlayer.UnitySendMessage(
                    "SelectMusic",
                    "GetNullReImageSelect",
                    ""
                )
                finish()
            } else {
                fromScreen = ""
                val select =
                    Intent(this@AllThemeActivity, LauncherActivity::class.java)
                startActivity(select)
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
