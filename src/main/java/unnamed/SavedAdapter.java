package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.fragments.SavedFragment;

import java.util.ArrayList;

/**
 * The saved statuses grid (SavedFragment), photos and videos. A tap opens the viewer on the saved
 * file, or while the tab's action mode is open toggles the item; a long press selects it and opens
 * the action mode.
 */
public final class SavedAdapter extends SelectableAdapter<SelectableAdapter.StatusHolder> {
    public final Activity activity;
    public ArrayList<MediaItem> items;
    public final SavedFragment fragment;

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
        holder.check.setVisibility(isSelected(position) ? View.VISIBLE : View.GONE);
        bindClicks(holder);
    }

    @Override
    protected boolean isSelecting() {
        return SavedFragment.mActionMode != null;
    }

    @Override
    protected void onItemSelect(int position) {
        fragment.onListItemSelect(position);
    }

    @Override
    protected void open(int position) {
        activity.startActivity(MediaPagerAdapter.viewerIntent(activity, items, position, true));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(ArrayList<MediaItem> items) {
        this.items = items;
        clearSelection();
    }
}
