package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.videoplayer.views.VPSurfaceView;

/**
 * Binds the views of the activity_vp_surface_view_play_video layout.
 */
public final class ActivityVpSurfaceViewPlayVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VPSurfaceView surfaceView;

  @NonNull
  public final View touchLayer;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final ImageView btnRotate;

  @NonNull
  public final ImageView btnScaleMode;

  @NonNull
  public final LinearLayout sidePanel;

  @NonNull
  public final LinearLayout volumeLayout;

  @NonNull
  public final ImageView ivVolumeIcon;

  @NonNull
  public final SeekBar volumeSeekBar;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final LinearLayout brightnessLayout;

  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvScaleMode;

  @NonNull
  public final TextView tvSeekTime;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final SeekBar videoSeekBar;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnFullscreen;

  @NonNull
  public final ImageView btnExitFullscreen;

  @NonNull
  public final FrameLayout bannerContainer;

  public ActivityVpSurfaceViewPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull VPSurfaceView surfaceView, @NonNull View touchLayer, @NonNull LinearLayout topBar,
      @NonNull ImageView btnBack, @NonNull TextView tvTitle, @NonNull LinearLayout topPanel,
      @NonNull ImageView btnRotate, @NonNull ImageView btnScaleMode,
      @NonNull LinearLayout sidePanel, @NonNull LinearLayout volumeLayout,
      @NonNull ImageView ivVolumeIcon, @NonNull SeekBar volumeSeekBar, @NonNull TextView tvVolume,
      @NonNull LinearLayout brightnessLayout, @NonNull SeekBar brightnessSeekBar,
      @NonNull TextView tvBrightness, @NonNull TextView tvScaleMode, @NonNull TextView tvSeekTime,
      @NonNull LinearLayout bottomBar, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvDuration, @NonNull SeekBar videoSeekBar, @NonNull ImageView btnPrevious,
      @NonNull ImageView btnPlayPause, @NonNull ImageView btnNext, @NonNull ImageView btnFullscreen,
      @NonNull ImageView btnExitFullscreen, @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.surfaceView = surfaceView;
    this.touchLayer = touchLayer;
    this.topBar = topBar;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.topPanel = topPanel;
    this.btnRotate = btnRotate;
    this.btnScaleMode = btnScaleMode;
    this.sidePanel = sidePanel;
    this.volumeLayout = volumeLayout;
    this.ivVolumeIcon = ivVolumeIcon;
    this.volumeSeekBar = volumeSeekBar;
    this.tvVolume = tvVolume;
    this.brightnessLayout = brightnessLayout;
    this.brightnessSeekBar = brightnessSeekBar;
    this.tvBrightness = tvBrightness;
    this.tvScaleMode = tvScaleMode;
    this.tvSeekTime = tvSeekTime;
    this.bottomBar = bottomBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.videoSeekBar = videoSeekBar;
    this.btnPrevious = btnPrevious;
    this.btnPlayPause = btnPlayPause;
    this.btnNext = btnNext;
    this.btnFullscreen = btnFullscreen;
    this.btnExitFullscreen = btnExitFullscreen;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVpSurfaceViewPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVpSurfaceViewPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vp_surface_view_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVpSurfaceViewPlayVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.surface_view;
      VPSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.touch_layer;
      View touchLayer = ViewBindings.findChildViewById(rootView, id);
      if (touchLayer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.top_panel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      ImageView btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btn_scale_mode;
      ImageView btnScaleMode = ViewBindings.findChildViewById(rootView, id);
      if (btnScaleMode == null) {
        break missingId;
      }

      id = R.id.side_panel;
      LinearLayout sidePanel = ViewBindings.findChildViewById(rootView, id);
      if (sidePanel == null) {
        break missingId;
      }

      id = R.id.volume_layout;
      LinearLayout volumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeLayout == null) {
        break missingId;
      }

      id = R.id.iv_volume_icon;
      ImageView ivVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeIcon == null) {
        break missingId;
      }

      id = R.id.volume_seek_bar;
      SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.brightness_layout;
      LinearLayout brightnessLayout = ViewBindings.findChildViewById(rootView, id);
      if (brightnessLayout == null) {
        break missingId;
      }

      id = R.id.brightness_seek_bar;
      SeekBar brightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_brightness;
      TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tv_scale_mode;
      TextView tvScaleMode = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleMode == null) {
        break missingId;
      }

      id = R.id.tv_seek_time;
      TextView tvSeekTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekTime == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.video_seek_bar;
      SeekBar videoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekBar == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_fullscreen;
      ImageView btnFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.btn_exit_fullscreen;
      ImageView btnExitFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnExitFullscreen == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      return new ActivityVpSurfaceViewPlayVideoBinding((ConstraintLayout) rootView, surfaceView,
          touchLayer, topBar, btnBack, tvTitle, topPanel, btnRotate, btnScaleMode, sidePanel,
          volumeLayout, ivVolumeIcon, volumeSeekBar, tvVolume, brightnessLayout, brightnessSeekBar,
          tvBrightness, tvScaleMode, tvSeekTime, bottomBar, tvCurrentTime, tvDuration, videoSeekBar,
          btnPrevious, btnPlayPause, btnNext, btnFullscreen, btnExitFullscreen, bannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
