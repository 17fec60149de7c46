package unnamed;

import android.view.View;

import com.norvenia.photoslideshowwithmusic.data.ImageData;

/**
 * Tap on an image or folder cell of the picker (AlbumAdapter, ImageGridAdapter, ImageAdapter):
 * gets the tapped view and the image it shows.
 */
public interface ImageClickListener {

    void onItemClick(View view, ImageData data);
}
