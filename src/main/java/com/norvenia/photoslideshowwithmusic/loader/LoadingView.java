/*
 * ImageView that shows an animated LoadingDrawable built from a DefaultLoadingRenderer.
 * startLoading wraps a new renderer in a drawable, installs it as the image and starts it.
 * Detaching the view from its window stops that drawable.
 */
package com.norvenia.photoslideshowwithmusic.loader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import loading.DefaultLoadingRenderer;
import loading.LoadingDrawable;
import loading.LoadingRenderer;

public class LoadingView extends ImageView {
    public LoadingDrawable loadingDrawable;

    /**
     * Unlike the two-argument constructor, this one skips init, which has no effect either way.
     */
    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    // No attributes are read here; the renderer is set through startLoading.
    public final void init(final Context context, final AttributeSet attrs) {
    }

    /**
     * Does nothing until setLoadingRenderer has created a drawable.
     */
    public final void startAnimation() {
        if (this.loadingDrawable != null) {
            this.loadingDrawable.start();
        }
    }

    public final void stopAnimation() {
        if (this.loadingDrawable != null) {
            this.loadingDrawable.stop();
        }
    }

    /**
     * Any Exception from building the renderer or starting it is printed and swallowed. If the
     * renderer constructor throws, the earlier drawable stays in place.
     */
    public void startLoading(Context context, long gifId) {
        try {
            setLoadingRenderer(new DefaultLoadingRenderer(context, gifId));
            startAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Each call makes a fresh drawable and replaces both the field and the shown image, without
     * starting it.
     */
    public void setLoadingRenderer(LoadingRenderer loadingRenderer) {
        this.loadingDrawable = new LoadingDrawable(loadingRenderer);
        setImageDrawable(loadingDrawable);
    }
}
