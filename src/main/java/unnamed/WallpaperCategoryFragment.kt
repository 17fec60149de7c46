/*
 * Shows one wallpaper category as a two-column grid and pages in more wallpapers as the user
 * scrolls. A category must be passed to setSelectedCategory before refreshUi, which builds the
 * adapter from that category's wallpapers; with no category or activity it shows the empty layout
 * instead. Near the end of the list, the scroll listener sets isLoadingMore and calls
 * loadMoreItems. If the category reports more wallpapers than it holds, loadMoreItems fetches the
 * category on the IO dispatcher and hands the result to onDataReceived on the main thread, which
 * updates the adapter and hides the loading view.
 */
package unnamed

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.R
import com.norvenia.photoslideshowwithmusic.wallpaper.data.GetAllWallpaperData
import com.norvenia.photoslideshowwithmusic.wallpaper.data.WallpaperCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperCategoryFragment : BaseFragment() {

    lateinit var binding: FragmentWallpaper2Binding

    private var selectedCategory: WallpaperCategory? = null

    lateinit var wallpaperAdapter: WallpaperAdapter
    var isLoading: Boolean = false
    var isLoadingMore: Boolean = false

    var job: Job = Job()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWallpaper2Binding.bind(
            inflater.inflate(
                R.layout.fragment_wallpaper2,
                container,
                false
            )
        )

        binding.recyclerView.isNestedScrollingEnabled = false
        binding.emptyLayout.countView.setOnClickListener {
            onCountClick(it)
        }

        //Create two column Grid layout....
        val gridLayoutManager = GridLayoutManager(context, 2)
        // A 2 dp margin in pixels; SpacingDecoration halves it, so each item gets 1 dp per side
        // and neighbouring items end up 2 dp apart.
        val margin =
            AppUtils.dpToPixels(
                resources,
                2.0f
            ).toInt()
        binding.recyclerView.addItemDecoration(SpacingDecoration(margin))
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(gridLayoutManager) {
            // The flag is set before loading so the listener's isLoadingMore() reports a page in
            // progress.
            override fun loadMore() {

                isLoadingMore = true
                loadMoreItems()
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun isLoadingMore(): Boolean {
                return isLoadingMore
            }
        })
        return binding.root
    }

    /**
     * Gives each item equal offsets on all four sides and pads the list by the same amount. With
     * spacing 4 px, each item gets 2 px per side, so items sit 4 px apart and the outer edges also
     * get 2 px padding plus 2 px offset, 4 px in total.
     */
    inner class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            try {
                val spacing = spacing / 2
                // getItemOffsets runs for every item, so padding is set only when it differs;
                // clipToPadding false lets items scroll through the padded area.
                if (parent.paddingLeft != spacing) {
                    parent.setPadding(spacing, spacing, spacing, spacing)
                    parent.clipToPadding = false
                }

                outRect.top = spacing
                outRect.bottom = spacing
                outRect.left = spacing
                outRect.right = spacing
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun refreshUi() {
        updateViewVisibility()
    }

    override fun onDetach() {
        job.cancel()
        super.onDetach()
    }

    private fun updateViewVisibility() {
        try {
            if (this.activity != null && selectedCategory != null) {
                // A new adapter is built on every call, replacing any list loaded before.
                wallpaperAdapter = WallpaperAdapter(requireActivity(), selectedCategory!!.wallpaper)
                binding.recyclerView.adapter = wallpaperAdapter
                binding.recyclerView.visibility = View.VISIBLE
                binding.loadingLayout.root.visibility = View.GONE
                binding.emptyLayout.root.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.loadingLayout.root.visibility = View.GONE
                binding.emptyLayout.root.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadMoreItems() {
        // if more wallpapers are available than loaded
        AppLogger.d("P2V", "call getMoreItems")
        // For example, a wallpaperCount of 40 with 20 loaded starts a fetch, while 20 of 20 only
        // clears the loading-more flag.
        if (selectedCategory!!.wallpaperCount > selectedCategory!!.wallpaper.size) {
            binding.loadingLayout.root.visibility = View.VISIBLE
            CoroutineScope(Dispatchers.Main).launch {
                // Both !! operators throw if no category or category id was set.
                val data = fetchWallpaperData(selectedCategory!!.id!!.toString())
                onDataReceived(data)
            }
        } else {
            isLoadingMore = false
        }
    }

    /**
     * Runs the category sync off the main thread and returns its result to the caller's
     * dispatcher.
     */
    suspend fun fetchWallpaperData(id: String): GetAllWallpaperData = withContext(Dispatchers.IO) {
        ThemeSync.loadCategoryWallpapers(id)
    }

    fun onCountClick(view: View) {
        MyApplication.launchCount++
    }

    fun setSelectedCategory(mWallpaperCategory: WallpaperCategory) {
        selectedCategory = mWallpaperCategory
    }

    fun onDataReceived(getAllWallpaperData: GetAllWallpaperData) {
        if (!getAllWallpaperData.data.isEmpty()) {
            // Only the first returned entry is used; it is cast to a category, and its wallpapers
            // replace the adapter's list.
            wallpaperAdapter.setWallpapers((getAllWallpaperData.data[0] as WallpaperCategory).wallpaper)
        } else {
            // An empty response shows the empty layout only when nothing is displayed yet.
            if (wallpaperAdapter.itemCount > 0) {
                binding.emptyLayout.root.visibility = View.GONE
            } else {
                binding.emptyLayout.root.visibility = View.VISIBLE
            }
        }
        binding.loadingLayout.root.visibility = View.GONE
    }
}
