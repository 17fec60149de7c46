package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the unity_player layout.
 */
public final class UnityPlayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final UnityTopBarBinding topBar;

  @NonNull
  public final ImageView previewBackButton;

  @NonNull
  public final ImageView previewSaveButton;

  @NonNull
  public final LinearLayout resizePanel;

  @NonNull
  public final SeekBar zoomSeekBar;

  @NonNull
  public final RecyclerView bottomToolList;

  @NonNull
  public final LinearLayout themePanel;

  @NonNull
  public final RecyclerView effectList;

  @NonNull
  public final LinearLayout fontPanel;

  @NonNull
  public final RecyclerView fontStyleList;

  @NonNull
  public final LinearLayout textEditPanel;

  @NonNull
  public final EditText textEditField;

  @NonNull
  public final ImageView textEditDoneButton;

  @NonNull
  public final ImageView textEditCloseButton;

  @NonNull
  public final UnityGuideBinding guideLayout;

  @NonNull
  public final UnityWatermarkBinding watermarkDialog;

  @NonNull
  public final UnityBackDialogBinding backDialog;

  @NonNull
  public final UnityLoadingBinding loadingOverlay;

  public UnityPlayerBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout previewContainer,
      @NonNull UnityTopBarBinding topBar, @NonNull ImageView previewBackButton,
      @NonNull ImageView previewSaveButton, @NonNull LinearLayout resizePanel,
      @NonNull SeekBar zoomSeekBar, @NonNull RecyclerView bottomToolList,
      @NonNull LinearLayout themePanel, @NonNull RecyclerView effectList,
      @NonNull LinearLayout fontPanel, @NonNull RecyclerView fontStyleList,
      @NonNull LinearLayout textEditPanel, @NonNull EditText textEditField,
      @NonNull ImageView textEditDoneButton, @NonNull ImageView textEditCloseButton,
      @NonNull UnityGuideBinding guideLayout, @NonNull UnityWatermarkBinding watermarkDialog,
      @NonNull UnityBackDialogBinding backDialog, @NonNull UnityLoadingBinding loadingOverlay) {
    this.rootView = rootView;
    this.previewContainer = previewContainer;
    this.topBar = topBar;
    this.previewBackButton = previewBackButton;
    this.previewSaveButton = previewSaveButton;
    this.resizePanel = resizePanel;
    this.zoomSeekBar = zoomSeekBar;
    this.bottomToolList = bottomToolList;
    this.themePanel = themePanel;
    this.effectList = effectList;
    this.fontPanel = fontPanel;
    this.fontStyleList = fontStyleList;
    this.textEditPanel = textEditPanel;
    this.textEditField = textEditField;
    this.textEditDoneButton = textEditDoneButton;
    this.textEditCloseButton = textEditCloseButton;
    this.guideLayout = guideLayout;
    this.watermarkDialog = watermarkDialog;
    this.backDialog = backDialog;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      UnityTopBarBinding binding_topBar = UnityTopBarBinding.bind(topBar);

      id = R.id.preview_back_button;
      ImageView previewBackButton = ViewBindings.findChildViewById(rootView, id);
      if (previewBackButton == null) {
        break missingId;
      }

      id = R.id.preview_save_button;
      ImageView previewSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (previewSaveButton == null) {
        break missingId;
      }

      id = R.id.resize_panel;
      LinearLayout resizePanel = ViewBindings.findChildViewById(rootView, id);
      if (resizePanel == null) {
        break missingId;
      }

      id = R.id.zoom_seek_bar;
      SeekBar zoomSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (zoomSeekBar == null) {
        break missingId;
      }

      id = R.id.bottom_tool_list;
      RecyclerView bottomToolList = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolList == null) {
        break missingId;
      }

      id = R.id.theme_panel;
      LinearLayout themePanel = ViewBindings.findChildViewById(rootView, id);
      if (themePanel == null) {
        break missingId;
      }

      id = R.id.effect_list;
      RecyclerView effectList = ViewBindings.findChildViewById(rootView, id);
      if (effectList == null) {
        break missingId;
      }

      id = R.id.font_panel;
      LinearLayout fontPanel = ViewBindings.findChildViewById(rootView, id);
      if (fontPanel == null) {
        break missingId;
      }

      id = R.id.font_style_list;
      RecyclerView fontStyleList = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleList == null) {
        break missingId;
      }

      id = R.id.text_edit_panel;
      LinearLayout textEditPanel = ViewBindings.findChildViewById(rootView, id);
      if (textEditPanel == null) {
        break missingId;
      }

      id = R.id.text_edit_field;
      EditText textEditField = ViewBindings.findChildViewById(rootView, id);
      if (textEditField == null) {
        break missingId;
      }

      id = R.id.text_edit_done_button;
      ImageView textEditDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (textEditDoneButton == null) {
        break missingId;
      }

      id = R.id.text_edit_close_button;
      ImageView textEditCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (textEditCloseButton == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      View guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }
      UnityGuideBinding binding_guideLayout = UnityGuideBinding.bind(guideLayout);

      id = R.id.watermark_dialog;
      View watermarkDialog = ViewBindings.findChildViewById(rootView, id);
      if (watermarkDialog == null) {
        break missingId;
      }
      UnityWatermarkBinding binding_watermarkDialog = UnityWatermarkBinding.bind(watermarkDialog);

      id = R.id.back_dialog;
      View backDialog = ViewBindings.findChildViewById(rootView, id);
      if (backDialog == null) {
        break missingId;
      }
      UnityBackDialogBinding binding_backDialog = UnityBackDialogBinding.bind(backDialog);

      id = R.id.loading_overlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }
      UnityLoadingBinding binding_loadingOverlay = UnityLoadingBinding.bind(loadingOverlay);

      return new UnityPlayerBinding((RelativeLayout) rootView, previewContainer, binding_topBar,
          previewBackButton, previewSaveButton, resizePanel, zoomSeekBar, bottomToolList,
          themePanel, effectList, fontPanel, fontStyleList, textEditPanel, textEditField,
          textEditDoneButton, textEditCloseButton, binding_guideLayout, binding_watermarkDialog,
          binding_backDialog, binding_loadingOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
