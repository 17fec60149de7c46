/*
 * Binds the fragment_theame_page layout: a ConstraintLayout root holding two included sub-layouts
 * and a RecyclerView. bind finds each included view by id and wraps it in that layout's own
 * binding class before moving on. The first lookup that finds nothing ends in a
 * NullPointerException naming the id. inflate only builds the tree and defers to bind.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

public final class FragmentTheamePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the included view with id noInternetLayout. Callers reach its inner views through this
   * nested binding rather than through fields here.
   */
  @NonNull
  public final NoInternetLayoutBinding noInternetLayout;

  @NonNull
  public final PleaseWaitLayoutBinding pleaseWaitLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentTheamePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoInternetLayoutBinding noInternetLayout,
      @NonNull PleaseWaitLayoutBinding pleaseWaitLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noInternetLayout = noInternetLayout;
    this.pleaseWaitLayout = pleaseWaitLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheamePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheamePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself. Attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_theame_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheamePageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // For example, if noInternetLayout resolves but pleaseWaitLayout does not, the break leaves id
    // at pleaseWaitLayout and recyclerViewTheme is never looked up.
    missingId: {
      id = R.id.noInternetLayout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own bind, which resolves that subtree's
      // views. This binding continues only after that call returns.
      NoInternetLayoutBinding binding_noInternetLayout = NoInternetLayoutBinding.bind(noInternetLayout);

      id = R.id.pleaseWaitLayout;
      View pleaseWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitLayout == null) {
        break missingId;
      }
      PleaseWaitLayoutBinding binding_pleaseWaitLayout = PleaseWaitLayoutBinding.bind(pleaseWaitLayout);

      // The recyclerView field is filled from id recyclerViewTheme, not from an id matching the
      // field name.
      id = R.id.recyclerViewTheme;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new FragmentTheamePageBinding((ConstraintLayout) rootView, binding_noInternetLayout,
          binding_pleaseWaitLayout, recyclerView);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
