/*
 * Wraps the dialog_ad_showing layout: a LoadingView, a RelativeLayout content area and a message
 * TextView under a ConstraintLayout root. inflate builds the tree and may attach it. bind resolves
 * the three children in order and throws a NullPointerException naming the first missing one.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.loadingview.LoadingView;
import com.norvenia.photoslideshowwithmusic.R;

public final class DialogAdShowingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as LoadingView, so the child with id loading_view must be that class or a subclass.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView messageText;

  public DialogAdShowingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout contentLayout,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdShowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdShowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad_showing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdShowingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id on the failed lookup. For example, a layout with loading_view but no
    // content_layout reports content_layout and never reaches the message lookup.
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The message is found by ad_message_text, not by the message_text id that
      // CustomDialogBinding uses.
      id = R.id.ad_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root cast runs last, after all three children are found.
      return new DialogAdShowingBinding((ConstraintLayout) rootView, loadingView, contentLayout,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
