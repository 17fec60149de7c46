/*
 * Wraps the home screen layout's views in typed final fields, so callers reach them without
 * repeated id lookups. inflate builds the view tree without attaching it, adds it to the parent
 * when asked, and hands the root to bind. bind looks up each child by id, wraps included
 * sub-layouts in their own binding classes, and returns one instance holding every reference.
 * Fields marked @Nullable may be null when the inflated layout lacks that view, while bind
 * guarantees the @NonNull ones and throws, naming the first required view it cannot find.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltato.android.sdk.widgets.IkmWidgetAdView;
import com.norvenia.photoslideshowwithmusic.R;

/**
 * Instances hold fixed references; build them through inflate or bind so the required views have
 * been checked before any field is read.
 */
public final class ActivityHomeMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id adContainerView rather than an id matching the field name, and left null
   * when that id is not in the tree.
   */
  @Nullable
  public final IkmWidgetAdView adView;

  @Nullable
  public final LinearLayout container;

  @NonNull
  public final LinearLayout content;

  /**
   * Holds a binding for an included sub-layout, not a plain View: its root is found by the
   * exit_layout id and passed to ExitlayoutBinding.bind.
   */
  @NonNull
  public final ExitlayoutBinding exitLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFeedback;

  @Nullable
  public final ImageView imgSetting;

  @NonNull
  public final PleaseWaitLayoutBinding pleaseWaitLayout;

  @NonNull
  public final FragmentContainerView root;

  /**
   * Null whenever no toolbar view exists, and then no ToolbarLayoutBinding is created, so callers
   * must null-check before using its fields.
   */
  @Nullable
  public final ToolbarLayoutBinding toolbar;

  @Nullable
  public final RelativeLayout toolbarContainer;

  @Nullable
  public final TextView txtAdHeader;

  @NonNull
  public final TextView txtAudioName;

  @NonNull
  public final TextView txtTitle;

  public ActivityHomeMainBinding(@NonNull ConstraintLayout rootView, @Nullable IkmWidgetAdView adView,
      @Nullable LinearLayout container, @NonNull LinearLayout content,
      @NonNull ExitlayoutBinding exitLayout, @NonNull ImageView imgBack,
      @NonNull ImageView imgFeedback, @Nullable ImageView imgSetting,
      @NonNull PleaseWaitLayoutBinding pleaseWaitLayout,
      @NonNull FragmentContainerView root, @Nullable ToolbarLayoutBinding toolbar,
      @Nullable RelativeLayout toolbarContainer,
      @Nullable TextView txtAdHeader, @NonNull TextView txtAudioName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.container = container;
    this.content = content;
    this.exitLayout = exitLayout;
    this.imgBack = imgBack;
    this.imgFeedback = imgFeedback;
    this.imgSetting = imgSetting;
    this.pleaseWaitLayout = pleaseWaitLayout;
    this.root = root;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.txtAdHeader = txtAdHeader;
    this.txtAudioName = txtAudioName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind cast to ConstraintLayout, which is also what inflate attached
    // to the parent, if it attached the tree at all.
    return rootView;
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps creating the tree separate from attaching
    // it, while parent still supplies layout params; when attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing;
    // optional views may be absent from some layout variants.
    int id;
    missingId: {
      // Lookups for optional views never leave the block; a miss only leaves the local null, which
      // is passed straight into the constructor.
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, R.id.adContainerView);

      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);

      // Required views are checked in this order, so if both content and txtTitle were absent the
      // exception would name content.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exit_layout;
      View exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }
      // The nested binding is created only after the exit_layout view is confirmed present.
      ExitlayoutBinding binding_exitLayout = ExitlayoutBinding.bind(exitLayout);

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFeedback;
      ImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      ImageView imgSetting = ViewBindings.findChildViewById(rootView, R.id.imgSetting);

      id = R.id.please_wait_layout;
      View pleaseWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitLayout == null) {
        break missingId;
      }
      PleaseWaitLayoutBinding binding_pleaseWaitLayout = PleaseWaitLayoutBinding.bind(pleaseWaitLayout);

      id = R.id.root;
      FragmentContainerView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      ToolbarLayoutBinding binding_toolbar;
      // Mirrors the optional lookups above: a missing toolbar gives a null binding instead of an
      // exception.
      if (toolbar != null) {
        binding_toolbar = ToolbarLayoutBinding.bind(toolbar);
      } else {
        binding_toolbar = null;
      }

      RelativeLayout toolbarContainer = ViewBindings.findChildViewById(rootView, R.id.toolbar_container);

      TextView txtAdHeader = ViewBindings.findChildViewById(rootView, R.id.txtAdHeader);

      id = R.id.txtAudioName;
      TextView txtAudioName = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind accepts
      // only roots of this layout's shape.
      return new ActivityHomeMainBinding((ConstraintLayout) rootView, adView, container, content,
          binding_exitLayout, imgBack, imgFeedback, imgSetting, binding_pleaseWaitLayout, root,
          binding_toolbar, toolbarContainer, txtAdHeader, txtAudioName, txtTitle);
    }
    // Reached only through a break, when id still holds the required id that was just found
    // missing; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
