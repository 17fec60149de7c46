package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the layout_home_menu layout.
 */
public final class HomeMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnWallpaper;

  @NonNull
  public final TextView btnVideoPlayer;

  @NonNull
  public final TextView btnAutoCrop;

  @NonNull
  public final TextView btnMenuReserved;

  @NonNull
  public final TextView btnMenuSpare;

  public HomeMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnWallpaper,
      @NonNull TextView btnVideoPlayer, @NonNull TextView btnAutoCrop,
      @NonNull TextView btnMenuReserved, @NonNull TextView btnMenuSpare) {
    this.rootView = rootView;
    this.btnWallpaper = btnWallpaper;
    this.btnVideoPlayer = btnVideoPlayer;
    this.btnAutoCrop = btnAutoCrop;
    this.btnMenuReserved = btnMenuReserved;
    this.btnMenuSpare = btnMenuSpare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnWallpaper;
      TextView btnWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaper == null) {
        break missingId;
      }

      id = R.id.btnVideoPlayer;
      TextView btnVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoPlayer == null) {
        break missingId;
      }

      id = R.id.btnAutoCrop;
      TextView btnAutoCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoCrop == null) {
        break missingId;
      }

      id = R.id.btnMenuReserved;
      TextView btnMenuReserved = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuReserved == null) {
        break missingId;
      }

      id = R.id.btnMenuSpare;
      TextView btnMenuSpare = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuSpare == null) {
        break missingId;
      }

      return new HomeMenuBinding((LinearLayout) rootView, btnWallpaper, btnVideoPlayer, btnAutoCrop,
          btnMenuReserved, btnMenuSpare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
