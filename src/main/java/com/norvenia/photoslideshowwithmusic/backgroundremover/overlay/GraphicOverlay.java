package com.norvenia.photoslideshowwithmusic.backgroundremover.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Transparent layer laid over an image in the background-remover layouts; the layouts only place
 * it, nothing draws on it.
 */
public final class GraphicOverlay extends View {

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
