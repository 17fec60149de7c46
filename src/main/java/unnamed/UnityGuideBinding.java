package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the unity_guide layout.
 */
public final class UnityGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View dripPanelTop;

  @NonNull
  public final View dripPanelMiddle;

  @NonNull
  public final View dripPanelBottom;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView hint3;

  @NonNull
  public final TextView dripHint;

  public UnityGuideBinding(@NonNull FrameLayout rootView, @NonNull View dripPanelTop,
      @NonNull View dripPanelMiddle, @NonNull View dripPanelBottom, @NonNull TextView hint1,
      @NonNull TextView hint2, @NonNull TextView hint3, @NonNull TextView dripHint) {
    this.rootView = rootView;
    this.dripPanelTop = dripPanelTop;
    this.dripPanelMiddle = dripPanelMiddle;
    this.dripPanelBottom = dripPanelBottom;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.dripHint = dripHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.drip_panel_top;
      View dripPanelTop = ViewBindings.findChildViewById(rootView, id);
      if (dripPanelTop == null) {
        break missingId;
      }

      id = R.id.drip_panel_middle;
      View dripPanelMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dripPanelMiddle == null) {
        break missingId;
      }

      id = R.id.drip_panel_bottom;
      View dripPanelBottom = ViewBindings.findChildViewById(rootView, id);
      if (dripPanelBottom == null) {
        break missingId;
      }

      id = R.id.hint1;
      TextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.hint2;
      TextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.hint3;
      TextView hint3 = ViewBindings.findChildViewById(rootView, id);
      if (hint3 == null) {
        break missingId;
      }

      id = R.id.drip_hint;
      TextView dripHint = ViewBindings.findChildViewById(rootView, id);
      if (dripHint == null) {
        break missingId;
      }

      return new UnityGuideBinding((FrameLayout) rootView, dripPanelTop, dripPanelMiddle,
          dripPanelBottom, hint1, hint2, hint3, dripHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
