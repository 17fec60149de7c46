package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the add_event layout.
 */
public final class AddEventBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarActionBinding toolbar;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final EditText descriptionEdit;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final Spinner alertSpinner;

  @NonNull
  public final TextView clearButton;

  public AddEventBinding(@NonNull LinearLayout rootView, @NonNull ToolbarActionBinding toolbar,
      @NonNull EditText titleEdit, @NonNull EditText descriptionEdit,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateTextView,
      @NonNull LinearLayout timeLayout, @NonNull TextView timeTextView,
      @NonNull Spinner categorySpinner, @NonNull Spinner alertSpinner,
      @NonNull TextView clearButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleEdit = titleEdit;
    this.descriptionEdit = descriptionEdit;
    this.dateLayout = dateLayout;
    this.dateTextView = dateTextView;
    this.timeLayout = timeLayout;
    this.timeTextView = timeTextView;
    this.categorySpinner = categorySpinner;
    this.alertSpinner = alertSpinner;
    this.clearButton = clearButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarActionBinding binding_toolbar = ToolbarActionBinding.bind(toolbar);

      id = R.id.title_edit;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.description_edit;
      EditText descriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.category_spinner;
      Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.alert_spinner;
      Spinner alertSpinner = ViewBindings.findChildViewById(rootView, id);
      if (alertSpinner == null) {
        break missingId;
      }

      id = R.id.clear_button;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      return new AddEventBinding((LinearLayout) rootView, binding_toolbar, titleEdit,
          descriptionEdit, dateLayout, dateTextView, timeLayout, timeTextView, categorySpinner,
          alertSpinner, clearButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
