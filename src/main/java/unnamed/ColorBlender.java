/*
 * Blends two ARGB colors by converting each RGB channel to linear light, interpolating there, and
 * converting back to sRGB; alpha is interpolated directly.
 */
package unnamed;

public abstract class ColorBlender {
    //zet om naar linear
    public static float toLinear(float c) {
        // Standard sRGB decoding curve: a linear segment up to 0.04045 and a 2.4 power curve above
        // it.
        return (c <= 0.04045f) ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
    }

    //terug naar sRGB
    public static float toSrgb(float l) {
        return (l <= 0.0031308f) ? l * 12.92f : (float) (1.055f * Math.pow(l, 1f / 2.4f) - 0.055f);
    }

    /**
     * Interpoleer tussen twee ARGB kleuren.
     *
     * @param ratio   0f = c1, 1f = c2
     * @param c1 linker kleur
     * @param c2 rechter kleur
     */

    public static int blendColors(float ratio, int c1, int c2) {
        // Equal colors, or a ratio at or outside 0..1, return an input unchanged and skip the
        // conversions.
        if (c1 == c2) {
            return c1;
        }
        if (ratio <= 0f) {
            return c1;
        }
        if (ratio >= 1f) {
            return c2;
        }

        // 0..1
        float a1 = ((c1 >> 24) & 0xFF) / 255f;
        float r1 = toLinear(((c1 >> 16) & 0xFF) / 255f);
        float g1 = toLinear(((c1 >> 8) & 0xFF) / 255f);
        float b1 = toLinear((c1 & 0xFF) / 255f);

        float a2 = ((c2 >> 24) & 0xFF) / 255f;
        float r2 = toLinear(((c2 >> 16) & 0xFF) / 255f);
        float g2 = toLinear(((c2 >> 8) & 0xFF) / 255f);
        float b2 = toLinear((c2 & 0xFF) / 255f);

        float a = a1 + (a2 - a1) * ratio;
        float r = r1 + (r2 - r1) * ratio;
        float g = g1 + (g2 - g1) * ratio;
        float b = b1 + (b2 - b1) * ratio;

        int alpha = Math.round(a * 255f);
        // Example: black and white at 0.5 average to linear 0.5, which encodes to about 0.735, so
        // each channel becomes 188 rather than the 128 a plain sRGB average would give.
        int red = Math.round(toSrgb(r) * 255f);
        int green = Math.round(toSrgb(g) * 255f);
        int blue = Math.round(toSrgb(b) * 255f);

        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

}
