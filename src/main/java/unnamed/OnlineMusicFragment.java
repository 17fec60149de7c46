package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.downloadmusic.utils.MusicCategory;
import com.norvenia.photoslideshowwithmusic.downloadmusic.utils.MusicCategoryData;
import com.norvenia.photoslideshowwithmusic.downloadmusic.utils.UtilsSong;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import fragments.MusicCategoryFragment;

/**
 * MusicSelectionActivity's online tab: the music catalogue as one tab and page
 * (MusicCategoryFragment) per category. The catalogue is fetched from the server at most once an
 * hour (the time of the last fetch is kept under "onlinemusic") and only with a connection;
 * otherwise the copy UtilsSong cached is shown. With no catalogue at all a retry row is shown.
 */
public final class OnlineMusicFragment extends Fragment {
    private static final String CACHE_KEY = "onlinemusic";
    private static final long CACHE_TIME = 1000L * 3600;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UtilsSong utilsSong = new UtilsSong();
    private MusicCategory musicData = new MusicCategory();

    private View progressView;
    private View retryLayout;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_music, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressView = view.findViewById(R.id.online_music_progress);
        retryLayout = view.findViewById(R.id.online_music_retry_layout);
        tabLayout = view.findViewById(R.id.online_music_tabs);
        viewPager = view.findViewById(R.id.online_music_pager);
        view.findViewById(R.id.online_music_retry).setOnClickListener(v -> loadMusicData());
        loadMusicData();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            utilsSong.stopPlaying(UtilsSong.mediaPlayer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdown();
    }

    private void loadMusicData() {
        progressView.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
        Context context = requireContext().getApplicationContext();
        StartupTracker tracker = StartupTracker.getInstance(context);
        long lastFetch = tracker.getLong(CACHE_KEY, 0L);
        if (System.currentTimeMillis() >= lastFetch + CACHE_TIME && AppUtils.isNetworkAvailable(context)) {
            executor.execute(() -> {
                // getMusicCategoryList stores a non-empty answer as the cached catalogue.
                MusicCategory fetched = utilsSong.getMusicCategoryList();
                if (fetched.getData() != null && !fetched.getData().isEmpty()) {
                    tracker.record(CACHE_KEY, System.currentTimeMillis());
                }
                mainHandler.post(this::showCachedMusic);
            });
        } else {
            showCachedMusic();
        }
    }

    private void showCachedMusic() {
        if (!isAdded() || getView() == null) {
            return;
        }
        try {
            musicData = UtilsSong.mReadSongTabJsonData();
            if (musicData.getData() != null && !musicData.getData().isEmpty()) {
                // Each category gets its download folder under the audio folder.
                String audioFolder = utilsSong.getAudioFolderPath();
                for (MusicCategoryData category : musicData.getData()) {
                    File folder = new File(audioFolder + category.getCategoryName());
                    if (!folder.exists()) {
                        folder.mkdir();
                    }
                }
                setupViewPager();
            } else {
                retryLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            retryLayout.setVisibility(View.VISIBLE);
        }
        progressView.setVisibility(View.GONE);
    }

    private void setupViewPager() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setAdapter(new CategoryPagerAdapter(this));
        new TabLayoutMediator(tabLayout, viewPager, true,
                (tab, position) -> tab.setText(musicData.getData().get(position).getCategoryName())).attach();
        tabLayout.setVisibility(View.VISIBLE);
    }

    private final class CategoryPagerAdapter extends FragmentStateAdapter {
        CategoryPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public int getItemCount() {
            return musicData.getData().size();
        }

        @Override
        public Fragment createFragment(int position) {
            MusicCategoryData category = musicData.getData().get(position);
            MusicCategoryFragment fragment = new MusicCategoryFragment();
            fragment.setCategory(category.getCategoryName(), category.getCategoryName(), position);
            return fragment;
        }
    }
}
