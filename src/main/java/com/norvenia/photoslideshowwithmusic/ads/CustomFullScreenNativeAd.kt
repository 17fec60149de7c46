/*
 * Shows a full-screen native ad from Google Mobile Ads inside a FrameLayout and binds the ad's
 * assets into an inflated layout. The companion object holds one cached NativeAd and a loading
 * flag that every instance shares, so requestPreNativeAd can fetch an ad ahead of time and a later
 * loadAd can show it without sending a new request. Call init, or set the two key fields and call
 * inflateLayout, before loadAd, because binding looks up views in the inflated layout.
 * Remote-config strings decide whether ads show and which ad unit is used, and SharedPreferences
 * keeps the last non-empty value of each. An impression or a load failure clears the cached ad, so
 * the next load requests a fresh one.
 */
package com.norvenia.photoslideshowwithmusic.ads

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.R
import unnamed.AppLogger as AdLogger
import unnamed.AppUtils
import com.google.android.gms.ads.AdRequest

class CustomFullScreenNativeAd : FrameLayout {
    /**
     * Taken from the constructor's context and used to build AdLoader instances and to read
     * SharedPreferences.
     */
    lateinit var activity: Activity
    /**
     * Remote-config key names for the per-slot on/off switch and the ad unit id; they stay null
     * until init or requestPreNativeAd assigns them.
     */
    @JvmField
    var adOnOffKey: String? = null
    @JvmField
    var adIdKey: String? = null


    constructor(context: Context) : super(context) {
        // The cast throws ClassCastException when the view is created with any Context that is not
        // an Activity.
        activity = context as Activity

    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        activity = context as Activity

    }

    companion object {
        /**
         * Companion state is shared by every instance, so one cached ad and one loading flag exist
         * for the whole process.
         */
        private var nativeAd: NativeAd? = null
        private var isLoading = false

        fun setNativeAd(nativeAd: NativeAd?) {
            CustomFullScreenNativeAd.nativeAd = nativeAd
        }

        fun setLoading(isLoading: Boolean) {
            CustomFullScreenNativeAd.isLoading = isLoading
        }


        /**
         * Reached from requestNativeAd's forNativeAd callback: it stores the ad, clears the
         * waiting and loading flags, hides the loading text and binds the ad into adView; the try
         * block tolerates a layout that has no tvLoadingAds.
         */
        fun onNativeAdLoaded(adView: CustomFullScreenNativeAd, nativeAd: NativeAd) {


            MyApplication.isWaitingForNativeAd = false
            this.nativeAd = nativeAd
            isLoading = false

            try {

                val tvLoadingAds = adView.findViewById<TextView>(R.id.tvLoadingAds)

                tvLoadingAds.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }

            adView.getNativeAdView()



        }

        /**
         * Stores a preloaded ad without binding it; a later loadAd with count null or "4" shows
         * it.
         */
        fun onPreNativeAdLoaded(nativeAd: NativeAd) {
            this.nativeAd = nativeAd
            isLoading = false
            AdLogger.d("Custom Full NativeAd pre loaded")
        }

    }

    /**
     * Binds whatever ad is cached; if none is cached, the nativeAd!! in populateNativeAdView
     * throws and its catch block prints the exception, so nothing is bound.
     */
    private fun getNativeAdView() {
        isLoading = false
        val adView = findViewById<NativeAdView>(R.id.nativeAdView)
        populateNativeAdView(adView, nativeAd)


    }


