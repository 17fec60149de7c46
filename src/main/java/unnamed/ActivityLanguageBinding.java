package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the activity_language layout.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarSelectBinding toolbar;

  @NonNull
  public final FrameLayout frameNativeTop;

  @NonNull
  public final LinearLayout llEnglish;

  @NonNull
  public final ImageView ivEnglish;

  @NonNull
  public final LinearLayout llHindi;

  @NonNull
  public final ImageView ivHindi;

  @NonNull
  public final LinearLayout llArabic;

  @NonNull
  public final ImageView ivArabic;

  @NonNull
  public final LinearLayout llGerman;

  @NonNull
  public final ImageView ivGerman;

  @NonNull
  public final LinearLayout llJapanese;

  @NonNull
  public final ImageView ivJapanese;

  @NonNull
  public final LinearLayout llPortuguese;

  @NonNull
  public final ImageView ivPortuguese;

  @NonNull
  public final LinearLayout llUrdu;

  @NonNull
  public final ImageView ivUrdu;

  @NonNull
  public final FrameLayout frameNativeBottom;

  @NonNull
  public final NativeLoadingBinding nativeLoading;

  public ActivityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarSelectBinding toolbar, @NonNull FrameLayout frameNativeTop,
      @NonNull LinearLayout llEnglish, @NonNull ImageView ivEnglish, @NonNull LinearLayout llHindi,
      @NonNull ImageView ivHindi, @NonNull LinearLayout llArabic, @NonNull ImageView ivArabic,
      @NonNull LinearLayout llGerman, @NonNull ImageView ivGerman, @NonNull LinearLayout llJapanese,
      @NonNull ImageView ivJapanese, @NonNull LinearLayout llPortuguese,
      @NonNull ImageView ivPortuguese, @NonNull LinearLayout llUrdu, @NonNull ImageView ivUrdu,
      @NonNull FrameLayout frameNativeBottom, @NonNull NativeLoadingBinding nativeLoading) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.frameNativeTop = frameNativeTop;
    this.llEnglish = llEnglish;
    this.ivEnglish = ivEnglish;
    this.llHindi = llHindi;
    this.ivHindi = ivHindi;
    this.llArabic = llArabic;
    this.ivArabic = ivArabic;
    this.llGerman = llGerman;
    this.ivGerman = ivGerman;
    this.llJapanese = llJapanese;
    this.ivJapanese = ivJapanese;
    this.llPortuguese = llPortuguese;
    this.ivPortuguese = ivPortuguese;
    this.llUrdu = llUrdu;
    this.ivUrdu = ivUrdu;
    this.frameNativeBottom = frameNativeBottom;
    this.nativeLoading = nativeLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSelectBinding binding_toolbar = ToolbarSelectBinding.bind(toolbar);

      id = R.id.frame_native_top;
      FrameLayout frameNativeTop = ViewBindings.findChildViewById(rootView, id);
      if (frameNativeTop == null) {
        break missingId;
      }

      id = R.id.ll_english;
      LinearLayout llEnglish = ViewBindings.findChildViewById(rootView, id);
      if (llEnglish == null) {
        break missingId;
      }

      id = R.id.iv_english;
      ImageView ivEnglish = ViewBindings.findChildViewById(rootView, id);
      if (ivEnglish == null) {
        break missingId;
      }

      id = R.id.ll_hindi;
      LinearLayout llHindi = ViewBindings.findChildViewById(rootView, id);
      if (llHindi == null) {
        break missingId;
      }

      id = R.id.iv_hindi;
      ImageView ivHindi = ViewBindings.findChildViewById(rootView, id);
      if (ivHindi == null) {
        break missingId;
      }

      id = R.id.ll_arabic;
      LinearLayout llArabic = ViewBindings.findChildViewById(rootView, id);
      if (llArabic == null) {
        break missingId;
      }

      id = R.id.iv_arabic;
      ImageView ivArabic = ViewBindings.findChildViewById(rootView, id);
      if (ivArabic == null) {
        break missingId;
      }

      id = R.id.ll_german;
      LinearLayout llGerman = ViewBindings.findChildViewById(rootView, id);
      if (llGerman == null) {
        break missingId;
      }

      id = R.id.iv_german;
      ImageView ivGerman = ViewBindings.findChildViewById(rootView, id);
      if (ivGerman == null) {
        break missingId;
      }

      id = R.id.ll_japanese;
      LinearLayout llJapanese = ViewBindings.findChildViewById(rootView, id);
      if (llJapanese == null) {
        break missingId;
      }

      id = R.id.iv_japanese;
      ImageView ivJapanese = ViewBindings.findChildViewById(rootView, id);
      if (ivJapanese == null) {
        break missingId;
      }

      id = R.id.ll_portuguese;
      LinearLayout llPortuguese = ViewBindings.findChildViewById(rootView, id);
      if (llPortuguese == null) {
        break missingId;
      }

      id = R.id.iv_portuguese;
      ImageView ivPortuguese = ViewBindings.findChildViewById(rootView, id);
      if (ivPortuguese == null) {
        break missingId;
      }

      id = R.id.ll_urdu;
      LinearLayout llUrdu = ViewBindings.findChildViewById(rootView, id);
      if (llUrdu == null) {
        break missingId;
      }

      id = R.id.iv_urdu;
      ImageView ivUrdu = ViewBindings.findChildViewById(rootView, id);
      if (ivUrdu == null) {
        break missingId;
      }

      id = R.id.frame_native_bottom;
      FrameLayout frameNativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameNativeBottom == null) {
        break missingId;
      }

      id = R.id.native_loading;
      View nativeLoading = ViewBindings.findChildViewById(rootView, id);
      if (nativeLoading == null) {
        break missingId;
      }
      NativeLoadingBinding binding_nativeLoading = NativeLoadingBinding.bind(nativeLoading);

      return new ActivityLanguageBinding((LinearLayout) rootView, binding_toolbar, frameNativeTop,
          llEnglish, ivEnglish, llHindi, ivHindi, llArabic, ivArabic, llGerman, ivGerman,
          llJapanese, ivJapanese, llPortuguese, ivPortuguese, llUrdu, ivUrdu, frameNativeBottom,
          binding_nativeLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
