/*
 * Binds the layout_custom_ad_native layout, whose root is an IkmWidgetAdLayout holding the parts
 * of a native ad. These are a choices container, an app icon, a headline, a body, a call-to-action
 * container, advertiser text, a media view and one further TextView. bind looks up these eight
 * children in a fixed order and fails with a NullPointerException naming the first missing id. The
 * root is also stored in a second field, assigned by a cast with no lookup. inflate creates the
 * tree and defers to bind.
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

import com.meltato.android.sdk.widgets.IkmWidgetAdLayout;
import com.meltato.android.sdk.widgets.IkmWidgetMediaView;
import com.norvenia.photoslideshowwithmusic.R;

public final class LayoutCustomAdNativeBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it with its IkmWidgetAdLayout type, so callers need no cast.
   */
  @NonNull
  public final IkmWidgetAdLayout rootView;

  /**
   * A CardView, not a plain view; the layout element with this id must be a CardView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView adChoicesView;

  @NonNull
  public final ImageView adAppIconView;

  @NonNull
  public final TextView adHeadlineView;

  @NonNull
  public final TextView adBodyView;

  /**
   * A container rather than a TextView; any text inside it is not bound here and must be reached
   * through this layout.
   */
  @NonNull
  public final RelativeLayout adCallToActionView;

  @NonNull
  public final TextView adAdvertiserView;

  @NonNull
  public final IkmWidgetMediaView adMediaView;

  /**
   * The same object as rootView, taken from the root by a cast rather than searched for.
   */
  @NonNull
  public final IkmWidgetAdLayout adNativeApplovin;

  /**
   * A second advertiser TextView besides adAdvertiserView; both are required, so the layout must
   * contain each id.
   */
  @NonNull
  public final TextView ileAdNativeContentAdvertiser;

  public LayoutCustomAdNativeBinding(@NonNull IkmWidgetAdLayout rootView,
      @NonNull CardView adChoicesView, @NonNull ImageView adAppIconView,
      @NonNull TextView adHeadlineView, @NonNull TextView adBodyView,
      @NonNull RelativeLayout adCallToActionView, @NonNull TextView adAdvertiserView,
      @NonNull IkmWidgetMediaView adMediaView, @NonNull IkmWidgetAdLayout adNativeApplovin,
      @NonNull TextView ileAdNativeContentAdvertiser) {
    this.rootView = rootView;
    this.adChoicesView = adChoicesView;
    this.adAppIconView = adAppIconView;
    this.adHeadlineView = adHeadlineView;
    this.adBodyView = adBodyView;
    this.adCallToActionView = adCallToActionView;
    this.adAdvertiserView = adAdvertiserView;
    this.adMediaView = adMediaView;
    this.adNativeApplovin = adNativeApplovin;
    this.ileAdNativeContentAdvertiser = ileAdNativeContentAdvertiser;
  }

  @Override
  @NonNull
  public IkmWidgetAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomAdNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAdNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching happens afterward, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_ad_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAdNativeBinding bind(@NonNull View rootView) {
    // Lookups follow the field order, apart from the root-alias step between adMediaView and the
    // last TextView, which cannot fail.
    int id;
    missingId: {
      id = R.id.adChoicesView;
      CardView adChoicesView = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesView == null) {
        break missingId;
      }

      id = R.id.adAppIconView;
      ImageView adAppIconView = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconView == null) {
        break missingId;
      }

      id = R.id.adHeadlineView;
      TextView adHeadlineView = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineView == null) {
        break missingId;
      }

      id = R.id.adBodyView;
      TextView adBodyView = ViewBindings.findChildViewById(rootView, id);
      if (adBodyView == null) {
        break missingId;
      }

      id = R.id.adCallToActionView;
      RelativeLayout adCallToActionView = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionView == null) {
        break missingId;
      }

      id = R.id.adAdvertiserView;
      TextView adAdvertiserView = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiserView == null) {
        break missingId;
      }

      id = R.id.adMediaView;
      IkmWidgetMediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups, without a search. A root of another
      // type throws ClassCastException at this point, before the last TextView is checked.
      IkmWidgetAdLayout adNativeApplovin = (IkmWidgetAdLayout) rootView;

      id = R.id.ileAdNativeContentAdvertiser;
      TextView ileAdNativeContentAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (ileAdNativeContentAdvertiser == null) {
        break missingId;
      }

      return new LayoutCustomAdNativeBinding((IkmWidgetAdLayout) rootView, adChoicesView,
          adAppIconView, adHeadlineView, adBodyView, adCallToActionView, adAdvertiserView,
          adMediaView, adNativeApplovin, ileAdNativeContentAdvertiser);
    }
    // The message carries the full resource name; a missing adMediaView, for example, is reported
    // by its package-qualified name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
