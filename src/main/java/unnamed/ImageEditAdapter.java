package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.data.ImageData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * ImageEditActivity's grid: the pending images (the cropped copy where there is one) in their
 * current order, kept index for index with the matching selected images. Drag moves swap entries in
 * both lists; the remove button carries its position as a text tag and hands the click to the
 * remove listener, which drops that entry from both lists.
 */
public final class ImageEditAdapter extends RecyclerView.Adapter<ImageEditAdapter.EditViewHolder> {
    public final Activity activity;
    public final ArrayList<ImageItem> images;
    public final ArrayList<ImageData> selectedImages;
    public View.OnClickListener removeListener;

    public ImageEditAdapter(Activity activity, ArrayList<ImageItem> images, ArrayList<ImageData> selectedImages) {
        this.activity = activity;
        this.images = images;
        this.selectedImages = selectedImages;
    }

    public final void setOnRemoveListener(View.OnClickListener listener) {
        this.removeListener = listener;
    }

    /**
     * Moves the entry at fromPosition one step to toPosition in both lists.
     */
    public final void moveItem(int fromPosition, int toPosition) {
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= images.size() || toPosition >= images.size()) {
            return;
        }
        Collections.swap(images, fromPosition, toPosition);
        if (fromPosition < selectedImages.size() && toPosition < selectedImages.size()) {
            Collections.swap(selectedImages, fromPosition, toPosition);
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public EditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_edit_image, parent, false);
        return new EditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EditViewHolder holder, int position) {
        ImageItem item = images.get(position);
        Glide.with(activity).load(new File(item.getPath())).centerCrop().into(holder.image);
        holder.number.setText(String.valueOf(position + 1));
        holder.remove.setTag(String.valueOf(position));
        holder.remove.setOnClickListener(view -> {
            if (removeListener != null) {
                removeListener.onClick(view);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static final class EditViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView number;
        public final ImageView remove;

        public EditViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.edit_image_view);
            number = view.findViewById(R.id.edit_image_number);
            remove = view.findViewById(R.id.edit_image_remove);
        }
    }
}
