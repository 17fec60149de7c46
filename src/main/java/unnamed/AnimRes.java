package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Animation resources named through this holder.
 */
public final class AnimRes {
    public static final int fadeIn = R.anim.fade_in;
    public static final int loaderAnimation = R.anim.rotate;

    private AnimRes() {
    }
}
