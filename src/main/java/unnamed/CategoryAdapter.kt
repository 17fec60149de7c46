package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvenia.photoslideshowwithmusic.data.AllCategoryListData
import com.norvenia.photoslideshowwithmusic.view.CategoryListView

/**
 * The home screen's category rows, one CategoryListView per category from startIndex on (the
 * categories before it are shown by the screen itself). The context must be an Activity.
 */
class CategoryAdapter(
    private val context: Context,
    private val categories: ArrayList<AllCategoryListData>,
    private val startIndex: Int
) : RecyclerView.Adapter<CategoryAdapter.CategoryHolder>() {

    class CategoryHolder(val categoryListView: CategoryListView) : RecyclerView.ViewHolder(categoryListView)

    override fun getItemCount(): Int {
        return Math.max(0, categories.size - startIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val row = CategoryListView(context)
        row.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return CategoryHolder(row)
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val category = categories[position + startIndex]
        holder.categoryListView.setPosition(position + startIndex)
        holder.categoryListView.setCategory(category.catName, category.themes)
    }
}
