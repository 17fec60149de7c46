/*
 * Binds the views of a video gallery screen rooted in a RelativeLayout. The children are a
 * LinearLayout container, a please-wait overlay and a toolbar wrapped in their own bindings, two
 * RecyclerViews for thumbnails and videos, and a TextView named videoOrImage. bind locates each
 * child in a fixed order and throws with the resource name of the first missing id. On success it
 * returns an instance whose contentLayout is the root itself rather than a separate child. inflate
 * builds the tree, optionally attaches it, and delegates to bind.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

public final class ActivityVideoGalleryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * contentLayout is never looked up by id; bind fills it with the root view, so it and rootView
   * refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final PleaseWaitLayoutBinding pleaseWait;

  @NonNull
  public final RecyclerView thumbnailList;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final TextView videoOrImage;

  /**
   * The constructor takes videoList before toolbar, while the fields declare toolbar first, so a
   * caller passing arguments by position must follow the parameter order.
   */
  public ActivityVideoGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull RelativeLayout contentLayout,
      @NonNull PleaseWaitLayoutBinding pleaseWait, @NonNull RecyclerView thumbnailList,
      @NonNull RecyclerView videoList, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView videoOrImage) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.pleaseWait = pleaseWait;
    this.thumbnailList = thumbnailList;
    this.toolbar = toolbar;
    this.videoList = videoList;
    this.videoOrImage = videoOrImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done in the next step when
    // attachToParent is true.
    View root = inflater.inflate(2131558449, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoGalleryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the first one that is missing.
    int id;
    missingId: {
      id = 2131362475;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // There is no lookup and no id update here: the root is cast directly. A root that is not a
      // RelativeLayout throws ClassCastException at this point, before the please-wait check, and
      // never reaches the missing-view message.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = 2131362930;
      View pleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWait == null) {
        break missingId;
      }
      PleaseWaitLayoutBinding binding_pleaseWait = PleaseWaitLayoutBinding.bind(pleaseWait);

      // thumbnailList and videoList are separate RecyclerViews with different ids. If
      // thumbnailList is missing, the break comes first and videoList is never checked.
      id = 2131362935;
      RecyclerView thumbnailList = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailList == null) {
        break missingId;
      }

      id = 2131362937;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = 2131363155;
      TextView videoOrImage = ViewBindings.findChildViewById(rootView, id);
      if (videoOrImage == null) {
        break missingId;
      }

      // contentLayout is passed twice, once as rootView and once as contentLayout, so getRoot and
      // the contentLayout field return the same object.
      return new ActivityVideoGalleryBinding(contentLayout, container, contentLayout,
          binding_pleaseWait, thumbnailList, videoList, binding_toolbar, videoOrImage);
    }
    // id holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
