package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.ImageSelectionActivity;
import com.norvenia.photoslideshowwithmusic.data.ImageData;

import java.util.ArrayList;

/**
 * The strip of picked images under the Unity preview of a grid theme: one cell per image of
 * MyApplication.selectedImages and, while fewer than maxImages are picked, a trailing add cell.
 * Each cell carries its position (StringRes.tagPosition) and whether it is the add cell
 * (StringRes.tagIsAddButton, "true" or "false"); a tap hands the cell to the listener.
 * On the image picker (ImageSelectionActivity) the same grid lists the images of the open folder
 * (the folder id stored as MyApplication's title); a tap adds the image to the selection while
 * fewer than maxImages are picked, and hands it to the ImageClickListener.
 */
public final class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.GridViewHolder> {

    public final Activity activity;
    public final int maxImages;
    public View.OnClickListener onItemClickListener;
    public final boolean galleryMode;
    public ImageClickListener imageClickListener;

    public ImageGridAdapter(Activity activity, int maxImages) {
        this.activity = activity;
        this.maxImages = maxImages;
        this.galleryMode = activity instanceof ImageSelectionActivity;
    }

    public final void setOnItemClickListener(View.OnClickListener listener) {
        this.onItemClickListener = listener;
    }

    public final void setOnItemClickListener(ImageClickListener listener) {
        this.imageClickListener = listener;
    }

    /**
     * The images of the folder picked in the folder row; empty while no folder is known.
     */
    public final ArrayList folderImages() {
        MyApplication application = MyApplication.getInstance();
        ArrayList images = application.getImagesByKey(application.getTitle());
        return images != null ? images : new ArrayList();
    }

    /**
     * An image can be picked more than once: imageCount counts its entries in the selection (shown
     * on the cell), and MyApplication.removeSelectedImage counts it down again.
     */
    public final void onGalleryCellClick(View view, int position) {
        MyApplication.launchCount++;
        ArrayList images = folderImages();
        if (position < 0 || position >= images.size()) {
            return;
        }
        ImageData image = (ImageData) images.get(position);
        MyApplication application = MyApplication.getInstance();
        if (application.getSelectedImages().size() < maxImages) {
            image.setImageCount(image.getImageCount() + 1);
            application.addSelectedImage(image);
        }
        if (imageClickListener != null) {
            imageClickListener.onItemClick(view, image);
        }
        notifyItemChanged(position);
    }

    public final int imageCount() {
        return MyApplication.getInstance().selectedImages.size();
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(galleryMode ? R.layout.item_gallery_image : R.layout.item_unity_grid_image, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        if (galleryMode) {
            ImageData image = (ImageData) folderImages().get(position);
            Object source = image.getImageUri() != null ? image.getImageUri() : image.getImageFullPath();
            Glide.with(activity).load(source).centerCrop().into(holder.image);
            if (holder.count != null) {
                holder.count.setVisibility(image.getImageCount() > 0 ? View.VISIBLE : View.GONE);
                holder.count.setText(String.valueOf(image.getImageCount()));
            }
            holder.itemView.setOnClickListener(view -> onGalleryCellClick(view, holder.getBindingAdapterPosition()));
            return;
        }
        boolean isAddCell = position >= imageCount();
        holder.itemView.setTag(StringRes.tagPosition, position);
        holder.itemView.setTag(StringRes.tagIsAddButton, isAddCell ? "true" : "false");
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
        if (galleryMode) {
            return folderImages().size();
        }
        int count = imageCount();
        return count < maxImages ? count + 1 : count;
    }

    public static final class GridViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView count;

        public GridViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.grid_image);
            count = view.findViewById(R.id.grid_image_count);
        }
    }
}
