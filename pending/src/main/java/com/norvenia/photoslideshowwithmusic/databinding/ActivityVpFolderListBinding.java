/*
 * Holds typed references to the views of a folder-list screen whose root is a ConstraintLayout.
 * The children are a please-wait dialog and a toolbar, each wrapped in its own binding, plus an ad
 * widget, a LinearLayout container, a RecyclerView for the list and a toolbar title TextView. Both
 * inflate overloads end in bind, which checks six children in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. Otherwise bind casts the root and
 * passes every found view to the constructor, which is the only place the final fields are set.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;
import com.meltato.android.sdk.widgets.IkmWidgetAdView;

public final class ActivityVpFolderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VpLayoutPleaseWaitDialogBinding pleaseWaitDialog;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtToolBarText;

  public ActivityVpFolderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull VpLayoutPleaseWaitDialogBinding pleaseWaitDialog,
      @NonNull IkmWidgetAdView adView, @NonNull LinearLayout container,
      @NonNull RecyclerView folderList, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView txtToolBarText) {
    this.rootView = rootView;
    this.pleaseWaitDialog = pleaseWaitDialog;
    this.adView = adView;
    this.container = container;
    this.folderList = folderList;
    this.toolbar = toolbar;
    this.txtToolBarText = txtToolBarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVpFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVpFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the root is attached separately below when
    // requested.
    View root = inflater.inflate(2131558450, parent, false);
    // A true attachToParent with a null parent fails on this call, since addView needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVpFolderListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the first one that is missing.
    int id;
    // Each successful check falls through to the next one, and any break jumps past the return
    // straight to the error path. The constructor therefore runs only when all six views were
    // found.
    missingId: {
      id = 2131361819;
      View pleaseWaitDialog = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitDialog == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later lookups run, so
      // this step has already happened even if a later view turns out to be missing.
      VpLayoutPleaseWaitDialogBinding binding_pleaseWaitDialog = VpLayoutPleaseWaitDialogBinding
          .bind(pleaseWaitDialog);

      id = 2131361880;
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = 2131361885;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362943;
      RecyclerView folderList = ViewBindings.findChildViewById(rootView, id);
      if (folderList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = 2131363213;
      TextView txtToolBarText = ViewBindings.findChildViewById(rootView, id);
      if (txtToolBarText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than with the missing-view message.
      return new ActivityVpFolderListBinding((ConstraintLayout) rootView,
          binding_pleaseWaitDialog, adView, container, folderList, binding_toolbar, txtToolBarText);
    }
    // Converts the numeric id of the failed lookup into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
