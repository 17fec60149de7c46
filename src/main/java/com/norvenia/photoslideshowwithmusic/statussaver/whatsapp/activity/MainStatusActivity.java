/*
 * Shows status media in three swipeable tabs and sends the back action through an optional
 * full-screen ad. onCreate must call bindViews first, because setupToolbar, setupTabs and
 * setupTabListener all read the view fields it fills. loadBottomAd may start loading the
 * interstitial, and the load callback stores it in interstitialAd. onBackPressed then either
 * navigates at once or calls showInterstitialAd, whose callbacks choose the destination from
 * backTarget. interstitialAd is the state these callbacks share with the back path, and null means
 * no ad is ready.
 */
package com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;
import com.norvenia.photoslideshowwithmusic.activity.SettingsActivity;
import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.fragments.ImageFragment;
import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.fragments.SavedFragment;
import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.fragments.VideoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.AdHelper;
import unnamed.AdLoadError;
import unnamed.AdShowError;
import unnamed.FullScreenAd;
import unnamed.FullScreenAdCallback;
import unnamed.FullScreenAdLoadCallback;
import androidx.fragment.app.FragmentActivity;
import unnamed.AppLogger;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppDirectories;
import androidx.appcompat.app.ActionBar;
import com.google.android.material.tabs.TabLayoutMediator;

public final class MainStatusActivity extends AppCompatActivity {

