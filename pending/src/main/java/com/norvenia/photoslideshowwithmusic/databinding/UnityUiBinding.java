/*
 * Holds typed references to the views of one screen whose root is a RelativeLayout, including two
 * ad widget views, a text field, several images, panels and recycler lists, a seek bar, and nested
 * sub-layouts that get their own binding objects. Both inflate methods create the layout and pass
 * its root to bind. bind looks up each required child by id in a fixed order, wraps each nested
 * sub-layout root in its binding type, and passes everything to the constructor. The first id that
 * cannot be found stops the lookup and turns into an exception naming that resource, so a returned
 * binding never holds a null field.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltato.android.sdk.widgets.IkmWidgetAdView;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class UnityUiBinding implements ViewBinding {
  @NonNull
  public final IkmWidgetAdView adWidgetPrimary;

  @NonNull
  public final IkmWidgetAdView adWidgetSecondary;

  /**
   * Unlike the plain view fields, this holds a binding for a nested sub-layout; the views inside
   * that sub-layout are reached through this object.
   */
  @NonNull
  public final AutoCropDialogBinding autoCropDialog;

  @NonNull
  public final BackUnityDialogBinding backDialog;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout firstPanel;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final LinearLayout fifthPanel;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final LinearLayout fourthPanel;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final RemoveWatermarkDialogBinding removeWatermarkDialog;

  @NonNull
  public final LinearLayout secondPanel;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final LinearLayout sixthPanel;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout seventhPanel;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final LinearLayout thirdPanel;

  @NonNull
  public final RecyclerView thirdRecycler;

  @NonNull
  public final UnityThemeControlsBinding themeControls;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * The same object that bind received, cast to RelativeLayout, and the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final UnityPreviewGuideScreenBinding previewGuideScreen;

  /**
   * The parameter order differs from both the field order and the lookup order, and many
   * parameters share a type (several ImageView, LinearLayout and RecyclerView). If two of those
   * arguments are swapped the code still compiles and the wrong views get bound, so any caller has
   * to follow this exact order.
   */
  public UnityUiBinding(@NonNull RelativeLayout rootView, @NonNull IkmWidgetAdView adWidgetPrimary,
      @NonNull IkmWidgetAdView adWidgetSecondary, @NonNull EditText textInput,
      @NonNull LinearLayout containerLayout, @NonNull ImageView primaryImage,
      @NonNull ImageView secondaryImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull ImageView fifthImage,
      @NonNull ImageView sixthImage, @NonNull LinearLayout firstPanel,
      @NonNull LinearLayout secondPanel, @NonNull LinearLayout thirdPanel,
      @NonNull LinearLayout fourthPanel, @NonNull UnityThemeControlsBinding themeControls,
      @NonNull LinearLayout fifthPanel, @NonNull LinearLayout sixthPanel,
      @NonNull LinearLayout seventhPanel, @NonNull AutoCropDialogBinding autoCropDialog,
      @NonNull UnityPreviewGuideScreenBinding previewGuideScreen,
      @NonNull RecyclerView firstRecycler, @NonNull RecyclerView secondRecycler,
      @NonNull BackUnityDialogBinding backDialog, @NonNull RecyclerView thirdRecycler,
      @NonNull SeekBar seekBar, @NonNull RemoveWatermarkDialogBinding removeWatermarkDialog) {
    this.rootLayout = rootView;
    this.adWidgetPrimary = adWidgetPrimary;
    this.adWidgetSecondary = adWidgetSecondary;
    this.autoCropDialog = autoCropDialog;
    this.backDialog = backDialog;
    this.containerLayout = containerLayout;
    this.firstPanel = firstPanel;
    this.firstRecycler = firstRecycler;
    this.fifthPanel = fifthPanel;
    this.fifthImage = fifthImage;
    this.fourthPanel = fourthPanel;
    this.fourthImage = fourthImage;
    this.removeWatermarkDialog = removeWatermarkDialog;
    this.secondPanel = secondPanel;
    this.secondRecycler = secondRecycler;
    this.sixthPanel = sixthPanel;
    this.sixthImage = sixthImage;
    this.seekBar = seekBar;
    this.seventhPanel = seventhPanel;
    this.textInput = textInput;
    this.thirdPanel = thirdPanel;
    this.thirdRecycler = thirdRecycler;
    this.themeControls = themeControls;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.thirdImage = thirdImage;
    this.previewGuideScreen = previewGuideScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UnityUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below so that inflate returns the layout's own root, not the parent, and bind
    // always gets the right view.
    View root = inflater.inflate(2131558746, parent, false);
    // When attachToParent is true, parent has to be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView with ViewBindings.findChildViewById. That method
   * searches only the root's children and their descendants, so the root itself never matches any
   * of these ids. rootView has to be a RelativeLayout, or the cast in the final return throws
   * ClassCastException.
   */
  @NonNull
  public static UnityUiBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A labeled block used as a single exit. Each failed lookup breaks out to the throw below, and
    // only the case where every lookup succeeds returns from inside the block.
    missingId: {
      id = 2131361880;
      // The declared local type fixes the generic type findChildViewById returns. If the view
      // under this id has another class, the assignment throws ClassCastException instead of
      // reaching the null check.
      IkmWidgetAdView adWidgetPrimary = ViewBindings.findChildViewById(rootView, id);
      if (adWidgetPrimary == null) {
        break missingId;
      }

      id = 2131361884;
      IkmWidgetAdView adWidgetSecondary = ViewBindings.findChildViewById(rootView, id);
      if (adWidgetSecondary == null) {
        break missingId;
      }

      id = 2131362188;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = 2131362230;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131362311;
      ImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = 2131362312;
      ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = 2131362337;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131362340;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131362348;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = 2131362349;
      ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = 2131362470;
      LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = 2131362480;
      LinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = 2131362496;
      LinearLayout thirdPanel = ViewBindings.findChildViewById(rootView, id);
      if (thirdPanel == null) {
        break missingId;
      }

      id = 2131362498;
      LinearLayout fourthPanel = ViewBindings.findChildViewById(rootView, id);
      if (fourthPanel == null) {
        break missingId;
      }

      id = 2131362505;
      // Fetched as a plain View because its only use is as the root passed to the nested binding's
      // bind.
      View themeControls = ViewBindings.findChildViewById(rootView, id);
      if (themeControls == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found. If that bind throws, the
      // lookups after this point are never attempted.
      UnityThemeControlsBinding binding_themeControls = UnityThemeControlsBinding.bind(themeControls);

      id = 2131362506;
      LinearLayout fifthPanel = ViewBindings.findChildViewById(rootView, id);
      if (fifthPanel == null) {
        break missingId;
      }

      id = 2131362514;
      LinearLayout sixthPanel = ViewBindings.findChildViewById(rootView, id);
      if (sixthPanel == null) {
        break missingId;
      }

      id = 2131362518;
      LinearLayout seventhPanel = ViewBindings.findChildViewById(rootView, id);
      if (seventhPanel == null) {
        break missingId;
      }

      id = 2131362841;
      // As with themeControls, only the nested root is checked here; the views inside it are
      // resolved by the nested bind call on the next line.
      View autoCropDialog = ViewBindings.findChildViewById(rootView, id);
      if (autoCropDialog == null) {
        break missingId;
      }
      AutoCropDialogBinding binding_autoCropDialog = AutoCropDialogBinding.bind(autoCropDialog);

      id = 2131362855;
      View previewGuideScreen = ViewBindings.findChildViewById(rootView, id);
      if (previewGuideScreen == null) {
        break missingId;
      }
      UnityPreviewGuideScreenBinding binding_previewGuideScreen = UnityPreviewGuideScreenBinding.bind(previewGuideScreen);

      id = 2131362885;
      RecyclerView firstRecycler = ViewBindings.findChildViewById(rootView, id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = 2131362886;
      RecyclerView secondRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondRecycler == null) {
        break missingId;
      }

      id = 2131362927;
      View backDialog = ViewBindings.findChildViewById(rootView, id);
      if (backDialog == null) {
        break missingId;
      }
      BackUnityDialogBinding binding_backDialog = BackUnityDialogBinding.bind(backDialog);

      id = 2131362938;
      RecyclerView thirdRecycler = ViewBindings.findChildViewById(rootView, id);
      if (thirdRecycler == null) {
        break missingId;
      }

      id = 2131363003;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = 2131363250;
      View removeWatermarkDialog = ViewBindings.findChildViewById(rootView, id);
      if (removeWatermarkDialog == null) {
        break missingId;
      }
      RemoveWatermarkDialogBinding binding_removeWatermarkDialog = RemoveWatermarkDialogBinding.bind(removeWatermarkDialog);

      // Arguments follow the constructor's parameter order, which is neither the lookup order
      // above nor the field order.
      return new UnityUiBinding((RelativeLayout) rootView, adWidgetPrimary, adWidgetSecondary,
          textInput, containerLayout, primaryImage, secondaryImage, thirdImage, fourthImage,
          fifthImage, sixthImage, firstPanel, secondPanel, thirdPanel, fourthPanel,
          binding_themeControls, fifthPanel, sixthPanel, seventhPanel, binding_autoCropDialog,
          binding_previewGuideScreen, firstRecycler, secondRecycler, binding_backDialog,
          thirdRecycler, seekBar, binding_removeWatermarkDialog);
    }
    // Reached only through a break. It turns the id of the failed lookup into its
    // package:type/entry resource name for the message. getResourceName throws
    // Resources.NotFoundException itself if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the fixed order above, so when several views are missing only the first one
    // in that order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
