package unnamed;

import android.graphics.Bitmap;

/**
 * Blurs the background that ImageCropper.fitBitmap draws behind the fitted picture;
 * BitmapHelper.cropAndTransform runs it twice for a softer result. The result has the size of
 * the input.
 */
public final class BitmapProcessor {

    public static final BitmapProcessor INSTANCE = new BitmapProcessor();

    // The blur runs on a copy shrunk by this factor, so the radius reaches further.
    private static final int SCALE = 4;
    private static final int RADIUS = 6;

    public final Bitmap process(Bitmap source) {
        int width = Math.max(1, source.getWidth() / SCALE);
        int height = Math.max(1, source.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);

        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each pass blurs the rows and writes them transposed, so the second pass does the columns.
        blurRows(pixels, buffer, width, height);
        blurRows(buffer, pixels, height, width);

        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return Bitmap.createScaledBitmap(blurred, source.getWidth(), source.getHeight(), true);
    }

    /**
     * Box blur along each row of a width x height image; out is height x width. Edge pixels are
     * repeated past the borders.
     */
    private static void blurRows(int[] in, int[] out, int width, int height) {
        int window = RADIUS * 2 + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -RADIUS; i <= RADIUS; i++) {
                int c = in[row + Math.min(Math.max(i, 0), width - 1)];
                a += c >>> 24;
                r += (c >> 16) & 0xFF;
                g += (c >> 8) & 0xFF;
                b += c & 0xFF;
            }
            for (int x = 0; x < width; x++) {
                out[x * height + y] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                int added = in[row + Math.min(x + RADIUS + 1, width - 1)];
                int removed = in[row + Math.max(x - RADIUS, 0)];
                a += (added >>> 24) - (removed >>> 24);
                r += ((added >> 16) & 0xFF) - ((removed >> 16) & 0xFF);
                g += ((added >> 8) & 0xFF) - ((removed >> 8) & 0xFF);
                b += (added & 0xFF) - (removed & 0xFF);
            }
        }
    }
}
