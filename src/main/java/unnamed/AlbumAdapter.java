/*
 * Backs a RecyclerView of photo albums. Folder ids are copied from the application's path map
 * keys, sorted without regard to case, and then certain ids held on the application are moved to
 * the front. Each row shows its album's first image through Glide, and its check mark is visible
 * only when the folder id equals the application's current title. Tapping an album image sets that
 * title, passes the first image to the optional listener and rebinds every row so the check mark
 * moves. A recycled row has its Glide request cleared.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.data.ImageData;

import java.util.ArrayList;
import java.util.Comparator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AlbumAdapter extends RecyclerView.Adapter {
    public final Context context;
    public ImageClickListener clickListener;
    public MyApplication application;
    /**
     * Ordered folder ids; adapter positions index straight into this list, so its order is the
     * display order.
     */
    public ArrayList folderIds;
    public final RequestManager requestManager;

    public AlbumAdapter(Context activity) {
        super();

        Intrinsics.checkNotNullParameter(activity, "activity");
        this.context = activity;

        MyApplication instance = MyApplication.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.application = instance;
        // Copies the key set at construction, so later changes to the path map do not reach this
        // adapter.
        this.folderIds = new ArrayList(MyApplication.getInstance().getPathMap().keySet());

        instance = MyApplication.getInstance();
        RequestManager manager = Glide.with(instance);
        Intrinsics.checkNotNullExpressionValue(manager, "with(...)");
        this.requestManager = manager;

        // If the sort fails, for example on a null key that the comparator rejects, the priority
        // reordering and the initial title are both skipped. An empty list throws at get(0), so no
        // title is set. Either way the exception is only printed.
        try {
            CollectionsKt.sortWith(this.folderIds, new Comparator() {
                public final int compare(Object first, Object second) {
                    return AlbumAdapter.IgnoreCaseComparator.INSTANCE.compareIgnoreCase((String) first, (String) second);
                }
            });

            this.addPriorityFolders();
            // Selects the first id after reordering, so the first row starts out checked.
            this.application.setTitle((String) this.folderIds.get(0));
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    public final String getFolderId(int position) {
        // Concatenating with "" turns a null entry into the text "null" instead of throwing.
        return "" + this.folderIds.get(position);
    }

    public void bindAlbum(AlbumViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final String currentFolderId = this.getFolderId(position);

        // Fetches this folder's images from the application; element 0 becomes the album's cover.
        final ArrayList images = this.application.getImagesByKey(currentFolderId);
        Intrinsics.checkNotNullExpressionValue(images, "getImageByAlbum(...)");
        // An album with no images is shown as an empty row with no click handler.
        if (images.size() > 0) {
            Object currentImage = images.get(0);
            Intrinsics.checkNotNullExpressionValue(currentImage, "get(...)");
            final ImageData data = (ImageData) currentImage;

            holder.getBinding().albumTitle.setContentDescription("label_album_tv_" + data.getFolderName());
            holder.getBinding().albumImage.setContentDescription("label_album_img_" + data.getFolderName());

            // Shows the folder name, then loads the cover center-cropped in RGB_565 with every
            // disk cache strategy. A 150x150 thumbnail request is shown first, until the full
            // image arrives.
            holder.getBinding().albumTitle.setText(data.getFolderName());
            ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) this.requestManager.load(data.getImageUri()).format(DecodeFormat.PREFER_RGB_565)).centerCrop()).thumbnail(Glide.with(MyApplication.getInstance()).load(data.getImageUri()).apply(new RequestOptions().override(150, 150))).diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.getBinding().albumImage);
            holder.getBinding().albumImage.setClipToOutline(true);

            // Intrinsics.areEqual is null-aware, so a null title leaves every row unchecked.
            holder.getBinding().albumCheck.setChecked(Intrinsics.areEqual(currentFolderId, this.application.getTitle()));
            if (holder.getBinding().albumCheck.isChecked()) {
                holder.getBinding().albumCheck.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().albumCheck.setVisibility(View.GONE);
            }

            // The lambda captures this row's folder id and cover image, so the click reports the
            // album that was bound. It bumps the shared launchCount and sets the title. The
            // listener is called only if one is set, and notifyDataSetChanged rebinds all rows so
            // the old check mark is hidden.
            holder.getBinding().albumImage.setOnClickListener((v) -> {
                MyApplication.launchCount++;
                this.application.setTitle(currentFolderId);
                if (this.clickListener != null) {
                    ImageClickListener listener = this.clickListener;
                    Intrinsics.checkNotNull(listener);
                    Intrinsics.checkNotNull(v);
                    listener.onItemClick(v, data);
                }

                this.notifyDataSetChanged();
            });
        } else {
            // Every field is reset because holders are reused; without this, an empty row would
            // keep the previous album's title, image, check mark and click handler.
            holder.getBinding().albumTitle.setText("");
            this.requestManager.clear(holder.getBinding().albumImage);
            holder.getBinding().albumCheck.setChecked(false);
            holder.getBinding().albumCheck.setVisibility(View.GONE);
            holder.getBinding().albumImage.setOnClickListener(null);
        }

    }

    /**
     * The count includes albums with no images, which appear as empty rows.
     */
    @Override
    public int getItemCount() {
        return this.folderIds.size();
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemAlbumBinding binding = ItemAlbumBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new AlbumViewHolder(binding);
    }

    /**
     * Clears the Glide target so a request that finishes late cannot draw into a reused view. It
     * then calls the base adapter's onViewRecycled.
     */
    public void clearHolderImage(AlbumViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.getBinding().albumImage;
        Glide.with(view.getContext()).clear(view);
        super.onViewRecycled(holder);
    }

    /**
     * Rejects null, so the click handler's null check only matters before the first call here.
     */
    public final void setClickListener( ImageClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = clickListener;
    }

    // Moves the well-known folders to the front of the list.
    public final void addPriorityFolders() {
        // The next insertion slot. Each id that is found goes right after the ones already moved,
        // so the order of these checks fixes the front order. For example, if only sessionId and
        // deviceId are present, they end up at positions 0 and 1.
        int index = 0;
        if (MyApplication.getInstance().sessionId != null && this.folderIds.size() > 0 && this.folderIds.contains(MyApplication.getInstance().sessionId)) {
            AppLogger.INSTANCE.d("P2V", "Camera folder added");
            // Removing before inserting keeps the list free of duplicates; the id moves rather
            // than being copied.
            this.folderIds.remove(MyApplication.getInstance().sessionId);
            this.folderIds.add(0, MyApplication.getInstance().sessionId);
            ++index;
        }

        if (MyApplication.getInstance().userId != null && this.folderIds.size() > 0 && this.folderIds.contains(MyApplication.getInstance().userId)) {
            AppLogger.INSTANCE.d("P2V", "WhatsApp folder added");
            this.folderIds.remove(MyApplication.getInstance().userId);
            this.folderIds.add(index, MyApplication.getInstance().userId);
            ++index;
        }

        if (MyApplication.getInstance().deviceId != null && this.folderIds.size() > 0 && this.folderIds.contains(MyApplication.getInstance().deviceId)) {
            AppLogger.INSTANCE.d("P2V", "Xender folder added");
            this.folderIds.remove(MyApplication.getInstance().deviceId);
            this.folderIds.add(index, MyApplication.getInstance().deviceId);
            ++index;
        }

        // Like the three checks above, this one and the next two only move an id that is already
        // in the list.
        if (MyApplication.getInstance().appVersion != null && this.folderIds.size() > 0 && this.folderIds.contains(MyApplication.getInstance().appVersion)) {
            AppLogger.INSTANCE.d("P2V", "Screenshot folder added");
            this.folderIds.remove(MyApplication.getInstance().appVersion);
            this.folderIds.add(index, MyApplication.getInstance().appVersion);
            ++index;
        }

        if (MyApplication.getInstance().hashedAndroidId != null && this.folderIds.size() > 0 && this.folderIds.contains(MyApplication.getInstance().hashedAndroidId)) {
            AppLogger.INSTANCE.d("P2V", "Status Saver folder added");
            this.folderIds.remove(MyApplication.getInstance().hashedAndroidId);
            this.folderIds.add(index, MyApplication.getInstance().hashedAndroidId);
            ++index;
        }

        if (MyApplication.getInstance().installReferrer != null && this.folderIds.size() > 0 && this.folderIds.contains(MyApplication.getInstance().installReferrer)) {
            AppLogger.INSTANCE.d("P2V", "Insta saver folder added");
            this.folderIds.remove(MyApplication.getInstance().installReferrer);
            this.folderIds.add(index, MyApplication.getInstance().installReferrer);
            ++index;
        }

        // "-1" goes after all the application ids that were moved. The index is not incremented
        // because nothing is inserted after it.
        if (this.folderIds.contains("-1")) {
            AppLogger.INSTANCE.d("P2V", "-1 folder added");
            this.folderIds.remove("-1");
            this.folderIds.add(index, "-1");
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindAlbum((AlbumViewHolder) holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Delegates to clearHolderImage, which cancels the row's image load.
        this.clearHolderImage((AlbumAdapter.AlbumViewHolder) holder);
    }

    public final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final ItemAlbumBinding binding;

        public AlbumViewHolder(ItemAlbumBinding par) {
            super(par.getRoot());
            Intrinsics.checkNotNullParameter(par, "par");
            this.binding = par;
        }

        public final ItemAlbumBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Case-insensitive string comparison used to sort folder ids. Compared by character code,
     * "Downloads" would sort before "camera", because 'D' is 68 and 'c' is 99. Ignoring case puts
     * "camera" first.
     */
    public static final class IgnoreCaseComparator extends Lambda implements Function2 {
        public static final AlbumAdapter.IgnoreCaseComparator INSTANCE = new AlbumAdapter.IgnoreCaseComparator();

        public IgnoreCaseComparator() {
            super(2);
        }

        /**
         * Throws on a null id before comparing; the true argument makes the comparison ignore
         * case.
         */
        public final Integer compareIgnoreCase(String first, String second) {
            Intrinsics.checkNotNull(first);
            Intrinsics.checkNotNull(second);
            return StringsKt.compareTo(first, second, true);
        }

        @Override
        public Object invoke(Object first, Object second) {
            return compareIgnoreCase((String) first, (String) second);
        }
    }
}
