/*
 * Acts as one checkable item whose checked state is passed on to every Checkable view beneath it.
 * After inflation it walks all descendants once and records each Checkable; setChecked and toggle
 * then forward to that recorded list.
 */
package com.norvenia.photoslideshowwithmusic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import java.util.ArrayList;
import java.util.List;

import android.widget.RelativeLayout;

public final class CheckableRelativeLayout extends RelativeLayout implements Checkable {
    public boolean isChecked;
    public List<Checkable> children;

    public CheckableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initState(attrs);
    }

    /**
     * Recurses through nested groups; a view that is both Checkable and a ViewGroup is recorded
     * and its children are still searched.
     */
    public void registerCheckables(View v) {
        if (v instanceof Checkable) {
            children.add((Checkable) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0, c = ((ViewGroup) v).getChildCount(); i < c; i++) {
                registerCheckables(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    public void initState(AttributeSet attrs) {
        isChecked = false;
        children = new ArrayList<>(5);
    }

    /**
     * Only children present when inflation finishes are registered; views added later in code are
     * not updated.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0, c = getChildCount(); i < c; i++) {
            registerCheckables(getChildAt(i));
        }
    }

    @Override
    public void setChecked(final boolean checked) {
        this.isChecked = checked;
        for (Checkable v : children) {
            v.setChecked(checked);
        }
    }

    @Override
    public void toggle() {
        // Each child is toggled on its own, so a child whose state already differed from this
        // layout stays out of step.
        this.isChecked = !isChecked;
        for (Checkable v : children) {
            v.toggle();
        }
    }

    @Override
    public boolean isChecked() {
        return this.isChecked;
    }
}
