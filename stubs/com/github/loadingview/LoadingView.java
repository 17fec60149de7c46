// Stand-in for com.github.loadingview.LoadingView (no registry serves it): a view that shows a spinning progress
// indicator while loading (start) and hides it when done (stop).
package com.github.loadingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoadingView extends FrameLayout {
    private ProgressBar spinner;

    public LoadingView(Context context) {
        super(context);
        addSpinner(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addSpinner(context);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addSpinner(context);
    }

    private void addSpinner(Context context) {
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void start() {
        spinner.setVisibility(VISIBLE);
    }

    public void stop() {
        spinner.setVisibility(GONE);
    }
}
