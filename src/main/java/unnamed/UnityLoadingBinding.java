package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the unity_loading layout.
 */
public final class UnityLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout loadingContent;

  @NonNull
  public final ImageView loadingSpinner;

  @NonNull
  public final TextView loadingHint;

  public UnityLoadingBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout loadingContent,
      @NonNull ImageView loadingSpinner, @NonNull TextView loadingHint) {
    this.rootView = rootView;
    this.loadingContent = loadingContent;
    this.loadingSpinner = loadingSpinner;
    this.loadingHint = loadingHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.loading_content;
      LinearLayout loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ImageView loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.loading_hint;
      TextView loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      return new UnityLoadingBinding((FrameLayout) rootView, loadingContent, loadingSpinner,
          loadingHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
