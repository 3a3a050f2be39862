/*
 * Parameters are kept in insertion order, so the query string lists the keys in the order they
 * were put.
 */
package request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters, printed as a query string by DeviceUtils.printlnRequestInfo3.
 */
public class RequestParams {
    public final Map<String, String> urlParams = new LinkedHashMap<>();

    public void put(String key, String value) {
        // A null key or value is dropped silently; putting a key again replaces its value but
        // keeps its first position.
        if (key != null && value != null) {
            urlParams.put(key, value);
        }
    }

    public String getParamString() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : urlParams.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            // Values are not URL-encoded: {a=1, b=x y} gives "a=1&b=x y", and an empty map gives
            // "".
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }
}
