/*
 * Shows a fixed list of three built-in themes and turns a tap on one into a new image-selection
 * session. Binding gives each item view its position as the theme index and attaches a click
 * listener. That listener requests media permissions if they are missing; otherwise it writes
 * fixed session settings into AppUtils and calls openImageSelection. openImageSelection resets
 * recording and temp state, starts ImageSelectionActivity and finishes the current screen.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.activity.AllThemeActivity
import com.norvenia.photoslideshowwithmusic.activity.ImageSelectionActivity
import com.unity3d.player.UnityPlayer

class BuiltInThemeAdapter(mContext: Context) :
    RecyclerView.Adapter<BuiltInThemeAdapter.ThemeViewHolder>() {
    var context: Context = mContext
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        return ThemeViewHolder(ThemeItemView(context))
    }

    inner class ThemeViewHolder(val themeView: ThemeItemView) : RecyclerView.ViewHolder(themeView)

    fun openImageSelection() {
        UnityPlayer.UnitySendMessage("AssetBundle", "stopAndDeleteCaptureRecording", "")
        MyApplication.getInstance().interstitialCounter = 0
        AppDirectories.clearTempDir()
        val intent = Intent(context, ImageSelectionActivity::class.java)
        AppLogger.d("P2V", "AllThemeAdapter call FROM " + AllThemeActivity.fromScreen)
        if (AllThemeActivity.fromScreen.isNotEmpty()) {
            intent.putExtra("FROM", AllThemeActivity.fromScreen)
        }
        intent.putExtra("NEW_OR_OLD", "New")
        intent.putExtra("NoOfImages", 50)
        /**
         * The context must be an Activity, because it is cast and finished right after this start.
         */
        context.startActivity(intent)
        (context as Activity).finish()
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, i: Int) {
        val theme_index = i
        AppLogger.d("P2V", "Theme Index $theme_index")
        holder.themeView.setData(theme_index)
        holder.themeView.setOnMoreThemePlayClick(View.OnClickListener {
            AppLogger.d("P2V", "Click on Theme Index $theme_index")
            // Without permissions the tap only requests them, so the user must tap again after
            // granting them.
            if (!AppUtils.hasMediaPermissions(context)) {
                AppUtils.requestAppPermissions(context)
            } else {
                AppUtils.screenWidth = 720
                AppUtils.screenHeight = 1280
                AppUtils.adsEnabled = false
                AppUtils.themeLocked = false
                AppUtils.setPermissionsReady(false)
                AppUtils.themeJson = ""
                // The key carries the tapped position; for example, position 2 gives "4?2".
                AppUtils.profileKey = "4?$theme_index"
                openImageSelection()
            }
        })
    }

    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Returning the position gives each of the three items its own view type, so a recycled holder
     * is only rebound to the same position.
     */
    override fun getItemViewType(i: Int): Int {
        return i
    }
}
