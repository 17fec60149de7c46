/*
 * A FrameLayout that inflates a full-screen native ad layout into itself when constructed, keeps
 * the inflated root and the NativeAdView found in it, and offers setters that restyle the action
 * button and title by finding them in that root. Each setter returns early without a context, does
 * nothing when the root or child view is missing, and catches any Throwable thrown while styling.
 * This class never assigns videoController; being public, it can only be set from outside.
 */
package com.meltato.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.norvenia.photoslideshowwithmusic.R;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.Unit;
import kotlin.ResultKt;

public final class NativeAdmobFullScreenView extends FrameLayout {

    public NativeAdView adView;
    /**
     * Null until inflateLayout runs; the setters search it for their child views.
     */
    public View rootView;

    public VideoController videoController;
    public final VideoController getAdVideoController() {
        return this.videoController;
    }


    public final void inflateLayout(Context context) {
        // With attachToRoot true, inflate returns the parent passed in, so rootView ends up being
        // this FrameLayout, not the layout's top element.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.native_admob_full_screen_view, this, true);
        // Stays null if the layout has no view with this id.
        this.adView = rootView != null ? rootView.findViewById(R.id.native_ad_view) : null;
    }

    public NativeAdmobFullScreenView( Context context,  AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating here means the child views exist before any setter can run.
        this.inflateLayout(context);
    }

    public final void setActionButtonBackground(@DrawableRes int res) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Any failure is captured in the outcome and then discarded.
        Object result;
        try {
            TextView actionButton = null;
            if (this.rootView != null) {
                // If the view with this id is not a TextView, the cast throws ClassCastException,
                // which the catch below absorbs.
                actionButton = (TextView) rootView.findViewById(R.id.action_button);
            }
            if (actionButton != null) {
                actionButton.setBackground(ContextCompat.getDrawable(context, res));
            }
            result = Unit.INSTANCE;
        } catch ( Throwable e) {
            result = ResultKt.createFailure(e);
        }
    }

    public final void setActionButtonTextColor(@ColorRes int res) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Any failure is captured in the outcome and then discarded.
        Object result;
        try {
            TextView actionButton = null;
            Unit value = null;
            if (rootView != null) {
                actionButton = (TextView) this.rootView.findViewById(R.id.action_button);
            }
            if (actionButton != null) {
                // An invalid color id throws Resources.NotFoundException here, which is caught, so
                // the text color is simply left unchanged.
                actionButton.setTextColor(ContextCompat.getColor(getContext(), res));
                value = Unit.INSTANCE;
            }
            result = value;
        } catch ( Throwable e) {
            result = ResultKt.createFailure(e);
        }
    }

    public final void setTitleTextColor(@ColorRes int color) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Any failure is captured in the outcome and then discarded.
        Object result;
        try {
            TextView title = null;
            Unit value = null;
            if (rootView != null) {
                // Looked up again on every call rather than cached.
                title = (TextView) this.rootView.findViewById(R.id.title);
            }
            if (title != null) {
                title.setTextColor(ContextCompat.getColor(getContext(), color));
                value = Unit.INSTANCE;
            }
            result = value;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
    }
}