    // 101: back leads to the launcher, 102: back leads to the settings screen
    public int backTarget = 101;
    public LinearLayout loaderLayout;
    /**
     * Holds an ad only from onLoaded until the ad is shown or fails to show; onBackPressed treats
     * null as no ad and navigates straight away.
     */
    public FullScreenAd interstitialAd;
    public ImageFragment imageFragment;
    public VideoFragment videoFragment;
    public SavedFragment savedFragment;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_status);
        bindViews();
        setupToolbar();
        setupTabListener();
        loadBottomAd();
    }

    @Override
    public void onBackPressed() {
        AdHelper adHelper = new AdHelper();
        // A config value of 0 or a missing ad sends the user on at once; the else branch applies
        // the same test with backTarget 102.
        int showWaBackAd = adHelper.getConfigValue("show_back_whatsapp_ad");
        // Only the presence of the "FROM" extra matters, not its value. For example, with the
        // extra, a non-zero config value and a loaded ad, backTarget becomes 101, the ad shows,
        // and dismissing it opens LauncherActivity.
        if (getIntent().hasExtra("FROM")) {
            this.backTarget = 101;
            if (showWaBackAd == 0 || this.interstitialAd == null) {
                openLauncher();
                return;
            }
        } else {
            this.backTarget = 102;
            if (showWaBackAd == 0 || this.interstitialAd == null) {
                openSettings();
                return;
            }
        }
        // Navigation then happens in the ad's onDismissed or onFailedToShow callback.
        showInterstitialAd();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's home item takes the same path as the back button, ad included, and the
        // superclass result is still returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private final void setupToolbar() {
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Throws if there is no action bar; setSupportActionBar just above installs the toolbar as
        // one.
        Objects.requireNonNull(actionBar);
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayShowTitleEnabled(false);
        Intrinsics.checkNotNull(this.toolbar);

        TextView title = (TextView) this.toolbar.findViewById(R.id.toolbar_title);
        AdHelper.styleTitle(this, title);

        Intrinsics.checkNotNull(this.toolbar);

        ((ImageView) this.toolbar.findViewById(R.id.imgBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The custom back arrow reuses onBackPressed, so it follows the same ad and
                // destination logic.
                MainStatusActivity.this.onBackPressed();
            }
        });
        setupTabs();
    }

    public final void setupTabListener() {
        Intrinsics.checkNotNull(this.tabLayout);
        this.tabLayout.addOnTabSelectedListener(new TabColorListener());
    }

    public final void bindViews() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbarStatus);
        this.viewPager = (ViewPager2) findViewById(R.id.viewPager_wa);
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout_wa);
        this.loaderLayout = (LinearLayout) findViewById(R.id.llLoader);
    }

    public final void loadBottomAd() {
        AdHelper adHelper = new AdHelper();
        // The interstitial and the banner both load only when ads are enabled app-wide and this
        // config value is non-zero; otherwise interstitialAd stays null and back navigates
        // directly.
        int showWaMainAd = adHelper.getConfigValue("show_back_whatsapp_ad");
        if (MyApplication.adsEnabled && showWaMainAd != 0) {
            loadSplashAd();
            new AdHelper().loadBannerAd(this, R.id.frmlAdBottomContainer);
        }
    }

    /**
     * Serves pages straight from the given list: its size is the page count, its order is the tab
     * order, and createFragment returns the stored instance for a position instead of creating a
     * new one.
     */
    public static final class StatusPagerAdapter extends FragmentStateAdapter {
        public final ArrayList<Fragment> fragments;

        public StatusPagerAdapter(FragmentActivity fragmentActivity, ArrayList<Fragment> fragmentArrayList) {
            super(fragmentActivity);
            Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
            Intrinsics.checkNotNullParameter(fragmentArrayList, "fragmentArrayList");
            this.fragments = fragmentArrayList;
        }

        @Override
        public int getItemCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment createFragment(int position) {
            return this.fragments.get(position);
        }
    }

    public final void setupTabs() {
        Intrinsics.checkNotNull(this.loaderLayout);
        // The loader is hidden at the start, and the tab strip is made visible only at the end,
        // after every tab has its title.
        this.loaderLayout.setVisibility(View.GONE);
        File file = AppDirectories.whatsAppSaverDir;
        // mkdir creates only the last path segment, so the saver folder's parent must already
        // exist.
        if (!file.exists()) {
            file.mkdir();
        }
        this.imageFragment = new ImageFragment();
        this.videoFragment = new VideoFragment();
        this.savedFragment = new SavedFragment();
        Intrinsics.checkNotNull(this.viewPager);
        // With three pages, a limit of 2 keeps every page alive; from page 0, for example, pages 1
        // and 2 both lie within two positions.
        this.viewPager.setOffscreenPageLimit(2);
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        Intrinsics.checkNotNull(this.videoFragment);
        // The fragment order here (video, image, saved) must match the titles list below, because
        // the loop gives tab i the title at index i.
        fragmentArrayList.add(this.videoFragment);
        Intrinsics.checkNotNull(this.imageFragment);
        fragmentArrayList.add(this.imageFragment);
        Intrinsics.checkNotNull(this.savedFragment);
        fragmentArrayList.add(this.savedFragment);
        StatusPagerAdapter statusPagerAdapter = new StatusPagerAdapter(this, fragmentArrayList);
        Intrinsics.checkNotNull(this.viewPager);
        this.viewPager.setAdapter(statusPagerAdapter);
        ArrayList arrayList = new ArrayList();
        arrayList.add("Videos");
        arrayList.add("Photos");
        arrayList.add("Saved");

        Intrinsics.checkNotNull(this.tabLayout);
        Intrinsics.checkNotNull(this.viewPager);
        // attach creates one tab per adapter page, three here; the no-op strategy leaves each tab
        // bare so the loop below can add custom views.
        new TabLayoutMediator(this.tabLayout, this.viewPager, true, NoOpTabConfigurator.INSTANCE).attach();
        Intrinsics.checkNotNull(this.tabLayout);
        // tabCount equals the page count of 3, which matches the three titles, so arrayList.get(i)
        // stays in range.
        int tabCount = this.tabLayout.getTabCount();

        for (int i = 0; i < tabCount; i++) {
            Intrinsics.checkNotNull(this.tabLayout);
            TabLayout.Tab tab = this.tabLayout.getTabAt(i);
            View tabService = View.inflate(this, R.layout.custom_tab, null);
            TextView tabTitles = (TextView) tabService.findViewById(R.id.custom_text);
            Intrinsics.checkNotNullExpressionValue(tabTitles, "caption");
            // The content description puts "label" before the title, giving "labelVideos" for tab
            // 0.
            tabTitles.setContentDescription("label" + ((String) arrayList.get(i)));
            tabTitles.setText((CharSequence) arrayList.get(i));
            Objects.requireNonNull(tab);

            Intrinsics.checkNotNull(tab);
            tab.setCustomView(tabService);
            // White marks the selected first tab.
            tabTitles.setTextColor(i == 0 ? Color.WHITE : Color.BLACK);
        }
        Intrinsics.checkNotNull(this.tabLayout);
        TabLayout.Tab firstTab = this.tabLayout.getTabAt(0);
        Objects.requireNonNull(firstTab);

        Intrinsics.checkNotNull(firstTab);
        // Tab 0 is selected before setupTabListener attaches TabColorListener, so the listener
        // does not recolor it and the loop's white stands.
        firstTab.select();
        Intrinsics.checkNotNull(this.tabLayout);
        this.tabLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Loading is asynchronous, so a back press before onLoaded still finds interstitialAd null and
     * navigates without an ad.
     */
    public final void loadSplashAd() {
        AppLogger.Companion.log("P2V", "loadSplashInterstitialAd");
        FullScreenAd.load(this, getString(R.string.admob_inter_splash), new AdHelper().buildAdRequest(this), new FullScreenAdLoadCallback() {
            @Override
            public void onFailedToLoad(AdLoadError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                // A failed load leaves interstitialAd null, so back navigation skips the ad; the
                // analytics event name carries the error text.
                MainStatusActivity.this.interstitialAd = null;
                new MyApplication().logAnalyticsEvent("int_whatsapp_failed " + loadAdError, new Bundle());
                AppLogger.Companion.log("P2V", "Splash screen interstitial OnAdFailedToLoaded");
            }

            @Override
            public void onLoaded(FullScreenAd loadedAd) {
                Intrinsics.checkNotNullParameter(loadedAd, "interstitialAd");
                // From here until the ad is shown, onBackPressed takes the ad path.
                MainStatusActivity.this.interstitialAd = loadedAd;
                new MyApplication().logAnalyticsEvent("int_whatsapp_load", new Bundle());
                AppLogger.Companion.log("P2V", "Splash screen interstitial OnAdLoaded");
            }
        });
    }

    public final void openLauncher() {
        startActivity(new Intent(this, LauncherActivity.class));
        // finish follows startActivity, so this screen leaves the back stack and a later back
        // press does not return to it.
        finish();
    }

    public final void openSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
        finish();
    }

    public final void showInterstitialAd() {
        if (this.interstitialAd != null) {
            Intrinsics.checkNotNull(this.interstitialAd);
            this.interstitialAd.show(this);
            Intrinsics.checkNotNull(this.interstitialAd);
            this.interstitialAd.setCallback(new FullScreenAdCallback() {
                @Override
                public void onDismissed() {
                    new MyApplication().logAnalyticsEvent("int_whatsapp_close", new Bundle());
                    // Navigation waits for the ad to be dismissed; any backTarget other than 101
                    // opens settings.
                    int target = MainStatusActivity.this.backTarget;
                    if (target == 101) {
                        MainStatusActivity.this.openLauncher();
                    } else {
                        MainStatusActivity.this.openSettings();
                    }
                }

                @Override
                public void onShown() {
                    // The reference is cleared once the ad is on screen, so a later back press
                    // cannot show the same ad again.
                    MainStatusActivity.this.interstitialAd = null;
                }

                @Override
                public void onFailedToShow(AdShowError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    // A failed show still navigates, using the same backTarget choice as
                    // dismissal, so the back press is not lost.
                    MainStatusActivity.this.interstitialAd = null;
                    if (MainStatusActivity.this.backTarget == 101) {
                        MainStatusActivity.this.openLauncher();
                    } else {
                        MainStatusActivity.this.openSettings();
                    }
                }
            });
        }
    }
}
