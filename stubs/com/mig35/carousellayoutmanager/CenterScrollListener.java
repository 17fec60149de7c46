// Stand-in for the mig35 carousel's com.mig35.carousellayoutmanager.CenterScrollListener (not served): when a
// fling or drag of a RecyclerView laid out by CarouselLayoutManager comes to rest, it scrolls the item nearest
// to the center onto the center.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {
    private boolean autoSet = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof CarouselLayoutManager)) {
            autoSet = true;
            return;
        }
        CarouselLayoutManager carousel = (CarouselLayoutManager) layoutManager;
        if (!autoSet && newState == RecyclerView.SCROLL_STATE_IDLE) {
            int offset = offsetToCenter(recyclerView, carousel);
            if (offset != 0) {
                if (carousel.getOrientation() == RecyclerView.HORIZONTAL) {
                    recyclerView.smoothScrollBy(offset, 0);
                } else {
                    recyclerView.smoothScrollBy(0, offset);
                }
            }
            autoSet = true;
        }
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            autoSet = false;
        }
    }

    /** The distance from the child nearest the center to the center, along the scroll axis. */
    private static int offsetToCenter(RecyclerView recyclerView, CarouselLayoutManager carousel) {
        boolean horizontal = carousel.getOrientation() == RecyclerView.HORIZONTAL;
        int center = horizontal ? recyclerView.getWidth() / 2 : recyclerView.getHeight() / 2;
        int best = 0;
        boolean found = false;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2 : (child.getTop() + child.getBottom()) / 2;
            int offset = childCenter - center;
            if (!found || Math.abs(offset) < Math.abs(best)) {
                best = offset;
                found = true;
            }
        }
        return best;
    }
}
