package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.databinding.WallpaperItemBinding;
import com.norvenia.photoslideshowwithmusic.wallpaper.data.WallpaperData;

import java.util.ArrayList;

/**
 * The wallpaper grid of one category in WallpaperCategoryFragment. Each cell shows the small thumbnail; a
 * tap opens the wallpaper in a WallpaperFragment page (set as, share, save) over the screen, and
 * that page's action button closes it again.
 */
public final class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.WallpaperViewHolder> {

    private final Activity activity;
    private ArrayList<WallpaperData> wallpapers;

    public WallpaperAdapter(Activity activity, ArrayList<WallpaperData> wallpapers) {
        this.activity = activity;
        this.wallpapers = wallpapers;
    }

    /**
     * Replaces the shown list, for example with a category's full list after a load-more request.
     */
    public final void setWallpapers(ArrayList<WallpaperData> wallpapers) {
        this.wallpapers = wallpapers;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WallpaperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpaper_item, parent, false);
        return new WallpaperViewHolder(WallpaperItemBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull WallpaperViewHolder holder, int position) {
        WallpaperData wallpaperData = wallpapers.get(position);
        holder.binding.imvItem.setContentDescription(wallpaperData.getTitle());
        Glide.with(activity)
                .load(wallpaperData.getSmallThumb())
                .centerCrop()
                .into(holder.binding.imvItem);
        holder.binding.layoutItem.setOnClickListener(v -> onWallpaperClicked(holder));
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    private void onWallpaperClicked(WallpaperViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || !(activity instanceof FragmentActivity)) {
            return;
        }
        MyApplication.launchCount++;
        final FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        WallpaperFragment fragment = new WallpaperFragment();
        fragment.setWallpaperData(wallpapers.get(position));
        fragment.setOnActionClickListener(v -> fragmentManager.popBackStack());
        fragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .addToBackStack("wallpaper")
                .commit();
    }

    public static final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        final WallpaperItemBinding binding;

        WallpaperViewHolder(WallpaperItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
