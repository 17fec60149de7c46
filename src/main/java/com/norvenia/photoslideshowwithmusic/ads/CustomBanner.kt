/*
 * Hosts one advertisement inside a FrameLayout, choosing among an AdMob adaptive banner, an AdMob
 * medium rectangle, AdMob native ads, a Facebook banner and Facebook native ads from a numeric
 * type string read through readConfigValue. A caller passes the config keys to setupBanner or
 * setupBannerAndDispatch. Both size the frame and add a placeholder TextView in setupBannerLayout,
 * then pick a loader in dispatchLoadSilently or dispatchLoad. Each loader swaps the placeholder
 * for the ad view once its SDK reports success, and some failure callbacks retry on the other
 * network depending on the type value. Native ads are cached in companion fields shared by every
 * instance, so one banner can display an ad that another banner fetched.
 */
package com.norvenia.photoslideshowwithmusic.ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AdView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.R
import unnamed.AdRequestHelper
import unnamed.AdmobNativeBannerBinding
import unnamed.AdmobNativeCompactBinding
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.FbNativeBannerBinding
import unnamed.FbNativeCompactBinding
import java.util.ArrayList

class CustomBanner : FrameLayout {

    /**
     * Set by the constructor cast and overwritten by setupBanner or setupBannerAndDispatch; every
     * inflater, preference read and SDK call in this class goes through it.
     */
    private lateinit var activity: Activity
    /**
     * Copied from the view's own layout params in setupBannerLayout; the native loaders size their
     * new containers from it and fall back to WRAP_CONTENT while it is uninitialized.
     */
    lateinit var params: ViewGroup.LayoutParams
    /**
     * Placeholder created in setupBannerLayout; native loaders move it into their container, and
     * the banner loaders remove it when an ad arrives.
     */
    lateinit var textView: TextView
    /**
     * Holds a config key, not a value: readConfigValue(bannerType) yields the type string, such as
     * "1" or "9", that picks the ad format.
     */
    private var bannerType: String? = null
    /**
     * Config keys for the ad unit ids, each resolved through readConfigValue when a loader runs;
     * the AdMob ones fall back to string resources when the value is empty.
     */
    private var bottomBannerKey: String? = null
    private var nativeKey: String? = null
    private var fbBannerKey: String? = null
    private var fbNativeKey: String? = null
    /**
     * Turns true on any successful load and is reset only through setAdLoaded.
     */
    private var adLoaded = false


    constructor(context: Context) : super(context) {
        // The cast throws ClassCastException for any context that is not an Activity, such as an
        // application context.
        this.activity = context as Activity
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.activity = context as Activity
    }

    /**
     * The width is measured once and kept in the companion adWidth, so later banners reuse the
     * first measurement. A type value of "1" gives an anchored adaptive banner for that width, and
     * any other value gives the fixed 300x250 MEDIUM_RECTANGLE.
     */
    private fun getAdSize(): AdSize {
        if (adWidth == 0) {
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            // Pixel width divided by density gives dp: 1080 px at density 2.75 gives 392, before
            // the result of dpToPx(activity, 2f) is subtracted.
            adWidth = (outMetrics.widthPixels / density).toInt() - AdRequestHelper.dpToPx(activity, 2f)
        }
        val bannerTypeAdaptive = "" + readConfigValueQuiet(bannerType)
        if (bannerTypeAdaptive == "1") {
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        } else {
            return AdSize.MEDIUM_RECTANGLE
        }
    }

