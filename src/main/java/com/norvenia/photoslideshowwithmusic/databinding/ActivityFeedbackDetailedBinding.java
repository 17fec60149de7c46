/*
 * Binds a form layout made of check boxes, one text-entry field, radio buttons, radio groups, text
 * labels and an included toolbar to typed final fields. inflate creates the view tree without
 * attaching it, adds it to the parent when asked, and passes its root to bind. bind resolves every
 * view by id beneath that root, wraps the toolbar view in ToolbarLayoutBinding, and returns one
 * instance holding them all. Every view here is required, so the first one bind fails to find
 * stops binding with a NullPointerException that names its resource id.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Each field is set once in the constructor; bind is the path that checks none of them is null
 * before the instance exists.
 */
public final class ActivityFeedbackDetailedBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Twelve check boxes follow, each located by an id spelled like its field name; they are
   * independent views, and nothing here links one box to another.
   */
  @NonNull
  public final CheckBox adsCB;

  @NonNull
  public final CheckBox adsNoUpdateCB;

  @NonNull
  public final CheckBox cpuConsumedSlowerCB;

  @NonNull
  public final CheckBox dontCareCB;

  @NonNull
  public final CheckBox gpuConsumedSlowerCB;

  @NonNull
  public final CheckBox improveAppCB;

  @NonNull
  public final CheckBox improveQualityCB;

  @NonNull
  public final CheckBox moreMusicCB;

  @NonNull
  public final CheckBox musicNoUpdateCB;

  @NonNull
  public final CheckBox otherPointCB;

  @NonNull
  public final CheckBox otherSuggestCB;

  @NonNull
  public final CheckBox ramConsumedMoreCB;

  /**
   * The only text-entry view; the binding exposes the widget alone, so reading, trimming or
   * checking its text is left to the caller.
   */
  @NonNull
  public final EditText editText;

  /**
   * Radio button fields are declared in lexical rather than numeric order of their names, which is
   * why radioButton10, radioButton101 and radioButton11 come before radioButton2.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton10;

  @NonNull
  public final RadioButton radioButton101;

  @NonNull
  public final RadioButton radioButton11;

  @NonNull
  public final RadioButton radioButton12;

  @NonNull
  public final RadioButton radioButton13;

  @NonNull
  public final RadioButton radioButton14;

  @NonNull
  public final RadioButton radioButton15;

  @NonNull
  public final RadioButton radioButton16;

  @NonNull
  public final RadioButton radioButton17;

  @NonNull
  public final RadioButton radioButton18;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  @NonNull
  public final RadioButton radioButton9;

  /**
   * Groups are held apart from the buttons, and this class records no link between a button and
   * the group containing it, so reading a selection means asking the group or each button's
   * checked state.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioGroup radioGroup3;

  @NonNull
  public final RadioGroup radioGroup4;

  @NonNull
  public final RadioGroup radioGroup5;

  /**
   * A nested binding rather than a View: the toolbar's own root is reached through
   * toolbar.getRoot(), since ToolbarLayoutBinding implements ViewBinding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Eight text labels follow, each required like every other view in this class.
   */
  @NonNull
  public final TextView txtAds;

  @NonNull
  public final TextView txtGPUConsumed;

  @NonNull
  public final TextView txtMoreMusic;

  @NonNull
  public final TextView txtOtherPoint;

  @NonNull
  public final TextView txtOtherSuggest;

  @NonNull
  public final TextView txtRAMConsumed;

  @NonNull
  public final TextView txtSuggest;

  @NonNull
  public final TextView txtZoom;

  public ActivityFeedbackDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox adsCB, @NonNull CheckBox adsNoUpdateCB,
      @NonNull CheckBox cpuConsumedSlowerCB, @NonNull CheckBox dontCareCB,
      @NonNull CheckBox gpuConsumedSlowerCB, @NonNull CheckBox improveAppCB,
      @NonNull CheckBox improveQualityCB, @NonNull CheckBox moreMusicCB,
      @NonNull CheckBox musicNoUpdateCB, @NonNull CheckBox otherPointCB,
      @NonNull CheckBox otherSuggestCB, @NonNull CheckBox ramConsumedMoreCB,
      @NonNull EditText editText, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton10, @NonNull RadioButton radioButton101,
      @NonNull RadioButton radioButton11, @NonNull RadioButton radioButton12,
      @NonNull RadioButton radioButton13, @NonNull RadioButton radioButton14,
      @NonNull RadioButton radioButton15, @NonNull RadioButton radioButton16,
      @NonNull RadioButton radioButton17, @NonNull RadioButton radioButton18,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4, @NonNull RadioButton radioButton5,
      @NonNull RadioButton radioButton6, @NonNull RadioButton radioButton7,
      @NonNull RadioButton radioButton8, @NonNull RadioButton radioButton9,
      @NonNull RadioGroup radioGroup1, @NonNull RadioGroup radioGroup2,
      @NonNull RadioGroup radioGroup3, @NonNull RadioGroup radioGroup4,
      @NonNull RadioGroup radioGroup5, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView txtAds, @NonNull TextView txtGPUConsumed, @NonNull TextView txtMoreMusic,
      @NonNull TextView txtOtherPoint, @NonNull TextView txtOtherSuggest,
      @NonNull TextView txtRAMConsumed, @NonNull TextView txtSuggest, @NonNull TextView txtZoom) {
    this.rootView = rootView;
    this.adsCB = adsCB;
    this.adsNoUpdateCB = adsNoUpdateCB;
    this.cpuConsumedSlowerCB = cpuConsumedSlowerCB;
    this.dontCareCB = dontCareCB;
    this.gpuConsumedSlowerCB = gpuConsumedSlowerCB;
    this.improveAppCB = improveAppCB;
    this.improveQualityCB = improveQualityCB;
    this.moreMusicCB = moreMusicCB;
    this.musicNoUpdateCB = musicNoUpdateCB;
    this.otherPointCB = otherPointCB;
    this.otherSuggestCB = otherSuggestCB;
    this.ramConsumedMoreCB = ramConsumedMoreCB;
    this.editText = editText;
    this.radioButton1 = radioButton1;
    this.radioButton10 = radioButton10;
    this.radioButton101 = radioButton101;
    this.radioButton11 = radioButton11;
    this.radioButton12 = radioButton12;
    this.radioButton13 = radioButton13;
    this.radioButton14 = radioButton14;
    this.radioButton15 = radioButton15;
    this.radioButton16 = radioButton16;
    this.radioButton17 = radioButton17;
    this.radioButton18 = radioButton18;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioButton9 = radioButton9;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.radioGroup3 = radioGroup3;
    this.radioGroup4 = radioGroup4;
    this.radioGroup5 = radioGroup5;
    this.toolbar = toolbar;
    this.txtAds = txtAds;
    this.txtGPUConsumed = txtGPUConsumed;
    this.txtMoreMusic = txtMoreMusic;
    this.txtOtherPoint = txtOtherPoint;
    this.txtOtherSuggest = txtOtherSuggest;
    this.txtRAMConsumed = txtRAMConsumed;
    this.txtSuggest = txtSuggest;
    this.txtZoom = txtZoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast, which is the tree inflate may have
    // attached to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, leaving the caller to place getRoot() into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets parent supply layout
    // params without attaching twice; attachToParent true with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.activity_feedback_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the tree was attached, the same root is checked and wrapped by bind, so both
    // inflate paths fail the same way on a missing view.
    return bind(root);
  }

  /**
   * Looks up every view in the fixed order below; any lookup that returns null jumps past the
   * return to the code that reports which id was missing.
   */
  @NonNull
  public static ActivityFeedbackDetailedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it names exactly the view that
      // failed; moving a lookup above its assignment would report the wrong id.
      id = R.id.adsCB;
      CheckBox adsCB = ViewBindings.findChildViewById(rootView, id);
      if (adsCB == null) {
        break missingId;
      }

      id = R.id.adsNoUpdateCB;
      CheckBox adsNoUpdateCB = ViewBindings.findChildViewById(rootView, id);
      if (adsNoUpdateCB == null) {
        break missingId;
      }

      id = R.id.cpuConsumedSlowerCB;
      CheckBox cpuConsumedSlowerCB = ViewBindings.findChildViewById(rootView, id);
      if (cpuConsumedSlowerCB == null) {
        break missingId;
      }

      id = R.id.dontCareCB;
      CheckBox dontCareCB = ViewBindings.findChildViewById(rootView, id);
      if (dontCareCB == null) {
        break missingId;
      }

      id = R.id.gpuConsumedSlowerCB;
      CheckBox gpuConsumedSlowerCB = ViewBindings.findChildViewById(rootView, id);
      if (gpuConsumedSlowerCB == null) {
        break missingId;
      }

      id = R.id.improveAppCB;
      CheckBox improveAppCB = ViewBindings.findChildViewById(rootView, id);
      if (improveAppCB == null) {
        break missingId;
      }

      id = R.id.improveQualityCB;
      CheckBox improveQualityCB = ViewBindings.findChildViewById(rootView, id);
      if (improveQualityCB == null) {
        break missingId;
      }

      id = R.id.moreMusicCB;
      CheckBox moreMusicCB = ViewBindings.findChildViewById(rootView, id);
      if (moreMusicCB == null) {
        break missingId;
      }

      id = R.id.musicNoUpdateCB;
      CheckBox musicNoUpdateCB = ViewBindings.findChildViewById(rootView, id);
      if (musicNoUpdateCB == null) {
        break missingId;
      }

      id = R.id.otherPointCB;
      CheckBox otherPointCB = ViewBindings.findChildViewById(rootView, id);
      if (otherPointCB == null) {
        break missingId;
      }

      id = R.id.otherSuggestCB;
      CheckBox otherSuggestCB = ViewBindings.findChildViewById(rootView, id);
      if (otherSuggestCB == null) {
        break missingId;
      }

      id = R.id.ramConsumedMoreCB;
      CheckBox ramConsumedMoreCB = ViewBindings.findChildViewById(rootView, id);
      if (ramConsumedMoreCB == null) {
        break missingId;
      }

      // Checked after all twelve check boxes, so a layout missing both editText and adsCB reports
      // adsCB.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Radio buttons are checked in lexical name order, so with both radioButton2 and
      // radioButton10 absent the message names radioButton10.
      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton10;
      RadioButton radioButton10 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton10 == null) {
        break missingId;
      }

      // Falls between radioButton10 and radioButton11 in the check order, following the same
      // lexical ordering of names.
      id = R.id.radioButton101;
      RadioButton radioButton101 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton101 == null) {
        break missingId;
      }

      id = R.id.radioButton11;
      RadioButton radioButton11 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton11 == null) {
        break missingId;
      }

      id = R.id.radioButton12;
      RadioButton radioButton12 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton12 == null) {
        break missingId;
      }

      id = R.id.radioButton13;
      RadioButton radioButton13 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton13 == null) {
        break missingId;
      }

      id = R.id.radioButton14;
      RadioButton radioButton14 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton14 == null) {
        break missingId;
      }

      id = R.id.radioButton15;
      RadioButton radioButton15 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton15 == null) {
        break missingId;
      }

      id = R.id.radioButton16;
      RadioButton radioButton16 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton16 == null) {
        break missingId;
      }

      id = R.id.radioButton17;
      RadioButton radioButton17 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton17 == null) {
        break missingId;
      }

      id = R.id.radioButton18;
      RadioButton radioButton18 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton18 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radioButton5;
      RadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.radioButton6;
      RadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton6 == null) {
        break missingId;
      }

      id = R.id.radioButton7;
      RadioButton radioButton7 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton7 == null) {
        break missingId;
      }

      id = R.id.radioButton8;
      RadioButton radioButton8 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton8 == null) {
        break missingId;
      }

      id = R.id.radioButton9;
      RadioButton radioButton9 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton9 == null) {
        break missingId;
      }

      // Groups are checked only after every radio button, so a missing group is reported only when
      // all buttons were found.
      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.radioGroup3;
      RadioGroup radioGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup3 == null) {
        break missingId;
      }

      id = R.id.radioGroup4;
      RadioGroup radioGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup4 == null) {
        break missingId;
      }

      id = R.id.radioGroup5;
      RadioGroup radioGroup5 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup5 == null) {
        break missingId;
      }

      // Here the toolbar is required, and it is looked up as a plain View first so that absence
      // can be reported before any nested binding is built.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to be non-null, so ToolbarLayoutBinding.bind
      // never receives null from this method.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // Text labels are the last group checked; a layout missing a label and also an earlier view
      // reports the earlier one.
      id = R.id.txtAds;
      TextView txtAds = ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      id = R.id.txtGPUConsumed;
      TextView txtGPUConsumed = ViewBindings.findChildViewById(rootView, id);
      if (txtGPUConsumed == null) {
        break missingId;
      }

      id = R.id.txtMoreMusic;
      TextView txtMoreMusic = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreMusic == null) {
        break missingId;
      }

      id = R.id.txtOtherPoint;
      TextView txtOtherPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherPoint == null) {
        break missingId;
      }

      id = R.id.txtOtherSuggest;
      TextView txtOtherSuggest = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherSuggest == null) {
        break missingId;
      }

      id = R.id.txtRAMConsumed;
      TextView txtRAMConsumed = ViewBindings.findChildViewById(rootView, id);
      if (txtRAMConsumed == null) {
        break missingId;
      }

      id = R.id.txtSuggest;
      TextView txtSuggest = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggest == null) {
        break missingId;
      }

      // Final required check; passing it means every local below is non-null when the constructor
      // is called.
      id = R.id.txtZoom;
      TextView txtZoom = ViewBindings.findChildViewById(rootView, id);
      if (txtZoom == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout; the arguments follow
      // the constructor's parameter order, which is the same lexical order as the fields.
      return new ActivityFeedbackDetailedBinding((LinearLayout) rootView, adsCB, adsNoUpdateCB,
          cpuConsumedSlowerCB, dontCareCB, gpuConsumedSlowerCB, improveAppCB, improveQualityCB,
          moreMusicCB, musicNoUpdateCB, otherPointCB, otherSuggestCB, ramConsumedMoreCB, editText,
          radioButton1, radioButton10, radioButton101, radioButton11, radioButton12, radioButton13,
          radioButton14, radioButton15, radioButton16, radioButton17, radioButton18, radioButton2,
          radioButton3, radioButton4, radioButton5, radioButton6, radioButton7, radioButton8,
          radioButton9, radioGroup1, radioGroup2, radioGroup3, radioGroup4, radioGroup5,
          binding_toolbar, txtAds, txtGPUConsumed, txtMoreMusic, txtOtherPoint, txtOtherSuggest,
          txtRAMConsumed, txtSuggest, txtZoom);
    }
    // Reached only through a break, with id holding the id whose lookup returned null;
    // getResourceName turns that integer into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
