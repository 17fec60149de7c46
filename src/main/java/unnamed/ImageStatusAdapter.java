package unnamed;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.fragments.ImageFragment;

import java.util.ArrayList;

/**
 * The photo statuses grid (ImageFragment). A tap opens the viewer, or while the tab's action mode
 * is open toggles the item; a long press selects it and opens the action mode.
 */
public final class ImageStatusAdapter extends RecyclerView.Adapter<ImageStatusAdapter.StatusHolder> {
    public final Activity activity;
    public final ArrayList<MediaItem> items;
    public final ImageFragment fragment;
    private final SparseBooleanArray selectedIds = new SparseBooleanArray();

    public static final class StatusHolder extends RecyclerView.ViewHolder {
        public final ImageView thumb;
        public final ImageView check;

        public StatusHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.ivStatusThumb);
            check = view.findViewById(R.id.ivStatusCheck);
        }
    }

    public ImageStatusAdapter(Activity activity, ArrayList<MediaItem> items, ImageFragment fragment) {
        this.activity = activity;
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public StatusHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatusHolder(LayoutInflater.from(activity).inflate(R.layout.item_status, parent, false));
    }

    @Override
    public void onBindViewHolder(StatusHolder holder, int position) {
        Glide.with(activity).load(items.get(position).getPath()).centerCrop().into(holder.thumb);
        holder.check.setVisibility(selectedIds.get(position) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos < 0) {
                return;
            }
            if (ImageFragment.mActionMode != null) {
                fragment.onListItemSelect(pos);
            } else {
                activity.startActivity(MediaPagerAdapter.viewerIntent(activity, items, pos, false));
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos >= 0) {
                fragment.onListItemSelect(pos);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void toggleSelection(int position) {
        selectItem(position, !selectedIds.get(position));
    }

    public void selectItem(int position, boolean value) {
        if (value) {
            selectedIds.put(position, true);
        } else {
            selectedIds.delete(position);
        }
        notifyItemChanged(position);
    }

    public void removeSelection() {
        selectedIds.clear();
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedIds.size();
    }

    public SparseBooleanArray getSelectedIds() {
        return selectedIds;
    }
}
