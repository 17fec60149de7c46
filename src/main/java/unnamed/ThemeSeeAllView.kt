/*
 * A "see all" tile that inflates its layout and sizes its button. Once setData supplies a
 * category, a tap opens AllThemeActivity for that category and finishes the host, so the context
 * must be an Activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.activity.AllThemeActivity

class ThemeSeeAllView(private var context: Context, private var isLarge: Boolean) : LinearLayout(context) {

    private var catName: String = ""
    private lateinit var binding: ThemeItemBinding

    init {
        initBinding()
    }

    /**
     * Width is 30% of AppUtils.thumbWidth, e.g. 300 gives 90; height is thumbWidth when large and
     * AppUtils.screenHeight otherwise.
     */
    private fun updateLayoutParams() {
        val layoutParams = binding.seeAllButton.layoutParams as LayoutParams
        if (isLarge) {
            layoutParams.height = AppUtils.thumbWidth
        } else {
            layoutParams.height = AppUtils.screenHeight
        }
        layoutParams.width = (AppUtils.thumbWidth * 0.30).toInt()
        binding.seeAllButton.layoutParams = layoutParams
    }

    /**
     * Also logs an analytics event named after the category.
     */
    private fun bindClickListener() {
        binding.seeAllButton.setOnClickListener {
            MyApplication.launchCount++
            AppUtils.wifiAvailable = false
            MyApplication.getInstance()
                .logAnalyticsEvent("tap_see_all_${catName}", Bundle())
            val intent = Intent(context, AllThemeActivity::class.java)
            intent.putExtra("CAT_NAME", catName)
            context.startActivity(intent)
            (context as Activity).finish()
        }
    }

    private fun initBinding() {
        val view = View.inflate(getContext(), AdFormat.themeSeeAll, this)
        binding = ThemeItemBinding.bind(view)
        updateLayoutParams()
    }

    /**
     * The button gets its click listener only here, so this must be called before taps are
     * expected; each call sets the listener again.
     */
    fun setData(catName: String) {
        this.catName = catName
        bindClickListener()
    }

}
