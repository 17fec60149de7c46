/*
 * Builds a home screen that shows a theme catalogue as category lists, or a built-in theme strip
 * when no catalogue is available, and sends menu taps to the wallpaper, video player and image
 * selection screens. onAttach stores the context. onViewCreated binds views, shows the loading
 * layout and starts a main-thread coroutine that parses cached JSON on the IO dispatcher and then
 * calls showData. retryLoad downloads first when the network is up. allData is written by
 * fetchLocalData and read by showData. lastClickedId, set in onClick, lets
 * onRequestPermissionsResult resume a tap after permissions are granted. Each navigation method
 * may show an interstitial first and then finishes the host activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdError
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.R
import com.norvenia.photoslideshowwithmusic.activity.ImageSelectionActivity
import com.norvenia.photoslideshowwithmusic.data.GetAllAPIData
import com.norvenia.photoslideshowwithmusic.videoplayer.activity.VPFolderListActivity
import com.norvenia.photoslideshowwithmusic.wallpaper.activity.WallpaperActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Objects

class SlideshowFragment : Fragment(R.layout.fragment_slideshow), View.OnClickListener {
    /**
     * Assigned in onAttach, so every method here needs the fragment to be attached first; the `as
     * Activity` casts also require this context to be the hosting Activity.
     */
    private lateinit var appContext: Context
    private lateinit var binding: SlideshowBinding
    /**
     * Holds the view id of the most recent tap so a permission grant can resume the action that
     * asked for it.
     */
    private var lastClickedId = 0
    /**
     * Stays null until a cached JSON string parses; showData treats null or an empty data list as
     * the no-data case.
     */
    private var allData: GetAllAPIData? = null

    // ── Coroutine scope for loading and showing theme data ────────────────────
    private var job = Job()
    /**
     * Runs on the main dispatcher, so showData can touch views directly; the fetch functions move
     * their own work onto IO.
     */
    private val scope = CoroutineScope(
        Dispatchers.Main.plus(job)
    )

    // ── Data loading ──────────────────────────────────────────────────────────

    // Downloads the theme list from the server
    private suspend fun fetchRemoteData() = withContext(Dispatchers.IO) {
        // Passes the same "AllThemeData" key that fetchLocalData reads from OfflineCache;
        // retryLoad relies on this call finishing before fetchLocalData runs. The returned value
        // is not used by the caller.
        ThemeSync.downloadThemes(
            "https://themes-api.example/master/api/v4/getallthemes",
            "8",
            "AllThemeData"
        )
    }

    /**
     * A failed cache read leaves the string empty and skips parsing, so allData keeps whatever it
     * held before. A JsonSyntaxException from fromJson also leaves allData unchanged, because the
     * assignment never completes. Any other exception is swallowed by the outer catch.
     */
    private suspend fun fetchLocalData() {
        withContext(Dispatchers.IO) {
            AppLogger.d("P2V", "SlideshowFragment fetchLocalData")
            try {
                var jsonResponse = ""
                try {
                    jsonResponse = jsonResponse + OfflineCache.read("AllThemeData")
                    AppLogger.d("P2V", "offline Theme Json $jsonResponse")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (jsonResponse.isNotEmpty()) {
                    try {
                        // The shared pending list is cleared before parsing, so a list from an
                        // earlier load never survives a successful read.
                        val themes = AppUtils.pendingThemes
                        themes.clear()
                        allData = GsonBuilder().create().fromJson(
                            jsonResponse,
                            GetAllAPIData::class.java
                        )

                        val loaded = allData
                        // Only the first category feeds the pending list. For example, three
                        // categories whose first holds five themes leave exactly five entries.
                        if (loaded?.data?.isNotEmpty() == true) {
                            val firstCategory = loaded.data[0]
                            val themeList = firstCategory.themes
                            // A null theme list throws a NullPointerException here. The outer
                            // catch swallows it, so allData is already set but the pending list
                            // stays empty.
                            Objects.requireNonNull(themeList)
                            themes.addAll(themeList)
                        }
                    } catch (gf: JsonSyntaxException) {
                        gf.printStackTrace()
                    }
                }
            } catch (e: Exception) { }
        }
    }

    /**
     * An ad is shown only when launchCount is greater than interAdFrequency and the interstitial
     * exists and is loaded. For example, launchCount 4 with frequency 3 shows the ad, while 3 with
     * frequency 3 goes straight to the screen.
     */
    private fun openWallpaperActivity() {
        MyApplication().logAnalyticsEvent("tap_home_wallpaper", Bundle())
        if (MyApplication.launchCount > MyApplication.getInstance().interAdFrequency &&
            MyApplication.getInstance().allScreenInterstitial != null &&
            MyApplication.getInstance().allScreenInterstitial.isLoaded()
        ) {
            AdManager.getInstance().showInterstitial(
                appContext as Activity,
                MyApplication.getInstance().allScreenInterstitial,
                object : AdCallback() {
                    override fun onAdDismissed() {
                        super.onAdDismissed()
                        // launchCount is reset only after a dismissed ad; a failed show leaves it
                        // unchanged, so the next tap meets the ad condition again.
                        MyApplication.launchCount = 0
                        val intent = Intent(appContext, WallpaperActivity::class.java)
                        intent.putExtra("FROM", "SLIDESHOW")
                        // Starts the new screen and then finishes the host, so the home screen is
                        // not left behind it.
                        this@SlideshowFragment.startActivity(intent)
                        (appContext as Activity).finish()
                    }

                    override fun onAdFailedToShow(adError: AdError?) {
                        super.onAdFailedToShow(adError)
                        val intent = Intent(appContext, WallpaperActivity::class.java)
                        intent.putExtra("FROM", "SLIDESHOW")
                        this@SlideshowFragment.startActivity(intent)
                        (appContext as Activity).finish()
                    }
                },
                true
            )
        } else {
            // No ad was eligible: navigate at once and do not reset launchCount.
            val intent = Intent(appContext, WallpaperActivity::class.java)
            intent.putExtra("FROM", "SLIDESHOW")
            startActivity(intent)
            (appContext as Activity).finish()
        }
    }

    /**
     * Follows the same ad gate and counter reset as openWallpaperActivity, but targets the video
     * folder list.
     */
    private fun openVideoPlayerActivity() {
        MyApplication().logAnalyticsEvent("tap_home_video_player", Bundle())
        if (MyApplication.launchCount > MyApplication.getInstance().interAdFrequency &&
            MyApplication.getInstance().allScreenInterstitial != null &&
            MyApplication.getInstance().allScreenInterstitial.isLoaded()
        ) {
            AdManager.getInstance().showInterstitial(
                appContext as Activity,
                MyApplication.getInstance().allScreenInterstitial,
                object : AdCallback() {
                    override fun onAdDismissed() {
                        super.onAdDismissed()
                        MyApplication.launchCount = 0
                        val intent = Intent(appContext, VPFolderListActivity::class.java)
                        intent.putExtra("FROM", "SLIDESHOW")
                        this@SlideshowFragment.startActivity(intent)
                        (appContext as Activity).finish()
                    }

                    override fun onAdFailedToShow(adError: AdError?) {
                        super.onAdFailedToShow(adError)
                        val myIntent = Intent(appContext, VPFolderListActivity::class.java)
                        myIntent.putExtra("FROM", "SLIDESHOW")
                        this@SlideshowFragment.startActivity(myIntent)
                        (appContext as Activity).finish()
                    }
                },
                true
            )
        } else {
            val myIntent = Intent(appContext, VPFolderListActivity::class.java)
            myIntent.putExtra("FROM", "SLIDESHOW")
            startActivity(myIntent)
            (appContext as Activity).finish()
        }
    }

    /**
     * Must run on the main thread because it changes visibility and adapters; scope provides that.
     */
    private fun showData() {
        AppLogger.d("P2V", "SlideshowFragment showData")
        val capturedData = allData
        // With, for example, two parsed categories, the category list shows both and the detail
        // view opens on the first one's themes.
        if (capturedData != null && capturedData.data.size > 0) {
            binding.noDataLayout.root.visibility = View.GONE
            binding.categoryListView.visibility = View.VISIBLE
            binding.rvCategories.visibility = View.VISIBLE
            binding.rvCategories.setNestedScrollingEnabled(false)
            val categoryAdapter = CategoryAdapter(appContext, capturedData.data, 1)
            binding.rvCategories.setAdapter(categoryAdapter)
            // Selects index 0 and gives the view the first category, matching the first-category
            // themes that fetchLocalData copied.
            binding.categoryListView.setPosition(0)
            binding.categoryListView.setCategory(
                capturedData.data[0].catName,
                capturedData.data[0].themes
            )
        } else {
            // No catalogue: shows the no-data layout with its retry button and fills the
            // horizontal strip with built-in themes.
            binding.noDataLayout.root.visibility = View.VISIBLE
            binding.categoryListView.visibility = View.GONE
            binding.rvEmptyState.visibility = View.VISIBLE
            val emptyAdapter = BuiltInThemeAdapter(appContext)
            binding.rvEmptyState.setAdapter(emptyAdapter)
        }
        // Both branches reveal the menu and hide the loading layout, undoing the loading state set
        // by onViewCreated or retryLoad.
        binding.homeMenu.root.visibility = View.VISIBLE
        binding.loadingLayout.root.visibility = View.GONE
    }

    /**
     * Makes the container visible before any ad arrives, then hides it when the observed value is
     * null. If the activity is null, no observer is added and the container stays visible.
     */
    fun observeBannerAd() {
        binding.adContainer.visibility = View.VISIBLE
        // Uses the activity as lifecycle owner, so the observer is tied to the activity's
        // lifecycle rather than to this fragment's view.
        activity?.let { act ->
            MyApplication.getInstance().homeNativeAd.observe(act) { nativeAd ->
                if (nativeAd == null) {
                    binding.adContainer.visibility = View.GONE
                } else {
                    AdManager.getInstance().populateNativeAd(activity, nativeAd, binding.adContainer, binding.adPlaceholder)
                }
            }
        }
    }

    /**
     * Puts the screen back into the loading state before relaunching the load, so showData later
     * decides which layout appears.
     */
    fun retryLoad() {
        binding.rvEmptyState.visibility = View.GONE
        binding.loadingLayout.root.visibility = View.VISIBLE
        binding.noDataLayout.root.visibility = View.GONE
        binding.homeMenu.root.visibility = View.GONE
        // Online, a download precedes the cache read. Offline, only the cache is parsed, so any
        // previously saved catalogue can still be shown.
        if (AppUtils.isNetworkAvailable(appContext)) {
            scope.launch {
                fetchRemoteData()
                fetchLocalData()
                showData()
            }
        } else {
            scope.launch {
                fetchLocalData()
                showData()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every later use of appContext depends on this assignment.
        appContext = context
    }

    override fun onClick(v: View) {
        // Counts every tap, including the no-action and retry buttons, so any tap moves the
        // interstitial condition closer.
        MyApplication.launchCount++
        lastClickedId = v.getId()

        if (lastClickedId == R.id.btnMenuReserved || lastClickedId == R.id.btnMenuSpare) {
            // These menu items have no action here
        } else if (lastClickedId == R.id.btnWallpaper) {
            if (AppUtils.hasMediaPermissions(appContext)) {
                openWallpaperActivity()
            } else {
                // The result returns to onRequestPermissionsResult, which uses lastClickedId to
                // resume the tap.
                AppUtils.requestAppPermissions(appContext)
            }
        } else if (lastClickedId == R.id.btnVideoPlayer) {
            if (AppUtils.hasMediaPermissions(appContext)) {
                openVideoPlayerActivity()
            } else {
                AppUtils.requestAppPermissions(appContext)
            }
        } else if (lastClickedId == R.id.btnAutoCrop) {
            MyApplication().logAnalyticsEvent("tap_home_auto_crop", Bundle())
            // Image selection needs no permission check here, unlike wallpaper and the video
            // player.
            openImageSelection()
        } else if (lastClickedId == R.id.btnRetry) {
            binding.rvEmptyState.visibility = View.GONE
            MyApplication().logAnalyticsEvent("tap_home_retry", Bundle())
            retryLoad()
        }
    }

    /**
     * Handles only request code 222. Index 0 and index 1 must both equal 0, the platform's granted
     * value, before any action resumes.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 222) {
            if (grantResults.isNotEmpty()) {
                val isStoragePermission = grantResults[0] == 0
                val isReadStoragePermission = grantResults[1] == 0

                if (isStoragePermission && isReadStoragePermission) {
                    // Creates the app directory once permissions are granted, before any screen
                    // that may write to it is opened.
                    if (!AppDirectories.appDir.exists()) {
                        AppDirectories.appDir.mkdirs()
                    }
                    // After a grant, only the wallpaper tap is resumed; other ids, including the
                    // video player, do nothing here.
                    if (lastClickedId == R.id.btnMenuReserved || lastClickedId == R.id.btnMenuSpare) {
                        // These menu items have no action here
                    } else if (lastClickedId == R.id.btnWallpaper) {
                        if (AppUtils.hasMediaPermissions(appContext)) {
                            openWallpaperActivity()
                        } else {
                            AppUtils.requestAppPermissions(appContext)
                        }
                    }
                } else if (Build.VERSION.SDK_INT >= 33) {
                    // If the system would show a rationale, the request is made again; otherwise
                    // showPermissionDialog is used instead.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            "android.permission.READ_MEDIA_VIDEO"
                        ) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            "android.permission.READ_MEDIA_IMAGES"
                        )
                    ) {
                        AppUtils.requestAppPermissions(appContext)
                    } else {
                        AppUtils.showPermissionDialog(appContext)
                    }
                } else {
                    // Same re-request or dialog choice, using the storage permissions for API
                    // levels below 33.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            "android.permission.READ_EXTERNAL_STORAGE"
                        ) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                    ) {
                        AppUtils.requestAppPermissions(appContext)
                    } else {
                        AppUtils.showPermissionDialog(appContext)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppLogger.d("P2V", "SlideshowFragment onViewCreated")

        // Binding and listeners must be set before observeBannerAd and the load below, because
        // both use binding.
        binding = SlideshowBinding.bind(view)
        binding.homeMenu.btnMenuReserved.setOnClickListener(this)
        binding.homeMenu.btnMenuSpare.setOnClickListener(this)
        binding.homeMenu.btnWallpaper.setOnClickListener(this)
        binding.homeMenu.btnVideoPlayer.setOnClickListener(this)
        binding.homeMenu.btnAutoCrop.setOnClickListener(this)
        binding.noDataLayout.btnRetry.setOnClickListener(this)

        observeBannerAd()

        // A span count of 1 makes the category list a single vertical column.
        binding.rvCategories.setItemViewCacheSize(7)
        val gridLayoutManager = GridLayoutManager(appContext, 1)
        binding.rvCategories.setLayoutManager(gridLayoutManager)

        // Orientation 0 is horizontal, so the built-in theme strip scrolls sideways.
        val linearLayoutManager = LinearLayoutManager(appContext, 0, false)
        binding.rvEmptyState.setLayoutManager(linearLayoutManager)

        AppUtils.setupThumbSizes(requireActivity())
        AppUtils.generateRandomIndices()

        // Show loading state while data fetches
        binding.rvEmptyState.visibility = View.GONE
        binding.loadingLayout.root.visibility = View.VISIBLE
        binding.noDataLayout.root.visibility = View.GONE
        binding.homeMenu.root.visibility = View.GONE

        // The first load reads only the cache; the download path is reached only through
        // retryLoad.
        scope.launch {
            fetchLocalData()
            showData()
        }
    }

    /**
     * Sets themeReady before every launch path and asks for a single image. The ad condition and
     * counter reset match openWallpaperActivity.
     */
    fun openImageSelection() {
        MyApplication().logAnalyticsEvent("tap_home_auto_crop_loaded", Bundle())
        val interstitialAd = MyApplication.getInstance().allScreenInterstitial
        if (MyApplication.launchCount > MyApplication.getInstance().interAdFrequency &&
            interstitialAd != null &&
            interstitialAd.isLoaded()
        ) {
            AdManager.getInstance().showInterstitial(
                appContext as Activity,
                interstitialAd,
                object : AdCallback() {
                    override fun onAdDismissed() {
                        super.onAdDismissed()
                        MyApplication.launchCount = 0
                        // Set before startActivity so the flag is already in place when the next
                        // screen starts.
                        AppUtils.themeReady = true
                        val intent = Intent(appContext, ImageSelectionActivity::class.java)
                        intent.putExtra("NEW_OR_OLD", "New")
                        intent.putExtra("NoOfImages", 1)
                        intent.putExtra("FromHome", "yes")
                        this@SlideshowFragment.startActivity(intent)
                        (appContext as Activity).finish()
                    }

                    override fun onAdFailedToShow(adError: AdError?) {
                        super.onAdFailedToShow(adError)
                        AppUtils.themeReady = true
                        val intent = Intent(appContext, ImageSelectionActivity::class.java)
                        intent.putExtra("NEW_OR_OLD", "New")
                        intent.putExtra("NoOfImages", 1)
                        intent.putExtra("FromHome", "yes")
                        this@SlideshowFragment.startActivity(intent)
                        (appContext as Activity).finish()
                    }
                },
                true
            )
        } else {
            // No eligible ad: launch directly, leaving launchCount unchanged.
            AppUtils.themeReady = true
            val intent = Intent(appContext, ImageSelectionActivity::class.java)
            intent.putExtra("NEW_OR_OLD", "New")
            intent.putExtra("NoOfImages", 1)
            startActivity(intent)
            (appContext as Activity).finish()
        }
    }

    companion object {
    }
}
