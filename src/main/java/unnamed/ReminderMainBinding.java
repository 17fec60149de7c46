package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the reminder_main layout.
 */
public final class ReminderMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToolbarActionBinding toolbar;

  @NonNull
  public final RecyclerView reminderList;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView addButton;

  public ReminderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarActionBinding toolbar, @NonNull RecyclerView reminderList,
      @NonNull TextView emptyView, @NonNull ImageView addButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.reminderList = reminderList;
    this.emptyView = emptyView;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reminder_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarActionBinding binding_toolbar = ToolbarActionBinding.bind(toolbar);

      id = R.id.reminder_list;
      RecyclerView reminderList = ViewBindings.findChildViewById(rootView, id);
      if (reminderList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      return new ReminderMainBinding((RelativeLayout) rootView, binding_toolbar, reminderList,
          emptyView, addButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
