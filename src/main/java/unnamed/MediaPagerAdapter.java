package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.activity.VideoPlayerActivityNew;

import java.io.File;
import java.util.ArrayList;

/**
 * The pages of the status viewer (VideoPlayerActivityNew), one full-screen image or video each; a
 * video starts when its page is shown.
 */
public final class MediaPagerAdapter extends RecyclerView.Adapter<MediaPagerAdapter.PageHolder> {
    public final Activity activity;
    public final ArrayList<MediaItem> items;

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final VideoView video;

        public PageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivMediaPage);
            video = view.findViewById(R.id.vvMediaPage);
        }
    }

    public MediaPagerAdapter(Activity activity, ArrayList<MediaItem> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Opens the viewer on one status of a tab's list; a saved file opens as downloaded.
     */
    public static Intent viewerIntent(Context context, ArrayList<MediaItem> items, int position, boolean saved) {
        VideoPlayerActivityNew.mediaList = new ArrayList<>(items);
        Intent intent = new Intent(context, VideoPlayerActivityNew.class);
        intent.putExtra("pos", items.get(position).getPath());
        intent.putExtra("position", position);
        intent.putExtra("FROM", "whatsapp");
        if (saved) {
            intent.putExtra("isDownload", true);
        }
        return intent;
    }

    public static boolean isVideo(MediaItem item) {
        String path = item.getPath();
        return item.isVideo() || path.endsWith(".mp4") || path.endsWith(".mkv");
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(activity).inflate(R.layout.item_media_page, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        MediaItem item = items.get(position);
        if (isVideo(item)) {
            holder.image.setVisibility(View.GONE);
            holder.video.setVisibility(View.VISIBLE);
            holder.video.setVideoURI(Uri.fromFile(new File(item.getPath())));
        } else {
            holder.video.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(activity).load(item.getPath()).into(holder.image);
        }
    }

    @Override
    public void onViewAttachedToWindow(PageHolder holder) {
        if (holder.video.getVisibility() == View.VISIBLE) {
            holder.video.start();
        }
    }

    @Override
    public void onViewDetachedFromWindow(PageHolder holder) {
        holder.video.stopPlayback();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
