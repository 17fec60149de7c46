/*
 * Binds a list row with a ConstraintLayout root to a button, an icon ImageView and a title
 * TextView. Callers use inflate or inflateInto for a fresh row, or bind for a row view that
 * already exists. Either way, bind checks each child and returns a fully populated object or
 * throws.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SdcardSoundRowItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  public SdcardSoundRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ImageView icon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdcardSoundRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static SdcardSoundRowItemBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558691, parent, false);
    // A true attachToParent requires a non-null parent. The view is attached only after inflation,
    // so root stays the row's own view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdcardSoundRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and the shared exception path after the block reads
    // it, so each assignment must stay before the lookup it names.
    missingId: {
      id = 2131362039;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362336;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363220;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast rather than searched, so it must itself be a ConstraintLayout or this
      // line throws.
      return new SdcardSoundRowItemBinding((ConstraintLayout) rootView, button, icon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
