/*
 * A colored clickable span that also carries a URL string, set after construction, which its click
 * listener can read from the span it receives.
 */
package oms.mmc.fortunetelling.pray.qifutai.util;

public class UrlClickSpan extends ListenableColorSpan{

    public String urlString;

    public UrlClickSpan(int color) {
        super(color);
    }

    public UrlClickSpan(int color, SpanClickListener listener) {
        super(color, listener);
    }

    public UrlClickSpan(SpanClickListener listener) {
        super(listener);
    }

    public String getUrlString() {
        return urlString;
    }

    public void setUrlString(String urlString) {
        this.urlString = urlString;
    }
}
