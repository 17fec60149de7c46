package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norvenia.photoslideshowwithmusic.R
import com.norvenia.photoslideshowwithmusic.data.ThemeData
import com.norvenia.photoslideshowwithmusic.gamezope.model.Games

/**
 * One item of the theme panel in the Unity screen: a downloaded theme, one of the built-in
 * default themes (by index), or, when built with isMore, the item that opens all themes. The
 * games grid of GameZopActivity uses it for a game.
 */
class ThemeItemView @JvmOverloads constructor(context: Context, private val isMore: Boolean = false) : LinearLayout(context) {
    private val ivItem: ImageView
    private val ivTick: ImageView
    private val tvItem: TextView
    private var themeData: ThemeData? = null

    init {
        View.inflate(context, R.layout.item_unity_theme, this)
        ivItem = findViewById(R.id.iv_item)
        ivTick = findViewById(R.id.iv_tick)
        tvItem = findViewById(R.id.tv_item)
        if (isMore) {
            ivItem.setImageResource(R.drawable.ic_more_themes)
            tvItem.setText(R.string.more_themes)
            ivItem.contentDescription = "label_more_themes"
        }
    }

    /** A theme from the catalogue: its thumbnail (the small one when there is one) and its name. */
    fun setData(themeData: ThemeData) {
        this.themeData = themeData
        tvItem.text = themeData.themeName
        ivItem.contentDescription = "label_unity_theme_" + themeData.themeName
        val thumb = if (!themeData.thumbnailSmall.isNullOrBlank()) themeData.thumbnailSmall else themeData.thumbnailBig
        try {
            Glide.with(context).load(thumb)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .placeholder(R.drawable.placeholder_theme)
                .into(ivItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** A game of the games grid: its small thumbnail and its name. */
    fun setData(game: Games) {
        tvItem.text = game.themeName
        ivItem.contentDescription = "label_game_" + game.themeName
        try {
            Glide.with(context).load(game.thumbnailSmall)
                .centerCrop()
                .placeholder(R.drawable.placeholder_theme)
                .into(ivItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Built-in default theme number index (0-based), which Unity selects by "4?index". */
    fun setData(index: Int) {
        tvItem.text = context.getString(R.string.default_theme, index + 1)
        ivItem.setImageResource(R.drawable.placeholder_theme)
        ivItem.contentDescription = "label_default_theme_$index"
    }

    fun bindTheme(themeData: ThemeData, index: Int) {
        this.themeData = themeData
        setData(index)
    }

    /** Shows the tick on the theme that is applied now. */
    fun setSetSelectedPosition(selected: Boolean) {
        ivTick.visibility = if (selected) View.VISIBLE else View.GONE
    }

    fun setOnThemePlayClick(onClick: View.OnClickListener) {
        setOnClickListener(onClick)
    }

    fun setOnMoreThemePlayClick(onClick: View.OnClickListener) {
        setOnClickListener(onClick)
    }
}