    /**
     * Registers each asset view with the NativeAdView and fills it from the ad; setNativeAd comes
     * last so the view is registered with the ad only after every asset view is assigned.
     */
    fun populateNativeAdView(adView: NativeAdView, nativeAd: NativeAd?) {

        try {

            // Set the media view.
            // Set other ad assets.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.mediaView = adView.findViewById(R.id.ad_media)
            adView.bodyView = adView.findViewById(R.id.ad_body)


            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)
            adView.headlineView?.visibility = View.VISIBLE
            (adView.headlineView as TextView).text = nativeAd!!.headline


            // Set the media view's content.
            val mediaView = adView.mediaView
            if (mediaView != null) {

                mediaView.mediaContent = nativeAd.mediaContent!!
            }

            // INVISIBLE keeps the empty slot's space in the layout, whereas the missing icon below
            // uses GONE and collapses it.
            if (nativeAd.body == null) {
                adView.bodyView!!.visibility = View.INVISIBLE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as TextView).text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                adView.iconView?.visibility = View.VISIBLE
            }

            // The tvAvailableOn label is looked up on this view rather than on adView, and it is
            // hidden or shown together with the store text.
            if (nativeAd.store == null) {
                adView.storeView!!.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvAvailableOn).visibility = View.INVISIBLE
            } else {
                findViewById<TextView>(R.id.tvAvailableOn).visibility = View.VISIBLE
                adView.storeView!!.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAd.store
            }

            if (nativeAd.starRating == null) {
                adView.starRatingView!!.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvRating).visibility = View.INVISIBLE
            } else {
                findViewById<TextView>(R.id.tvRating).visibility = View.VISIBLE
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                adView.starRatingView!!.visibility = View.VISIBLE
            }

            // Hides the whole rating row only when both store and rating are hidden; for example,
            // a store value with a null rating keeps the row visible.
            if (adView.starRatingView!!.visibility == View.INVISIBLE && adView.storeView!!.visibility == View.INVISIBLE) {
                findViewById<RelativeLayout>(R.id.rlRating).visibility =
                    View.INVISIBLE
            }

            // Get the video controller for the ad.
            val mediaContent = nativeAd.mediaContent
            // The !! throws for an ad without media content, and the catch below swallows that
            // exception.
            val vc = mediaContent!!.videoController

            // The callbacks object overrides nothing, so video events pass through without any
            // action.
            if (vc.hasVideoContent()) {
                // Pass a VideoLifecycleCallbacks object to the VideoController to receive
                // video lifecycle events.
                vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                }
            }


            adView.setNativeAd(nativeAd)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A non-empty remote value wins and is written to the "custom_ads" preferences; otherwise the
     * last stored value is returned, or "" if none was ever stored. Example: remote "" after an
     * earlier "1" returns "1".
     */
    fun getCachedConfig(adName: String?): String? {

        var adFlag: String? = AppUtils().getRemoteConfigString(adName)
        val sharedPreferences = activity.getSharedPreferences("custom_ads", Context.MODE_PRIVATE)

        if (adFlag == null || adFlag.isEmpty()) {
            adFlag = sharedPreferences.getString(adName, "")
        } else {
            sharedPreferences.edit().putString(adName, adFlag).apply()
        }


        return adFlag
    }


    fun inflateLayout() {
        View.inflate(context, R.layout.native_ad_view_full_screen, this)
        // layoutParams must already exist, as when the view comes from XML or has been added to a
        // parent.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    fun isAdDisabled(): Boolean {
        // Concatenating with "" turns a null result into the text "null", which then counts as
        // enabled.
        val statusString: String = "" + getCachedConfig("remote_ad_on_off")
        // Disabled when the trimmed value is empty or equals "0": "0", "" and "  " disable ads,
        // while "1" enables them.
        return !(!statusString.trim { it <= ' ' }.isEmpty() && statusString != "0")
    }

    /**
     * Because loadAd receives "1", init always requests a new ad, even when one is cached.
     */
    fun init() {
        adOnOffKey = "remote_wallpaper_full_ad_on_off"
        adIdKey = "remote_wallpaper_full_native_id"
        inflateLayout()

        loadAd("1")
    }

    fun loadAd(count: String?) {

        // The global switch is checked before the per-slot switch.
        if (isAdDisabled()) return
        val adOnOff = getCachedConfig(adOnOffKey)

        // Only an exact "0" stops the load; an empty value lets the request go ahead.
        if (adOnOff == "0") return

        val adUnitId = getCachedConfig(adIdKey)

        // Example: count "4" with a cached ad binds that ad, while count "2" sends a new request
        // even if an ad is cached.
        if (nativeAd != null && (count == null || count == "4")) {
            getNativeAdView()

        } else {
            requestNativeAd(adUnitId!!)
        }


    }

    fun requestPreNativeAd() {
        // The guard prevents a second preload while one is cached or in flight.
        if (nativeAd == null && !isLoading) {
            isLoading = true
            AdLogger.d("Custom Full requestNativeAd nativeAd is null")
            // Setting the keys here lets a later loadAd on this instance use the same slot.
            adOnOffKey = "remote_wallpaper_full_ad_on_off"
            adIdKey = "remote_wallpaper_full_native_id"
            val adUnitId = getCachedConfig("remote_wallpaper_full_native_id")

            val builder = AdLoader.Builder(activity, adUnitId!!)

            // Requests portrait media with AdChoices in the top right, the same options
            // requestNativeAd uses.
            builder.withNativeAdOptions(
                com.google.android.gms.ads.nativead.NativeAdOptions.Builder()
                    .setMediaAspectRatio(
                        com.google.android.gms.ads.nativead.NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT
                    ).setAdChoicesPlacement(
                        com.google.android.gms.ads.nativead.NativeAdOptions.ADCHOICES_TOP_RIGHT
                    )
                    .build()
            )


            builder.forNativeAd { nativeAd ->
                onPreNativeAdLoaded(nativeAd)
            }

            builder.withAdListener(
                CustomFullScreenNativeAd.PreLoadListener()
            ).build().also { adLoader ->

                if (MyApplication.adsEnabled) {
                    // The request goes out only when the app-wide flag allows it; otherwise the
                    // built loader is discarded.
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            }
        } else {
            AdLogger.d("Custom Full requestNativeAd nativeAd is not null")
        }
    }

    fun requestNativeAd(adUnitId: String) {

        val builder = AdLoader.Builder(activity, adUnitId)

        builder.withNativeAdOptions(
            com.google.android.gms.ads.nativead.NativeAdOptions.Builder()
                .setMediaAspectRatio(
                    com.google.android.gms.ads.nativead.NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT
                ).setAdChoicesPlacement(
                    com.google.android.gms.ads.nativead.NativeAdOptions.ADCHOICES_TOP_RIGHT
                )
                .build()
        )

        // Captured as the view that the loaded ad is bound into.
        val adView = this

        builder.forNativeAd { nativeAd ->
            onNativeAdLoaded(adView, nativeAd)
        }

        // This listener belongs to the displaying view, so on failure it can replace the loading
        // text with a message.
        builder.withAdListener(object : AdListener() {

            override fun onAdFailedToLoad(error: LoadAdError) {
                AdLogger.d("Custom Full NativeAd  load error")
                setNativeAd(null)
                setLoading(false)

                findViewById<TextView>(R.id.tvLoadingAds).text =
                    "Failed to load Ads. \n Please swipe for next wallpaper"
            }

            // Clearing the cache on impression makes each ad single-use, so the next load requests
            // a fresh one.
            override fun onAdImpression() {
                super.onAdImpression()
                setNativeAd(null)
                setLoading(false)
            }
        }).build().also { adLoader ->

            if (MyApplication.adsEnabled) {
                adLoader.loadAd(AdRequest.Builder().build())
            }


        }
    }

    /**
     * Used for preloads, when no view is bound: it resets the shared cache and flag without
     * touching any views, and as a nested class it reaches the companion setters directly.
     */
    class PreLoadListener : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            AdLogger.d("Custom Full NativeAd  pre load error")
            setNativeAd(null)
            setLoading(false)
        }

        override fun onAdImpression() {
            super.onAdImpression()
            setNativeAd(null)
            setLoading(false)

        }
    }

}
