// Stand-in for OkGo 3.x (not served here): only the members this project calls, over OkHttp 3.
package com.lzy.okgo.model;

import org.json.JSONObject;

import java.util.LinkedHashMap;

/** Request headers, one value per name; later puts replace earlier ones. */
public class HttpHeaders {
    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public HttpHeaders() {
    }

    /** A null key or value is ignored. */
    public void put(String key, String value) {
        if (key == null || value == null) return;
        headersMap.put(key, value);
    }

    public void put(HttpHeaders headers) {
        if (headers == null) return;
        headersMap.putAll(headers.headersMap);
    }

    /** The headers as a JSON object string, e.g. {"a":"1"}. */
    public String toJSONString() {
        return new JSONObject(headersMap).toString();
    }

    @Override
    public String toString() {
        return headersMap.toString();
    }
}
