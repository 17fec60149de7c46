package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the layout_settings_options layout.
 */
public final class SettingsOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView optionFeedback;

  @NonNull
  public final TextView optionEmail;

  @NonNull
  public final TextView optionShareApp;

  @NonNull
  public final TextView optionAbout;

  @NonNull
  public final TextView optionHidden;

  public SettingsOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView optionFeedback,
      @NonNull TextView optionEmail, @NonNull TextView optionShareApp,
      @NonNull TextView optionAbout, @NonNull TextView optionHidden) {
    this.rootView = rootView;
    this.optionFeedback = optionFeedback;
    this.optionEmail = optionEmail;
    this.optionShareApp = optionShareApp;
    this.optionAbout = optionAbout;
    this.optionHidden = optionHidden;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_settings_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.option_feedback;
      TextView optionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (optionFeedback == null) {
        break missingId;
      }

      id = R.id.option_email;
      TextView optionEmail = ViewBindings.findChildViewById(rootView, id);
      if (optionEmail == null) {
        break missingId;
      }

      id = R.id.option_share;
      TextView optionShareApp = ViewBindings.findChildViewById(rootView, id);
      if (optionShareApp == null) {
        break missingId;
      }

      id = R.id.option_about;
      TextView optionAbout = ViewBindings.findChildViewById(rootView, id);
      if (optionAbout == null) {
        break missingId;
      }

      id = R.id.option_inactive;
      TextView optionHidden = ViewBindings.findChildViewById(rootView, id);
      if (optionHidden == null) {
        break missingId;
      }

      return new SettingsOptionsBinding((LinearLayout) rootView, optionFeedback, optionEmail,
          optionShareApp, optionAbout, optionHidden);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
