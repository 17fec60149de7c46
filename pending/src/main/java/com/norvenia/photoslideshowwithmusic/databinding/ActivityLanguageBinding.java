/*
 * Binds a view tree holding an ad view, an included exit layout, seven flag images, seven row
 * layouts and an included toolbar to typed fields. inflate creates the tree and hands its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind resolves the views in the
 * order the fields are declared and wraps the two included layouts in their own binding classes.
 * It stops at the first absent view with an exception naming that view's resource, so any instance
 * it returns has all eighteen fields filled.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;
import com.meltato.android.sdk.widgets.IkmWidgetAdView;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final IkmWidgetAdView adView;

  /**
   * Holds a binding over the included exit layout rather than a plain View, so that layout's
   * children are reached through ExitlayoutBinding's fields.
   */
  @NonNull
  public final ExitlayoutBinding exitLayout;

  @NonNull
  public final ImageView flagImage1;

  @NonNull
  public final ImageView flagImage2;

  @NonNull
  public final ImageView flagImage3;

  @NonNull
  public final ImageView flagImage4;

  @NonNull
  public final ImageView flagImage5;

  @NonNull
  public final ImageView flagImage6;

  @NonNull
  public final ImageView flagImage7;

  @NonNull
  public final RelativeLayout languageItem1;

  @NonNull
  public final RelativeLayout languageItem2;

  @NonNull
  public final RelativeLayout languageItem3;

  @NonNull
  public final RelativeLayout languageItem4;

  @NonNull
  public final RelativeLayout languageItem5;

  @NonNull
  public final RelativeLayout languageItem6;

  @NonNull
  public final RelativeLayout languageItem7;

  /**
   * The included toolbar is wrapped by ToolbarLayoutAnimBinding rather than ToolbarLayoutBinding,
   * so its children are reached through that class's fields even though the lookup id is
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarLayoutAnimBinding toolbarLayout;

  /**
   * Takes the views in the same order bind finds them and copies the references without null
   * checks; the annotations alone do not enforce non-null.
   */
  public ActivityLanguageBinding(@NonNull RelativeLayout root, @NonNull IkmWidgetAdView adView,
      @NonNull ExitlayoutBinding exitLayout, @NonNull ImageView flagImage1,
      @NonNull ImageView flagImage2, @NonNull ImageView flagImage3, @NonNull ImageView flagImage4,
      @NonNull ImageView flagImage5, @NonNull ImageView flagImage6, @NonNull ImageView flagImage7,
      @NonNull RelativeLayout languageItem1, @NonNull RelativeLayout languageItem2,
      @NonNull RelativeLayout languageItem3, @NonNull RelativeLayout languageItem4,
      @NonNull RelativeLayout languageItem5, @NonNull RelativeLayout languageItem6,
      @NonNull RelativeLayout languageItem7, @NonNull ToolbarLayoutAnimBinding toolbarLayout) {
    this.root = root;
    this.adView = adView;
    this.exitLayout = exitLayout;
    this.flagImage1 = flagImage1;
    this.flagImage2 = flagImage2;
    this.flagImage3 = flagImage3;
    this.flagImage4 = flagImage4;
    this.flagImage5 = flagImage5;
    this.flagImage6 = flagImage6;
    this.flagImage7 = flagImage7;
    this.languageItem1 = languageItem1;
    this.languageItem2 = languageItem2;
    this.languageItem3 = languageItem3;
    this.languageItem4 = languageItem4;
    this.languageItem5 = languageItem5;
    this.languageItem6 = languageItem6;
    this.languageItem7 = languageItem7;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that the inflated root, not the parent, is what gets bound;
    // attaching, when requested, happens on the next line and then needs a non-null parent.
    View root = inflater.inflate(2131558443, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block stands in for a chain of nested ifs: a break leaves it with id set, and
    // the shared throw after it reports whichever view was missing first.
    missingId: {
      id = 2131361881;
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = 2131362192;
      View exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }
      // The exit layout is bound as soon as it is found, so a fault inside it surfaces as
      // ExitlayoutBinding's exception before any flag image is checked.
      ExitlayoutBinding binding_exitLayout = ExitlayoutBinding.bind(exitLayout);

      // Flag images and then row layouts are looked up one at a time; if, say, the third flag
      // image is missing, none of the later lookups run and the error names that image's id.
      id = 2131362304;
      ImageView flagImage1 = ViewBindings.findChildViewById(rootView, id);
      if (flagImage1 == null) {
        break missingId;
      }

      id = 2131362313;
      ImageView flagImage2 = ViewBindings.findChildViewById(rootView, id);
      if (flagImage2 == null) {
        break missingId;
      }

      id = 2131362316;
      ImageView flagImage3 = ViewBindings.findChildViewById(rootView, id);
      if (flagImage3 == null) {
        break missingId;
      }

      id = 2131362319;
      ImageView flagImage4 = ViewBindings.findChildViewById(rootView, id);
      if (flagImage4 == null) {
        break missingId;
      }

      id = 2131362327;
      ImageView flagImage5 = ViewBindings.findChildViewById(rootView, id);
      if (flagImage5 == null) {
        break missingId;
      }

      id = 2131362338;
      ImageView flagImage6 = ViewBindings.findChildViewById(rootView, id);
      if (flagImage6 == null) {
        break missingId;
      }

      id = 2131362350;
      ImageView flagImage7 = ViewBindings.findChildViewById(rootView, id);
      if (flagImage7 == null) {
        break missingId;
      }

      id = 2131362443;
      RelativeLayout languageItem1 = ViewBindings.findChildViewById(rootView, id);
      if (languageItem1 == null) {
        break missingId;
      }

      id = 2131362444;
      RelativeLayout languageItem2 = ViewBindings.findChildViewById(rootView, id);
      if (languageItem2 == null) {
        break missingId;
      }

      id = 2131362445;
      RelativeLayout languageItem3 = ViewBindings.findChildViewById(rootView, id);
      if (languageItem3 == null) {
        break missingId;
      }

      id = 2131362446;
      RelativeLayout languageItem4 = ViewBindings.findChildViewById(rootView, id);
      if (languageItem4 == null) {
        break missingId;
      }

      id = 2131362447;
      RelativeLayout languageItem5 = ViewBindings.findChildViewById(rootView, id);
      if (languageItem5 == null) {
        break missingId;
      }

      id = 2131362448;
      RelativeLayout languageItem6 = ViewBindings.findChildViewById(rootView, id);
      if (languageItem6 == null) {
        break missingId;
      }

      id = 2131362449;
      RelativeLayout languageItem7 = ViewBindings.findChildViewById(rootView, id);
      if (languageItem7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar comes last, so its absence is reported only after all seven rows were found.
      ToolbarLayoutAnimBinding binding_toolbarLayout = ToolbarLayoutAnimBinding.bind(toolbarLayout);

      // The cast throws ClassCastException if the root is not a RelativeLayout; arguments follow
      // the constructor's parameter order.
      return new ActivityLanguageBinding((RelativeLayout) rootView, adView, binding_exitLayout,
          flagImage1, flagImage2, flagImage3, flagImage4, flagImage5, flagImage6, flagImage7,
          languageItem1, languageItem2, languageItem3, languageItem4, languageItem5, languageItem6,
          languageItem7, binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into the resource's name, so the message shows a
    // readable name instead of the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
