package loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * A spinner: an arc in the app's primary colour that turns once per duration while its length
 * grows and shrinks.
 */
public class DefaultLoadingRenderer extends LoadingRenderer {
    private static final float SIZE_DP = 56.0f;
    private static final float STROKE_DP = 4.0f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final int size;
    private float startAngle;
    private float sweepAngle;

    public DefaultLoadingRenderer(Context context, long duration) {
        super(context, duration);
        float density = context.getResources().getDisplayMetrics().density;
        this.size = (int) (SIZE_DP * density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(STROKE_DP * density);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    @Override
    public void draw(Canvas canvas, Rect bounds) {
        float side = Math.min(bounds.width(), bounds.height()) - paint.getStrokeWidth();
        float left = bounds.exactCenterX() - side / 2.0f;
        float top = bounds.exactCenterY() - side / 2.0f;
        arcBounds.set(left, top, left + side, top + side);
        if (side > 0) {
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
        }
    }

    @Override
    public void computeRender(float progress) {
        startAngle = 360.0f * progress - 90.0f;
        // 20 degrees at the start and end of a turn, 280 halfway through.
        sweepAngle = 20.0f + 260.0f * (float) Math.sin(Math.PI * progress);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getWidth() {
        return size;
    }

    @Override
    public int getHeight() {
        return size;
    }
}
