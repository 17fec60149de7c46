package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.data.ThemeData;
import com.norvenia.photoslideshowwithmusic.databinding.ItemsByFolderBinding;
import com.norvenia.photoslideshowwithmusic.videogallery.model.VideoRes;
import com.norvenia.photoslideshowwithmusic.videotrimmer.TrimVideosActivity;

import java.util.ArrayList;

/**
 * Grid of the chosen folder's videos in the video gallery. A tap takes that video for the video
 * theme: its path goes into the theme data (AppUtils.themeJson) that TrimVideosActivity hands to
 * Unity, and the trimmer opens on it in place of the gallery.
 */
public final class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    public final Activity activity;
    public final LayoutInflater inflater;
    public ArrayList<VideoRes> videoList;

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ItemsByFolderBinding binding;

        public VideoViewHolder(ItemsByFolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public VideoListAdapter(Activity activity, ArrayList<VideoRes> videoList) {
        this.activity = activity;
        this.videoList = videoList;
        this.inflater = LayoutInflater.from(activity);
    }

    public final void setVideoList(ArrayList<VideoRes> videoList) {
        this.videoList = videoList;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(ItemsByFolderBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        VideoRes video = videoList.get(position);
        holder.binding.cbVideo.setVisibility(View.GONE);
        Glide.with(activity).load(video.getUri()).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.imgThumb);
        holder.binding.imgThumb.setOnClickListener(view -> onVideoClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }

    public final void onVideoClick(int position) {
        if (position < 0 || position >= videoList.size()) {
            return;
        }
        MyApplication.launchCount++;
        VideoRes video = videoList.get(position);
        ThemeData themeData = new AppUtils().getThemeData();
        themeData.setVideoPath(video.path == null ? String.valueOf(video.getUri()) : video.path);
        AppUtils.themeJson = new JsonHelper().getGson().toJson(themeData);

        Intent intent = new Intent(activity, TrimVideosActivity.class);
        intent.putExtra("SelectedVideoUri", String.valueOf(video.getUri()));
        activity.startActivity(intent);
        activity.finish();
    }
}
