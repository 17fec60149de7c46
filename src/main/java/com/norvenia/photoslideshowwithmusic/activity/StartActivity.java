/*
 * Shows the start screen: a carousel of five drawables, a native ad fed by MyApplication, and
 * policy and terms links that open in a viewer app. The continue button marks the start step as
 * done. It sets the flag SplashScreen reads so that later launches take the app-open ad path, and
 * it preloads the home native ad and interstitials. It then shows the start interstitial if one is
 * loaded; whether the ad closes, fails to show or is absent, the user ends up in LauncherActivity
 * and this activity finishes. onResume turns app-resume handling back on after SplashScreen turned
 * it off.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.qtonz.admob.AppOpenManager;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;
import com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.mig35.carousellayoutmanager.CenterScrollListener;
import com.mig35.carousellayoutmanager.DefaultChildSelectionListener;
import com.norvenia.photoslideshowwithmusic.MyApplication;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.AdCallback;
import unnamed.AdConfigStore;
import unnamed.AdFormat;
import unnamed.AdManager;
import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.NativeAd;
import unnamed.StartupTracker;

public class StartActivity extends AppCompatActivity {

    public TextView policyText,  termsText,   continueButton;

    public FrameLayout adContainer;

    public ShimmerFrameLayout shimmerLayout;



    /**
     * The zoom listener scales items by their distance from the center, and at most three are laid
     * out at once. setHasFixedSize is set because item changes do not alter the RecyclerView's own
     * size. CenterScrollListener snaps the nearest item to the center when a scroll stops.
     */
    public final void setupCarousel(RecyclerView rv, CarouselLayoutManager layoutManager, ImageAdapter adapter) {

        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        layoutManager.setMaxVisibleItems(3);
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        rv.setAdapter(adapter);
        rv.addOnScrollListener(new CenterScrollListener());

        DefaultChildSelectionListener.initCenterItemListener(
                new DefaultChildSelectionListener.OnCenterItemClickListener() {
                    @Override
                    public void onCenterItemClicked(RecyclerView recyclerView, CarouselLayoutManager layoutManager, View itemView) {
                        // recyclerView.getChildAdapterPosition gives the adapter position of the clicked view;
                        // Locale.US keeps the digits in ASCII whatever the device locale.
                        String msg = String.format(Locale.US, "Item %1$d was clicked", recyclerView.getChildAdapterPosition(itemView));
                        Toast.makeText(StartActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                },
                rv, layoutManager);

        // With five items, position 2 is the middle one, so the carousel opens centered with
        // neighbours on both sides.
        rv.scrollToPosition(2);
        layoutManager.addOnItemSelectionListener(
                new CarouselLayoutManager.OnCenterItemSelectionListener() {
                    @Override
                    public void onCenterItemChanged(int position) {
                    }
                });    }

    /**
     * A null ad hides the container; otherwise AdManager fills the container and is handed the
     * shimmer placeholder.
     */
    public final void displayNativeAd(NativeAd ad) {
        if (ad == null) {
            adContainer.setVisibility(View.GONE);
        } else {
            AdManager.getInstance().populateNativeAd(this, ad, adContainer, shimmerLayout);
        }

    }

    /**
     * The container is made visible first and the observer is tied to this activity. A null value
     * delivered later hides the container again through displayNativeAd.
     */
    public void loadNativeAd() {
        adContainer.setVisibility(View.VISIBLE);
        MyApplication.getInstance().startNativeAd.observe(this, ad -> displayNativeAd((NativeAd) ad));
    }

    /**
     * ACTION_VIEW lets the system pick an app for the address. If none can handle it,
     * startActivity throws ActivityNotFoundException, which is caught and printed here.
     */
    public void openUrl(Context context, String url) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Called before setContentView, like the system UI hiding in
        // SplashScreen.attachBaseContext.
        MyApplication.getInstance().hideSystemUi(this);
        setContentView(AdFormat.activityStart);

        RecyclerView rv = findViewById(IdRes.startImageList);

        policyText = findViewById(IdRes.privacyPolicyText);
        termsText = findViewById(IdRes.termsText);
        continueButton = findViewById(IdRes.continueButton);


        adContainer = findViewById(IdRes.nativeAdContainer);

        shimmerLayout =   findViewById(IdRes.shimmerContainer);


        loadNativeAd();

        // Continue button click listener
        continueButton.setOnClickListener(v -> {

            // Both interstitial callbacks reset this counter to 0; the no-ad branch leaves the
            // incremented value.
            MyApplication.launchCount++;


            // Finishing the stored intro activity keeps it out of the back stack behind
            // LauncherActivity.
            if (MyApplication.getInstance().introActivity != null) {
                MyApplication.getInstance().introActivity.finish();
            }

            StartupTracker.getPrefs(StartActivity.this).saveString("pref_key_start_first_time", "1");

            // "no" makes SplashScreen.loadSplashAd take the app-open ad branch on the next launch
            // instead of the first-run timers.
            AdConfigStore.from(StartActivity.this)
                    .putString("is_first_time_user_dont_show_app_open", "no");
            MyApplication.getInstance().loadHomeNative(StartActivity.this);
            MyApplication.getInstance().loadAllScreenInterstitial(this);

            // The ad is shown only when it exists and reports loaded; otherwise navigation happens
            // at once.
            if (MyApplication.getInstance().startInterstitial != null && MyApplication.getInstance().startInterstitial.isLoaded()) {
                AdManager.getInstance().showInterstitial(StartActivity.this, MyApplication.getInstance().startInterstitial, new AdCallback() {

                    // Navigation waits until the ad is dismissed, so the user returns to
                    // LauncherActivity rather than to this screen.
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        MyApplication.launchCount = 0;
                        Intent intent = new Intent(StartActivity.this, LauncherActivity.class);
                        StartActivity.this.startActivity(intent);
                        StartActivity.this.finish();
                    }

                    @Override
                    public void onAdFailedToShow(AdError adError) {
                        super.onAdFailedToShow(adError);
                        MyApplication.launchCount = 0;
                        Intent intent = new Intent(StartActivity.this, LauncherActivity.class);
                        StartActivity.this.startActivity(intent);
                        StartActivity.this.finish();
                    }
                }, false);

            } else {
                Intent intent = new Intent(StartActivity.this, LauncherActivity.class);
                startActivity(intent);
                finish();
            }

        });

        // Policy text click listener
        policyText.setOnClickListener(v -> {
            String url = "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/pub";
            openUrl(this, url);
        });

        // Terms text click listener
        termsText.setOnClickListener(v -> {
            String url = "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/pub";
            openUrl(this, url);
        });

        // This is a raw list of Integer drawable ids; ImageAdapter.bindImage casts each entry back
        // to Integer. Its five entries are what the scroll to position 2 centers on.
        ArrayList itemIds = new ArrayList();
        itemIds.add(DrawableRes.drawableResLowerS0);
        itemIds.add(DrawableRes.drawableResUpperL0);
        itemIds.add(DrawableRes.drawableResUpperK0);
        itemIds.add(DrawableRes.drawableResUpperL);
        itemIds.add(DrawableRes.drawableResUpperH);

        CarouselLayoutManager layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, false);
        StartActivity.ImageAdapter adapter = new StartActivity.ImageAdapter(this, itemIds);

        setupCarousel(rv, layoutManager, adapter);

    }


    @Override
    public void onResume() {
        super.onResume();

        // This re-enables the handling that SplashScreen.onResume disabled.
        AppOpenManager.getInstance().enableAppResume();
    }

    /**
     * Binds a list of drawable ids to image cells; the list is kept by reference, so later changes
     * to it show up in getItemCount.
     */
    public static final class ImageAdapter extends RecyclerView.Adapter {

        public Context context;

        public ArrayList itemIds;

        public ImageAdapter(StartActivity context, ArrayList itemIds) {

            this.context = context;
            this.itemIds = itemIds;

        }

        /**
         * Glide loads the drawable id at position i into the holder's image view. A log line is
         * written on each bind.
         */
        public void bindImage(StartActivity.ImageViewHolder img, int i) {
            Log.e("!!!!!!!!!", "onBindViewHolder: " + i);
            Glide.with(this.context).load((Integer) itemIds.get(i)).into(img.imageView);
        }

        // Inflates the cell layout from xml when needed
        @Override
        public StartActivity.ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the view to parent itself;
            // parent still provides the layout params.
            View view = LayoutInflater.from(context).inflate(AdFormat.itemStartImage, parent, false);
            StartActivity.ImageViewHolder myImageViewHolder = new StartActivity.ImageViewHolder(view);
            return myImageViewHolder;
        }

        @Override
        public int getItemCount() {

            return itemIds.size();

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindImage((StartActivity.ImageViewHolder) holder, position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the position as the id; these ids are used only if stable ids are turned on.
            return position;
        }
    }

    /**
     * Looks up the image view once per inflated cell, so rebinding a recycled cell skips
     * findViewById.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageViewHolder(View v) {
            super(v);

            imageView = v.findViewById(IdRes.imageView);

        }

        public ImageView imageView;
    }

}
