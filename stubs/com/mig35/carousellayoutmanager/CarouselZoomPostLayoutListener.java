// Stand-in for the mig35 carousel's com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener (the library is
// not served): scales each item by its distance from the center.
package com.mig35.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener {
    /** Scale 1 at the center, about 0.59 one item away, smaller further out (the library's curve). */
    public void transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        float scale = (float) (2 * (2 * -Math.atan(Math.abs(itemPositionToCenterDiff) + 1.0) / Math.PI + 1));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
