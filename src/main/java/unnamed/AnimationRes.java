package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Animation resources of the editor screen.
 */
public final class AnimationRes {
    public static final int rotate = R.anim.rotate;

    private AnimationRes() {
    }
}
