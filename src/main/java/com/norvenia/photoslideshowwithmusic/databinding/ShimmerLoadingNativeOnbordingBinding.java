/*
 * Binds the shimmer_loading_native_onbording layout, whose root is a LinearLayout with three
 * required descendants: card_view, image_view and textView. The inflate overloads inflate the
 * layout and pass the root to bind. bind verifies each child in turn before building the
 * final-field holder, so a returned instance never lacks one of them.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

public final class ShimmerLoadingNativeOnbordingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * The references are stored unchecked; bind performs the presence checks before calling this.
   */
  public ShimmerLoadingNativeOnbordingBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingNativeOnbordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLoadingNativeOnbordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater so it returns the layout root. An attach, when asked for,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_loading_native_onbording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLoadingNativeOnbordingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // The three lookups run in order and stop at the first miss. For example, if card_view is
    // absent, image_view and textView are never searched and the error names card_view.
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, after all three children are found.
      return new ShimmerLoadingNativeOnbordingBinding((LinearLayout) rootView, cardView, imageView,
          textView);
    }
    // Converts the recorded id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
