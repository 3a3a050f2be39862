/*
 * Static helpers for AES decryption in CBC mode with no padding, and for reading a whole file into
 * a byte array. createKey and createIv turn any string, null included, into 16 characters by
 * padding or cutting, and decrypt passes the results to the cipher. decryptData instead
 * Base64-decodes its input, uses the key and vector strings' bytes as given, and trims the decoded
 * text. decrypt, decryptData and getBytes catch failures, print the stack trace and return null.
 */
package crypto2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtils {

    /**
     * Fills with '0' or cuts to 16 characters before encoding, so "abc" becomes
     * "abc0000000000000"; with ASCII input this gives the 16-byte IV that AES-CBC needs.
     */
    public static IvParameterSpec createIv(String iv) {
        if (iv == null){
            iv = "";
        }
        StringBuffer sb = new StringBuffer(16);
        sb.append(iv);
        while (sb.length() < 16) {
            sb.append("0");
        }
        if (sb.length() > 16) {
            sb.setLength(16);
        }
        byte[] b = null;
        try {
            b = sb.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        IvParameterSpec iv2 = new IvParameterSpec(b);
        return iv2;
    }

    /**
     * Uses the same padding as createIv, so ASCII input gives a 16-byte, 128-bit AES key.
     */
    public static SecretKeySpec createKey(String key) {
        if(key == null){
            key = "";
        }
        StringBuffer sb = new StringBuffer(16);
        sb.append(key);
        while (sb.length() < 16) {
            sb.append("0");
        }
        if (sb.length() > 16) {
            sb.setLength(16);
        }
        byte[] b = null;
        try {
            b = sb.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return new SecretKeySpec(b, "AES");
    }

    public static byte[] decrypt(byte[] cipherText, String encryptionKey, String initVector) {
        try{
            SecretKeySpec key = CipherUtils.createKey(encryptionKey);
            // With NoPadding, cipherText must be a multiple of 16 bytes or doFinal throws and null
            // is returned, and any filler in the last block stays in the output.
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, CipherUtils.createIv(initVector));
            byte[] decryptedText = cipher.doFinal(cipherText);
            return decryptedText;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String decryptData(String base64Since,String encryptKey,String vector){
        try{
            byte[] encryptData = Base64Codec.decode(base64Since);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            // Unlike decrypt, nothing is padded here, so encryptKey must encode to 16, 24 or 32
            // bytes and vector to 16 bytes, or init throws and null is returned.
            SecretKeySpec keySpec = new SecretKeySpec(encryptKey.getBytes(), "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(vector.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] original = cipher.doFinal(encryptData);
            // trim removes leading and trailing characters up to space, which strips zero or space
            // filler that NoPadding leaves in the last block.
            String originalString = new String(original).trim();
            return originalString;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the file's whole content, or null if it cannot be opened or read.
     */
    public static byte[] getBytes(String file){
        try {
            File f = new File(file);
            FileInputStream fin = new FileInputStream(f);
            ByteArrayOutputStream baos = new ByteArrayOutputStream(1000);
            //从fin中读取数据，所读取数据的字节数由buffer.length定义
            byte[] buffer = new byte[1000];
            int n;
            while((n=fin.read(buffer)) != -1){
                // 从buffer[0]开始，写入n个字节到内存输出流baos中
                baos.write(buffer, 0, n);
            }
            fin.close();
            baos.close();
            // 将baos全部内容转换成字节数组
            return baos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e){
            e.printStackTrace();
        }
        return null;
    }
}
