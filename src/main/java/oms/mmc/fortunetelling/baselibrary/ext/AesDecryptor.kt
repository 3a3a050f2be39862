/*
 * Decrypts server payloads: analysisNormalData parses JSON, takes the Base64 string under "data"
 * and passes it to decryptData. decryptData Base64-decodes it, runs AES in CBC mode without
 * padding and returns trimmed text. Both methods catch every exception and return null.
 */
package oms.mmc.fortunetelling.baselibrary.ext

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject
import crypto2.Base64Codec

object AesDecryptor {

    fun analysisNormalData(data: String?): String? {

        try {
            if (data != null) {
                var jsonObject = JSONObject(data)
                val dataSec = jsonObject.getString("data")
                // A null input, malformed JSON or a missing "data" key all end in null.
                return decryptData(dataSec)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return null

    }

    fun decryptData(encryptedText: String?, pwd: String = "abcdefghijklmnop", iv: String = "abcdefghijklmnop"): String? {
        try {
            val encryptedBytes = Base64Codec.decode(encryptedText)
            // With NoPadding the decoded length must be a multiple of 16 bytes. The key must
            // encode to 16, 24 or 32 bytes and the IV to 16. Otherwise an exception is thrown,
            // which turns into null.
            val cipher = Cipher.getInstance("AES/CBC/NoPadding")
            val secretKeySpec = SecretKeySpec(pwd.toByteArray(), "AES")
            val ivParameterSpec = IvParameterSpec(iv.toByteArray())
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
            val decryptedBytes = cipher.doFinal(encryptedBytes)
            val decryptedText = String(decryptedBytes)
            // NoPadding leaves filler bytes at the end, strip control chars and spaces
            return decryptedText.trim { it <= ' ' }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
