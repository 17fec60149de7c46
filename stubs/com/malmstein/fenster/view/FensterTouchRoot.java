// Stand-in for the Fenster video player's com.malmstein.fenster.view.FensterTouchRoot (not served): the root layout of
// the player's controls.
package com.malmstein.fenster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FensterTouchRoot extends FrameLayout {
    public FensterTouchRoot(Context context) {
        super(context);
    }

    public FensterTouchRoot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FensterTouchRoot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
