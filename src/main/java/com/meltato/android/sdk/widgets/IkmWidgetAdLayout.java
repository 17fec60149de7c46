/*
 * FrameLayout that carries references to an ad's title, body, icon, media and call-to-action views
 * through plain accessors. The setters only store the reference: they do not add the view as a
 * child, inflate it or bind ad data to it. Every field is null until its setter is called, so
 * callers must null-check each getter's result.
 */
package com.meltato.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IkmWidgetAdLayout extends FrameLayout {
    /**
     * Shared instance of a companion that declares no members of its own.
     */
    public static final Companion Companion = new Companion(null);
    public TextView titleView;
    public TextView bodyView;
    public ImageView iconView;
    public IkmWidgetMediaView mediaView;
    public TextView callToActionView;

    public IkmWidgetAdLayout(Context context, AttributeSet attrs) {
        // A defStyleAttr of 0 means no default style attribute is applied, so only attrs and theme
        // values style the view.
        this(context, attrs, 0);
        // The null check runs after delegation because Java requires the this(...) call to come
        // first.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public IkmWidgetAdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final TextView getTitleView() {
        return titleView;
    }

    public final void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public final TextView getBodyView() {
        return bodyView;
    }

    public final void setBodyView(TextView bodyView) {
        this.bodyView = bodyView;
    }

    public final ImageView getIconView() {
        return iconView;
    }

    public final void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }

    public final IkmWidgetMediaView getMediaView() {
        return mediaView;
    }

    public final void setMediaView(IkmWidgetMediaView mediaView) {
        this.mediaView = mediaView;
    }

    public final TextView getCallToActionView() {
        return callToActionView;
    }

    public final void setCallToActionView(TextView callToActionView) {
        this.callToActionView = callToActionView;
    }

    public static final class Companion {

        /**
         * The marker argument is ignored, and the static field passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
