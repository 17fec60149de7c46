package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the activity_settings layout.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeaderDividerBinding header;

  @NonNull
  public final TextView optionShare;

  @NonNull
  public final TextView optionWallpaper;

  @NonNull
  public final TextView optionRate;

  @NonNull
  public final TextView optionReminder;

  @NonNull
  public final TextView optionMyCreations;

  @NonNull
  public final TextView optionLanguage;

  @NonNull
  public final TextView optionPrivacy;

  @NonNull
  public final TextView optionDownloaded;

  @NonNull
  public final TextView optionVideoPlayer;

  @NonNull
  public final TextView optionSupport;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final TextView videoQualityText;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final SettingsOptionsBinding optionsGroup;

  @NonNull
  public final TextView versionText;

  public ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderDividerBinding header, @NonNull TextView optionShare,
      @NonNull TextView optionWallpaper, @NonNull TextView optionRate,
      @NonNull TextView optionReminder, @NonNull TextView optionMyCreations,
      @NonNull TextView optionLanguage, @NonNull TextView optionPrivacy,
      @NonNull TextView optionDownloaded, @NonNull TextView optionVideoPlayer,
      @NonNull TextView optionSupport, @NonNull RelativeLayout rlOption,
      @NonNull TextView videoQualityText, @NonNull SwitchCompat notificationSwitch,
      @NonNull SettingsOptionsBinding optionsGroup, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.header = header;
    this.optionShare = optionShare;
    this.optionWallpaper = optionWallpaper;
    this.optionRate = optionRate;
    this.optionReminder = optionReminder;
    this.optionMyCreations = optionMyCreations;
    this.optionLanguage = optionLanguage;
    this.optionPrivacy = optionPrivacy;
    this.optionDownloaded = optionDownloaded;
    this.optionVideoPlayer = optionVideoPlayer;
    this.optionSupport = optionSupport;
    this.rlOption = rlOption;
    this.videoQualityText = videoQualityText;
    this.notificationSwitch = notificationSwitch;
    this.optionsGroup = optionsGroup;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderDividerBinding binding_header = HeaderDividerBinding.bind(header);

      id = R.id.option_share_app;
      TextView optionShare = ViewBindings.findChildViewById(rootView, id);
      if (optionShare == null) {
        break missingId;
      }

      id = R.id.option_wallpaper;
      TextView optionWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (optionWallpaper == null) {
        break missingId;
      }

      id = R.id.option_rate_us;
      TextView optionRate = ViewBindings.findChildViewById(rootView, id);
      if (optionRate == null) {
        break missingId;
      }

      id = R.id.option_reminder;
      TextView optionReminder = ViewBindings.findChildViewById(rootView, id);
      if (optionReminder == null) {
        break missingId;
      }

      id = R.id.option_my_creations;
      TextView optionMyCreations = ViewBindings.findChildViewById(rootView, id);
      if (optionMyCreations == null) {
        break missingId;
      }

      id = R.id.option_language;
      TextView optionLanguage = ViewBindings.findChildViewById(rootView, id);
      if (optionLanguage == null) {
        break missingId;
      }

      id = R.id.option_privacy_policy;
      TextView optionPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (optionPrivacy == null) {
        break missingId;
      }

      id = R.id.option_downloaded_themes;
      TextView optionDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (optionDownloaded == null) {
        break missingId;
      }

      id = R.id.option_video_player;
      TextView optionVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (optionVideoPlayer == null) {
        break missingId;
      }

      id = R.id.option_contact_support;
      TextView optionSupport = ViewBindings.findChildViewById(rootView, id);
      if (optionSupport == null) {
        break missingId;
      }

      id = R.id.option_video_quality;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = R.id.video_quality_text;
      TextView videoQualityText = ViewBindings.findChildViewById(rootView, id);
      if (videoQualityText == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.options_group;
      View optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }
      SettingsOptionsBinding binding_optionsGroup = SettingsOptionsBinding.bind(optionsGroup);

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((LinearLayout) rootView, binding_header, optionShare,
          optionWallpaper, optionRate, optionReminder, optionMyCreations, optionLanguage,
          optionPrivacy, optionDownloaded, optionVideoPlayer, optionSupport, rlOption,
          videoQualityText, notificationSwitch, binding_optionsGroup, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
