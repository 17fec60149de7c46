/*
 * CoordinatorLayout behavior that lets a child's top offset be set before the child has ever been
 * laid out. Until the first onLayoutChild the helper is null, so setTopOffset only records the
 * value and returns false, and getTopOffset reports 0. The first layout creates the helper for
 * that view and applies whatever was recorded.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {
    public ViewOffsetHelper offsetHelper;
    public int pendingTopOffset = 0;
    public int pendingLeftOffset = 0;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public int getTopOffset() {
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.b();
        }
        return 0;
    }

    /**
     * The default layout is the parent's own; subclasses can override it to place the child
     * differently before offsets are applied.
     */
    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        coordinatorLayout.onLayoutChild(view, i);
    }

    public boolean setTopOffset(int i) {
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.e(i);
        }
        this.pendingTopOffset = i;
        return false;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        layoutChild(coordinatorLayout, view, i);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(view);
        }
        this.offsetHelper.c();
        this.offsetHelper.a();
        // Pending values are applied once and then zeroed, so a later layout does not apply them
        // again.
        int i2 = this.pendingTopOffset;
        if (i2 != 0) {
            this.offsetHelper.e(i2);
            this.pendingTopOffset = 0;
        }
        int i3 = this.pendingLeftOffset;
        if (i3 != 0) {
            this.offsetHelper.d(i3);
            this.pendingLeftOffset = 0;
        }
        return true;
    }
}
