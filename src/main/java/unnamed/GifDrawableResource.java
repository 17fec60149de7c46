/*
 * Glide resource wrapper for an animated GIF drawable; it reports the drawable's class and byte
 * size and releases it on recycle.
 */
package unnamed;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

public class GifDrawableResource extends DrawableResource {
    public GifDrawableResource(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    /**
     * Playback is stopped before the drawable's resources are recycled.
     */
    @Override
    public void recycle() {
        ((GifDrawable) this.drawable).stop();
        ((GifDrawable) this.drawable).recycle();
    }

    @Override
    public Class getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return ((GifDrawable) this.drawable).getSize();
    }

    /**
     * Prepares the first frame's bitmap for drawing ahead of display.
     */
    @Override
    public void initialize() {
        ((GifDrawable) this.drawable).getFirstFrame().prepareToDraw();
    }
}
