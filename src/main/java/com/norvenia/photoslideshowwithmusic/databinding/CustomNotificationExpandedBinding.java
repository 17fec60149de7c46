/*
 * Wraps the custom_notification_expanded layout, whose LinearLayout root holds an icon, an action
 * button, and title and body text. inflate builds the tree and may attach it before passing it to
 * bind. bind resolves the four children by id and throws a NullPointerException naming the first
 * one it cannot find.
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

public final class CustomNotificationExpandedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  public CustomNotificationExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull Button actionButton, @NonNull TextView titleText,
      @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationExpandedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is icon, action button, title, body, and a break exits with id on the failed
    // lookup.
    missingId: {
      // The icon uses expanded_icon_image, while the compact binding needs icon_image. A tree that
      // satisfies one bind therefore fails the other unless it holds both icon ids.
      id = R.id.expanded_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The cast follows the lookups, so a missing child is reported first even when the root is
      // also the wrong type.
      return new CustomNotificationExpandedBinding((LinearLayout) rootView, iconImage, actionButton,
          titleText, bodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
