package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page animation of the status saver's intro pager. FLOW turns each page about its vertical axis
 * as it moves off centre.
 */
public final class IntroPageTransformer implements ViewPager.PageTransformer {

    public enum TransformType {
        FLOW
    }

    private final TransformType type;

    public IntroPageTransformer(TransformType type) {
        this.type = type;
    }

    @Override
    public void transformPage(View page, float position) {
        if (type == TransformType.FLOW) {
            page.setRotationY(position * -30f);
        }
    }
}
