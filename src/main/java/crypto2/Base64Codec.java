/*
 * Converts between Base64 text and bytes with Android's Base64 and passes null straight through.
 * Encoding uses NO_WRAP, so the output has no line breaks, while decoding with DEFAULT also
 * accepts wrapped input.
 */
package crypto2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 text to bytes and back, as the request and crypto helpers call it.
 */
public class Base64Codec {

    public static byte[] decode(String data) {
        if (data == null) {
            return null;
        }
        return Base64.decode(data, Base64.DEFAULT);
    }

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encode(String data) {
        if (data == null) {
            return null;
        }
        // Text is encoded from its UTF-8 bytes.
        return encode(data.getBytes(StandardCharsets.UTF_8));
    }
}
