/*
 * Shows one wallpaper theme as a tappable thumbnail tile. The constructor inflates the item
 * layout, stores its binding and sizes the tile. setData then stores the WallpaperData and loads
 * its thumbnail through Glide. setOnThemePlayClick routes thumbnail taps to handleClick, which
 * counts and logs the tap and then either requests media permissions or forwards the tap to the
 * caller's listener. binding must exist before thumbnails load or taps are handled, and
 * wallpaperData must be set before either happens.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.wallpaper.data.WallpaperData;

public final class PhotoThemeView extends LinearLayout {
    public Context context;
    /**
     * Chooses the size in applyLayoutSize. A value above 0 sets the height to the screen height
     * and the width to the thumb width. A value of 0 or below only sets the height, to the screen
     * width.
     */
    public int layoutMode;
    public WallpaperData wallpaperData;
    public ThemeItemBinding binding;

    public PhotoThemeView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        inflate();
    }

    /**
     * This is the static target of the thumbnail click lambda. It increments
     * MyApplication.launchCount on every tap, even when permissions are missing. It throws if
     * wallpaperData has not been set.
     */
    public static final void handleClick(PhotoThemeView photoThemeView, View.OnClickListener onClickThemePlay, View view) {
        Intrinsics.checkNotNullParameter(photoThemeView, "this$0");
        Intrinsics.checkNotNullParameter(onClickThemePlay, "$onClickThemePlay");
        MyApplication.launchCount = MyApplication.launchCount + 1;
        AppLogger appLogger = AppLogger.INSTANCE;
        WallpaperData wallpaperData = photoThemeView.wallpaperData;
        Intrinsics.checkNotNull(wallpaperData);
        appLogger.log("P2V", "Clicked on theme name " + wallpaperData.getBigThumb());
        // Without media permissions a tap only requests them, and the caller's listener is not
        // run.
        if (!AppUtils.Companion.hasMediaPermissions(photoThemeView.getContext())) {
            AppUtils.Companion.requestAppPermissions(photoThemeView.getContext());
        } else {
            onClickThemePlay.onClick(view);
        }
    }

    public final void applyLayoutSize() {
        View layoutView = findViewById(ViewIds.themeLayout);
        Intrinsics.checkNotNullExpressionValue(layoutView, "findViewById(...)");
        ConstraintLayout constraintLayout = (ConstraintLayout) layoutView;
        if (this.layoutMode > 0) {
            ViewGroup.LayoutParams params = constraintLayout.getLayoutParams();
            params.height = AppUtils.Companion.getScreenHeight();
            params.width = AppUtils.Companion.getThumbWidth();
            constraintLayout.setLayoutParams(params);
        } else {
            // Only the height is overwritten here, so the width keeps the value the inflated
            // layout gave it.
            ViewGroup.LayoutParams params = constraintLayout.getLayoutParams();
            params.height = AppUtils.Companion.getScreenWidth();
            constraintLayout.setLayoutParams(params);
        }
    }

    /**
     * Picks a URL, puts it into the image view's content description and starts an asynchronous
     * Glide load. Both wallpaperData and binding must be set, or the checks throw.
     */
    public final void loadThumbnail() {
        // Prefer the small thumbnail unless it is missing or blank
        String thumbUrl;
        WallpaperData data = this.wallpaperData;
        Intrinsics.checkNotNull(data);
        if (data.getSmallThumb() != null) {
            data = this.wallpaperData;
            Intrinsics.checkNotNull(data);
            String smallThumb = data.getSmallThumb();
            Intrinsics.checkNotNull(smallThumb);
            // The check runs on trimmed text, so a smallThumb of "  " falls back to bigThumb just
            // as null does.
            if (StringsKt.trim(smallThumb).toString().length() > 0) {
                data = this.wallpaperData;
                Intrinsics.checkNotNull(data);
                thumbUrl = data.getSmallThumb();
            } else {
                data = this.wallpaperData;
                Intrinsics.checkNotNull(data);
                thumbUrl = data.getBigThumb();
            }
        } else {
            data = this.wallpaperData;
            Intrinsics.checkNotNull(data);
            thumbUrl = data.getBigThumb();
        }

        ThemeItemBinding binding = this.binding;
        if (binding == null) {
            // Kotlin's lateinit guard always throws, so the null assignment below is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        binding.thumb.setContentDescription("label_wallpaper_thumb_" + thumbUrl);
        try {
            // Binding the request to the application rather than this view's context ties it to
            // the application lifecycle. RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4.
            // All data is disk-cached, and the placeholder shows until loading finishes.
            RequestBuilder builder = com.bumptech.glide.Glide.with(MyApplication.getInstance())
                    .load(thumbUrl)
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().placeholder(DrawableIds.placeholderThumb);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            builder.into(binding.thumb);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            // Clips the drawn image to the view's outline, so any shape that outline defines also
            // applies to the picture.
            binding.thumb.setClipToOutline(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void inflate() {
        // Inflates the item layout with this view as parent and binds the result. applyLayoutSize
        // must run afterwards because it looks up themeLayout inside the inflated content.
        ThemeItemBinding binding = ThemeItemBinding.bind(View.inflate(getContext(), LayoutIds.layoutPhotoTheme, this));
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        this.binding = binding;
        // When this runs from the constructor, layoutMode still holds its default of 0, so the
        // else branch applies.
        this.applyLayoutSize();
    }

    /**
     * Each call replaces the data and reloads the thumbnail. Call it before any tap, since
     * handleClick also reads wallpaperData.
     */
    public final void setData(WallpaperData themeData) {
        Intrinsics.checkNotNullParameter(themeData, "themeData");
        this.wallpaperData = themeData;
        this.loadThumbnail();
    }

    public final void setOnThemePlayClick(View.OnClickListener onClickThemePlay) {
        Intrinsics.checkNotNullParameter(onClickThemePlay, "onClickThemePlay");
        ThemeItemBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // Replaces any earlier listener on the thumbnail. The clicked view is passed through to
        // the caller's listener.
        binding.thumb.setOnClickListener(view -> handleClick(this, onClickThemePlay, view));
    }
}
