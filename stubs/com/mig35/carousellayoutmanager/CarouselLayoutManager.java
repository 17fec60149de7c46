// Stand-in for the mig35 carousel's com.mig35.carousellayoutmanager.CarouselLayoutManager (not served), on
// RecyclerView's LinearLayoutManager: lays the items in a row (or column) that scrolls, scales them with the
// post-layout listener and tells the selection listeners when the item at the center changes. A circular layout is
// not done: the row has ends.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends LinearLayoutManager {
    private final List<OnCenterItemSelectionListener> onItemSelectionListeners = new ArrayList<>();
    private CarouselZoomPostLayoutListener postLayoutListener;
    private int centerItemPosition = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        super(null, orientation, false);
    }

    public void setPostLayoutListener(CarouselZoomPostLayoutListener listener) {
        this.postLayoutListener = listener;
        requestLayout();
    }

    /** The row shows as many items as fit, so the number changes nothing here. */
    public void setMaxVisibleItems(int maxVisibleItems) {
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        onItemSelectionListeners.add(listener);
    }

    /** The adapter position of the item nearest the center, or NO_POSITION when there are none. */
    public int getCenterItemPosition() {
        View center = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float diff = Math.abs(offsetFromCenter(child));
            if (diff < best) {
                best = diff;
                center = child;
            }
        }
        return center == null ? RecyclerView.NO_POSITION : getPosition(center);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
        updateCenterItem();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            updateCenterItem();
        }
    }

    /** A child's distance from the center of the row, in item sizes. */
    private float offsetFromCenter(View child) {
        if (getOrientation() == HORIZONTAL) {
            float size = Math.max(1, getDecoratedMeasuredWidth(child));
            float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            return (childCenter - getWidth() / 2f) / size;
        }
        float size = Math.max(1, getDecoratedMeasuredHeight(child));
        float childCenter = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
        return (childCenter - getHeight() / 2f) / size;
    }

    private void transformChildren() {
        if (postLayoutListener == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            postLayoutListener.transformChild(child, offsetFromCenter(child), getOrientation());
        }
    }

    private void updateCenterItem() {
        int position = getCenterItemPosition();
        if (position != RecyclerView.NO_POSITION && position != centerItemPosition) {
            centerItemPosition = position;
            for (OnCenterItemSelectionListener listener : new ArrayList<>(onItemSelectionListeners)) {
                listener.onCenterItemChanged(position);
            }
        }
    }

    /** Told the adapter position of the new center item. */
    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }
}
