/*
 * Gives a settings screen typed access to its views. The LinearLayout root contains a frame
 * container; an explorer panel and a toolbar, each wrapped in its own binding; header and footer
 * lines; a run of item LinearLayouts; a checkable mode row with its switch; and two mode text
 * views. bind looks up all seventeen children one after another, building the two nested bindings
 * as their views turn up. It then either passes everything to the constructor or throws with the
 * resource name of the first child it could not find. inflate only creates the view tree and
 * defers to bind, so both entry points apply the same checks.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.view.CheckableRelativeLayout;

/**
 * Every field is final and annotated non-null, and bind constructs an instance only after all
 * lookups succeed, so fields need no null checks after bind returns.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ExplorerLayoutBinding explorerView;

  @NonNull
  public final LinearLayout footerLine;

  @NonNull
  public final LinearLayout headerLine;

  @NonNull
  public final LinearLayout item10Layout;

  @NonNull
  public final LinearLayout item11Layout;

  @NonNull
  public final LinearLayout item5Layout;

  @NonNull
  public final LinearLayout item6Layout;

  @NonNull
  public final LinearLayout item7Layout;

  @NonNull
  public final LinearLayout item8Layout;

  @NonNull
  public final LinearLayout item9Layout;

  @NonNull
  public final LinearLayout otherItemLayout;

  /**
   * modeLayout uses this app's CheckableRelativeLayout type but is found and stored like the plain
   * layouts; bind does not read or set its checked state.
   */
  @NonNull
  public final CheckableRelativeLayout modeLayout;

  /**
   * modeSwitch is looked up separately from modeLayout by its own id, so the switch can sit
   * anywhere under the root, including inside the mode row.
   */
  @NonNull
  public final SwitchCompat modeSwitch;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtMode;

  @NonNull
  public final TextView txtModeContent;

  /**
   * The item layouts are taken in the order 10, 11, 5, 6, 7, 8, 9, so a caller passing arguments
   * by position must follow that order rather than numeric order.
   */
  public ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ExplorerLayoutBinding explorerView, @NonNull LinearLayout footerLine,
      @NonNull LinearLayout headerLine, @NonNull LinearLayout item10Layout,
      @NonNull LinearLayout item11Layout, @NonNull LinearLayout item5Layout,
      @NonNull LinearLayout item6Layout, @NonNull LinearLayout item7Layout,
      @NonNull LinearLayout item8Layout, @NonNull LinearLayout item9Layout,
      @NonNull LinearLayout otherItemLayout,
      @NonNull CheckableRelativeLayout modeLayout, @NonNull SwitchCompat modeSwitch,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView txtMode,
      @NonNull TextView txtModeContent) {
    this.rootView = rootView;
    this.container = container;
    this.explorerView = explorerView;
    this.footerLine = footerLine;
    this.headerLine = headerLine;
    this.item10Layout = item10Layout;
    this.item11Layout = item11Layout;
    this.item5Layout = item5Layout;
    this.item6Layout = item6Layout;
    this.item7Layout = item7Layout;
    this.item8Layout = item8Layout;
    this.item9Layout = item9Layout;
    this.otherItemLayout = otherItemLayout;
    this.modeLayout = modeLayout;
    this.modeSwitch = modeSwitch;
    this.toolbar = toolbar;
    this.txtMode = txtMode;
    this.txtModeContent = txtModeContent;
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
    // Parent only supplies layout params here; the root is attached below when asked for, then
    // handed to bind.
    View root = inflater.inflate(2131558448, parent, false);
    // With attachToParent true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the first one that is missing.
    int id;
    // The block runs top to bottom and id is overwritten before each lookup, so at a break id
    // names the view that was not found.
    missingId: {
      id = 2131361879;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362482;
      // Fetched as a plain View because it is handed straight to ExplorerLayoutBinding.bind, and
      // only that binding is stored.
      View explorerView = ViewBindings.findChildViewById(rootView, id);
      if (explorerView == null) {
        break missingId;
      }
      ExplorerLayoutBinding binding_explorerView = ExplorerLayoutBinding.bind(explorerView);

      id = 2131362489;
      LinearLayout footerLine = ViewBindings.findChildViewById(rootView, id);
      if (footerLine == null) {
        break missingId;
      }

      id = 2131362497;
      LinearLayout headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      // The item layouts are checked in the order 10, 11, 5, 6, 7, 8, 9. If both item5 and item9
      // are absent, only item5's name reaches the message, because the first break ends the
      // search.
      id = 2131362909;
      LinearLayout item10Layout = ViewBindings.findChildViewById(rootView, id);
      if (item10Layout == null) {
        break missingId;
      }

      id = 2131362910;
      LinearLayout item11Layout = ViewBindings.findChildViewById(rootView, id);
      if (item11Layout == null) {
        break missingId;
      }

      id = 2131362911;
      LinearLayout item5Layout = ViewBindings.findChildViewById(rootView, id);
      if (item5Layout == null) {
        break missingId;
      }

      id = 2131362916;
      LinearLayout item6Layout = ViewBindings.findChildViewById(rootView, id);
      if (item6Layout == null) {
        break missingId;
      }

      id = 2131362918;
      LinearLayout item7Layout = ViewBindings.findChildViewById(rootView, id);
      if (item7Layout == null) {
        break missingId;
      }

      id = 2131362919;
      LinearLayout item8Layout = ViewBindings.findChildViewById(rootView, id);
      if (item8Layout == null) {
        break missingId;
      }

      id = 2131362920;
      LinearLayout item9Layout = ViewBindings.findChildViewById(rootView, id);
      if (item9Layout == null) {
        break missingId;
      }

      // otherItemLayout is checked after all the numbered items, so a missing one is reported only
      // when items 5 to 11 are all present.
      id = 2131362923;
      LinearLayout otherItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherItemLayout == null) {
        break missingId;
      }

      id = 2131362924;
      CheckableRelativeLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = 2131363040;
      SwitchCompat modeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (modeSwitch == null) {
        break missingId;
      }

      // The toolbar id comes from the R class rather than a literal. Its view is wrapped in
      // ToolbarLayoutBinding before the two mode text views are checked.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = 2131363171;
      TextView txtMode = ViewBindings.findChildViewById(rootView, id);
      if (txtMode == null) {
        break missingId;
      }

      id = 2131363172;
      TextView txtModeContent = ViewBindings.findChildViewById(rootView, id);
      if (txtModeContent == null) {
        break missingId;
      }

      // Reaching this line means none of the seventeen lookups broke out. The root must also be a
      // LinearLayout for the cast to succeed.
      return new ActivitySettingsBinding((LinearLayout) rootView, container, binding_explorerView,
          footerLine, headerLine, item10Layout, item11Layout, item5Layout, item6Layout, item7Layout,
          item8Layout, item9Layout, otherItemLayout, modeLayout, modeSwitch, binding_toolbar,
          txtMode, txtModeContent
      );
    }
    // Turns the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix and thrown as a NullPointerException, so
    // callers see which required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
