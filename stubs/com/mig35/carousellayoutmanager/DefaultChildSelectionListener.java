// Stand-in for the mig35 carousel's com.mig35.carousellayoutmanager.DefaultChildSelectionListener (not served): a tap
// on the center item goes to the listener; a tap on another item scrolls the carousel to it.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultChildSelectionListener {
    private final OnCenterItemClickListener onCenterItemClickListener;
    private final RecyclerView recyclerView;
    private final CarouselLayoutManager carouselLayoutManager;
    private final View.OnClickListener onClickListener = this::onChildClicked;

    private DefaultChildSelectionListener(OnCenterItemClickListener listener, RecyclerView recyclerView,
            CarouselLayoutManager carouselLayoutManager) {
        this.onCenterItemClickListener = listener;
        this.recyclerView = recyclerView;
        this.carouselLayoutManager = carouselLayoutManager;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(onClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
    }

    public static DefaultChildSelectionListener initCenterItemListener(OnCenterItemClickListener listener,
            RecyclerView recyclerView, CarouselLayoutManager carouselLayoutManager) {
        return new DefaultChildSelectionListener(listener, recyclerView, carouselLayoutManager);
    }

    private void onChildClicked(View view) {
        int position = recyclerView.getChildLayoutPosition(view);
        if (position == carouselLayoutManager.getCenterItemPosition()) {
            onCenterItemClickListener.onCenterItemClicked(recyclerView, carouselLayoutManager, view);
        } else {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    public interface OnCenterItemClickListener {
        void onCenterItemClicked(RecyclerView recyclerView, CarouselLayoutManager carouselLayoutManager, View v);
    }
}
