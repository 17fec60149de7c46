/*
 * Turns text into an Aztec barcode and scales it into a BitMatrix of a requested size. encode
 * reads optional hints for the charset, the error-correction percent and the layer count, fills in
 * defaults for any that are missing, then calls encodeBytes. encodeBytes converts the text to
 * bytes, hands them to Encoder.encode and passes the resulting AztecCode to renderMatrix.
 * renderMatrix enlarges each module by a whole-number factor and centres the result inside the
 * output.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements Writer {

    public static BitMatrix encodeBytes(String contents,
                                                     BarcodeFormat format,
                                                     int width,
                                                     int height,
                                                     Charset charset,
                                                     int eccPercent,
                                                     int layers) {
        // Any format other than AZTEC is rejected before any encoding work is done.
        if (format != (BarcodeFormat.AZTEC)) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }

        // The charset decides the byte form of the text, so the same string can give a different
        // symbol under a different charset.
        var aztec = Encoder.encode(contents.getBytes(charset), eccPercent, layers);
        return renderMatrix(aztec, width, height);
    }

    public static BitMatrix renderMatrix(AztecCode code, int width, int height) {
        var input = code.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        final var inputWidth = input.getWidth();
        final var inputHeight = input.getHeight();
        // The output is never smaller than the symbol itself; requesting 0 by 0 yields a matrix
        // exactly the symbol's size, drawn at a scale of 1.
        final var outputWidth = Math.max(width, inputWidth);
        final var outputHeight = Math.max(height, inputHeight);

        // The scale is the largest whole factor that fits both axes, and the leftover space is
        // split as padding. For a 21 by 21 symbol in a 100 by 80 output: multiple = min(4, 3) = 3,
        // the drawn symbol is 63 by 63, leftPadding = (100 - 63) / 2 = 18 and topPadding = (80 -
        // 63) / 2 = 8.
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        // A new BitMatrix starts with every bit unset, so only set modules are copied and the
        // padding stays unset.
        var output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if (input.get(inputX, inputY)) {
                    // Each set module becomes a multiple-by-multiple block at its scaled position.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) {
        // These defaults apply when hints is null or lacks a key: ISO-8859-1 text, 33 percent
        // error correction and a layer value of 0.
        Charset charset = StandardCharsets.ISO_8859_1;

        int eccPercent = 33;

        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                // Hint values are read through toString, so either a Charset object or its name
                // works; an unknown name makes Charset.forName throw.
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // Integer.parseInt accepts an Integer or a numeric String here and throws
                // NumberFormatException on anything else.
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        return encodeBytes(contents, format, width, height, charset, eccPercent, layers);
    }
}
