/*
 * Binds a ConstraintLayout root that holds an ad view, next and skip buttons, four indicator
 * images, a content layout and a title text to typed fields. inflate creates the tree and passes
 * its root to bind, and bind can also be called on a tree inflated elsewhere. bind fetches each
 * child by id in the order the fields are declared. It breaks out at the first view it cannot find
 * and throws an exception naming that view's resource, so a returned instance never holds a null
 * field. No included layouts are bound here, so every field is a plain view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltato.android.sdk.widgets.IkmWidgetAdView;

public final class ActivityOnbordingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button skipButton;

  /**
   * The indicator images are four separate fields rather than an array, so code that switches
   * between them has to name each one.
   */
  @NonNull
  public final ImageView indicatorImage1;

  @NonNull
  public final ImageView indicatorImage2;

  @NonNull
  public final ImageView indicatorImage3;

  @NonNull
  public final ImageView indicatorImage4;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the ten references as given; nothing here checks them, so a direct caller must supply
   * views that exist.
   */
  public ActivityOnbordingBinding(@NonNull ConstraintLayout root, @NonNull IkmWidgetAdView adView,
      @NonNull Button nextButton, @NonNull Button skipButton,
      @NonNull ImageView indicatorImage1, @NonNull ImageView indicatorImage2,
      @NonNull ImageView indicatorImage3, @NonNull ImageView indicatorImage4,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText) {
    this.root = root;
    this.adView = adView;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.indicatorImage1 = indicatorImage1;
    this.indicatorImage2 = indicatorImage2;
    this.indicatorImage3 = indicatorImage3;
    this.indicatorImage4 = indicatorImage4;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOnbordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnbordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root itself; when attachToParent is
    // true the root is added to parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(2131558446, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnbordingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the view that was
    // not found.
    missingId: {
      id = 2131361883;
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = 2131362033;
      // findChildViewById is generic, so a view of another class under this id passes the null
      // check and then fails with ClassCastException when assigned.
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = 2131362038;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The indicator lookups run in order; for example, with the first two found and the third
      // missing, the third's id is in id when the block exits, and the fourth is never searched
      // for.
      id = 2131362393;
      ImageView indicatorImage1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage1 == null) {
        break missingId;
      }

      id = 2131362394;
      ImageView indicatorImage2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage2 == null) {
        break missingId;
      }

      id = 2131362395;
      ImageView indicatorImage3 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage3 == null) {
        break missingId;
      }

      id = 2131362407;
      ImageView indicatorImage4 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage4 == null) {
        break missingId;
      }

      id = 2131362479;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363181;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityOnbordingBinding((ConstraintLayout) rootView, adView, nextButton,
          skipButton, indicatorImage1, indicatorImage2, indicatorImage3, indicatorImage4,
          contentLayout, titleText);
    }
    // getResourceName converts the saved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
