/*
 * Immutable holder built by HttpClient from each answer and passed to onResponse before success or
 * error.
 */
package http;

import java.util.Collections;
import java.util.Map;

/** The raw answer to a request: status code, body bytes and headers. */
public class HttpResponse {
    public final int statusCode;
    /**
     * Null when the answer had no body; the array is kept as given, not copied.
     */
    public final byte[] data;
    public final Map<String, String> headers;

    public HttpResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        // A null map becomes an empty unmodifiable one, so getHeaders never returns null.
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public byte[] getData() {
        return data;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
