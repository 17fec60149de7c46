package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.databinding.VpRowVideoItemBinding;
import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.fragments.VideoFragment;
import com.norvenia.photoslideshowwithmusic.videogallery.model.VideoRes;
import com.norvenia.photoslideshowwithmusic.videoplayer.activity.VPSurfaceViewPlayVideoActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * The videos of one folder in the video player: thumbnail, title and length. A tap plays the
 * folder from that video (the player reads the folder by its folderKey and starts at
 * currentIndex).
 * Built with a VideoFragment it is the status saver's video statuses grid (MediaItem): a tap opens
 * the status viewer, or while the tab's action mode is open toggles the item; a long press selects
 * it and opens the action mode.
 */
public final class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    public final Activity activity;
    public final ArrayList videos;
    public final DisplayHelper displayHelper = new DisplayHelper();
    public VideoFragment fragment;
    private final SparseBooleanArray selectedIds = new SparseBooleanArray();

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final VpRowVideoItemBinding binding;

        public VideoViewHolder(VpRowVideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public VideoAdapter(Activity activity, ArrayList videos) {
        this.activity = activity;
        this.videos = videos;
    }

    public VideoAdapter(Activity activity, ArrayList<MediaItem> videos, VideoFragment fragment) {
        this(activity, videos);
        this.fragment = fragment;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(VpRowVideoItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        if (fragment != null) {
            bindStatus(holder, position);
            return;
        }
        VideoRes video = (VideoRes) videos.get(position);
        holder.binding.titleTv.setText(video.getTitle());
        holder.binding.durationTv.setText(displayHelper.formatTime(video.getDuration()));
        Glide.with(activity).load(video.getUri()).centerCrop().into(holder.binding.imv);
        holder.binding.getRoot().setOnClickListener(view -> playVideo(holder.getAdapterPosition()));
    }

    private void bindStatus(VideoViewHolder holder, int position) {
        MediaItem item = (MediaItem) videos.get(position);
        holder.binding.titleTv.setText(new File(item.getPath()).getName());
        holder.binding.durationTv.setText("");
        Glide.with(activity).load(item.getPath()).centerCrop().into(holder.binding.imv);
        holder.binding.getRoot().setBackgroundColor(selectedIds.get(position)
                ? activity.getResources().getColor(R.color.colorChecked) : Color.TRANSPARENT);
        holder.binding.getRoot().setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos < 0) {
                return;
            }
            if (VideoFragment.mActionMode != null) {
                fragment.onListItemSelect(pos);
            } else {
                activity.startActivity(MediaPagerAdapter.viewerIntent(activity, (ArrayList<MediaItem>) videos, pos, false));
            }
        });
        holder.binding.getRoot().setOnLongClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos >= 0) {
                fragment.onListItemSelect(pos);
            }
            return true;
        });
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

    public void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public final void playVideo(int position) {
        if (position < 0) {
            return;
        }
        MyApplication.launchCount++;
        VPSurfaceViewPlayVideoActivity.currentIndex = position;
        activity.startActivity(new Intent(activity, VPSurfaceViewPlayVideoActivity.class));
    }
}
