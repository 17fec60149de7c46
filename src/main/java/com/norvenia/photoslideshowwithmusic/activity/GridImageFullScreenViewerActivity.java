/*
 * Shows the images of the application's shared cropPaths list full screen in a pager, starting at
 * the "video_index" extra, with share buttons and a banner ad. GridImageAdapter reads cropPaths
 * directly for both its count and each bind, and shareImage uses the pager's current item as an
 * index into the same list, so pager position and list position match. Back may show the shared
 * interstitial first, and every exit then goes through closeScreen. Each share tap raises
 * MyApplication.launchCount, which a dismissed ad resets to zero.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.data.VideoData;

import java.io.File;
import java.util.ArrayList;

import unnamed.AdCallback;
import unnamed.AdConfigStore;
import unnamed.AdFormat;
import unnamed.AdManager;
import unnamed.AppLogger;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DrawableRes;
import unnamed.GridImageFullScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.RequestBuilder;
import unnamed.StringRes;
import kotlin.text.StringsKt;
import unnamed.ViewIds;

public final  class GridImageFullScreenViewerActivity extends AppCompatActivity implements View.OnClickListener {
    public GridImageFullScreenBinding binding;
    /**
     * Start position read from the intent in initViewPager; 0 when the extra is missing.
     */
    public int videoIndex;

    /**
     * Holds no list of its own: every count and bind goes to MyApplication.cropPaths. Changes to
     * that list are not reported to the adapter from here, so the pager reflects it only on later
     * binds.
     */
    public static final class GridImageAdapter extends RecyclerView.Adapter {
        /**
         * Used only to get a LayoutInflater; image loading goes through the application instead.
         */
        public final Context context;

        public final class ImageViewHolder extends RecyclerView.ViewHolder {
            public final ImageView imageView;

            public ImageViewHolder(View itemView) {
                super(itemView);
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                // The item layout must contain an ImageView with id ViewIds.imageId, or the cast
                // fails when the holder is built.
                View findViewById = itemView.findViewById(ViewIds.imageId);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                this.imageView = (ImageView) findViewById;
            }

            /**
             * Loads through Glide with the application as context, so the request is not tied to
             * this activity's lifecycle. PREFER_RGB_565 uses 2 bytes per pixel instead of 4 for
             * ARGB_8888, about half the memory for full-screen images, at the cost of alpha.
             * Everything is disk-cached, no fade runs, and the placeholder shows until the image
             * arrives.
             */
            public final void loadImage(Context mContext, VideoData items) {
                Intrinsics.checkNotNullParameter(mContext, "mContext");
                Intrinsics.checkNotNullParameter(items, "items");
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(MyApplication.getInstance()).load(items.getVideoFullPath()).format(DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(DiskCacheStrategy.ALL)).dontAnimate()).placeholder(DrawableRes.defaultImage)).into(this.imageView);
            }
        }

        public GridImageAdapter(Context mContext) {
            Intrinsics.checkNotNullParameter(mContext, "mContext");
            this.context = mContext;
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated with the parent for layout params but not attached, because the
            // RecyclerView attaches it itself.
            View inflate = LayoutInflater.from(context).inflate(AdFormat.itemFullScreenImage, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new ImageViewHolder(inflate);
        }

        @Override
        public int getItemCount() {
            // The pager's page count is the size of the shared list at the moment it is asked.
            return MyApplication.getInstance().cropPaths.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindViewHolder((ImageViewHolder) holder, position);
        }

        /**
         * Positions map one to one onto cropPaths, so page 0 shows the first entry.
         */
        public void bindViewHolder(ImageViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Context context = this.context;
            VideoData videoData = MyApplication.getInstance().cropPaths.get(position);
            Intrinsics.checkNotNullExpressionValue(videoData, "get(...)");
            holder.loadImage(context, videoData);
        }
    }

    /**
     * All four share buttons route to onClick on this activity, which dispatches on view id.
     */
    private final void setupClickListeners() {
        GridImageFullScreenBinding vb = this.binding;
        GridImageFullScreenBinding vb2 = null;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vb = null;
        }
        vb.shareFacebookButton.setOnClickListener(this);
        GridImageFullScreenBinding vb3 = this.binding;
        if (vb3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vb3 = null;
        }
        vb3.shareInstagramButton.setOnClickListener(this);
        GridImageFullScreenBinding vb4 = this.binding;
        if (vb4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vb4 = null;
        }
        vb4.shareWhatsappButton.setOnClickListener(this);
        GridImageFullScreenBinding vb5 = this.binding;
        if (vb5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            vb2 = vb5;
        }
        vb2.shareGeneralButton.setOnClickListener(this);
    }

    /**
     * Only the presence of the "KEY" extra is checked, not its value. With it, the album screen is
     * brought forward with CLEAR_TOP and EXTRA_FROM_VIDEO. This screen always finishes.
     */
    private final void closeScreen() {
        boolean fromVideo = getIntent().hasExtra("KEY");
        AppLogger appLogger = AppLogger.INSTANCE;
        appLogger.info("Grid Image full screen onBackPress from " + fromVideo);
        if (fromVideo) {
            Intent intent = new Intent(this, VideoAlbumActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXTRA_FROM_VIDEO", true);
            startActivity(intent);
        }
        finish();
    }

    public static final void closeScreenFromAd(GridImageFullScreenViewerActivity activity) {
        activity.closeScreen();
    }

    /**
     * Only NameNotFoundException decides the result: any installed package gives true, whatever
     * the flags are.
     */
    private final boolean isPackageInstalled(String packagename, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packagename, 128);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Only the exact config value "off" hides the container and skips the load. The default "0",
     * or any other value, requests the banner.
     */
    private final void loadBannerAd() {
        if (AdConfigStore.getInstance(this).getString("banner_all_screen", "0").equals("off")) {
            GridImageFullScreenBinding vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                vb = null;
            }
            vb.bannerContainer.setVisibility(View.GONE);
            return;
        }

        AdManager.getInstance().loadBanner(this, MyApplication.getInstance().allScreenBannerId, new AdCallback() {
            // A failed load hides the container, so no empty space is left on screen.
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                AppLogger.INSTANCE.log("Banner", "onAdFailedToLoad Banner");
                GridImageFullScreenBinding vb = GridImageFullScreenViewerActivity.getBinding(GridImageFullScreenViewerActivity.this);
                if (vb == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    vb = null;
                }
                vb.bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                AppLogger.INSTANCE.log("Banner", "onAdLoaded Banner");
            }
        });
    }

    /**
     * The image shared is the one the pager shows: with the pager on item 2, cropPaths.get(2) is
     * sent. Any failure, including a bad index or a file FileProvider rejects, is only printed.
     */
    private final void shareImage(String str) {
        try {
            ArrayList list = MyApplication.getInstance().cropPaths;
            GridImageFullScreenBinding vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                vb = null;
            }
            String videoFullPath = ((VideoData) list.get(vb.imageViewPager.getCurrentItem())).getVideoFullPath();
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("image/*");
            shareIntent.putExtra("android.intent.extra.TITLE", getString(StringRes.appName));
            shareIntent.putExtra("android.intent.extra.TEXT", "Photo Slideshow, Video Maker, Status Maker, Video Maker");
            shareIntent.putExtra("android.intent.extra.SUBJECT", getString(StringRes.appName) + " at here : https://play.google.com/store/apps/details?id=" + getPackageName());
            if (StringsKt.contains(videoFullPath, "content://", false)) {
                shareIntent.putExtra("android.intent.extra.STREAM", Uri.parse(videoFullPath));
            } else {
                shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(videoFullPath)));
            }
            // The read grant lets the receiving app open the stream URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // A target package is set only when it is installed. With null, or an app that is not
            // installed, the chooser lists every app that accepts images.
            if (str != null && isPackageInstalled(str, this)) {
                shareIntent.setPackage(str);
            }
            startActivity(Intent.createChooser(shareIntent, "Share images..."));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void initViewPager() {
        Intent intent = getIntent();
        Intrinsics.checkNotNull(intent);
        // A missing "video_index" extra gives 0, the first image.
        this.videoIndex = intent.getIntExtra("video_index", 0);
        AppLogger.INSTANCE.info("Grid Image Full Screen size " + MyApplication.getInstance().cropPaths.size());
        GridImageAdapter gridImageAdapter = new GridImageAdapter(this);
        GridImageFullScreenBinding vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vb = null;
        }
        // The adapter is set before setCurrentItem so that the requested page exists when the
        // pager moves to it.
        vb.imageViewPager.setAdapter(gridImageAdapter);
        GridImageFullScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.imageViewPager.setCurrentItem(this.videoIndex);
    }

    /**
     * The interstitial is shown only when the application holds one and it reports ready. A
     * dismissal clears the ad and resets launchCount; a failed show clears only the ad. Both then
     * run closeScreen, as does the path with no ad.
     */
    @Override
    public void onBackPressed() {
        if (MyApplication.getInstance().photoInterstitial != null && MyApplication.getInstance().photoInterstitial.isReady()) {
            AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().photoInterstitial, new AdCallback() {
                @Override
                public void onAdDismissed() {
                    super.onAdDismissed();
                    MyApplication.getInstance().photoInterstitial = null;
                    MyApplication.launchCount = 0;
                    GridImageFullScreenViewerActivity.closeScreenFromAd(GridImageFullScreenViewerActivity.this);
                }

                @Override
                public void onAdFailedToShow(AdError error) {
                    super.onAdFailedToShow(error);
                    MyApplication.getInstance().photoInterstitial = null;
                    GridImageFullScreenViewerActivity.closeScreenFromAd(GridImageFullScreenViewerActivity.this);
                }
            }, false);
        } else {
            closeScreen();
        }
    }

    /**
     * Compares the view id against four ids in order; a view matching none of them does nothing.
     * Only the first branch logs two events, and every matched branch raises launchCount before
     * sharing.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNull(view);
        if (view.getId() == ViewIds.facebookButton) {
            MyApplication.launchCount++;
            new MyApplication().logAnalyticsEvent("tap_share_preview_facebook", new Bundle());
            new MyApplication().logAnalyticsEvent("tap_video_share_facebook", new Bundle());
            shareImage("com.facebook.katana");
        } else if (view.getId() == ViewIds.instagramButton) {
            MyApplication.launchCount++;
            new MyApplication().logAnalyticsEvent("tap_share_preview_instagram", new Bundle());
            shareImage("com.instagram.android");
        } else if (view.getId() == ViewIds.whatsappButton) {
            MyApplication.launchCount++;
            new MyApplication().logAnalyticsEvent("tap_share_preview_whatsapps", new Bundle());
            shareImage("com.whatsapp");
        } else if (view.getId() == ViewIds.generalShareButton) {
            MyApplication.launchCount++;
            new MyApplication().logAnalyticsEvent("tap_share_preview_general", new Bundle());
            // A null package leaves the share open to any app.
            shareImage(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is set before loadBannerAd, initViewPager and setupClickListeners, because
        // all three read it.
        super.onCreate(savedInstanceState);
        GridImageFullScreenBinding inflate = GridImageFullScreenBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        loadBannerAd();
        initViewPager();
        setupClickListeners();
    }

    // Used by the anonymous ad callback to reach the binding.
    public static final GridImageFullScreenBinding getBinding(GridImageFullScreenViewerActivity activity) {
        return activity.binding;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume of this screen.
        AppOpenManager.getInstance().enableAppResume();
    }
}
