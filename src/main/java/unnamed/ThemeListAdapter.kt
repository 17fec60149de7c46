package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.R
import com.norvenia.photoslideshowwithmusic.data.ThemeData

/**
 * Theme cards of one category. On the home screen (allThemes false) the row ends with a "See all"
 * card; in the all-themes pages (allThemes true) the cards use the compact size and there is no
 * such card. Grid themes (Instagram grids) are shown square and without the use count.
 * The last argument is kept from the callers' signature and is not read here.
 */
class ThemeListAdapter(
    private val activity: Activity,
    private val themeList: ArrayList<ThemeData>,
    private val catName: String?,
    private val allThemes: Boolean,
    private val isGrid: Boolean,
    private val layoutStyle: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ThemeHolder(val themeView: ThemeView) : RecyclerView.ViewHolder(themeView)

    class SeeAllHolder(val seeAllView: ThemeSeeAllView) : RecyclerView.ViewHolder(seeAllView)

    override fun getItemCount(): Int {
        return if (allThemes || themeList.isEmpty()) themeList.size else themeList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < themeList.size) TYPE_THEME else TYPE_SEE_ALL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_SEE_ALL) {
            val seeAllView = ThemeSeeAllView(activity, isGrid)
            // The card is as tall as its row's cards (ThemeView: square for grids, thumbHeight otherwise).
            seeAllView.findViewById<View>(R.id.see_all_button).layoutParams.height =
                if (isGrid) AppUtils.thumbWidth else AppUtils.thumbHeight
            SeeAllHolder(seeAllView)
        } else {
            val themeView = ThemeView(activity, allThemes, isGrid)
            if (allThemes) {
                // In the pages the card fills its grid cell.
                themeView.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            ThemeHolder(themeView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SeeAllHolder) {
            holder.seeAllView.setData(catName ?: "")
            return
        }
        val themeHolder = holder as ThemeHolder
        val themeData = themeList[position]
        themeHolder.themeView.setData(themeData)
        // ThemeView itself checks the download, asks for permissions and opens the theme; this
        // only records which theme of which category was played.
        themeHolder.themeView.setOnThemePlayClick(View.OnClickListener {
            AppLogger.d("P2V", "Theme play " + themeData.themeName + " in " + catName)
            MyApplication.getInstance().logAnalyticsEvent("tap_theme_" + catName, Bundle())
        })
    }

    companion object {
        private const val TYPE_THEME = 0
        private const val TYPE_SEE_ALL = 1
    }
}
