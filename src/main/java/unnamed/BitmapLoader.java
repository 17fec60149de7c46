package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Reads an image file at full size.
 */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    /**
     * Null when the file is missing or is not an image.
     */
    public static Bitmap decode(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
