/*
 * Static math helpers for clamping, linear interpolation and floor division, plus conversion of
 * shape data into an android Path and key path matching for animation content.
 */
package unnamed;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public abstract class GeometryUtils {
    /**
     * Holds the previous path point during buildPath; it is shared by every call and reset at the
     * start of each one.
     */
    public static final PointF tempPoint = new PointF();

    public static PointF addPoints(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    /**
     * Math.min caps the value at the upper bound, then Math.max lifts it to the lower bound, so if
     * the lower bound exceeds the upper the lower wins.
     */
    public static float clampFloat(float f, float f2, float f3) {
        return Math.max(f2, Math.min(f3, f));
    }

    public static int clampInt(int i, int i2, int i3) {
        return Math.max(i2, Math.min(i3, i));
    }

    public static boolean inRange(float f, float f2, float f3) {
        return f >= f2 && f <= f3;
    }

    public static int floorDivInt(int i, int i2) {
        int i3 = i / i2;
        // Integer division truncates toward zero; subtracting one when the signs differ and there
        // is a remainder gives the floor. Example: -7 and 2 give -3 with remainder -1, so -4. A
        // zero divisor throws ArithmeticException.
        return ((i ^ i2) >= 0 || i % i2 == 0) ? i3 : i3 - 1;
    }

    public static int floorModFloat(float f, float f2) {
        // Both values are truncated first: -1.5 mod 4 becomes floorModInt(-1, 4), which is 3.
        return floorModInt((int) f, (int) f2);
    }

    public static int floorModInt(int i, int i2) {
        return i - (i2 * floorDivInt(i, i2));
    }

    public static void buildPath(ShapeData pathSource, Path path) {
        path.reset();
        PointF b = pathSource.getInitialPoint();
        path.moveTo(b.x, b.y);
        tempPoint.set(b.x, b.y);
        for (int i = 0; i < pathSource.getCurves().size(); i++) {
            CubicCurveData cubicSegment = (CubicCurveData) pathSource.getCurves().get(i);
            PointF a = cubicSegment.getControlPoint1();
            PointF b2 = cubicSegment.getControlPoint2();
            PointF c = cubicSegment.getVertex();
            // A segment whose first control point sits on the previous point and whose second sits
            // on its vertex is straight, so it is drawn as a line.
            if (a.equals(tempPoint) && b2.equals(c)) {
                path.lineTo(c.x, c.y);
            } else {
                path.cubicTo(a.x, a.y, b2.x, b2.y, c.x, c.y);
            }
            tempPoint.set(c.x, c.y);
        }
        if (pathSource.isClosed()) {
            path.close();
        }
    }

    public static float lerpFloat(float f, float f2, float f3) {
        return f + (f3 * (f2 - f));
    }

    public static int lerpInt(int i, int i2, float f) {
        // The result truncates toward zero: 0 to 10 at 0.55 gives 5.
        return (int) (i + (f * (i2 - i)));
    }

    public static void addMatching(KeyPath matcher2, int i, List list, KeyPath matcher22, KeyPathElementContent item) {
        if (matcher2.fullyResolvesTo(item.getName(), i)) {
            list.add(matcher22.addKey(item.getName()).resolve(item));
        }
    }
}
