/*
 * Holds one image with its cached size, its list position, and a scale and offsets that callers
 * set. createImageList builds the two default slots from drawable resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.List;
import java.util.Vector;

public class ImageSlot {
    public Bitmap bitmap;
    public int height, width, position;
    /**
     * Offsets start at 0; scale has no initializer, so it also starts at 0.
     */
    public float offsetX = 0, offsetY = 0, scale;

    /**
     * Both static helpers read element 0, so an empty list throws IndexOutOfBoundsException.
     */
    public static int getFirstHeight(List<ImageSlot> lstImages) {
        return lstImages.get(0).getHeight();
    }

    public static int getFirstWidth(List<ImageSlot> lstImages) {
        return lstImages.get(0).getWidth();
    }

    public static List<ImageSlot> createImageList(Resources resources) {
        // The list holds exactly two slots. Position 0 gets imageFirst and position 1 gets
        // imageSecond.
        List<ImageSlot> lstImages = new Vector<>();
        for (int i = 0; i < 2; i++) {
            ImageSlot slot = new ImageSlot();
            slot.setPosition(i);
            if (i == 0)
                slot.setBitmap(BitmapFactory.decodeResource(resources, DrawableIds.imageFirst));
            else
                slot.setBitmap(BitmapFactory.decodeResource(resources, DrawableIds.imageSecond));

            lstImages.add(slot);
        }
        return lstImages;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public final int getHeight() {
        return height;
    }

    public int getPosition() {
        return position;
    }

    public float getScale() {
        return scale;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Width and height are cached from the bitmap only here. Assigning the public bitmap field
     * directly leaves them unchanged. A null argument throws NullPointerException on getWidth.
     */
    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

}
