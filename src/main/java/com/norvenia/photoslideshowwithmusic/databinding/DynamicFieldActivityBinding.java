/*
 * Binds a RelativeLayout root that holds an EditText, two ImageViews, a LinearLayout, a
 * RelativeLayout container, a RecyclerView and an included toolbar layout. The inflate overloads
 * create the root and pass it to bind. bind resolves the seven children in a fixed order and
 * throws on the first one missing, so every field of a returned binding is set. The toolbar is
 * exposed through ToolbarLayoutBinding, not as a plain view.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

public final class DynamicFieldActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView secondImage;

  /**
   * A plain RelativeLayout found by its own ID, separate from the toolbar binding below.
   */
  @NonNull
  public final RelativeLayout toolbarContainer;

  /**
   * A nested binding that wraps the included view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * The parameter order differs from the field order: formLayout and toolbarContainer sit between
   * the images and recycler here. Callers must match this list.
   */
  public DynamicFieldActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull LinearLayout formLayout, @NonNull RelativeLayout toolbarContainer, @NonNull RecyclerView recycler, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.editText = editText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.formLayout = formLayout;
    this.toolbarContainer = toolbarContainer;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFieldActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFieldActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that bind receives the layout root. It is attached
    // afterwards only on request.
    View root = inflater.inflate(2131558505, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFieldActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks out on null, so the exception after the block names
    // the first view not found.
    missingId: {
      id = 2131362190;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131362434;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362435;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131362522;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = 2131362926;
      RelativeLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = 2131362944;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Unlike the numeric IDs above, this one is read from R.id.toolbar. It is the last lookup,
      // so a missing toolbar is reported only after all other views are found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view so its children are reached through the nested binding.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new DynamicFieldActivityBinding((RelativeLayout) rootView, editText, firstImage,
          secondImage, formLayout, toolbarContainer, recycler, binding_toolbar);
    }
    // getResourceName resolves the ID to its resource name for the message and throws
    // Resources.NotFoundException if the ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
