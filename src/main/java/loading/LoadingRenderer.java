package loading;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Draws one loading animation for a LoadingDrawable. An animator repeats a progress from 0 to 1
 * over the duration; each step goes to computeRender and then asks the drawable to redraw.
 */
public abstract class LoadingRenderer {
    public final Context context;
    public final long duration;
    public Drawable.Callback callback;
    public final ValueAnimator animator;

    public LoadingRenderer(Context context, long duration) {
        this.context = context;
        this.duration = duration;
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animator.setDuration(duration);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setRepeatMode(ValueAnimator.RESTART);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.addUpdateListener(animation -> {
            computeRender((float) animation.getAnimatedValue());
            invalidateSelf();
        });
    }

    public abstract void draw(Canvas canvas, Rect bounds);

    public abstract void computeRender(float progress);

    public abstract void setAlpha(int alpha);

    public abstract void setColorFilter(ColorFilter colorFilter);

    /** Size the drawable reports, in pixels. */
    public abstract int getWidth();

    public abstract int getHeight();

    public void setCallback(Drawable.Callback callback) {
        this.callback = callback;
    }

    public void invalidateSelf() {
        if (callback != null) {
            callback.invalidateDrawable(null);
        }
    }

    public void start() {
        computeRender(0.0f);
        animator.start();
    }

    public void stop() {
        animator.cancel();
        computeRender(0.0f);
        invalidateSelf();
    }

    public boolean isRunning() {
        return animator.isRunning();
    }
}
