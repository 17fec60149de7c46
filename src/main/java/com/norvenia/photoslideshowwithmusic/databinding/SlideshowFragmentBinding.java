/*
 * Gives typed access to the views of the slideshow_fragment layout. inflate creates the tree and
 * hands its RelativeLayout root to bind. bind finds seventeen required descendants in a fixed
 * order. Three of them, no_internet_layout, explorer_layout and please_wait_layout, are wrapped
 * immediately by passing the found view to their own binding's bind, and the fields hold those
 * bindings rather than plain views. A returned instance has every field set; a missing id ends in
 * a NullPointerException naming it.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.view.CategoryListView;

public final class SlideshowFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The view found under id ad_layout.
   */
  @NonNull
  public final CardView cardView;

  /**
   * A nested binding built from the view with id no_internet_layout, not the view itself.
   */
  @NonNull
  public final NoInternetLayoutBinding noInternetLayout;

  /**
   * The view found under id main_image.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final LinearLayout categoryRow;

  /**
   * A nested binding built from the view with id explorer_layout.
   */
  @NonNull
  public final ExplorerLayoutBinding explorerLayout;

  @NonNull
  public final LinearLayout musicRow;

  @NonNull
  public final LinearLayout themeRow;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final RecyclerView slideRecycler;

  /**
   * A nested binding built from the view with id please_wait_layout.
   */
  @NonNull
  public final PleaseWaitLayoutBinding pleaseWaitLayout;

  @NonNull
  public final RecyclerView thumbnailRecycler;

  /**
   * A project view type. The id category_list_view must belong to a CategoryListView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CategoryListView categoryListView;

  /**
   * The constructor takes the root, the seventeen children and the three nested bindings in the
   * same order as the fields, and assigns them without checks.
   */
  public SlideshowFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull NoInternetLayoutBinding noInternetLayout,
      @NonNull ImageView imageView, @NonNull ImageView leftImage,
      @NonNull ImageView centerImage, @NonNull ImageView rightImage,
      @NonNull ImageView overlayImage, @NonNull LinearLayout buttonRow,
      @NonNull LinearLayout categoryRow, @NonNull ExplorerLayoutBinding explorerLayout,
      @NonNull LinearLayout musicRow, @NonNull LinearLayout themeRow,
      @NonNull LinearLayout bottomRow, @NonNull RecyclerView slideRecycler,
      @NonNull PleaseWaitLayoutBinding pleaseWaitLayout, @NonNull RecyclerView thumbnailRecycler,
      @NonNull CategoryListView categoryListView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.noInternetLayout = noInternetLayout;
    this.imageView = imageView;
    this.leftImage = leftImage;
    this.centerImage = centerImage;
    this.rightImage = rightImage;
    this.overlayImage = overlayImage;
    this.buttonRow = buttonRow;
    this.categoryRow = categoryRow;
    this.explorerLayout = explorerLayout;
    this.musicRow = musicRow;
    this.themeRow = themeRow;
    this.bottomRow = bottomRow;
    this.slideRecycler = slideRecycler;
    this.pleaseWaitLayout = pleaseWaitLayout;
    this.thumbnailRecycler = thumbnailRecycler;
    this.categoryListView = categoryListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideshowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideshowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the fragment layout's root rather than parent. A
    // non-null parent still provides layout params for that root.
    View root = inflater.inflate(R.layout.slideshow_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideshowFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // The seventeen lookups run top to bottom, and the first null breaks out with id still holding
    // that view's id. For example, if both main_image and music_row are absent, only main_image is
    // reported. Each lookup's result is assigned to the declared type, so a view of another class
    // under a given id fails with ClassCastException rather than this error.
    missingId: {
      // The id looked up here is ad_layout, although the variable and field are named cardView.
      id = R.id.ad_layout;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later id is checked. Whatever it raises surfaces
      // ahead of a missing later view.
      NoInternetLayoutBinding binding_noInternetLayout = NoInternetLayoutBinding.bind(noInternetLayout);

      // The id looked up here is main_image, stored as imageView.
      id = R.id.main_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.center_image;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.overlay_image;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.button_row;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.category_row;
      LinearLayout categoryRow = ViewBindings.findChildViewById(rootView, id);
      if (categoryRow == null) {
        break missingId;
      }

      id = R.id.explorer_layout;
      View explorerLayout = ViewBindings.findChildViewById(rootView, id);
      if (explorerLayout == null) {
        break missingId;
      }
      // The nested bind is called only after the explorer_layout view itself has been found.
      ExplorerLayoutBinding binding_explorerLayout = ExplorerLayoutBinding.bind(explorerLayout);

      id = R.id.music_row;
      LinearLayout musicRow = ViewBindings.findChildViewById(rootView, id);
      if (musicRow == null) {
        break missingId;
      }

      id = R.id.theme_row;
      LinearLayout themeRow = ViewBindings.findChildViewById(rootView, id);
      if (themeRow == null) {
        break missingId;
      }

      id = R.id.bottom_row;
      LinearLayout bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = R.id.slide_recycler;
      RecyclerView slideRecycler = ViewBindings.findChildViewById(rootView, id);
      if (slideRecycler == null) {
        break missingId;
      }

      id = R.id.please_wait_layout;
      View pleaseWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitLayout == null) {
        break missingId;
      }
      // Wraps the found view in its binding, so pleaseWaitLayout holds a binding object.
      PleaseWaitLayoutBinding binding_pleaseWaitLayout = PleaseWaitLayoutBinding.bind(pleaseWaitLayout);

      id = R.id.thumbnail_recycler;
      RecyclerView thumbnailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailRecycler == null) {
        break missingId;
      }

      id = R.id.category_list_view;
      CategoryListView categoryListView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup and nested bind has succeeded.
      return new SlideshowFragmentBinding((RelativeLayout) rootView, cardView,
          binding_noInternetLayout, imageView, leftImage, centerImage, rightImage, overlayImage,
          buttonRow, categoryRow, binding_explorerLayout, musicRow, themeRow, bottomRow,
          slideRecycler, binding_pleaseWaitLayout, thumbnailRecycler, categoryListView);
    }
    // Turns the recorded numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