    /**
     * Loads a Facebook 50-dp banner using the id stored under fbBannerKey, and on success replaces
     * the placeholder with it. Any exception thrown while building the request, including a null
     * fbBannerKey hitting the !!, is caught and printed.
     */
    fun loadFbBanner() {
        if (isAdsDisabled()) return
        try {
            val fbIdValue = readConfigValue(fbBannerKey!!)
            val adView = AdView(
                activity,
                fbIdValue,
                com.facebook.ads.AdSize.BANNER_HEIGHT_50
            )
            val adListener: AdListener = object : AdListener {
                override fun onError(ad: Ad, adError: AdError) {
                    nativeLoading = false
                    // Type "8" tries a Facebook banner first with an AdMob banner as fallback. The
                    // fallback's own failure handler retries only on "7", so this chain stops
                    // after one extra attempt.
                    val bannerTypeValue =
                        getBannerConfig(this@CustomBanner, getBannerType(this@CustomBanner)!!)
                    if (bannerTypeValue == "8") {
                        try {
                            retryBottomBanner(this@CustomBanner)
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onAdLoaded(ad: Ad) {
                    nativeLoading = false
                    adLoaded = true
                    // Only the placeholder is removed here, unlike the success handler in
                    // loadAdMobBanner, which clears every child.
                    this@CustomBanner.removeView(this@CustomBanner.textView)
                    this@CustomBanner.addView(adView)
                }

                override fun onAdClicked(ad: Ad) {}
                override fun onLoggingImpression(ad: Ad) {
                    nativeLoading = false
                }
            }
            val loadAdConfig = adView.buildLoadAdConfig()
                .withAdListener(adListener)
                .build()
            adView.loadAd(loadAdConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a fresh container sized from params, moves the placeholder into it, and either
     * fetches a Facebook native ad or renders the cached one. Every call made from this class
     * passes a non-null nativeValue, so the cached branch runs only when an outside caller passes
     * null.
     */
    fun loadFbNative(nativeValue: String?, showExternalNative: Boolean) {
        if (isAdsDisabled()) return
        val fbIdValue = readConfigValue(fbNativeKey!!)
        val nativeLayout = FrameLayout(activity)
        nativeLayout.layoutParams = if (::params.isInitialized)
            FrameLayout.LayoutParams(
                params.width,
                params.height
            ) else FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // This must run before the placeholder is re-added, because addView throws when textView
        // still has this banner as its parent.
        removeAllViews()
        if (::textView.isInitialized) {
            nativeLayout.addView(textView)
        }
        addView(nativeLayout)
        if (fbNativeAd == null || nativeValue != null) {
            loadFbNativeAd(nativeLayout, fbIdValue, showExternalNative)
        } else {
            if (showExternalNative) {
                showFbNativeContent(nativeLayout)
            } else {
                showFbNativeCompact(nativeLayout)
            }
        }
    }

    /**
     * Uses the same container setup as loadFbNative, for AdMob. A cached adMobNativeAd is rendered
     * directly only when nativeValue is null or "4". Otherwise loadAdMobNativeAd is called, and it
     * still shows the cached ad if one exists.
     */
    fun loadAdMobNative(nativeValue: String?, showExternalNative: Boolean) {
        if (isAdsDisabled()) return
        AppLogger.log("TagNative", "loadNativeAd")
        var nativeIdValue = "" + readConfigValue(nativeKey)
        // An empty config value falls back to the id in R.string.admob_banner_native_adv.
        if (nativeIdValue.isEmpty()) {
            nativeIdValue = activity.getString(R.string.admob_banner_native_adv)
        }
        AppLogger.log("TagNative", "loadNativeAd nativeIdValue->$nativeIdValue")
        val nativeLayout = FrameLayout(activity)
        nativeLayout.layoutParams = if (::params.isInitialized)
            FrameLayout.LayoutParams(
                params.width,
                params.height
            ) else FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        removeAllViews()
        if (::textView.isInitialized) {
            nativeLayout.addView(textView)
        }
        addView(nativeLayout)
        // For example, dispatchLoad with type "4" and a cached ad renders it at once in the else
        // branch, while type "2" goes through loadAdMobNativeAd instead.
        if (adMobNativeAd == null || (nativeValue != null && nativeValue != "4")) {
            loadAdMobNativeAd(nativeLayout, nativeIdValue, showExternalNative)
        } else {
            if (showExternalNative) {
                showAdMobNativeContent(nativeLayout)
            } else {
                showAdMobNativeCompact(nativeLayout)
            }
        }
    }

    /**
     * Used for type "5" in dispatchLoadSilently. It adds a 300x250 AdMob view immediately and sets
     * no listener, so adLoaded is not set and the placeholder is not removed. It returns early
     * when ads are disabled or when AppLogger.isEnabled() is false.
     */
    fun loadAdMobRectangle() {
        if (isAdsDisabled()) return
        if (!AppLogger.isEnabled()) return
        try {
            var bottomBannerValue = "" + readConfigValue(bottomBannerKey)
            if (bottomBannerValue.isEmpty()) {
                bottomBannerValue = activity.getString(R.string.admob_bottom_banner_id)
            }
            val adView: com.google.android.gms.ads.AdView =
                com.google.android.gms.ads.AdView(activity)
            adView.adSize = AdSize.MEDIUM_RECTANGLE
            adView.adUnitId = bottomBannerValue
            removeView(adView)
            addView(adView)
            val adRequestHelper = AdRequestHelper()
            val adRequest = adRequestHelper.build()
            adView.loadAd(adRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates and loads a new Facebook native ad only when none is cached. The new ad is stored in
     * the shared fbNativeAd before it loads, and onError clears it so the next call starts over.
     */
    private fun loadFbNativeAd(
        nativeLayout: FrameLayout?,
        fbIdValue: String?,
        showExternalNative: Boolean
    ) {
        if (fbNativeAd == null) {
            nativeLoading = true
            fbNativeAd = com.facebook.ads.NativeAd(activity, fbIdValue)
            val nativeAdListener: NativeAdListener = object : NativeAdListener {
                override fun onMediaDownloaded(ad: Ad) {
                    Log.d("TagFBAD", "onMediaDownloaded")
                    Log.d("TagNative", "FB onMediaDownloaded")
                }

                override fun onError(ad: Ad, adError: AdError) {
                    Log.d("TagFBAD", "onError->" + adError.errorMessage)
                    Log.d("TagNative", "FB onError->" + adError.errorMessage)
                    fbNativeAd = null
                    nativeLoading = false
                    val bannerTypeValue =
                        getBannerConfig(this@CustomBanner, getBannerType(this@CustomBanner)!!)
                    // Type "11" tries Facebook native first and falls back to AdMob native.
                    if (bannerTypeValue == "11") {
                        try {
                            // Emptying the old container detaches the placeholder, which
                            // loadAdMobNative then adds to a new container; addView would throw if
                            // the placeholder still had a parent.
                            nativeLayout!!.removeAllViews()
                            retryAdMobNative(this@CustomBanner, bannerTypeValue, showExternalNative)
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onAdLoaded(ad: Ad) {
                    adLoaded = true
                    Log.d("TagNative", "FB onAdLoaded->")
                    Log.d("TagFBAD", "onAdLoaded->")
                    // With a null container the ad stays cached and nativeLoading stays true.
                    if (nativeLayout != null) {
                        showFbCompactInBanner(this@CustomBanner, nativeLayout)
                        nativeLoading = false
                    }
                }

                override fun onAdClicked(ad: Ad) {}
                override fun onLoggingImpression(ad: Ad) {
                    Log.d("TagFBAD", "onLoggingImpression->")
                    Log.d("TagNative", "FB onLoggingImpression->")
                }
            }
            val loadAdConfig = fbNativeAd!!.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build()
            fbNativeAd!!.loadAd(loadAdConfig)
        } else {
            if (showExternalNative) {
                showAdMobNativeContent(this)
            } else {
                showFbNativeCompact(this)
            }
        }
    }

    /**
     * Requests one AdMob native ad when none is cached. The loaded ad arrives in onNativeAdLoaded,
     * and failures are routed by type value. The request is sent only when AppLogger.isEnabled()
     * is true.
     */
    fun loadAdMobNativeAd(
        nativeLayout: FrameLayout?,
        nativeIdValue: String,
        showExternalNative: Boolean
    ) {
        if (adMobNativeAd == null) {
            nativeLoading = true
            val builder = AdLoader.Builder(activity, nativeIdValue)

            builder.forNativeAd { unifiedNativeAd ->
                onNativeAdLoaded(
                    this,
                    nativeLayout,
                    showExternalNative,
                    unifiedNativeAd
                )
            }

            val adLoader = builder.withAdListener(object : com.google.android.gms.ads.AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    AppLogger.log("TagNative", "onAdFailedToLoad ->" + loadAdError.message)
                    super.onAdFailedToLoad(loadAdError)
                    nativeLoading = false
                    if (getBannerType(this@CustomBanner) == null || getBannerType(this@CustomBanner)!!.isEmpty()) {
                        return
                    }
                    val bannerTypeValue = getBannerConfig(
                        this@CustomBanner,
                        getBannerType(this@CustomBanner)
                    )
                    // Type "3" falls back to an AdMob banner and type "10" to Facebook native.
                    // Neither fallback's failure handler retries on these values, so each chain
                    // makes at most one extra attempt.
                    if (bannerTypeValue == "3") {
                        retryBottomBanner(this@CustomBanner)
                    } else if (bannerTypeValue == "10") {
                        retryFbNative(this@CustomBanner, bannerTypeValue, showExternalNative)
                    }
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    // Clearing the shared cache after an impression means a displayed ad is not
                    // shown again, and the next native load fetches a new one.
                    adMobNativeAd = null
                    nativeLoading = false
                }
            }).build()
            if (AppLogger.isEnabled()) {
                adLoader.loadAd(AdRequestHelper().build())
            }
        } else if (showExternalNative) {
            showAdMobNativeContent(this)
        } else {
            showAdMobNativeCompact(this)
        }
    }

    /**
     * Picks a loader from the type value with showExternalNative true, so native ads use the
     * larger layouts. "1" and "7" load an AdMob banner, "6" and "8" a Facebook banner, "2", "3",
     * "4" and "10" AdMob native, and "9" and "11" Facebook native. "0", "5" and unknown values
     * load nothing.
     */
    fun dispatchLoad() {
        val bannerTypeValue = readConfigValue(bannerType)
        when (bannerTypeValue) {
            "4" -> {
                loadAdMobNative(bannerTypeValue, true)
            }
            "0" -> return
            "1" -> loadAdMobBanner()
            "2" -> loadAdMobNative(bannerTypeValue, true)
            "3" -> loadAdMobNative(bannerTypeValue, true)
            "6", "8" -> {
                loadFbBanner()
            }
            "7" -> {
                loadAdMobBanner()
            }
            "9" -> {
                loadFbNative(bannerTypeValue, true)
            }
            "10" -> {
                loadAdMobNative(bannerTypeValue, true)
            }
            "11" -> {
                loadFbNative(bannerTypeValue, true)
            }
            else -> return
        }
    }

    /**
     * Uses the same mapping with showExternalNative false, which renders native ads in the compact
     * layouts. Here "5" loads the medium rectangle, and any other unmatched value, including an
     * empty one, falls back to an AdMob banner.
     */
    fun dispatchLoadSilently() {
        val bannerTypeValue = "" + readConfigValue(bannerType)
        Log.d("TagCheck", bannerType!! + "->" + bannerTypeValue)
        when (bannerTypeValue) {
            "0" -> return
            "1" -> loadAdMobBanner()
            "2" -> loadAdMobNative(bannerTypeValue, false)
            "3" -> loadAdMobNative(bannerTypeValue, false)
            "4" -> loadAdMobNative(bannerTypeValue, false)
            "5" -> loadAdMobRectangle()
            "6", "8" -> {
                loadFbBanner()
            }
            "7" -> {
                loadAdMobBanner()
            }
            "9" -> {
                loadFbNative(bannerTypeValue, false)
            }
            "10" -> {
                loadAdMobNative(bannerTypeValue, false)
            }
            "11" -> {
                loadFbNative(bannerTypeValue, false)
            }
            else -> {
                loadAdMobBanner()
            }
        }
    }

    fun setAdLoaded(adLoaded: Boolean) {
        this.adLoaded = adLoaded
    }


    /**
     * Inflates the larger Facebook native layout, fills it from the shared fbNativeAd and replaces
     * whatever the container held. Because populateFbAd clears fbNativeAd, each loaded Facebook ad
     * is displayed once.
     */
    fun showFbNativeContent(fbNativeAdContentView: FrameLayout) {
        val binding = FbNativeBannerBinding.inflate(activity.layoutInflater)
        val adView: NativeAdLayout = binding.root
        populateFbAd(adView, fbNativeAd)
        fbNativeAdContentView.removeAllViews()
        fbNativeAdContentView.addView(binding.root)
    }

    /**
     * Compact counterpart of showFbNativeContent, with the same one-time use of fbNativeAd.
     */
    fun showFbNativeCompact(fbNativeAdViewCompact: FrameLayout) {
        val binding = FbNativeCompactBinding.inflate(activity.layoutInflater)
        val adView: NativeAdLayout = binding.root
        populateFbAd(adView, fbNativeAd)
        fbNativeAdViewCompact.removeAllViews()
        fbNativeAdViewCompact.addView(binding.root)
    }

    /**
     * Binds the ad's text to the layout and registers the views for click tracking. When ad is
     * null, the !! throws inside the try, leaving the layout inflated but empty.
     */
    private fun populateFbAd(adView: NativeAdLayout, ad: com.facebook.ads.NativeAd?) {
        try {
            // Detaches the ad from any views it was registered with earlier, before it is
            // registered again below.
            ad!!.unregisterView()

            // add ad choice icon
            val adChoicesContainer: LinearLayout = adView.findViewById(R.id.ad_choices_container)
            val adOptionsView = AdOptionsView(activity, ad, adView)
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)

            // Create native UI using ad metadata.
            val nativeAdIcon: MediaView = adView.findViewById(R.id.native_ad_icon)
            val nativeAdTitle: TextView = adView.findViewById(R.id.native_ad_title)
            val sponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
            val nativeAdSocialContext: TextView = adView.findViewById(R.id.native_ad_social_context)
            val nativeAdMedia: MediaView = adView.findViewById(R.id.ad_media)
            val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)

            // Set the Text.
            nativeAdCallToAction.text = ad.adCallToAction
            if (ad.hasCallToAction()) {
                nativeAdCallToAction.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the button's space, so the layout does not shift when an ad has
                // no call to action.
                nativeAdCallToAction.visibility = View.INVISIBLE
            }
            nativeAdTitle.text = ad.advertiserName
            nativeAdSocialContext.text = ad.adSocialContext
            sponsoredLabel.text = ad.sponsoredTranslation

            // Register the Title and CTA button to listen for clicks.
            val clickableViews: MutableList<View> = ArrayList()
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)

            // Only the title and the call-to-action button react to clicks; the media and icon
            // views are passed separately so the SDK fills them.
            ad.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews)
            // Clearing the shared reference makes the next loadFbNative fetch a new ad.
            fbNativeAd = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Renders the shared adMobNativeAd into the larger layout, replacing the container's children.
     * The cache is not cleared here but in onAdImpression.
     */
    fun showAdMobNativeContent(nativeLayout: FrameLayout) {
        val binding = AdmobNativeBannerBinding.inflate(activity.layoutInflater)
        val adView: NativeAdView = binding.root
        populateAdMobAd(adView, adMobNativeAd)
        nativeLayout.removeAllViews()
        nativeLayout.addView(binding.root)
    }

    fun showAdMobNativeCompact(nativeLayout: FrameLayout) {
        val binding = AdmobNativeCompactBinding.inflate(activity.layoutInflater)
        val adView: NativeAdView = binding.root
        populateAdMobAd(adView, adMobNativeAd)
        nativeLayout.removeAllViews()
        nativeLayout.addView(binding.root)
    }

    /**
     * Asset views are assigned to the NativeAdView first, and setNativeAd is called last, because
     * the SDK registers the assigned views for clicks and impressions when the ad is set. A null
     * ad or missing media content throws at a !!, and the exception is only printed.
     */
    private fun populateAdMobAd(adView: NativeAdView, nativeAd: NativeAd?) {
        try {
            // Bind the asset views.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.mediaView = adView.findViewById(R.id.ad_media)

            // Set other ad assets.

            (adView.headlineView as TextView).text = nativeAd!!.headline
            adView.mediaView!!.setMediaContent(nativeAd.mediaContent!!)

            // Hide the body view when the ad has no body text.
            when {
                // Body and call to action use INVISIBLE to keep their space, while a missing icon
                // uses GONE so its space collapses.
                nativeAd.body == null -> adView.bodyView!!.visibility = View.INVISIBLE
                else -> {
                    adView.bodyView!!.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = nativeAd.body
                }
            }

            // Hide the call-to-action view when the ad has none.
            when {
                nativeAd.callToAction == null -> adView.callToActionView!!.visibility =
                    View.INVISIBLE
                else -> {
                    adView.callToActionView!!.visibility = View.VISIBLE
                    (adView.callToActionView as Button).text = nativeAd.callToAction
                }
            }

            // Set the app's icon, if it has one. If the native ad does not have an icon, make the
            // AdView's icon visibility GONE.
            when {
                nativeAd.icon == null -> adView.iconView!!.visibility = View.GONE
                else -> {
                    (adView.iconView as ImageView).setImageDrawable(
                        nativeAd.icon!!.drawable
                    )
                    adView.iconView!!.visibility = View.VISIBLE
                }
            }

            // Get the video controller for the ad.
            val videoController = nativeAd.mediaContent!!.videoController

            when {
                videoController.hasVideoContent() -> {
                    videoController.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {})
                }
            }

            adView.setNativeAd(nativeAd)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the remote config string for the key and caches it in the "custom_ads" preferences.
     * When remote config gives null or empty, it returns the last cached value, or "" if none was
     * ever stored. For example, a type "9" fetched once keeps the slot on Facebook native even
     * while remote config returns nothing.
     */
    private fun readConfigValue(remoteKey: String?): String? {
        var value = AppUtils().getRemoteConfigString(remoteKey)
        val sharedPreferences = activity.getSharedPreferences("custom_ads", Context.MODE_PRIVATE)
        if (value != null && value.isNotEmpty()) {
            sharedPreferences.edit().putString(remoteKey, value).apply()
        } else {
            value = sharedPreferences.getString(remoteKey, "")
        }
        AppLogger.debug(remoteKey + " CustomBanner value " + value)
        return value
    }

    /**
     * Performs the same lookup and caching without the debug log line; getAdSize,
     * setupBannerLayout and isAdsDisabled use it.
     */
    private fun readConfigValueQuiet(remoteKey: String?): String? {
        var value = AppUtils().getRemoteConfigString(remoteKey)
        val sharedPreferences = activity.getSharedPreferences("custom_ads", Context.MODE_PRIVATE)
        if (value != null && value.isNotEmpty()) {
            sharedPreferences.edit().putString(remoteKey, value).apply()
        } else {
            value = sharedPreferences.getString(remoteKey, "")
        }
        return value
    }

    /**
     * Prepares the frame before any ad loads: padding, a fixed height for the type, the
     * placeholder text and the background color. It does nothing when AppLogger.isEnabled() is
     * false, when ads are disabled, when the type is "0", or when the border setting is empty or
     * "0". In those cases the view keeps its own size and no placeholder exists.
     */
    fun setupBannerLayout() {
        if (!AppLogger.isEnabled()) return
        if (isAdsDisabled()) return
        var bannerTypeValue = "" + readConfigValueQuiet(bannerType)
        // An unset type is treated as "1", the adaptive banner, but only for this sizing.
        if (bannerTypeValue.isEmpty()) bannerTypeValue = "1"

        val adViewFrame: String? = "" + readConfigValueQuiet("remote_show_banner_border")
        Log.d("TagCheck", "bannerTypeValue ->$bannerTypeValue  adViewFrame->$adViewFrame")
        if (bannerTypeValue == "0") {
            return
        } else {
            // The border setting gates all sizing: the elvis return runs when it is empty or "0".
            adViewFrame?.takeIf { it.isNotEmpty() }?.takeIf { it != "0" } ?: return
        }
        try {

            val spaceBetweenAdPx: Int
            val adViewFramePadding: String? = readConfigValueQuiet("remote_show_banner_dp_size")
            // A configured dp padding also adds twice that amount to the height. Without one, the
            // padding is a fixed dpToPx(2) with no extra height. A non-numeric value makes toInt
            // throw, and the catch skips the rest of the setup.
            if (adViewFramePadding?.isNotEmpty() == true) {
                val paddingDp = adViewFramePadding.toInt()
                val paddingPx = AdRequestHelper.dpToPx(
                    activity,
                    paddingDp.toFloat()
                )
                setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                spaceBetweenAdPx = paddingDp
            } else {
                val paddingPx = AdRequestHelper.dpToPx(activity, 2f)
                setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                spaceBetweenAdPx = 0
            }
            // Needs the view to already have layout params from its parent. The same object is
            // changed and then assigned back below, so the new size takes effect.
            params = layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT


            // Native types reserve 250 dp plus the padding on both sides: with padding "8", type
            // "9" gets dpToPx(266). Other types use getAdSize().height, which is 250 for
            // MEDIUM_RECTANGLE or the adaptive height for type "1".
            val adHeightPx: Int = when (bannerTypeValue) {
                "9" -> AdRequestHelper.dpToPx(activity, (250f + spaceBetweenAdPx + spaceBetweenAdPx))
                "10" -> AdRequestHelper.dpToPx(activity, (250f + spaceBetweenAdPx + spaceBetweenAdPx))
                "11" -> AdRequestHelper.dpToPx(activity, (250f + spaceBetweenAdPx + spaceBetweenAdPx))
                "2" -> AdRequestHelper.dpToPx(activity, (250f + spaceBetweenAdPx + spaceBetweenAdPx))
                "4" -> AdRequestHelper.dpToPx(activity, (250f + spaceBetweenAdPx + spaceBetweenAdPx))
                else -> AdRequestHelper.dpToPx(activity, (getAdSize().height + spaceBetweenAdPx + spaceBetweenAdPx).toFloat())
            }
            params.height = adHeightPx
            textView = TextView(activity)
            textView.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Placeholder text shown until the ad loads
            val loadingText: String? = "" + readConfigValue("remote_show_banner_load_text")
            // If the text was never configured, readConfigValue returns "" and the placeholder is
            // blank.
            textView.text = loadingText
            textView.gravity = Gravity.CENTER
            textView.setTextColor(Color.BLACK)
            Log.d("TagCheck", "TextView Added")
            addView(textView)
            layoutParams = params
            // Border color from remote config
            val showBorderColor = readConfigValue("remote_show_banner_border_color")
            if (showBorderColor != null && showBorderColor.isNotEmpty()) {
                // Color.parseColor throws on a malformed string, which the catch swallows, leaving
                // the background unchanged. With padding set, this color shows as a border around
                // the ad.
                setBackgroundColor(Color.parseColor(showBorderColor))
            } else {
                setBackgroundColor(Color.WHITE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
       Sets up the banner frame, then loads the ad for the configured banner type.
    */
    fun setupBannerAndLoadSilently() {
        setupBannerLayout()
        dispatchLoadSilently()
    }

    fun isAdLoaded(): Boolean {
        return adLoaded
    }

    /**
     * Ads stay on when "remote_ad_on_off" is empty. A whitespace-only value or "0" turns them off,
     * and any other value, such as "1", keeps them on.
     */
    fun isAdsDisabled(): Boolean {
        val ad_on_off = "" + readConfigValueQuiet("remote_ad_on_off")
        if (ad_on_off.isEmpty()) return false
        return ad_on_off.trim { it <= ' ' }.isEmpty() || ad_on_off == "0"
    }

    /**
     * Entry point that stores the activity and config keys, then sizes the frame and loads with
     * the compact native layouts. The keys must be set here before any loader runs, since the
     * loaders dereference them.
     */
    fun setupBanner(
        activity: Activity,
        bannerType: String?,
        bottomBannerKey: String?,
        nativeKey: String?,
        fbBannerKey: String?,
        fbNativeKey: String?
    ) {
        this.activity = activity
        this.bannerType = bannerType
        this.bottomBannerKey = bottomBannerKey
        this.nativeKey = nativeKey
        this.fbBannerKey = fbBannerKey
        this.fbNativeKey = fbNativeKey
        setupBannerAndLoadSilently()
    }

    /**
     * Loads an AdMob banner using the id under bottomBannerKey, falling back to
     * R.string.admob_bottom_banner_id, and once loaded it replaces every child, including the
     * placeholder. It uses MEDIUM_RECTANGLE when the bannerType field itself equals "5", and
     * getAdSize() otherwise.
     */
    private fun loadAdMobBanner() {
        if (isAdsDisabled()) return
        if (!AppLogger.isEnabled()) return
        try {
            var bottomBannerValue = "" + readConfigValue(bottomBannerKey)
            if (bottomBannerValue.isEmpty()) {
                bottomBannerValue = activity.getString(R.string.admob_bottom_banner_id)
            }
            val adView: com.google.android.gms.ads.AdView = com.google.android.gms.ads.AdView(activity)
            adView.adListener = object : com.google.android.gms.ads.AdListener() {
                override fun onAdLoaded() {
                    adLoaded = true
                    removeAllViews()
                    addView(adView)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    nativeLoading = false
                    val bannerTypeValue = getBannerConfig(this@CustomBanner,getBannerType(this@CustomBanner)!!)
                    // Type "7" tries AdMob first and falls back to a Facebook banner, whose
                    // failure handler retries only on "8".
                    if (bannerTypeValue == "7") {
                        try {
                            retryFbBanner(this@CustomBanner)
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }
            }
            if (bannerType == "5") {
                adView.adSize = AdSize.MEDIUM_RECTANGLE
            } else {
                adView.adSize = getAdSize()
            }
            adView.adUnitId = bottomBannerValue
            val adRequest = AdRequestHelper().build()
            adView.loadAd(adRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * State shared by every CustomBanner: the cached native ads, a loading flag that this class
     * sets but never reads, and the measured ad width.
     */
    companion object {
        var adMobNativeAd: NativeAd? = null
        var nativeLoading = false
        var fbNativeAd: com.facebook.ads.NativeAd? = null
        private var adWidth = 0

        /**
         * Receives the loaded AdMob ad, stores it in the shared cache, and renders it into the
         * container when one is given. With a null container the ad is only cached for a later
         * show call.
         */
        fun onNativeAdLoaded(
            customBanner: CustomBanner,
            nativeLayout: FrameLayout?,
            showExternalNative: Boolean,
            unifiedNativeAd: NativeAd
        ) {

            AppLogger.log("TagNative","loadNativeAd Loaded")
            customBanner.adLoaded = true
            adMobNativeAd = unifiedNativeAd
            nativeLoading = false
            if (nativeLayout != null) {
                if (showExternalNative) {
                    customBanner.showAdMobNativeContent(nativeLayout)
                } else {
                    customBanner.showAdMobNativeCompact(nativeLayout)
                }
            }
        }

        fun getBannerType(banner: CustomBanner): String? {
            return banner.bannerType
        }

        private fun showFbCompactInBanner(banner: CustomBanner, nativeLayout: FrameLayout) {
            banner.showFbNativeCompact(nativeLayout)
        }

        /**
         * Reads the config value for key s. Failure handlers pass the banner's bannerType, which
         * gives the same value the dispatch methods used.
         */
        private fun getBannerConfig(banner: CustomBanner, s: String?): String? {
            return banner.readConfigValue(s)
        }

        /**
         * These retry helpers let the listener objects call the instance's loaders for the
         * fallback network.
         */
        private fun retryBottomBanner(banner: CustomBanner) {
            banner.loadAdMobBanner()
        }

        private fun retryFbBanner(banner: CustomBanner) {
            banner.loadFbBanner()
        }

        private fun retryFbNative(
            banner: CustomBanner,
            s: String?,
            showExternalNative: Boolean
        ) {
            banner.loadFbNative(s, showExternalNative)
        }

        private fun retryAdMobNative(
            banner: CustomBanner,
            s: String?,
            showExternalNative: Boolean
        ) {
            banner.loadAdMobNative(s, showExternalNative)
        }

    }

    /**
     * Performs the same setup as setupBanner but loads through dispatchLoad, which uses the larger
     * native layouts and loads nothing for type "5" or unknown values.
     */
    fun setupBannerAndDispatch(
        activity: Activity,
        bannerType: String?,
        bottomBannerKey: String?,
        nativeKey: String?,
        fbBannerKey: String?,
        fbNativeKey: String?
    ) {
        this.activity = activity
        this.bannerType = bannerType
        this.bottomBannerKey = bottomBannerKey
        this.nativeKey = nativeKey
        this.fbBannerKey = fbBannerKey
        this.fbNativeKey = fbNativeKey
        setupBannerLayout()
        dispatchLoad()
    }
}
