package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.norvenia.photoslideshowwithmusic.R
import com.norvenia.photoslideshowwithmusic.data.GetAllAPIData
import com.norvenia.photoslideshowwithmusic.data.ThemeData
import java.io.File

/**
 * The user's downloaded themes: every theme of the cached catalogue whose pack (.p2v) is on the
 * device, once each. Tapping one applies it the way the online lists do.
 */
class ThemeListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = FrameLayout(context)
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        root.addView(recyclerView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val emptyView = TextView(context)
        emptyView.setText(R.string.no_downloaded_themes)
        emptyView.gravity = Gravity.CENTER
        root.addView(emptyView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        val themes = loadDownloadedThemes()
        AppLogger.d("P2V", "Downloaded themes " + themes.size)
        if (themes.isEmpty()) {
            recyclerView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
            recyclerView.adapter = ThemeListAdapter(requireActivity(), themes, "downloaded", true, false, -1)
        }
        return root
    }

    private fun loadDownloadedThemes(): ArrayList<ThemeData> {
        val downloaded = ArrayList<ThemeData>()
        val json = OfflineCache.read("AllThemeData")
        if (json.isEmpty()) return downloaded
        try {
            val allData = GsonBuilder().create().fromJson(json, GetAllAPIData::class.java) ?: return downloaded
            val seen = HashSet<String>()
            for (category in allData.data) {
                for (theme in category.themes) {
                    if (theme.mZipSdcardPath.isNotEmpty() && File(theme.mZipSdcardPath).exists()
                        && seen.add(theme.mAssetFileName)
                    ) {
                        theme.isThemeDownloaded = true
                        theme.mIsDownloading = false
                        downloaded.add(theme)
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        return downloaded
    }

    companion object {
        private const val SPAN_COUNT = 3
    }
}
