package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the activity_video_gallery layout.
 */
public final class ActivityVideoGalleryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToolbarActionBinding header;

  @NonNull
  public final RecyclerView folderRecyclerView;

  @NonNull
  public final RecyclerView videoRecyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  public ActivityVideoGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarActionBinding header, @NonNull RecyclerView folderRecyclerView,
      @NonNull RecyclerView videoRecyclerView, @NonNull TextView emptyText,
      @NonNull LayoutLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.header = header;
    this.folderRecyclerView = folderRecyclerView;
    this.videoRecyclerView = videoRecyclerView;
    this.emptyText = emptyText;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ToolbarActionBinding binding_header = ToolbarActionBinding.bind(header);

      id = R.id.folder_recycler_view;
      RecyclerView folderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (folderRecyclerView == null) {
        break missingId;
      }

      id = R.id.video_recycler_view;
      RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      return new ActivityVideoGalleryBinding((RelativeLayout) rootView, binding_header,
          folderRecyclerView, videoRecyclerView, emptyText, binding_loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
