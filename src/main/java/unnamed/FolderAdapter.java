package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.databinding.VpRowVideoFolderBinding;
import com.norvenia.photoslideshowwithmusic.videogallery.model.VideoDirData;
import com.norvenia.photoslideshowwithmusic.videoplayer.activity.VPSurfaceViewPlayVideoActivity;
import com.norvenia.photoslideshowwithmusic.videoplayer.activity.VPVideoListByFolderActivity;

import java.util.List;

/**
 * The video player's folder list: cover, name and video count of each folder. A tap stores the
 * folder's name as the player's folderKey and opens that folder's videos.
 */
public final class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
    public final Activity activity;
    public final List folderList;

    public static final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final VpRowVideoFolderBinding binding;

        public FolderViewHolder(VpRowVideoFolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public FolderAdapter(Activity activity, List folderList) {
        this.activity = activity;
        this.folderList = folderList;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder(VpRowVideoFolderBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        VideoDirData folder = (VideoDirData) folderList.get(position);
        holder.binding.titleTv.setText(folder.getName());
        holder.binding.videoCountTv.setText(folder.videos.size() + (folder.videos.size() == 1 ? " Video" : " Videos"));
        Glide.with(activity).load(folder.getCoverImage()).centerCrop().into(holder.binding.thumbnail);
        holder.binding.getRoot().setOnClickListener(view -> openFolder(folder));
    }

    @Override
    public int getItemCount() {
        return folderList.size();
    }

    public final void openFolder(VideoDirData folder) {
        MyApplication.launchCount++;
        VPSurfaceViewPlayVideoActivity.folderKey = folder.getName();
        activity.startActivity(new Intent(activity, VPVideoListByFolderActivity.class));
    }
}
