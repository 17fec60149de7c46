package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the fb_native_compact layout.
 */
public final class FbNativeCompactBinding implements ViewBinding {
  @NonNull
  public final NativeAdLayout rootView;

  public FbNativeCompactBinding(@NonNull NativeAdLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbNativeCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbNativeCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fb_native_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbNativeCompactBinding bind(@NonNull View rootView) {
    return new FbNativeCompactBinding((NativeAdLayout) rootView);
  }
}
