package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.videotrimmer.view.VideoTrimmerByTime;

/**
 * Binds the views of the act_trimmer_video layout.
 */
public final class ActTrimmerVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToolbarDoneBinding toolbar;

  @NonNull
  public final VideoTrimmerByTime videoTrimmer;

  @NonNull
  public final LayoutLoadingBinding progressLayout;

  public ActTrimmerVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarDoneBinding toolbar, @NonNull VideoTrimmerByTime videoTrimmer,
      @NonNull LayoutLoadingBinding progressLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoTrimmer = videoTrimmer;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTrimmerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTrimmerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_trimmer_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTrimmerVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDoneBinding binding_toolbar = ToolbarDoneBinding.bind(toolbar);

      id = R.id.video_trimmer;
      VideoTrimmerByTime videoTrimmer = ViewBindings.findChildViewById(rootView, id);
      if (videoTrimmer == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressLayout = LayoutLoadingBinding.bind(progressLayout);

      return new ActTrimmerVideoBinding((RelativeLayout) rootView, binding_toolbar, videoTrimmer,
          binding_progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
