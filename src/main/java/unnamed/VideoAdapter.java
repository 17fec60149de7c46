package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
public final class VideoAdapter extends SelectableAdapter<VideoAdapter.VideoViewHolder> {
    public final Activity activity;
    public final ArrayList videos;
    public final DisplayHelper displayHelper = new DisplayHelper();
    public VideoFragment fragment;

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
        holder.binding.getRoot().setBackgroundColor(isSelected(position)
                ? activity.getResources().getColor(R.color.colorChecked) : Color.TRANSPARENT);
        bindClicks(holder);
    }

    public void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    protected boolean isSelecting() {
        return VideoFragment.mActionMode != null;
    }

    @Override
    protected void onItemSelect(int position) {
        fragment.onListItemSelect(position);
    }

    @Override
    protected void open(int position) {
        activity.startActivity(MediaPagerAdapter.viewerIntent(activity, (ArrayList<MediaItem>) videos, position, false));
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
