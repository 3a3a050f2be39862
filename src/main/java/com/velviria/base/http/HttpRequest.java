/*
 * Holds the fixed settings of one call, which can only be filled in through the nested Builder. A
 * Builder starts from the url and its defaults (GET, no params, 10 s timeout, no retries,
 * multiplier 1.0). Each Builder setter returns the same Builder so calls can be chained, and
 * build() hands its fields to a new HttpRequest. Params keep the order they were added in and are
 * stored only as strings.
 */
package com.velviria.base.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request for HttpClient.request: url, method (METHOD_GET 0 or METHOD_POST 1), form
 * parameters and the retry policy (timeout in ms, retries, backoff multiplier).
 */
public class HttpRequest {
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;

    private final String url;
    private final int method;
    private final Map<String, String> params;
    private final int timeoutMs;
    private final int maxRetries;
    private final float backoffMultiplier;

    /**
     * The Builder's map is taken as is, not copied, so the request and its Builder share one map.
     */
    private HttpRequest(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.params = builder.params;
        this.timeoutMs = builder.timeoutMs;
        this.maxRetries = builder.maxRetries;
        this.backoffMultiplier = builder.backoffMultiplier;
    }

    public String getUrl() {
        return url;
    }

    public int getMethod() {
        return method;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public float getBackoffMultiplier() {
        return backoffMultiplier;
    }

    public static class Builder {
        private final String url;
        private int method = METHOD_GET;
        private final Map<String, String> params = new LinkedHashMap<>();
        /**
         * 10 * 1000 ms is 10 seconds, the timeout used when setRetryPolicy is never called.
         */
        private int timeoutMs = 10 * 1000;
        private int maxRetries = 0;
        private float backoffMultiplier = 1.0f;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setMethod(int method) {
            this.method = method;
            return this;
        }

        /**
         * A null key is dropped silently. A null value is stored as the empty string and any other
         * value through String.valueOf, e.g. addParam("page", 2) stores "2". Adding an existing
         * key replaces its value but keeps the key's first position.
         */
        public Builder addParam(String key, Object value) {
            if (key != null) {
                params.put(key, value == null ? "" : String.valueOf(value));
            }
            return this;
        }

        /**
         * All three values are replaced together and go into the request exactly as given, with no
         * range check.
         */
        public Builder setRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
            this.timeoutMs = timeoutMs;
            this.maxRetries = maxRetries;
            this.backoffMultiplier = backoffMultiplier;
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }
}
