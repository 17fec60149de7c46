/*
 * RecyclerView adapter over the application object's list of selected images, where each cell
 * shows a thumbnail and a remove button. Item count and data are read from that live list on each
 * call, so the adapter keeps no copy of its own. Pressing remove deletes the entry at the cell's
 * bound position from the application list, passes the removed data to the registered listener,
 * and redraws all cells so later images shift up.
 */
package unnamed;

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
import com.norvenia.photoslideshowwithmusic.data.ImageData;

import java.util.ArrayList;

public final class ImageAdapter extends RecyclerView.Adapter {
    public ImageClickListener listener;
    public final RequestManager glide;
    public final MyApplication application;
    public final LayoutInflater inflater;
    public final int placeholderViewType = 1;

    public ImageAdapter(RequestManager glide, Context mContext) {
        super();
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.glide = glide;
        MyApplication applicationInstance = MyApplication.getInstance();
        Intrinsics.checkNotNullExpressionValue(applicationInstance, "getInstance(...)");
        this.application = applicationInstance;
        LayoutInflater from = LayoutInflater.from(mContext);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.inflater = from;
    }

    private final ImageData getImageData(int i) {
        ArrayList selectedImages = this.application.getSelectedImages();
        ImageData imageData;
        // An index at or beyond the list size yields a new blank ImageData instead of an
        // exception.
        if (selectedImages.size() <= i) {
            imageData = new ImageData();
        } else {
            Object obj = selectedImages.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            imageData = (ImageData) obj;
        }
        return imageData;
    }

    public static final void onImageClick(ImageAdapter imageAdapter, int i, ImageData imageData, View view) {
        Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
        Intrinsics.checkNotNullParameter(imageData, "$data");
        // Static counter on the application class, incremented on each remove click.
        MyApplication.launchCount++;
        // Removal happens before the listener runs, so the listener sees the list without this
        // image.
        imageAdapter.application.removeSelectedImage(i);
        ImageClickListener onImageClickListener = imageAdapter.listener;
        if (onImageClickListener != null) {
            Intrinsics.checkNotNull(onImageClickListener);
            Intrinsics.checkNotNull(view);
            onImageClickListener.onItemClick(view, imageData);
        }
        // Full refresh, because every later row's position shifts down by one and each row's
        // captured position must be rebound.
        imageAdapter.notifyDataSetChanged();
    }

    public void bindItem(ImageViewHolder imageViewHolder, int i) {
        Intrinsics.checkNotNullParameter(imageViewHolder, "holder");
        // Visibility is reset on bind, since a reused holder may have been created hidden.
        imageViewHolder.getBinding().getRoot().setVisibility(View.VISIBLE);
        ImageData imageData = getImageData(i);

        // Loads the thumbnail URI with Glide's automatic disk cache strategy.
        RequestBuilder request = (RequestBuilder) this.glide.load(imageData.getImageThumbnailUri()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        RequestBuilder requestBuilder = request;
        requestBuilder.into(imageViewHolder.getRootBinding().imageView);
        imageViewHolder.getRootBinding().removeButton.setVisibility(View.VISIBLE);
        imageViewHolder.getRootBinding().removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Position i and imageData are captured at bind time, so the click acts on the row
                // as it was at that bind.
                ImageAdapter.onImageClick(ImageAdapter.this, i, imageData, view);
            }
        });
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemImageBinding c = ItemImageBinding.inflate(this.inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(c, "inflate(...)");
        ImageViewHolder imageViewHolder = new ImageViewHolder(c);
        if (getItemViewType(i) == this.placeholderViewType) {
            c.getRoot().setVisibility(View.INVISIBLE);
        } else {
            c.getRoot().setVisibility(View.VISIBLE);
        }
        return imageViewHolder;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so any change to that list must be
        // followed by a notify call.
        return this.application.getSelectedImages().size();
    }

    public void releaseViewHolder(ImageViewHolder imageViewHolder) {
        Intrinsics.checkNotNullParameter(imageViewHolder, "holder");
        View view = imageViewHolder.getRootBinding().imageView;
        // Clears the view's Glide load, so a recycled cell does not receive its previous image.
        Glide.with(view.getContext()).clear(view);
        super.onViewRecycled(imageViewHolder);
    }

    public final void setListener(ImageClickListener onImageClickListener) {
        Intrinsics.checkNotNullParameter(onImageClickListener, "clickListener");
        this.listener = onImageClickListener;
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ItemImageBinding rootBinding;
        /**
         * Same binding object as rootBinding; both getters return it.
         */
        public ItemImageBinding binding;

        public ImageViewHolder(ItemImageBinding itemImageBinding) {
            super(itemImageBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemImageBinding, "parent");
            this.binding = itemImageBinding;
            this.rootBinding = itemImageBinding;
        }

        public final ItemImageBinding getRootBinding() {
            return this.rootBinding;
        }

        public final ItemImageBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder e0Var, int i) {
        // The cast holds because onCreateViewHolder only builds ImageViewHolder.
        bindItem((ImageViewHolder) e0Var, i);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder e0Var) {
        releaseViewHolder((ImageViewHolder) e0Var);
    }
}
