package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvenia.photoslideshowwithmusic.data.ThemeData

/**
 * One page of AllThemeActivity: every theme of a category in a grid of compact cards.
 * setThemeData is called before the page is shown.
 */
class ThemeCategoryFragment : Fragment() {
    private var catName: String = ""
    private var themes: ArrayList<ThemeData> = ArrayList()
    private var isGrid = false

    /**
     * The values go into the arguments, so a page the FragmentManager recreates (rotation, process
     * restore) reads them back in onCreate.
     */
    fun setThemeData(catName: String, themes: ArrayList<ThemeData>, isGrid: Boolean) {
        arguments = Bundle().apply {
            putString("catName", catName)
            putSerializable("themes", themes)
            putBoolean("isGrid", isGrid)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        catName = requireArguments().getString("catName", "")
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        themes = requireArguments().getSerializable("themes") as ArrayList<ThemeData>
        isGrid = requireArguments().getBoolean("isGrid")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        recyclerView.contentDescription = "label_rv_all_$catName"
        recyclerView.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        recyclerView.adapter = ThemeListAdapter(requireActivity(), themes, catName, true, isGrid, -1)
        return recyclerView
    }

    companion object {
        private const val SPAN_COUNT = 3
    }
}
