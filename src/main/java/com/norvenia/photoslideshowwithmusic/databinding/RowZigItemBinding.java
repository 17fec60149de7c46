/*
 * Binds a small row layout with a RelativeLayout root and a single EditText. bind looks up that
 * one child and throws if it is missing, and the inflate methods inflate the layout and then call
 * bind.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowZigItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Both arguments are stored as given and are not checked against each other, so callers other
   * than bind must pass a matching root and child.
   */
  public RowZigItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowZigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static RowZigItemBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558689, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowZigItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362191;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      return new RowZigItemBinding((RelativeLayout) rootView, editText);
    }
    // With only one lookup, this path is reached only when the EditText is absent, so the message
    // always names its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
