/*
 * Shows the videos of one folder chosen on another screen, reading shared static state rather than
 * intent extras. onCreate runs loadFolder, populateHeader and setupRecyclerView in that order,
 * because each reads the field the one before it filled: folder, then videos. When the key is
 * null, the name is missing from the map, or the folder has no videos, videos stays null and no
 * adapter is set.
 */
package com.norvenia.photoslideshowwithmusic.videoplayer.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.videogallery.model.VideoDirData;

import java.util.ArrayList;

import unnamed.AdCallback;
import unnamed.AdConfigStore;
import unnamed.AdManager;
import unnamed.VideoAdapter;
import unnamed.VideoListBinding;

/**
 * Shows the videos of the folder named by VPSurfaceViewPlayVideoActivity.folderKey, looked up
 * in VPFolderListActivity.folderMap.
 */
public class VPVideoListByFolderActivity extends AppCompatActivity implements View.OnClickListener {

    public VideoListBinding binding;

    /**
     * Null when the key is unset or not in folderMap; later steps check it before use.
     */
    public VideoDirData folder;
    /**
     * Copy of folder.videos, left null for an empty folder so setupRecyclerView skips the adapter.
     */
    public ArrayList videos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = VideoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadFolder();
        populateHeader();
        loadBannerAd();
        setupClickListeners();
        setupRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppOpenManager.getInstance().enableAppResume();
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar back button is registered with this listener, and it is matched by
        // identity.
        if (view == binding.toolbar.backButton) {
            onBackPressed();
        }
    }

    private void loadFolder() {
        if (VPSurfaceViewPlayVideoActivity.folderKey != null) {
            folder = (VideoDirData) VPFolderListActivity.folderMap.get(VPSurfaceViewPlayVideoActivity.folderKey);
        }
    }

    private void loadBannerAd() {
        String setting = AdConfigStore.getInstance(this).getString("banner_all_screen", "0");
        boolean dontShowBanner = setting.equals("off");
        if (dontShowBanner) {
            binding.bannerContainer.setVisibility(View.GONE);
        } else {
            AdManager adManager = AdManager.getInstance();
            VPVideoListByFolderActivity activity = this;
            AdCallback adListener = new AdCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    super.onAdFailedToLoad(error);
                    binding.bannerContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            };
            adManager.loadBanner(activity, MyApplication.getInstance().allScreenBannerId, "Bottom", adListener);
        }
    }

    private void populateHeader() {
        if (folder != null) {
            try {
                binding.toolbar.title.setText(folder.getName());
                // The title is set before this check, so an empty folder still shows its name. If
                // videos is null, the exception is caught and only the title is shown.
                if (folder.videos.size() > 0) {
                    videos = new ArrayList(folder.videos);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupClickListeners() {
        binding.toolbar.backButton.setOnClickListener(this);
    }

    private void setupRecyclerView() {
        if (videos != null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            VideoAdapter adapter = new VideoAdapter(this, videos);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    private void finishScreen(){
        finish();
    }

    @Override
    public void onBackPressed() {
        // Unlike the folder list, back only finishes this screen after bumping launchCount, with
        // no launcher screen started.
        MyApplication.launchCount++;
        finishScreen();
    }

}
