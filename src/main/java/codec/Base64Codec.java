/*
 * Thin wrappers over android.util.Base64 with NO_WRAP; decode throws IllegalArgumentException on
 * text that is not valid Base64.
 */
package codec;

import android.util.Base64;

/**
 * Base64 text to bytes and back, without line breaks.
 */
public class Base64Codec {

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
