/*
 * Holds typed references to the views of one LinearLayout-rooted layout, so callers reach each
 * widget through a field instead of looking it up by ID. An instance comes from inflate, which
 * builds the view tree from a layout resource and passes its root to bind, or from calling bind on
 * a tree that already exists. bind looks up each required child by ID in a fixed order and wraps
 * the two included sub-layouts in their own binding objects. It then either returns a fully
 * populated instance or throws an exception naming the first ID it could not find. All fields are
 * final, so the references stay fixed for the life of the binding.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.backgroundremover.view.BrushView;
import com.norvenia.photoslideshowwithmusic.backgroundremover.view.TouchImageView;

/**
 * Every field is final and marked non-null, and bind never returns a partly filled instance: it
 * throws as soon as one required view is absent.
 */
public final class ActivityEraserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView originalImage;

  @NonNull
  public final ImageView redoButton;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView undoButton;

  @NonNull
  public final RelativeLayout canvasContainer;

  @NonNull
  public final TouchImageView touchImageView;

  @NonNull
  public final BrushView brushView;

  @NonNull
  public final LinearLayout bottomControls;

  @NonNull
  public final LinearLayout toolsLayout;

  /**
   * When built through bind, this holds the same LinearLayout object as rootView, because the root
   * is passed to the constructor twice.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SeekBar brushSizeSeekBar;

  /**
   * This and toolbar hold binding objects for included layouts, not views, so their inner widgets
   * are reached through those bindings.
   */
  @NonNull
  public final PleaseWaitLayoutBinding pleaseWaitLayout;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final SeekBar offsetSeekBar;

  @NonNull
  public final LinearLayout offsetLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView brushSizeLabel;

  @NonNull
  public final TextView modeLabel;

  @NonNull
  public final TextView zoomLabel;

  @NonNull
  public final SeekBar zoomSeekBar;

  /**
   * The constructor only stores its arguments and checks nothing itself, so a caller other than
   * bind must supply views that belong to the same tree.
   */
  public ActivityEraserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView originalImage, @NonNull ImageView redoButton,
      @NonNull ImageView resetButton, @NonNull ImageView resultImage,
      @NonNull ImageView saveButton, @NonNull ImageView undoButton,
      @NonNull RelativeLayout canvasContainer, @NonNull TouchImageView touchImageView,
      @NonNull BrushView brushView, @NonNull LinearLayout bottomControls,
      @NonNull LinearLayout toolsLayout, @NonNull LinearLayout rootLayout,
      @NonNull SeekBar brushSizeSeekBar, @NonNull PleaseWaitLayoutBinding pleaseWaitLayout,
      @NonNull LinearLayout optionsLayout, @NonNull SeekBar offsetSeekBar,
      @NonNull LinearLayout offsetLayout, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView brushSizeLabel, @NonNull TextView modeLabel,
      @NonNull TextView zoomLabel, @NonNull SeekBar zoomSeekBar) {
    this.rootView = rootView;
    this.originalImage = originalImage;
    this.redoButton = redoButton;
    this.resetButton = resetButton;
    this.resultImage = resultImage;
    this.saveButton = saveButton;
    this.undoButton = undoButton;
    this.canvasContainer = canvasContainer;
    this.touchImageView = touchImageView;
    this.brushView = brushView;
    this.bottomControls = bottomControls;
    this.toolsLayout = toolsLayout;
    this.rootLayout = rootLayout;
    this.brushSizeSeekBar = brushSizeSeekBar;
    this.pleaseWaitLayout = pleaseWaitLayout;
    this.optionsLayout = optionsLayout;
    this.offsetSeekBar = offsetSeekBar;
    this.offsetLayout = offsetLayout;
    this.toolbar = toolbar;
    this.brushSizeLabel = brushSizeLabel;
    this.modeLabel = modeLabel;
    this.zoomLabel = zoomLabel;
    this.zoomSeekBar = zoomSeekBar;
  }

  /**
   * Returns the top-level view that callers pass to setContentView or add to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEraserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it. The root is
    // never attached here, because attaching is done separately below.
    View root = inflater.inflate(2131558437, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    // bind casts the root to LinearLayout, so the inflated layout's top-level element must be a
    // LinearLayout.
    return bind(root);
  }

  @NonNull
  public static ActivityEraserBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw at the end.
    missingId: {
      id = 2131361798;
      // findChildViewById searches the descendants of rootView for the ID and returns null if no
      // match is found.
      ImageView originalImage = ViewBindings.findChildViewById(rootView, id);
      if (originalImage == null) {
        break missingId;
      }

      id = 2131361799;
      ImageView redoButton = ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      id = 2131361800;
      ImageView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = 2131361801;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = 2131361802;
      ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = 2131361803;
      ImageView undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = 2131361808;
      RelativeLayout canvasContainer = ViewBindings.findChildViewById(rootView, id);
      if (canvasContainer == null) {
        break missingId;
      }

      id = 2131361818;
      TouchImageView touchImageView = ViewBindings.findChildViewById(rootView, id);
      if (touchImageView == null) {
        break missingId;
      }

      id = 2131362023;
      BrushView brushView = ViewBindings.findChildViewById(rootView, id);
      if (brushView == null) {
        break missingId;
      }

      id = 2131362463;
      LinearLayout bottomControls = ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = 2131362521;
      LinearLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout == null) {
        break missingId;
      }

      // The root view itself is also exposed as a bound layout
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = 2131362822;
      SeekBar brushSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brushSizeSeekBar == null) {
        break missingId;
      }

      id = 2131362930;
      // Fetched as a plain View because it is the root of an included layout. It is wrapped in its
      // own binding once found.
      View pleaseWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitLayout == null) {
        break missingId;
      }
      PleaseWaitLayoutBinding binding_pleaseWaitLayout = PleaseWaitLayoutBinding.bind(pleaseWaitLayout);

      id = 2131362971;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = 2131363088;
      SeekBar offsetSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (offsetSeekBar == null) {
        break missingId;
      }

      id = 2131363089;
      LinearLayout offsetLayout = ViewBindings.findChildViewById(rootView, id);
      if (offsetLayout == null) {
        break missingId;
      }

      // This lookup uses the generated R constant rather than a literal, but it behaves exactly
      // like the others.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = 2131363159;
      TextView brushSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (brushSizeLabel == null) {
        break missingId;
      }

      id = 2131363178;
      TextView modeLabel = ViewBindings.findChildViewById(rootView, id);
      if (modeLabel == null) {
        break missingId;
      }

      id = 2131363199;
      TextView zoomLabel = ViewBindings.findChildViewById(rootView, id);
      if (zoomLabel == null) {
        break missingId;
      }

      id = 2131363254;
      SeekBar zoomSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (zoomSeekBar == null) {
        break missingId;
      }

      // rootLayout is passed twice, once to fill rootView and once to fill rootLayout, so both
      // fields refer to the same object.
      return new ActivityEraserBinding(rootLayout, originalImage, redoButton, resetButton,
          resultImage, saveButton, undoButton, canvasContainer, touchImageView, brushView,
          bottomControls, toolsLayout, rootLayout, brushSizeSeekBar, binding_pleaseWaitLayout,
          optionsLayout, offsetSeekBar, offsetLayout, binding_toolbar, brushSizeLabel,
          modeLabel, zoomLabel, zoomSeekBar);
    }
    // Reached only through a break, when id still holds the ID of the first lookup that returned
    // null. For example, suppose every view up to canvasContainer is found but touchImageView is
    // not. Then id equals the touchImageView ID, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks any required view fails at bind time instead of
    // returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
