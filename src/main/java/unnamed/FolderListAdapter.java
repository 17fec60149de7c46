/*
 * RecyclerView adapter showing one cell per folder from a map of folder data, with a single
 * selected folder. The selection lives in the application object's title: the constructor sets it
 * to the first folder id, and a cell's check box shows only when its id string equals that title.
 * Clicking a cover image stores that folder's id as the title, forwards the click to the
 * registered listener, and redraws every cell so the old selection's check box disappears.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.videogallery.model.VideoDirData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class FolderListAdapter extends RecyclerView.Adapter {
    public View.OnClickListener itemClickListener;
    public RequestManager glide;
    /**
     * Keys are folder ids; values must be VideoDirData, since bindItem casts each value.
     */
    public Map folderMap;
    public MyApplication application;
    public LayoutInflater inflater;
    /**
     * Snapshot of the map's keys in the map's iteration order, taken in the constructor; positions
     * index into it, and later changes to the map are not reflected.
     */
    public ArrayList folderIds;

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final ItemAlbumBinding binding;

        public FolderViewHolder(ItemAlbumBinding view) {
            super(view.getRoot());
            Intrinsics.checkNotNullParameter(view, "view");
            this.binding = view;
        }

        public final ItemAlbumBinding getBinding() {
            return this.binding;
        }
    }

    public FolderListAdapter(Context activity, RequestManager glide, Map allDirMap) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(allDirMap, "allDirMap");
        this.glide = glide;
        this.folderMap = allDirMap;
        MyApplication applicationInstance = MyApplication.getInstance();
        Intrinsics.checkNotNullExpressionValue(applicationInstance, "getInstance(...)");
        this.application = applicationInstance;
        Collection values = allDirMap.keySet();
        this.folderIds = new ArrayList(values);
        LayoutInflater from = LayoutInflater.from(activity);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.inflater = from;
        // With an empty map get(0) throws; the catch leaves the title unchanged and the adapter
        // shows no cells.
        try {
            MyApplication myApplication = this.application;
            myApplication.setTitle(String.valueOf(this.folderIds.get(0)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final String folderIdAt(int i) {
        return String.valueOf(this.folderIds.get(i));
    }

    public static final void onFolderClick(FolderListAdapter folderListAdapter, String str, View view) {
        Intrinsics.checkNotNullParameter(folderListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(str, "$currentFolderId");
        // Static counter on the application class, incremented on each folder click.
        MyApplication.launchCount++;
        MyApplication myApplication = folderListAdapter.application;
        myApplication.setTitle(str);
        View.OnClickListener onClickListener = folderListAdapter.itemClickListener;
        if (onClickListener != null) {
            Intrinsics.checkNotNull(onClickListener);
            onClickListener.onClick(view);
        }
        // Full refresh, since both the previously and the newly selected cells must rebind their
        // check boxes.
        folderListAdapter.notifyDataSetChanged();
    }

    public void bindItem(FolderViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String folderIdAt = folderIdAt(i);
        // A key with no value in the map fails the null check and throws, so the map and folderIds
        // must stay in step.
        Object obj = this.folderMap.get(this.folderIds.get(i));
        Intrinsics.checkNotNull(obj);
        VideoDirData folderInfo = (VideoDirData) obj;
        // Sets the name, then loads the cover as RGB_565 with center crop and full disk caching.
        // As its thumbnail it uses a 150 by 150 pixel load of the same image through the
        // application-scoped Glide.
        holder.getBinding().nameText.setText(folderInfo.getName());
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) this.glide.load(folderInfo.getCoverImage()).format(DecodeFormat.PREFER_RGB_565)).centerCrop()).thumbnail(Glide.with(MyApplication.getInstance()).load(folderInfo.getCoverImage()).apply(new RequestOptions().override(150, 150))).diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.getBinding().imageView);

        // Clips drawing to the view's outline, so the image takes the outline's shape.
        holder.getBinding().imageView.setClipToOutline(true);

        // Checked state and visibility are recomputed on every bind, since a recycled holder keeps
        // the previous cell's state.
        holder.getBinding().checkBox.setChecked(Intrinsics.areEqual(folderIdAt, this.application.getTitle()));
        if (holder.getBinding().checkBox.isChecked()) {
            holder.getBinding().checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().checkBox.setVisibility(View.GONE);
        }
        holder.getBinding().imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // folderIdAt was captured at bind time, so the click selects the folder this cell
                // showed when it was bound.
                onFolderClick(FolderListAdapter.this, folderIdAt, view);
            }
        });
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemAlbumBinding c = ItemAlbumBinding.inflate(this.inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(c, "inflate(...)");
        return new FolderViewHolder(c);
    }

    @Override
    public int getItemCount() {
        return this.folderIds.size();
    }

    public void releaseViewHolder(FolderViewHolder folderViewHolder) {
        Intrinsics.checkNotNullParameter(folderViewHolder, "holder");
        View view = folderViewHolder.getBinding().imageView;
        // Clears this view's Glide load, so a recycled cell cannot receive an image meant for its
        // previous folder.
        Glide.with(view.getContext()).clear(view);
        super.onViewRecycled(folderViewHolder);
    }

    public final void setItemClickListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "clickListener");
        this.itemClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder e0Var, int i) {
        // The cast holds because onCreateViewHolder only builds FolderViewHolder.
        bindItem((FolderViewHolder) e0Var, i);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder e0Var) {
        releaseViewHolder((FolderViewHolder) e0Var);
    }
}
