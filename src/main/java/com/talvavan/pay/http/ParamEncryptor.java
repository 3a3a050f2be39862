/*
 * Optionally replaces a request's URL parameters with one AES-encrypted JSON blob sent as the
 * single parameter "ciphertext". Each key keeps only its first value, and keys with no values are
 * left out of the JSON. If encryption returns an empty string, or the flag is false, the original
 * params are returned unchanged.
 */
package com.talvavan.pay.http;

import android.text.TextUtils;

import almanac.AesCrypto;

import com.lzy.okgo.model.HttpParams;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamEncryptor {

    public static final String ALGORITHM_TYPE = "AES/CBC/PKCS7Padding";

    public static HttpParams encryptionForHttpParams(HttpParams params, Boolean paramsCiphertext) {
        // The Boolean is unboxed here, so a null flag throws NullPointerException.
        if (paramsCiphertext) {
            HttpParams newParams = new HttpParams();
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                if (entry.getValue().isEmpty()) {
                    continue;
                }
                try {
                    // For a key sent twice, such as a=1&a=2, only "1" goes into the JSON.
                    jsonObject.put(entry.getKey(), entry.getValue().get(0));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            //encrypt
            String result = AesCrypto.encrypt(ALGORITHM_TYPE, jsonObject.toString());
            // Only the ciphertext is put into newParams. None of the original parameters are
            // carried over when encryption succeeds.
            if (!TextUtils.isEmpty(result)) {
                newParams.put("ciphertext", result);
                return newParams;
            }
        }
        return params;
    }

}
