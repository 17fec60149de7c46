/*
 * Binds a RelativeLayout root that holds two included sub-layouts and a RecyclerView. inflate
 * creates the root and passes it to bind, which looks up the three children in a fixed order and
 * throws on the first one missing. The included views are wrapped in their own binding classes, so
 * callers reach their children through noInternet and pleaseWait.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DwnldSoundFrgmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is a nested binding and not a View; its root is the included view found by bind.
   */
  @NonNull
  public final NoInternetLayoutBinding noInternet;

  @NonNull
  public final PleaseWaitLayoutBinding pleaseWait;

  @NonNull
  public final RecyclerView recycler;

  public DwnldSoundFrgmentBinding(@NonNull RelativeLayout rootView,
      @NonNull NoInternetLayoutBinding noInternet, @NonNull PleaseWaitLayoutBinding pleaseWait,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.noInternet = noInternet;
    this.pleaseWait = pleaseWait;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DwnldSoundFrgmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwnldSoundFrgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558503, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DwnldSoundFrgmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses 2131362487, one less than the no-internet ID in DwnldSoundMainBinding. pleaseWait
      // below shares 2131362930 with that class.
      id = 2131362487;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      // Wrapped right after the null check, so a missing include is reported before any wrapping
      // is tried.
      NoInternetLayoutBinding binding_noInternet = NoInternetLayoutBinding.bind(noInternet);

      id = 2131362930;
      View pleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWait == null) {
        break missingId;
      }
      PleaseWaitLayoutBinding binding_pleaseWait = PleaseWaitLayoutBinding.bind(pleaseWait);

      id = 2131362946;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DwnldSoundFrgmentBinding((RelativeLayout) rootView, binding_noInternet,
          binding_pleaseWait, recycler);
    }
    // For example, if both includes resolve but the recycler lookup returns null, id is 2131362946
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
