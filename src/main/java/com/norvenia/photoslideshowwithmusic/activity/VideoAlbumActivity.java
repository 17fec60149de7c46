/*
 * Shows saved creations in a three-tab ViewPager2, with one SavedVideoFragment per tab, and starts
 * new projects or leaves through explicit navigation. onCreate inflates the binding and calls
 * initialize, which builds the tabs through setupTabs if media permissions are held and otherwise
 * requests them. If the permissions are requested, onRequestPermissionsResult builds the tabs
 * later, when request code 222 comes back fully granted and the pager has no adapter yet. Each
 * resume sends the user to UnityPlayerActivity and finishes this screen when
 * MyApplication.unityActivity is null. Back presses, from the system or the toolbar, are routed by
 * the FROM extra of the starting intent.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;

import java.util.ArrayList;

import unnamed.ActivityVideoAlbumBinding;
import unnamed.AppLogger;
import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemTabBinding;
import unnamed.LayoutIds;
import unnamed.PermissionUtils;
import unnamed.SavedVideoFragment;
import unnamed.StringIds;
import unnamed.TabSelectionListener;
import unnamed.ViewIds;

public final class VideoAlbumActivity extends AppCompatActivity implements View.OnClickListener {

    public static final Companion Companion = new Companion(null);

    /**
     * Assigned in onCreate before any other method reads it; every view access in this class goes
     * through it.
     */
    public ActivityVideoAlbumBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityVideoAlbumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppLogger.INSTANCE.log("MyCreation", "onCreate Call");
        // initialize must follow setContentView because it writes toolbar views and may attach the
        // pager adapter.
        initialize();
        AppLogger.INSTANCE.log("MyCreation", "Int finished Call");

        setupBackListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppOpenManager.getInstance().enableAppResume();
        // When MyApplication.unityActivity is null this screen does not stay: it launches
        // UnityPlayerActivity with the CLEAR_TOP and CLEAR_TASK flags and finishes. The check runs
        // on every resume, not only the first.
        if (MyApplication.unityActivity == null) {
            Intent intent = new Intent(this, UnityPlayerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 222) {
            // An empty grantResults array means the request was interrupted, so nothing is done
            // and no tabs are built.
            if (grantResults.length != 0) {
                // Slot 0 is read as the images permission and slot 1 as the video permission, and
                // both must be granted.
                boolean readImagesGranted =
                        grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean readVideoGranted =
                        grantResults[1] == PackageManager.PERMISSION_GRANTED;

                if (readImagesGranted && readVideoGranted) {
                    MyApplication.getInstance().cropPaths.clear();
                    // The adapter check keeps a repeated grant from building the adapter,
                    // mediator, tab views and listener a second time.
                    if (binding.viewPager.getAdapter() == null) {
                        setupTabs();
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!PermissionUtils.shouldShowRationale(this,
                            Manifest.permission.READ_MEDIA_IMAGES)
                            && !PermissionUtils.shouldShowRationale(this,
                            Manifest.permission.READ_MEDIA_VIDEO)) {
                        AppUtils.Companion.showPermissionDialog(this);
                    } else {
                        AppUtils.Companion.requestAppPermissions(this);
                    }
                } else {
                    if (!PermissionUtils.shouldShowRationale(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            && !PermissionUtils.shouldShowRationale(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AppUtils.Companion.showPermissionDialog(this);
                    } else {
                        AppUtils.Companion.requestAppPermissions(this);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the default back action never runs and handleBackNavigation
        // alone decides where to go.
        handleBackNavigation();
    }

    @Override
    public void onClick(View v) {
        // The counter grows on every click this listener receives, before the view id is checked.
        MyApplication.launchCount++;
        if (v.getId() == ViewIds.btnCreateNew) {
            try {
                // Without media permissions the click only requests them, and the user must click
                // again after granting.
                if (!AppUtils.Companion.hasMediaPermissions(this)) {
                    AppUtils.Companion.requestAppPermissions(this);
                } else {
                    // A new project starts from reset shared state: the interstitial counter,
                    // theme JSON, profile key, selected images and pending images are all reset
                    // before the image picker opens.
                    MyApplication.getInstance().interstitialCounter = 0;
                    AppUtils.themeJson = "";
                    AppUtils.profileKey = "10?0";
                    MyApplication.getInstance().selectedImages.clear();
                    AppUtils.pendingImages.clear();
                    openImageSelection();
                }
            } catch (Exception e) {
                // Any exception from the permission check or the reset is printed, and the click
                // otherwise has no effect.
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts ImageSelectionActivity in a new task with NEW_OR_OLD set to "New" and NoOfImages set
     * to 50, then finishes this screen.
     */
    public final void openImageSelection() {
        Intent intent = new Intent(VideoAlbumActivity.this, ImageSelectionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("NEW_OR_OLD", "New");
        intent.putExtra("NoOfImages", 50);
        startActivity(intent);
        finish();
    }

    /**
     * Follows the same pattern as openImageSelection, but for SettingsActivity and without the
     * image count extra; it is reached when back is pressed with FROM equal to SETTING.
     */
    public final void openSettings() {
        Intent intent = new Intent(VideoAlbumActivity.this, SettingsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("NEW_OR_OLD", "New");
        startActivity(intent);
        finish();
    }

    /**
     * Three titles give the adapter three pages, and the mediator creates one tab per page. Each
     * tab then gets a custom view from item_tab carrying its title as text and content
     * description, and a starting tab is chosen. Any exception is logged with its message and
     * leaves the pager as far as it got.
     */
    private void setupTabs() {
        AppLogger.INSTANCE.log("MyCreation", "setTabCategoryList Call");
        try {
            AppLogger.INSTANCE.debug("VideoAlbumActivity setTabCategoryList call");
            MyApplication.getInstance().cropPaths.clear();
            ArrayList<String> tabTitles = new ArrayList<>();
            tabTitles.add("Slideshow");
            tabTitles.add("Insta Grid");
            tabTitles.add("Images");

            TabPagerAdapter adapter = new TabPagerAdapter(this, tabTitles);
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            // An offscreen limit of 1 keeps the neighbouring page's fragment alive on each side of
            // the current one.
            binding.viewPager.setOffscreenPageLimit(1);

            // configureTab is empty, so the mediator creates blank tabs. The titles come from the
            // custom views set in the loop below, which must run after attach because attach is
            // what creates the tabs.
            new TabLayoutMediator(
                    binding.tabLayout,
                    binding.viewPager,
                    true,
                    (tab, position) -> configureTab(tab, position)
            ).attach();

            // The mediator made one tab per adapter item, so the count equals tabTitles.size() and
            // tabTitles.get(i) stays in range.
            int tabCount = binding.tabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                ItemTabBinding tabBinding =
                        ItemTabBinding.bind(
                                View.inflate(VideoAlbumActivity.this, LayoutIds.item_tab, null)
                        );
                tabBinding.tabTitle.setText(tabTitles.get(i));
                tabBinding.tabTitle.setContentDescription(tabTitles.get(i));
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(tabBinding.getRoot());
                }
            }

            binding.tabLayout.addOnTabSelectedListener(new TabSelectionListener());

            // isPermissionsReady selects tab 2 (Images); otherwise themeLocked selects tab 1
            // (Insta Grid); otherwise tab 0 (Slideshow) is used. For example, with
            // isPermissionsReady false and themeLocked true, Insta Grid opens first.
            if (AppUtils.Companion.isPermissionsReady()) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(2);
                if (tab != null) {
                    tab.select();
                }
            } else if (AppUtils.themeLocked) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
                if (tab != null) tab.select();
            } else {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
                if (tab != null) tab.select();
            }
            // cachedPath is reset only after the tabs were built without an exception; an earlier
            // throw skips this line.
            AppUtils.cachedPath = "";
        } catch (Exception e) {
            AppLogger.INSTANCE.log("MyCreation", "Ex Call : " + e.getMessage());
            e.printStackTrace();
        }
    }

    // Tab titles are applied through custom tab views after the mediator is attached.
    public static final void configureTab(TabLayout.Tab tab, int position) {
    }

    /**
     * Sets the toolbar title and hides the action view with INVISIBLE, which keeps its space in
     * the layout. It then either builds the tabs or requests permissions, in which case the tabs
     * wait for onRequestPermissionsResult.
     */
    private void initialize() {
        AppLogger.INSTANCE.log("MyCreation", "init Call");
        binding.toolbar.titleText.setText(getString(StringIds.my_creation));
        binding.toolbar.actionView.setVisibility(View.INVISIBLE);

        if (!AppUtils.Companion.hasMediaPermissions(this)) {
            AppUtils.Companion.requestAppPermissions(this);
        } else {
            setupTabs();
        }
    }

    private void setupBackListener() {
        // The toolbar back button goes through onBackPressed, so it follows the same FROM routing
        // as the system back key.
        binding.toolbar.backButton.setOnClickListener(v -> onBackButtonClick(this, v));
    }

    public static final void onBackButtonClick(VideoAlbumActivity context, View v) {
        context.onBackPressed();
    }

    private void handleBackNavigation() {
        Intent incomingIntent = getIntent();
        // FROM SETTING returns to SettingsActivity, and FROM SLIDESHOW opens LauncherActivity in a
        // new task. With no FROM extra, LauncherActivity opens without flags; each of these paths
        // finishes this screen. A FROM value other than the two strings starts nothing and leaves
        // the screen open.
        if (incomingIntent.hasExtra("FROM")) {
            // Intrinsics.areEqual handles null, so a null extra value simply matches neither
            // string.
            if (Intrinsics.areEqual(incomingIntent.getStringExtra("FROM"), "SETTING")) {
                openSettings();
            } else if (Intrinsics.areEqual(incomingIntent.getStringExtra("FROM"), "SLIDESHOW")) {
                Intent intent = new Intent(this, LauncherActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        } else {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }

    /**
     * Creates one SavedVideoFragment per title and gives it its page position as the storage
     * folder, so pages 0, 1 and 2 line up with Slideshow, Insta Grid and Images.
     */
    public static final class TabPagerAdapter extends FragmentStateAdapter {
        public final ArrayList<String> titles;

        public TabPagerAdapter(FragmentActivity fragmentActivity,
                               ArrayList<String> list) {
            super(fragmentActivity);
            titles = list;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            AppLogger.INSTANCE.debug("VideoAlbumActivity createFragment position " + position);
            SavedVideoFragment fragment = new SavedVideoFragment();
            fragment.setStorageFolder(position);
            return fragment;
        }

        @Override
        public int getItemCount() {
            // The page count is the size of the title list passed in, which keeps the tab loop's
            // indices in step with the pages.
            return titles.size();
        }
    }

    /**
     * Has no members; it is instantiated once, for the static Companion field.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Gives every item the same half spacing on all four sides and gives the RecyclerView the same
     * padding, so gaps between items and at the edges come out even. With spacing 20, each side
     * gets 10: two neighbours leave a 20 gap, and at the outer edge 10 padding plus 10 offset also
     * make 20.
     */
    public static final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public SpaceItemDecoration(int spacing) {
            // The value is stored halved, and integer division drops an odd remainder, so 15 gives
            // 7 and the gaps become 14.
            this.spacing = spacing / 2;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            try {
                // Padding is set only when the left padding differs, so later offset passes do not
                // reset it. clipToPadding false lets items draw into the padding while scrolling.
                if (parent.getPaddingLeft() != spacing) {
                    parent.setPadding(spacing, spacing, spacing, spacing);
                    parent.setClipToPadding(false);
                }

                outRect.top = spacing;
                outRect.bottom = spacing;
                outRect.left = spacing;
                outRect.right = spacing;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
