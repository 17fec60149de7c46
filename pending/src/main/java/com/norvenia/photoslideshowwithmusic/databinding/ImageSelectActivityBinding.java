/*
 * Holds typed references to the views of the image_select_activity layout, so callers need no
 * repeated id lookups. An instance is made through inflate, which builds the layout and passes it
 * to bind, or through bind on a tree that is already inflated. bind looks up each required child
 * by id in a fixed order and wraps the included crop-dialog subtree in its own binding. It builds
 * an instance only when every lookup succeeds; the first absent id stops it with a
 * NullPointerException naming that resource. All fields are final and are set once by the
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltato.android.sdk.widgets.IkmWidgetAdView;
import com.norvenia.photoslideshowwithmusic.R;

public final class ImageSelectActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout: the same object that bind received, cast to RelativeLayout, and
   * the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView btnAlbum;

  @NonNull
  public final ImageView btnFolder;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llFolder;

  @NonNull
  public final IkmWidgetAdView nativeAdLayout;

  /**
   * A nested binding for the included crop-dialog subtree rather than a raw view;
   * AutoCropDialogBinding.bind resolved its own children before this object existed.
   */
  @NonNull
  public final AutoCropDialogBinding nvCropInclude;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvAlbum;

  @NonNull
  public final RecyclerView rcvFolder;

  @NonNull
  public final TextView tvComeBack;

  /**
   * Declared as a RelativeLayout container, not a TextView; the layout element with this id must
   * be of that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout tvNext;

  @NonNull
  public final TextView tvNumberImage;

  @NonNull
  public final TextView tvSelectContent;

  @NonNull
  public final TextView tvSelectImage;

  @NonNull
  public final TextView tvSelectPhotoTitle;

  @NonNull
  public final View viewSelect;

  /**
   * Stores views that are already resolved and checks none of them; only bind ensures that every
   * argument came from the same tree and is non-null.
   */
  public ImageSelectActivityBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView btnAlbum, @NonNull ImageView btnFolder, @NonNull LinearLayout llAlbum,
      @NonNull LinearLayout llFolder, @NonNull IkmWidgetAdView nativeAdLayout,
      @NonNull AutoCropDialogBinding nvCropInclude, @NonNull RecyclerView rcv,
      @NonNull RecyclerView rcvAlbum, @NonNull RecyclerView rcvFolder, @NonNull TextView tvComeBack,
      @NonNull RelativeLayout tvNext, @NonNull TextView tvNumberImage,
      @NonNull TextView tvSelectContent, @NonNull TextView tvSelectImage,
      @NonNull TextView tvSelectPhotoTitle, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnAlbum = btnAlbum;
    this.btnFolder = btnFolder;
    this.llAlbum = llAlbum;
    this.llFolder = llFolder;
    this.nativeAdLayout = nativeAdLayout;
    this.nvCropInclude = nvCropInclude;
    this.rcv = rcv;
    this.rcvAlbum = rcvAlbum;
    this.rcvFolder = rcvFolder;
    this.tvComeBack = tvComeBack;
    this.tvNext = tvNext;
    this.tvNumberImage = tvNumberImage;
    this.tvSelectContent = tvSelectContent;
    this.tvSelectImage = tvSelectImage;
    this.tvSelectPhotoTitle = tvSelectPhotoTitle;
    this.viewSelect = viewSelect;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root's layout parameters are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout parameters are made for that
   * container, with attachToRoot fixed at false. The view is then attached by hand if asked.
   * attachToParent true needs a non-null parent, because addView is called on it directly. Either
   * way the binding wraps the new root, not the parent.
   */
  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectActivityBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if rcv is absent the sequence stops there, and rcvAlbum and every later view are
    // never searched.
    int id;
    // A break out of this labeled block is the only way to reach the throw below; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.bottomLine;
      // findChildViewById searches below rootView, so a view with this id anywhere under the root
      // passes the check.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnAlbum;
      ImageView btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btnFolder;
      ImageView btnFolder = ViewBindings.findChildViewById(rootView, id);
      if (btnFolder == null) {
        break missingId;
      }

      id = R.id.llAlbum;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.llFolder;
      LinearLayout llFolder = ViewBindings.findChildViewById(rootView, id);
      if (llFolder == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      IkmWidgetAdView nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.nv_crop_include;
      // The include is first found as a plain View, so its absence reports nv_crop_include itself.
      // Only then is it passed to the nested bind, which may throw its own missing-id error for a
      // view inside the included layout.
      View nvCropInclude = ViewBindings.findChildViewById(rootView, id);
      if (nvCropInclude == null) {
        break missingId;
      }
      AutoCropDialogBinding binding_nvCropInclude = AutoCropDialogBinding.bind(nvCropInclude);

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.rcvAlbum;
      RecyclerView rcvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlbum == null) {
        break missingId;
      }

      id = R.id.rcvFolder;
      RecyclerView rcvFolder = ViewBindings.findChildViewById(rootView, id);
      if (rcvFolder == null) {
        break missingId;
      }

      id = R.id.tv_come_back;
      TextView tvComeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvComeBack == null) {
        break missingId;
      }

      id = R.id.tvNext;
      RelativeLayout tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNumberImage;
      TextView tvNumberImage = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberImage == null) {
        break missingId;
      }

      id = R.id.tv_select_content;
      TextView tvSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectContent == null) {
        break missingId;
      }

      id = R.id.tv_select_image;
      TextView tvSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImage == null) {
        break missingId;
      }

      id = R.id.tv_select_photo_title;
      TextView tvSelectPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhotoTitle == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type shows
      // up here as a ClassCastException, after all lookups have passed.
      return new ImageSelectActivityBinding((RelativeLayout) rootView, bottomLine, btnAlbum,
          btnFolder, llAlbum, llFolder, nativeAdLayout, binding_nvCropInclude, rcv, rcvAlbum,
          rcvFolder, tvComeBack, tvNext, tvNumberImage, tvSelectContent, tvSelectImage,
          tvSelectPhotoTitle, viewSelect);
    }
    // getResourceName turns the numeric id into its package-qualified type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
