/*
 * Supplies a media slot for native ads that depends on the ad network: for AD_MAX it returns
 * itself, for AD_MOB it replaces its children with a fresh Google MediaView and returns that, and
 * for any other name it returns null.
 */
package com.meltato.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.meltato.android.sdk.model.dto.AdsName;
import com.google.android.gms.ads.nativead.MediaView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IkmWidgetMediaView extends FrameLayout {

    public static final Companion companion = new Companion(null);

    public IkmWidgetMediaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public IkmWidgetMediaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public final View getAdView(AdsName name) {
        // The message names the parameter adsName, though the variable is called name.
        Intrinsics.checkParameterIsNotNull(name, "adsName");
        View mediaView = null;
        switch (name) {
            case AD_MAX:
                mediaView = this;
                break;
            case AD_MOB:
                mediaView = new MediaView(getContext());
                // Cleared first, so each AD_MOB call leaves exactly one MediaView child.
                removeAllViews();
                addView(mediaView);
                break;
            default:
                break;
        }
        return mediaView;
    }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }
  }
}
