package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.fragments.ImageFragment;

import java.util.ArrayList;

/**
 * The photo statuses grid (ImageFragment). A tap opens the viewer, or while the tab's action mode
 * is open toggles the item; a long press selects it and opens the action mode.
 */
public final class ImageStatusAdapter extends SelectableAdapter<SelectableAdapter.StatusHolder> {
    public final Activity activity;
    public final ArrayList<MediaItem> items;
    public final ImageFragment fragment;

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
        holder.check.setVisibility(isSelected(position) ? View.VISIBLE : View.GONE);
        bindClicks(holder);
    }

    @Override
    protected boolean isSelecting() {
        return ImageFragment.mActionMode != null;
    }

    @Override
    protected void onItemSelect(int position) {
        fragment.onListItemSelect(position);
    }

    @Override
    protected void open(int position) {
        activity.startActivity(MediaPagerAdapter.viewerIntent(activity, items, position, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void selectItem(int position, boolean value) {
        setSelected(position, value);
    }

    public void removeSelection() {
        clearSelection();
    }
}
