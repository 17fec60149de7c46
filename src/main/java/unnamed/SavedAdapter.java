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
import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.fragments.SavedFragment;

import java.util.ArrayList;

/**
 * The saved statuses grid (SavedFragment), photos and videos. A tap opens the viewer on the saved
 * file, or while the tab's action mode is open toggles the item; a long press selects it and opens
 * the action mode.
 */
public final class SavedAdapter extends RecyclerView.Adapter<SavedAdapter.StatusHolder> {
    public final Activity activity;
    public ArrayList<MediaItem> items;
    public final SavedFragment fragment;
    private final SparseBooleanArray selectedIds = new SparseBooleanArray();

    public static final class StatusHolder extends RecyclerView.ViewHolder {
        public final ImageView thumb;
        public final ImageView play;
        public final ImageView check;

        public StatusHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.ivStatusThumb);
            play = view.findViewById(R.id.ivStatusPlay);
            check = view.findViewById(R.id.ivStatusCheck);
        }
    }

    public SavedAdapter(Activity activity, ArrayList<MediaItem> items, SavedFragment fragment) {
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
        holder.play.setVisibility(items.get(position).isVideo() ? View.VISIBLE : View.GONE);
        holder.check.setVisibility(selectedIds.get(position) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos < 0) {
                return;
            }
            if (SavedFragment.mActionMode != null) {
                fragment.onListItemSelect(pos);
            } else {
                activity.startActivity(MediaPagerAdapter.viewerIntent(activity, items, pos, true));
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
        setSelected(position, !selectedIds.get(position));
    }

    public void setSelected(int position, boolean value) {
        if (value) {
            selectedIds.put(position, true);
        } else {
            selectedIds.delete(position);
        }
        notifyItemChanged(position);
    }

    public void clearSelection() {
        selectedIds.clear();
        notifyDataSetChanged();
    }

    public void setItems(ArrayList<MediaItem> items) {
        this.items = items;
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
