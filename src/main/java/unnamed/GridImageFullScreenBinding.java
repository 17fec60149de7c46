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
import androidx.viewpager2.widget.ViewPager2;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the grid_image_full_screen layout.
 */
public final class GridImageFullScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 imageViewPager;

  @NonNull
  public final ImageView shareFacebookButton;

  @NonNull
  public final ImageView shareInstagramButton;

  @NonNull
  public final ImageView shareWhatsappButton;

  @NonNull
  public final ImageView shareGeneralButton;

  @NonNull
  public final FrameLayout bannerContainer;

  public GridImageFullScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 imageViewPager, @NonNull ImageView shareFacebookButton,
      @NonNull ImageView shareInstagramButton, @NonNull ImageView shareWhatsappButton,
      @NonNull ImageView shareGeneralButton, @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.imageViewPager = imageViewPager;
    this.shareFacebookButton = shareFacebookButton;
    this.shareInstagramButton = shareInstagramButton;
    this.shareWhatsappButton = shareWhatsappButton;
    this.shareGeneralButton = shareGeneralButton;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridImageFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridImageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_image_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridImageFullScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image_view_pager;
      ViewPager2 imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.facebook_button;
      ImageView shareFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebookButton == null) {
        break missingId;
      }

      id = R.id.instagram_button;
      ImageView shareInstagramButton = ViewBindings.findChildViewById(rootView, id);
      if (shareInstagramButton == null) {
        break missingId;
      }

      id = R.id.whatsapp_button;
      ImageView shareWhatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsappButton == null) {
        break missingId;
      }

      id = R.id.general_share_button;
      ImageView shareGeneralButton = ViewBindings.findChildViewById(rootView, id);
      if (shareGeneralButton == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      return new GridImageFullScreenBinding((LinearLayout) rootView, imageViewPager,
          shareFacebookButton, shareInstagramButton, shareWhatsappButton, shareGeneralButton,
          bannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
