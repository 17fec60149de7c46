/*
 * Resumes opening a theme after an interstitial: on ad failure or an earned reward it calls
 * ThemeView.openTheme, and only a reward also zeroes MyApplication.launchCount.
 */
package unnamed

import com.google.android.gms.ads.AdError
import com.norvenia.photoslideshowwithmusic.MyApplication

class RewardAdCallback constructor(themeView: ThemeView) : AdCallback() {
    val themeView: ThemeView
    @Override
    override fun onAdFailed(adError: AdError?) {
        super.onAdFailed(adError)
        themeView.openTheme()
    }

    @Override
    override fun onRewardEarned() {
        super.onRewardEarned()
        MyApplication.launchCount = 0
        themeView.openTheme()
    }

    init {
        this.themeView = themeView
    }
}
