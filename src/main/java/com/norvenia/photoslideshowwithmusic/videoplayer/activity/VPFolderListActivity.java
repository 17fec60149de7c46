/*
 * Lists video folders once storage permission is granted, and returns to the launcher screen on
 * exit. setupViews gates on PermissionHelper. With permission, startLoading shows a spinner and
 * runs FolderLoader.load on a background thread, then posts refreshFolders to the main thread.
 * refreshFolders rebuilds folderList from the static folderMap and binds it to the RecyclerView,
 * or shows the empty view. Without permission, the request result and the settings-screen result
 * both lead back to startLoading once granted. folderMap is static, so the per-folder video screen
 * reads the same entries.
 */
package com.norvenia.photoslideshowwithmusic.videoplayer.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;
import com.norvenia.photoslideshowwithmusic.videogallery.model.VideoDirData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

import unnamed.AdCallback;
import unnamed.AdConfigStore;
import unnamed.AdManager;
import unnamed.FolderAdapter;
import unnamed.FolderListBinding;
import unnamed.FolderLoader;
import unnamed.PermissionHelper;
import unnamed.PermissionUtils;
import unnamed.StringRes;

public class VPFolderListActivity extends AppCompatActivity {

    /**
     * Rebuilt from folderMap on each refresh and handed by reference to FolderAdapter; it is
     * changed only on the main thread in refreshFolders.
     */
    public List folderList;

    public FolderListBinding binding;
    public PermissionHelper permissionHelper;

    /**
     * Static map from folder name to VideoDirData. This class only reads it, and
     * VPVideoListByFolderActivity looks up a folder in it by name, so entries outlive this
     * activity.
     */
    public static HashMap folderMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FolderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs after the binding is set, because the permission and loading path touches binding
        // views.
        setupViews();

        loadBannerAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppOpenManager.getInstance().enableAppResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On return from settings, permission is checked again. If granted, loading
        // starts; otherwise the settings dialog is shown again.
        if (requestCode == PermissionHelper.REQUEST_SETTINGS) {
            if (permissionHelper.hasPermission(this)) {
                startLoading();
            } else {
                permissionHelper.showSettingsDialog(this);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // If permission is still denied on Android 13 and later, a pending video rationale shows
        // the rationale dialog. Otherwise, when the images rationale also should not show, the
        // settings dialog appears, and when only the images rationale should show, nothing
        // appears. Below 13 the two branches cover both outcomes of the write-storage check, so
        // one dialog always appears.
        if (requestCode == PermissionHelper.REQUEST_PERMISSION) {
            if (permissionHelper.hasPermission(this)) {
                startLoading();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.shouldShowRationale(this, Manifest.permission.READ_MEDIA_VIDEO)) {
                    permissionHelper.showRationaleDialog(this);
                } else if (!PermissionUtils.shouldShowRationale(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                    permissionHelper.showSettingsDialog(this);
                }
            } else {
                if (PermissionUtils.shouldShowRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    permissionHelper.showRationaleDialog(this);
                } else if (!PermissionUtils.shouldShowRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permissionHelper.showSettingsDialog(this);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always goes to LauncherActivity and finishes this screen, after bumping the shared
        // launchCount.
        MyApplication.launchCount++;

        openLauncher();
    }

    public final void openLauncher() {
        startActivity(new Intent(this, LauncherActivity.class));
        finish();
    }

    private void loadBannerAd() {
        // Any value other than exactly "off", including the default "0", loads a bottom banner. A
        // load failure hides the container so no blank space remains.
        String setting = AdConfigStore.getInstance(this).getString("banner_all_screen", "0");
        boolean dontShowBanner = setting.equals("off");
        if (dontShowBanner) {
            binding.bannerContainer.setVisibility(View.GONE);
        } else {
            AdManager adManager = AdManager.getInstance();
            VPFolderListActivity activity = this;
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

    private void setupViews() {
        binding.toolbar.title.setText(getString(StringRes.folder_list_title));
        binding.toolbar.backButton.setOnClickListener(VPFolderListActivity.this:: onBackButtonClick);

        // Created before the permission check so refreshFolders can always clear it.
        folderList = new ArrayList();

        permissionHelper = new PermissionHelper();

        if (!permissionHelper.hasPermission(this))
            permissionHelper.requestPermission(this);
        else
            startLoading();
    }

    public final void startLoading() {
        FolderLoader loader = new FolderLoader();
        showLoaderOnUi();
        // Loading runs off the main thread, and the spinner is requested first so it shows while
        // load works.
        Executors.newSingleThreadExecutor().execute(() -> loadFolderData(loader));
    }

    public final void loadFolderData(FolderLoader loader) {
        loader.load(this);
        // Results are applied on the main looper because refreshFolders touches views.
        new Handler(Looper.getMainLooper()).post(VPFolderListActivity.this:: refreshFolders);
    }

    public final void refreshFolders() {
        // Clearing first keeps folders from being added twice when loading runs again, for example
        // after returning from the settings screen.
        folderList.clear();
        collectFolders();
    }

    public final void collectFolders() {
        // Order follows HashMap iteration, so folders are not sorted.
        Iterator<String> iterator = VPFolderListActivity.folderMap.keySet().iterator();
        while (iterator.hasNext()) {
            String folderName = iterator.next();
            VideoDirData folder = (VideoDirData) folderMap.get(folderName);
            folderList.add(folder);
        }

        showFolders();
    }

    private void onBackButtonClick(View view) {
        VPFolderListActivity.this.onBackPressed();
    }

    public final void showFolders() {
        // An empty list shows only the empty view, and the spinner is hidden on both branches.
        if (folderList.size() <= 0) {
            showEmptyState();
        } else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            FolderAdapter adapter = new FolderAdapter(this, folderList);
            binding.recyclerView.setAdapter(adapter);
            hideEmptyState();
        }
        hideLoader();
    }

    public final void showEmptyState() {
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    public final void hideEmptyState() {
        binding.emptyView.setVisibility(View.GONE);
    }

    public final void showLoaderOnUi() {
        VPFolderListActivity.this.runOnUiThread(VPFolderListActivity.this:: showLoader);
    }

    public final void showLoader() {
        // Visibility is checked first, so repeated calls change nothing.
        if (binding.progressLayout.progressBar.getVisibility() != View.VISIBLE) {
            binding.progressLayout.progressBar.setVisibility(View.VISIBLE);
        }
    }

    public final void hideLoader() {
        VPFolderListActivity.this.runOnUiThread(VPFolderListActivity.this:: hideLoaderOnUi);
    }

    public final void hideLoaderOnUi() {
        if (binding.progressLayout.progressBar.getVisibility() == View.VISIBLE) {
            binding.progressLayout.progressBar.setVisibility(View.GONE);
        }
    }

}
