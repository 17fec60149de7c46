package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.data.ImageData;

/**
 * The strip of picked images under the Unity preview of a grid theme: one cell per image of
 * MyApplication.selectedImages and, while fewer than maxImages are picked, a trailing add cell.
 * Each cell carries its position (StringRes2.tagPosition) and whether it is the add cell
 * (StringRes2.tagIsAddButton, "true" or "false"); a tap hands the cell to the listener.
 */
public final class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.GridViewHolder> {

    public final Activity activity;
    public final int maxImages;
    public View.OnClickListener onItemClickListener;

    public ImageGridAdapter(Activity activity, int maxImages) {
        this.activity = activity;
        this.maxImages = maxImages;
    }

    public final void setOnItemClickListener(View.OnClickListener listener) {
        this.onItemClickListener = listener;
    }

    public final int imageCount() {
        return MyApplication.getInstance().selectedImages.size();
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_unity_grid_image, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        boolean isAddCell = position >= imageCount();
        holder.itemView.setTag(StringRes2.tagPosition, position);
        holder.itemView.setTag(StringRes2.tagIsAddButton, isAddCell ? "true" : "false");
        if (isAddCell) {
            Glide.with(activity).clear(holder.image);
            holder.image.setImageResource(android.R.drawable.ic_input_add);
        } else {
            ImageData image = (ImageData) MyApplication.getInstance().selectedImages.get(position);
            Object source = image.getImageUri() != null ? image.getImageUri() : image.getImageFullPath();
            Glide.with(activity).load(source).into(holder.image);
        }
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        int count = imageCount();
        return count < maxImages ? count + 1 : count;
    }

    public static final class GridViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public GridViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.grid_image);
        }
    }
}
