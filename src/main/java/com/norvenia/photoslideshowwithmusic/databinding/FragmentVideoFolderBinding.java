/*
 * Binds the fragment_video_folder layout: a RelativeLayout root with an included wait layout and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind wraps the included view
 * in its own binding, looks up the list, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

public final class FragmentVideoFolderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PleaseWaitLayoutBinding pleaseWaitLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentVideoFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull PleaseWaitLayoutBinding pleaseWaitLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pleaseWaitLayout = pleaseWaitLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, the view bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_video_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFolderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // With pleaseWaitLayout absent, id still holds pleaseWaitLayout at the break and recyclerView
    // is never searched.
    missingId: {
      id = R.id.pleaseWaitLayout;
      View pleaseWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitLayout == null) {
        break missingId;
      }
      // Delegates the included subtree to its own binding class before the list is looked up.
      PleaseWaitLayoutBinding binding_pleaseWaitLayout = PleaseWaitLayoutBinding.bind(pleaseWaitLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentVideoFolderBinding((RelativeLayout) rootView, binding_pleaseWaitLayout,
          recyclerView);
    }
    // The failing id's resource name is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
