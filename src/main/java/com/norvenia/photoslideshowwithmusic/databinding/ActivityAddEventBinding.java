/*
 * Maps a ConstraintLayout-rooted form layout onto sixteen typed children: two EditTexts, two
 * Spinners, six LinearLayouts, five TextViews and an included toolbar wrapped in
 * ToolbarLayoutBinding. inflate builds the view tree and calls bind. bind resolves each child by
 * ID in a fixed order and aborts at the first one that is absent. Only after every lookup succeeds
 * does it call the constructor, which stores the references unchanged. Holding the binding keeps
 * all these views reachable for as long as the binding itself is held.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

public final class ActivityAddEventBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull
  public final EditText etEvent;

  @NonNull
  public final EditText etVenue;

  @NonNull
  public final LinearLayout llFrequency;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final LinearLayout llSetNotification;

  @NonNull
  public final LinearLayout llWhatEvent;

  @NonNull
  public final LinearLayout llWhenDue;

  @NonNull
  public final Spinner spinnerFrequency;

  @NonNull
  public final Spinner spinnerNotification;

  /**
   * Holds a nested binding for the included toolbar rather than the toolbar View itself. Its
   * children are reached through this object's own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSetNotification;

  @NonNull
  public final TextView tvWhatEvent;

  public ActivityAddEventBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etEvent,
      @NonNull EditText etVenue, @NonNull LinearLayout llFrequency,
      @NonNull LinearLayout llSelectDate, @NonNull LinearLayout llSelectTime,
      @NonNull LinearLayout llSetNotification, @NonNull LinearLayout llWhatEvent,
      @NonNull LinearLayout llWhenDue, @NonNull Spinner spinnerFrequency,
      @NonNull Spinner spinnerNotification, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull TextView tvFrequency, @NonNull TextView tvSelectDate, @NonNull TextView tvSelectTime,
      @NonNull TextView tvSetNotification, @NonNull TextView tvWhatEvent) {
    this.rootView = rootView;
    this.etEvent = etEvent;
    this.etVenue = etVenue;
    this.llFrequency = llFrequency;
    this.llSelectDate = llSelectDate;
    this.llSelectTime = llSelectTime;
    this.llSetNotification = llSetNotification;
    this.llWhatEvent = llWhatEvent;
    this.llWhenDue = llWhenDue;
    this.spinnerFrequency = spinnerFrequency;
    this.spinnerNotification = spinnerNotification;
    this.toolbarLayout = toolbarLayout;
    this.tvFrequency = tvFrequency;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectTime = tvSelectTime;
    this.tvSetNotification = tvSetNotification;
    this.tvWhatEvent = tvWhatEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params from a container apply to the inflated root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attachToParent flag decides attachment alone. When that
    // flag is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(2131558431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEventBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just searched. For
    // example, if the view with ID 2131362472 is absent, etEvent and etVenue are found first. id
    // is then set to 2131362472, findChildViewById returns null, and control jumps to the message,
    // which reports that ID's resource name. The later lookups never run.
    missingId: {
      id = 2131362178;
      EditText etEvent = ViewBindings.findChildViewById(rootView, id);
      if (etEvent == null) {
        break missingId;
      }

      id = 2131362180;
      EditText etVenue = ViewBindings.findChildViewById(rootView, id);
      if (etVenue == null) {
        break missingId;
      }

      id = 2131362472;
      LinearLayout llFrequency = ViewBindings.findChildViewById(rootView, id);
      if (llFrequency == null) {
        break missingId;
      }

      id = 2131362474;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = 2131362477;
      LinearLayout llSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = 2131362478;
      LinearLayout llSetNotification = ViewBindings.findChildViewById(rootView, id);
      if (llSetNotification == null) {
        break missingId;
      }

      id = 2131362508;
      LinearLayout llWhatEvent = ViewBindings.findChildViewById(rootView, id);
      if (llWhatEvent == null) {
        break missingId;
      }

      id = 2131362509;
      LinearLayout llWhenDue = ViewBindings.findChildViewById(rootView, id);
      if (llWhenDue == null) {
        break missingId;
      }

      id = 2131363011;
      Spinner spinnerFrequency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFrequency == null) {
        break missingId;
      }

      id = 2131363012;
      Spinner spinnerNotification = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNotification == null) {
        break missingId;
      }

      // The toolbar is located through R.id.toolbar, and the view found is wrapped by
      // ToolbarLayoutBinding.bind before the remaining TextView lookups run.
      id = R.id.toolbar;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = 2131363139;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = 2131363141;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = 2131363142;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = 2131363179;
      TextView tvSetNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNotification == null) {
        break missingId;
      }

      id = 2131363180;
      TextView tvWhatEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatEvent == null) {
        break missingId;
      }

      // Passes the nested toolbar binding, not the raw toolbar view, in the toolbarLayout
      // position. The ConstraintLayout cast throws ClassCastException if bind received a root of
      // another type.
      return new ActivityAddEventBinding((ConstraintLayout) rootView, etEvent, etVenue,
          llFrequency, llSelectDate, llSelectTime, llSetNotification, llWhatEvent, llWhenDue,
          spinnerFrequency, spinnerNotification, binding_toolbarLayout, tvFrequency, tvSelectDate,
          tvSelectTime, tvSetNotification, tvWhatEvent);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message. It
    // throws Resources.NotFoundException if the ID does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
