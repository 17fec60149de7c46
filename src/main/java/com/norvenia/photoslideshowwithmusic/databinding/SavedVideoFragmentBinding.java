/*
 * Binds a screen whose RelativeLayout root holds a button, a LinearLayout, a RecyclerView, a
 * TextView and a nested PleaseWaitLayoutBinding built from a sub-layout. inflate and inflateInto
 * produce the view tree and pass it to bind, which resolves the five children in order and stops
 * at the first absent one. The nested binding is created during that walk, before the remaining
 * lookups, so a failure in a later lookup discards it along with everything else.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SavedVideoFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds a binding object, not a view; its root is the child found at the nested layout's ID
   * inside this tree.
   */
  @NonNull
  public final PleaseWaitLayoutBinding pleaseWaitLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  public SavedVideoFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull LinearLayout contentLayout, @NonNull PleaseWaitLayoutBinding pleaseWaitLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.pleaseWaitLayout = pleaseWaitLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static SavedVideoFragmentBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558690, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedVideoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362355;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362467;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362930;
      // Found as a plain View because PleaseWaitLayoutBinding.bind, called right after the null
      // check, takes it from there.
      View pleaseWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitLayout == null) {
        break missingId;
      }
      PleaseWaitLayoutBinding pleaseWaitLayoutBinding = PleaseWaitLayoutBinding.bind(pleaseWaitLayout);

      id = 2131362941;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363156;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new SavedVideoFragmentBinding((RelativeLayout) rootView, button, contentLayout,
          pleaseWaitLayoutBinding, recyclerView, emptyText);
    }
    // For example, if the button, content layout and nested layout are found but the RecyclerView
    // is not, id was last set to the RecyclerView's ID, and that is the name placed in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
