/*
 * Encodes a string as an Aztec symbol and scales it into a BitMatrix at least as large as the
 * requested size. The hinted encode reads the charset, error-correction percent and layer count
 * from the hints, falling back to defaults. encodeAztec then turns the text into bytes and calls
 * the encoder. Finally scaleMatrix enlarges each module by a whole-number factor and centres the
 * result.
 */
package barcode.aztec;

import aztecencoder.AztecCode;
import aztecencoder.Encoder;

import barcodecommon.BitMatrix;

import barcodecore.Writer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * This object renders an Aztec code as a {@link BitMatrix}.
 */
public final class AztecWriter implements Writer{

    /**
     * default constructor.
     */
    public AztecWriter() {
    }

    @Override
    public BitMatrix encode(String contents,

                      BarcodeFormat format,
                      int width,
                      int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,

                      BarcodeFormat format,
                      int width,
                      int height,
                      Map<EncodeHintType,?> hints) {
        // These defaults apply when hints is null or lacks a key: ISO-8859-1, 33 percent error
        // correction and layers 0, all passed straight to the encoder.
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
                // A non-numeric value makes parseInt throw NumberFormatException; the same holds
                // for the layers hint.
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        return encodeAztec(contents, format, width, height, charset, eccPercent, layers);
    }

    public static BitMatrix encodeAztec(String contents,

                                  BarcodeFormat format,
                                  int width,
                                  int height,
                                  Charset charset,
                                  int eccPercent,
                                  int layers) {
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }
        // getBytes replaces characters the charset cannot represent rather than rejecting them.
        byte[] contents1 = contents.getBytes(charset);
        AztecCode code1 = Encoder.encode(contents1, eccPercent, layers);
        return scaleMatrix(code1, width, height);
    }

    public static BitMatrix scaleMatrix(AztecCode code,

                                   int width,
                                   int height) {
        BitMatrix input = code.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        // The output is never smaller than the symbol, so multiple is at least 1 and the padding
        // is never negative.
        int outputWidth = Math.max(width, inputWidth);
        int outputHeight = Math.max(height, inputHeight);

        // Example: a 15x15 symbol requested at 100x80 gives multiple min(6,5)=5. That makes a
        // 75x75 image with leftPadding 12 and topPadding 2, and the leftover pixels stay unset as
        // a margin.
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if (input.get(inputX, inputY)) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

}
