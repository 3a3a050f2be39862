/*
 * Encrypts and decrypts strings with AES and carries the ciphertext as single-line Base64. The
 * short overloads fill in CBC with PKCS5 padding and the class key, and all of them end in the
 * three-argument forms. Those log any failure and return null rather than throwing.
 */
package almanac;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
  public static final String DEC_KEY = "abcdefghijklmnop";
  public static final Charset UTF8 = StandardCharsets.UTF_8;

  public static String decrypt(String str) {
    return decrypt("AES/CBC/PKCS5Padding", DEC_KEY, str);
  }

  public static String decrypt(String algo, String str) {
    return decrypt(algo, DEC_KEY, str);
  }

  public static String decrypt(String algo, String key, String str) {
    try {
      byte[] decodedStr = base64Decode(str);
      // The key's UTF-8 bytes also form the IvParameterSpec, so with CBC they must be exactly 16
      // bytes; any other length makes init throw and the call return null.
      SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(UTF8), "AES");
      Cipher cipher = Cipher.getInstance(algo);
      // Mode 2 is Cipher.DECRYPT_MODE; a wrong key or damaged input fails in doFinal and yields
      // null.
      cipher.init(2, keySpec, new IvParameterSpec(key.getBytes(UTF8)));
      return new String(cipher.doFinal(decodedStr), UTF8);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public static String decryptWithKey(String key, String str) {
    return decrypt("AES/CBC/PKCS5Padding", key, str);
  }

  public static String encrypt(String content) {
    return encrypt("AES/CBC/PKCS5Padding", DEC_KEY, content);
  }

  public static String encrypt(String algo, String content) {
    return encrypt(algo, DEC_KEY, content);
  }

  public static String encrypt(String algo, String key, String content) {
    try {
      SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(UTF8), "AES");
      Cipher cipher = Cipher.getInstance(algo);
      cipher.init(1, keySpec, new IvParameterSpec(key.getBytes(UTF8)));
      return base64Encode(cipher.doFinal(content.getBytes(UTF8)));
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public static String encryptWithKey(String key, String content) {
    return encrypt("AES/CBC/PKCS5Padding", key, content);
  }

  /**
   * Flag 2 is Base64.NO_WRAP, so encoded text carries no line breaks.
   */
  public static byte[] base64Decode(String str) {
    return Base64.decode(str, 2);
  }

  public static String base64Encode(byte[] data) {
    return Base64.encodeToString(data, 2);
  }

}
