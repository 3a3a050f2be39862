/*
 * Hashes a byte array with MD5 and returns the 16-byte digest as a 32-character lower-case hex
 * string.
 */
package wxpay;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The MD5 digest WeChat signs pay requests with, as lower-case hex. */
public class MessageDigestUtils {

    public static String getMessageDigest(byte[] buffer) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] md = digest.digest(buffer);
            StringBuilder sb = new StringBuilder(md.length * 2);
            for (byte b : md) {
                // Each byte gives two hex digits, high half first. The & 0xf drops the sign bits
                // that >> carries from a negative byte, so the byte 0xA3 writes 'a' and then '3'.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // The method returns null when no MD5 provider is available, so callers receive null
            // rather than an exception.
            return null;
        }
    }
}
