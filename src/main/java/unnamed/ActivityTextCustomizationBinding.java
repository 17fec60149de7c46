package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the activity_text_customization layout.
 */
public final class ActivityTextCustomizationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeaderDoneBinding header;

  @NonNull
  public final LinearLayout dateRow;

  @NonNull
  public final EditText dateField;

  @NonNull
  public final ImageView dateInfoButton;

  @NonNull
  public final ImageView messageInfoButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout bannerView;

  public ActivityTextCustomizationBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderDoneBinding header, @NonNull LinearLayout dateRow, @NonNull EditText dateField,
      @NonNull ImageView dateInfoButton, @NonNull ImageView messageInfoButton,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout bannerView) {
    this.rootView = rootView;
    this.header = header;
    this.dateRow = dateRow;
    this.dateField = dateField;
    this.dateInfoButton = dateInfoButton;
    this.messageInfoButton = messageInfoButton;
    this.recyclerView = recyclerView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_text_customization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextCustomizationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderDoneBinding binding_header = HeaderDoneBinding.bind(header);

      id = R.id.date_row;
      LinearLayout dateRow = ViewBindings.findChildViewById(rootView, id);
      if (dateRow == null) {
        break missingId;
      }

      id = R.id.date_field;
      EditText dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.date_info_button;
      ImageView dateInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (dateInfoButton == null) {
        break missingId;
      }

      id = R.id.message_info_button;
      ImageView messageInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (messageInfoButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.banner_view;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      return new ActivityTextCustomizationBinding((LinearLayout) rootView, binding_header, dateRow,
          dateField, dateInfoButton, messageInfoButton, recyclerView, bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
