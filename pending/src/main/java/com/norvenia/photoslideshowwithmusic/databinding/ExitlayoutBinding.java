/*
 * Binds a RelativeLayout root that holds an ad widget, two Buttons, a LinearLayout and a TextView.
 * inflate creates the root and defers to bind. bind resolves the five children by ID in ascending
 * order and throws on the first one it cannot find, so callers never receive a partly filled
 * binding.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltato.android.sdk.widgets.IkmWidgetAdView;

public final class ExitlayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up with ID 2131361882, not the 2131361880 used by the ad widgets in the download
   * bindings.
   */
  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView messageText;

  /**
   * positiveButton comes before negativeButton here but after it in the field list, and
   * buttonLayout comes late. Callers must follow this argument order.
   */
  public ExitlayoutBinding(@NonNull RelativeLayout rootView, @NonNull IkmWidgetAdView adView,
      @NonNull Button positiveButton, @NonNull Button negativeButton,
      @NonNull LinearLayout buttonLayout, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.adView = adView;
    this.buttonLayout = buttonLayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the layout root. It is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(2131558506, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitlayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves this block with id still set to that lookup's ID, and the
    // exception below names that view.
    missingId: {
      id = 2131361882;
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = 2131362314;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = 2131362317;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = 2131362494;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = 2131363145;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ExitlayoutBinding((RelativeLayout) rootView, adView, positiveButton,
          negativeButton, buttonLayout, messageText);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException if the ID
    // has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
