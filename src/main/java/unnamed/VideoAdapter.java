package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.databinding.VpRowVideoItemBinding;
import com.norvenia.photoslideshowwithmusic.videogallery.model.VideoRes;
import com.norvenia.photoslideshowwithmusic.videoplayer.activity.VPSurfaceViewPlayVideoActivity;

import java.util.ArrayList;

/**
 * The videos of one folder in the video player: thumbnail, title and length. A tap plays the
 * folder from that video (the player reads the folder by its folderKey and starts at
 * currentIndex).
 */
public final class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    public final Activity activity;
    public final ArrayList videos;
    public final DisplayHelper displayHelper = new DisplayHelper();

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

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(VpRowVideoItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        VideoRes video = (VideoRes) videos.get(position);
        holder.binding.titleTv.setText(video.getTitle());
        holder.binding.durationTv.setText(displayHelper.formatTime(video.getDuration()));
        Glide.with(activity).load(video.getUri()).centerCrop().into(holder.binding.imv);
        holder.binding.getRoot().setOnClickListener(view -> playVideo(holder.getAdapterPosition()));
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
