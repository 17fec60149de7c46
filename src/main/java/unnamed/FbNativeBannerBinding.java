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
 * Binds the views of the fb_native_banner layout.
 */
public final class FbNativeBannerBinding implements ViewBinding {
  @NonNull
  public final NativeAdLayout rootView;

  public FbNativeBannerBinding(@NonNull NativeAdLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fb_native_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbNativeBannerBinding bind(@NonNull View rootView) {
    return new FbNativeBannerBinding((NativeAdLayout) rootView);
  }
}
