package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the wallpaper_fragment layout.
 */
public final class WallpaperFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView wallpaperImage;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final TextView setAsButton;

  @NonNull
  public final ImageView actionButton;

  public WallpaperFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView wallpaperImage, @NonNull ProgressBar loadingView,
      @NonNull LinearLayout actionsLayout, @NonNull ImageView shareButton,
      @NonNull ImageView saveButton, @NonNull TextView setAsButton,
      @NonNull ImageView actionButton) {
    this.rootView = rootView;
    this.wallpaperImage = wallpaperImage;
    this.loadingView = loadingView;
    this.actionsLayout = actionsLayout;
    this.shareButton = shareButton;
    this.saveButton = saveButton;
    this.setAsButton = setAsButton;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallpaper_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.wallpaper_image;
      ImageView wallpaperImage = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperImage == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.actions_layout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.set_as_wallpaper_button;
      TextView setAsButton = ViewBindings.findChildViewById(rootView, id);
      if (setAsButton == null) {
        break missingId;
      }

      id = R.id.action_button;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new WallpaperFragmentBinding((RelativeLayout) rootView, wallpaperImage, loadingView,
          actionsLayout, shareButton, saveButton, setAsButton, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
