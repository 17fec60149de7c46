package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for more items when a downward scroll brings the end of the list into view, unless a load
 * is already running.
 */
abstract class EndlessRecyclerViewScrollListener(
    private val layoutManager: GridLayoutManager
) : RecyclerView.OnScrollListener() {

    // How many items before the end a load is asked for: a few rows of the grid.
    private val visibleThreshold = 5 * layoutManager.spanCount

    abstract fun loadMore()

    abstract fun isLoading(): Boolean

    abstract fun isLoadingMore(): Boolean

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || isLoading() || isLoadingMore()) {
            return
        }
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (lastVisibleItemPosition + visibleThreshold >= totalItemCount) {
            loadMore()
        }
    }
}
