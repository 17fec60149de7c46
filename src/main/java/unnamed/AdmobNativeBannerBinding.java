package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the admob_native_banner layout.
 */
public final class AdmobNativeBannerBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  public AdmobNativeBannerBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admob_native_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeBannerBinding bind(@NonNull View rootView) {
    return new AdmobNativeBannerBinding((NativeAdView) rootView);
  }
}
