package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.view.PlayMusicControllerView;

/**
 * Binds the views of the song_select layout.
 */
public final class SongSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView songNameText;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final PlayMusicControllerView musicController;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final LinearLayout songListContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView noSongsView;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final FrameLayout bannerContainer;

  public SongSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView playButton,
      @NonNull TextView songNameText, @NonNull TextView rangeText,
      @NonNull PlayMusicControllerView musicController, @NonNull TextView currentTimeText,
      @NonNull TextView endTimeText, @NonNull LinearLayout songListContainer,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull ProgressBar loadingView,
      @NonNull TextView noSongsView, @NonNull FrameLayout nativeAdContainer,
      @NonNull NativeAdView nativeAdView, @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.songNameText = songNameText;
    this.rangeText = rangeText;
    this.musicController = musicController;
    this.currentTimeText = currentTimeText;
    this.endTimeText = endTimeText;
    this.songListContainer = songListContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.loadingView = loadingView;
    this.noSongsView = noSongsView;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdView = nativeAdView;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.song_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.song_name_text;
      TextView songNameText = ViewBindings.findChildViewById(rootView, id);
      if (songNameText == null) {
        break missingId;
      }

      id = R.id.range_text;
      TextView rangeText = ViewBindings.findChildViewById(rootView, id);
      if (rangeText == null) {
        break missingId;
      }

      id = R.id.music_controller;
      PlayMusicControllerView musicController = ViewBindings.findChildViewById(rootView, id);
      if (musicController == null) {
        break missingId;
      }

      id = R.id.current_time_text;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.song_list_container;
      LinearLayout songListContainer = ViewBindings.findChildViewById(rootView, id);
      if (songListContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.no_songs_view;
      TextView noSongsView = ViewBindings.findChildViewById(rootView, id);
      if (noSongsView == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      return new SongSelectBinding((LinearLayout) rootView, playButton, songNameText, rangeText,
          musicController, currentTimeText, endTimeText, songListContainer, tabLayout, viewPager,
          loadingView, noSongsView, nativeAdContainer, nativeAdView, bannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
