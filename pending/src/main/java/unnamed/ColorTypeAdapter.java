/*
 * Parses a color from JSON into a packed ARGB int. The color may be a bare run of three or four
 * numbers or may be wrapped in an array. When red, green and blue are all at most 1 they are
 * treated as fractions and scaled to 0–255.
 */
package unnamed;

import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;
import android.graphics.Color;

import java.io.EOFException;

public class ColorTypeAdapter implements JsonValueParser {

    public static final ColorTypeAdapter INSTANCE = new ColorTypeAdapter();

    public ColorTypeAdapter() {
    }

    @Override
    public Integer read(JsonReader reader, float scale) throws EOFException, IOException {
        boolean hasNext = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (hasNext) {
            reader.beginArray();
        }

        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = 1.0;
        // Alpha is optional: a fourth value is read only when the next token is a number,
        // otherwise it stays 1.0.
        if (reader.peek() == JsonReader.Token.NUMBER) {
            a = reader.nextDouble();
        }

        if (hasNext) {
            reader.endArray();
        }

        // Example: [0.5, 1, 0] gives 127.5, 255, 0 and alpha 255, and the int casts give 127, 255,
        // 0. Alpha is scaled only inside this branch.
        if (r <= (double) 1 && g <= (double) 1 && b <= (double) 1) {
            r *= (double) 255;
            g *= (double) 255;
            b *= (double) 255;
            if (a <= (double) 1) {
                a *= (double) 255;
            }
        }

        int color = Color.argb((int) a, (int) r, (int) g, (int) b);
        return color;
    }
}
