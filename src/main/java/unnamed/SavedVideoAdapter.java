package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.data.VideoData;

import java.util.ArrayList;

/**
 * The saved creations of one My creations tab (SavedVideoFragment). Grid creations (Insta grid
 * videos and grid images) show square, slideshows upright. Each click listener gets the clicked
 * view with the item's position as its tag. Before a tap on the thumbnail is passed on, the
 * application's cropPaths is set to this tab's list, which the player and image viewer page
 * through.
 */
public final class SavedVideoAdapter extends RecyclerView.Adapter<SavedVideoAdapter.SavedViewHolder> {
    public final Context context;
    public final ArrayList<VideoData> videoList;
    public final boolean isGrid;
    public View.OnClickListener onSaveClickListener;
    public View.OnClickListener onShareClickListener;
    public View.OnClickListener onDeleteClickListener;

    public static final class SavedViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final ImageView playIcon;
        public final ImageView shareButton;
        public final ImageView deleteButton;

        public SavedViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.saved_thumbnail);
            playIcon = view.findViewById(R.id.saved_play_icon);
            shareButton = view.findViewById(R.id.saved_share);
            deleteButton = view.findViewById(R.id.saved_delete);
        }
    }

    public SavedVideoAdapter(Context context, ArrayList<VideoData> videoList) {
        this(context, videoList, false);
    }

    public SavedVideoAdapter(Context context, ArrayList<VideoData> videoList, boolean isGrid) {
        this.context = context;
        this.videoList = videoList;
        this.isGrid = isGrid;
    }

    public final void setOnSaveClickListener(View.OnClickListener listener) {
        this.onSaveClickListener = listener;
    }

    public final void setOnShareClickListener(View.OnClickListener listener) {
        this.onShareClickListener = listener;
    }

    public final void setOnDeleteClickListener(View.OnClickListener listener) {
        this.onDeleteClickListener = listener;
    }

    @Override
    public SavedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_saved_video, parent, false);
        SavedViewHolder holder = new SavedViewHolder(view);
        if (isGrid) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.thumbnail.getLayoutParams();
            params.dimensionRatio = "1:1";
            holder.thumbnail.setLayoutParams(params);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(SavedViewHolder holder, int position) {
        VideoData item = videoList.get(position);
        String path = item.getVideoFullPath();
        boolean isImage = path.endsWith(".png") || path.endsWith(".jpg")
                || item.getVideoName().endsWith(".png") || item.getVideoName().endsWith(".jpg");
        holder.playIcon.setVisibility(isImage ? View.GONE : View.VISIBLE);
        Glide.with(context).load(path).centerCrop().into(holder.thumbnail);

        holder.thumbnail.setTag(position);
        holder.shareButton.setTag(position);
        holder.deleteButton.setTag(position);
        holder.thumbnail.setOnClickListener(view -> {
            MyApplication.getInstance().cropPaths.clear();
            MyApplication.getInstance().cropPaths.addAll(videoList);
            if (onSaveClickListener != null) {
                onSaveClickListener.onClick(view);
            }
        });
        holder.shareButton.setOnClickListener(view -> {
            if (onShareClickListener != null) {
                onShareClickListener.onClick(view);
            }
        });
        holder.deleteButton.setOnClickListener(view -> {
            if (onDeleteClickListener != null) {
                onDeleteClickListener.onClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }
}
