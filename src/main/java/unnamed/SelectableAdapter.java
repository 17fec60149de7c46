package unnamed;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * The selection shared by the status saver's grids (ImageStatusAdapter, VideoAdapter, SavedAdapter):
 * a tap opens the item, or while the tab's action mode is open toggles it; a long press selects it
 * and opens the action mode.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final SparseBooleanArray selectedIds = new SparseBooleanArray();

    /** A cell of item_status, the photo and saved grids: thumbnail, play mark and check mark. */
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

    /** Whether the tab's action mode is open. */
    protected abstract boolean isSelecting();

    /** Hands a tapped or long-pressed position to the tab's selection (onListItemSelect). */
    protected abstract void onItemSelect(int position);

    /** Opens the item in the viewer. */
    protected abstract void open(int position);

    protected final void bindClicks(VH holder) {
        holder.itemView.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos < 0) {
                return;
            }
            if (isSelecting()) {
                onItemSelect(pos);
            } else {
                open(pos);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos >= 0) {
                onItemSelect(pos);
            }
            return true;
        });
    }

    public boolean isSelected(int position) {
        return selectedIds.get(position);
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

    public int getSelectedCount() {
        return selectedIds.size();
    }

    public SparseBooleanArray getSelectedIds() {
        return selectedIds;
    }
}
