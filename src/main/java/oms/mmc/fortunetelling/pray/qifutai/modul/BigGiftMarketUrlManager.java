/*
 * Handles the M scheme of the gift-text markup by turning each tag into an underlined, coloured
 * link that opens a web page. BigGiftUrlManager calls getUrlSpan with the tag's id and label.
 */
package oms.mmc.fortunetelling.pray.qifutai.modul;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import analytics.UrlSpanHandler;

import oms.mmc.app.WebBrowserActivity;
import oms.mmc.lingji.plug.R;

public class BigGiftMarketUrlManager extends UrlSpanHandler {

    public static final String MARKET_SCHEME = "M";

    private Context mContext;

    public BigGiftMarketUrlManager(Context context) {
        mContext = context;
    }

    @Override
    public String getShemeFlag() {
        return MARKET_SCHEME;
    }

    @Override
    public Object getUrlSpan(String url_id, String url_name) {
        return new UrlTextClickSpan(url_id, url_name, mContext);
    }

    public static class UrlTextClickSpan extends ClickableSpan {
        public String shopid, name;
        public Context context;
        public String url;

        public UrlTextClickSpan(String shopid, String name, Context context) {
            this.shopid = shopid;
            this.name = name;
            this.context = context;
        }

        @Override
        public void onClick(View widget) {
            // The id must be a decimal index into the qifu_biggift_market_url array. An id of 2
            // opens the third entry. A non-numeric id throws NumberFormatException, and an
            // out-of-range one throws ArrayIndexOutOfBoundsException.
            int id = Integer.parseInt(shopid);
            String[] shopUrl = context.getResources().getStringArray(R.array.qifu_biggift_market_url);
            url = shopUrl[id];
            WebBrowserActivity.goBrowser(context,url, "oms.mmc.fortunetelling");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.lingji_newyear_biggift_turnon));
            ds.setUnderlineText(true);
        }
    }
}
