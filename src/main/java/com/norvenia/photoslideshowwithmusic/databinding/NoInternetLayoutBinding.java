/*
 * Binds the no_internet_layout layout, a LinearLayout with a retry button, an icon image and a
 * message text. It can be inflated on its own or bound from a root that is already inflated.
 * LiveGridFragmentBinding.bind uses the second path for its included copy, so a child missing here
 * also makes that parent binding fail.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

public final class NoInternetLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  public NoInternetLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button retryButton,
      @NonNull ImageView iconImage, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. The addView step below does
    // the attaching, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.no_internet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // Lookups run in the order retry button, icon, message, and the first null breaks out with id
    // still set. For example, if the icon is absent, the thrown message names R.id.iconImage and
    // the message view is never looked up.
    missingId: {
      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; an included copy with another root type fails here
      // with ClassCastException.
      return new NoInternetLayoutBinding((LinearLayout) rootView, retryButton, iconImage,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
