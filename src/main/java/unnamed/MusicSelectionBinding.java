package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the music_selection_tabs layout.
 */
public final class MusicSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView tabOnlineMusic;

  @NonNull
  public final TextView tabMyMusic;

  public MusicSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView tabOnlineMusic, @NonNull TextView tabMyMusic) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.tabOnlineMusic = tabOnlineMusic;
    this.tabMyMusic = tabMyMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.music_selection_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tab_online_music;
      TextView tabOnlineMusic = ViewBindings.findChildViewById(rootView, id);
      if (tabOnlineMusic == null) {
        break missingId;
      }

      id = R.id.tab_my_music;
      TextView tabMyMusic = ViewBindings.findChildViewById(rootView, id);
      if (tabMyMusic == null) {
        break missingId;
      }

      return new MusicSelectionBinding((LinearLayout) rootView, backButton, tabOnlineMusic,
          tabMyMusic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
