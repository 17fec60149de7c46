/*
 * Binds the shimmer_loading_native_new_type_two layout with the same five child ids and the same
 * view types as the other new shimmer binding; only the inflated layout resource differs. The
 * inflate overloads create the view tree and route it through bind. bind checks every required
 * child before constructing, so a returned instance has a RelativeLayout root and five non-null
 * final fields.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

public final class ShimmerLoadingNativeNewTypeTwoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout innerLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView textView;

  /**
   * The constructor assigns the views as given with no checks; bind is what ensures they are
   * present.
   */
  public ShimmerLoadingNativeNewTypeTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageView,
      @NonNull RelativeLayout innerLayout, @NonNull View separatorView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.innerLayout = innerLayout;
    this.separatorView = separatorView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingNativeNewTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate with a null parent and false for attaching, so the root is
    // left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLoadingNativeNewTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind needs. Attaching is
    // done separately below so that both cases return the same kind of view.
    View root = inflater.inflate(R.layout.shimmer_loading_native_new_type_two, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLoadingNativeNewTypeTwoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Each lookup first records its id, so a break leaves id naming the view that was not found.
    // The order is card_view, image_view, inner_layout, separator_view, textView. For example,
    // with only separator_view absent, the first three succeed and the error names separator_view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      RelativeLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ShimmerLoadingNativeNewTypeTwoBinding((RelativeLayout) rootView, cardView,
          imageView, innerLayout, separatorView, textView);
    }
    // This is reached only through a break, and it reports the resource name of the last id
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
