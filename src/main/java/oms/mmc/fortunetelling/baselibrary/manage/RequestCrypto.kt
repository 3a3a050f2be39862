/*
 * Turns outgoing request parameters into a single encrypted "ciphertext" field and turns encrypted
 * response payloads back into text. Parameters from either an HttpParams or an HttpRequest are
 * gathered into a JSONObject, serialized and passed to AesCrypto.encrypt. For responses, the
 * "data" string is taken from the response JSON, Base64-decoded and decrypted with AES/CBC. Each
 * method catches its own exceptions and falls back to its input or null.
 */
package oms.mmc.fortunetelling.baselibrary.manage

import almanac.AesCrypto
import com.lzy.okgo.model.HttpParams
import com.velviria.base.http.HttpRequest
import org.json.JSONObject
import crypto2.Base64Codec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object RequestCrypto {

    /**
     * Returns a new HttpParams that holds only the ciphertext. The original object is returned
     * untouched when encryption is off, when encryption produces nothing, or when an exception
     * occurs.
     */
    fun encryptionForHttpParams(httpParams: HttpParams?, isCrypto: Boolean = true): HttpParams? {
        try {
            if (null == httpParams) return null
            if (!isCrypto) { //不进行加密
                return httpParams
            }
            //加密
            val cryptoParams = HttpParams()
            val cipherText = getCipherText(httpParams)
            if (cipherText.isNullOrEmpty()) {
                return httpParams
            }
            cryptoParams.put("ciphertext", cipherText)
            return cryptoParams
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return httpParams
    }


    fun getCipherText(params: HttpParams?): String? {
        try {
            if (null == params) return null
            val jsonObject = JSONObject()
            // Only the first value of each URL parameter is kept. For example, a key with values
            // ["a","b"] becomes "a" in the JSON, and a key with no values is dropped.
            params.urlParamsMap.forEach {
                if (it.value.isNotEmpty()) { //只要参数不为空
                    val value = it.value.get(0)
                    jsonObject.put(it.key, value)
                }
            }
            val cipherText = AesCrypto.encrypt(jsonObject.toString())
            if (cipherText.isNullOrEmpty()) {
                return null
            }
            return cipherText
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Unlike encryptionForHttpParams, this changes the given request in place and returns the same
     * instance.
     */
    fun encryptionForHttpRequest(httpRequest: HttpRequest, isCrypto: Boolean = true): HttpRequest {
        if (!isCrypto) { //不进行加密
            return httpRequest
        }
        try {
            val params = httpRequest.params
            val paramJson = JSONObject()
            params.forEach {entry ->
                val value = entry.value
                if (!value.isNullOrEmpty()) { //只要参数不为空
                    paramJson.put(entry.key, entry.value)
                }
            }
            val cipherText = AesCrypto.encrypt(paramJson.toString())
            if (cipherText.isNullOrEmpty()) {
                return httpRequest
            }
            // The params are cleared only after encryption has succeeded, so a failure leaves the
            // original params intact.
            httpRequest.params.clear()
            httpRequest.params.put("ciphertext", cipherText)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return httpRequest
    }

    /** 解析json数据，并对数据进行解密
     * ["data"] 获取其中加密数据内容
     * @param responseJson String?
     * @return String?
     */
    fun analysisNormalData(responseJson: String?): String? {
        try {
            if (null == responseJson) return responseJson
            val jsonObject = JSONObject(responseJson)
            // getString throws if "data" is missing; the catch then makes the method return the
            // raw response, as it also does when decryption yields null.
            val data = jsonObject.getString("data")
            val decryptData = decryptData(data)
            if (null != decryptData) {
                return decryptData
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return responseJson
    }

    /**
     * 对数据进行解密
     * 默认使用内置的秘钥和偏移量
     * @param data String?
     * @param pwd String
     * @param iv String
     * @return String?
     */
    fun decryptData(data: String?, pwd: String = "YOUR_AES_KEY_16B", iv: String = "YOUR_AES_IV__16B"): String? {
        try {
            val decode = Base64Codec.decode(data)
            // With NoPadding, the decoded bytes must form whole 16-byte blocks, or doFinal throws
            // and the method returns null. The key and IV are the UTF-8 bytes of pwd and iv.
            val cipher = Cipher.getInstance("AES/CBC/NoPadding")
            val secretKeySpec = SecretKeySpec(pwd.toByteArray(), "AES")
            val ivSpec = IvParameterSpec(iv.toByteArray())
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec)
            val decrypt = cipher.doFinal(decode)
            // The cipher removes no padding, so trim strips leading and trailing characters with
            // codes up to space, zero bytes included.
            return String(decrypt).trim { it <= ' ' }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
    }


}
