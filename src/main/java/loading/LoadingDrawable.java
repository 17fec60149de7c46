package loading;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A Drawable that shows a LoadingRenderer and redraws itself on every step of its animation.
 */
public class LoadingDrawable extends Drawable implements Animatable {
    public final LoadingRenderer loadingRenderer;

    private final Callback callback = new Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            invalidateSelf();
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            scheduleSelf(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            unscheduleSelf(what);
        }
    };

    public LoadingDrawable(LoadingRenderer loadingRenderer) {
        this.loadingRenderer = loadingRenderer;
        this.loadingRenderer.setCallback(callback);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!getBounds().isEmpty()) {
            loadingRenderer.draw(canvas, getBounds());
        }
    }

    @Override
    public void setAlpha(int alpha) {
        loadingRenderer.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        loadingRenderer.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return loadingRenderer.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return loadingRenderer.getHeight();
    }

    @Override
    public void start() {
        loadingRenderer.start();
    }

    @Override
    public void stop() {
        loadingRenderer.stop();
    }

    @Override
    public boolean isRunning() {
        return loadingRenderer.isRunning();
    }
}
