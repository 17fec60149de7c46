/*
 * Binds a RelativeLayout root that holds an ad widget, two included sub-layouts, a TabLayout and a
 * ViewPager2, so screen code can reach them as typed fields. The inflate overloads create the root
 * and hand it to bind. bind resolves each view by ID in a fixed order and throws on the first one
 * that is missing. The two included views are kept as NoInternetLayoutBinding and
 * PleaseWaitLayoutBinding objects, not as raw views.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.meltato.android.sdk.widgets.IkmWidgetAdView;
import com.google.android.material.tabs.TabLayout;

public final class DwnldSoundMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IkmWidgetAdView adView;

  /**
   * Wraps the included view, so its children are reached through this nested binding and not
   * through fields here.
   */
  @NonNull
  public final NoInternetLayoutBinding noInternet;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final PleaseWaitLayoutBinding pleaseWait;

  @NonNull
  public final TabLayout tabs;

  public DwnldSoundMainBinding(@NonNull RelativeLayout rootView,
      @NonNull IkmWidgetAdView adView, @NonNull NoInternetLayoutBinding noInternet,
      @NonNull PleaseWaitLayoutBinding pleaseWait, @NonNull TabLayout tabs, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.adView = adView;
    this.noInternet = noInternet;
    this.pager = pager;
    this.pleaseWait = pleaseWait;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DwnldSoundMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwnldSoundMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root itself, and any attaching is done on
    // the next lines.
    View root = inflater.inflate(2131558504, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DwnldSoundMainBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps past this block to the throw below, and id holds the ID that was
    // being looked up.
    missingId: {
      // This is the same ID value that DownloadThemeDilogBinding uses for its ad widget.
      id = 2131361880;
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = 2131362488;
      // Found as a plain View, because only the wrapping binding built on the next step is kept.
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      NoInternetLayoutBinding binding_noInternet = NoInternetLayoutBinding.bind(noInternet);

      id = 2131362930;
      View pleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWait == null) {
        break missingId;
      }
      PleaseWaitLayoutBinding binding_pleaseWait = PleaseWaitLayoutBinding.bind(pleaseWait);

      id = 2131363044;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = 2131363244;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type fails here with a
      // ClassCastException, after all lookups have already succeeded.
      return new DwnldSoundMainBinding((RelativeLayout) rootView, adView, binding_noInternet, binding_pleaseWait,
              tabs, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
