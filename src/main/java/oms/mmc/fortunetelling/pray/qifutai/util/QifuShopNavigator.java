/*
 * Maps a faction number to a shop product page and opens it through the app's plugin service.
 * gotoShop and isGo share the same ten faction values, so callers can use isGo to check a faction
 * before opening its page.
 */
package oms.mmc.fortunetelling.pray.qifutai.util;

import android.content.Context;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;

public class QifuShopNavigator {

    public static void gotoShop(Context context, int faction) {
        // This first value is always overwritten by the switch, so the page that opens depends
        // only on the case matched.
        String url = "https://shop.example/shop/product/168.html?channel=sampleapp_qifu_inside_detail_bmf";

        switch (faction) {
            case 41:
                url = "https://shop.example/shop/product/175.html?channel=sampleapp_qifu_inside_detail_bmf";
                break;
            case 45:
                url = "https://shop.example/shop/product/2937.html?channel=sampleapp_qifu_inside_detail_bmf";
                break;
            case 47:
                url = "https://shop.example/shop/product/166.html?channel=sampleapp_qifu_inside_detail_bmf";
                break;
            case 49:
                url = "https://shop.example/shop/product/170.html?channel=sampleapp_qifu_inside_detail_bmf";
                break;
            // Factions 51 and 69 open the same product page as the initial value.
            case 51:
                url = "https://shop.example/shop/product/168.html?channel=sampleapp_qifu_inside_detail_bmf";
                break;
            case 53:
                url = "https://shop.example/shop/product/167.html?channel=sampleapp_qifu_inside_detail_bmf";
                break;
            case 55:
                url = "https://shop.example/shop/product/171.html?channel=sampleapp_qifu_inside_detail_bmf";
                break;
            case 57:
                url = "https://shop.example/shop/product/215.html?channel=sampleapp_qifu_inside_detail_bmf";
                break;
            case 59:
                url = "https://shop.example/shop/product/174.html?channel=sampleapp_qifu_inside_detail_bmf";
                break;
            case 69:
                url = "https://shop.example/shop/product/168.html?channel=sampleapp_qifu_inside_detail_bmf";
                break;
            // Any unlisted faction clears the address, and openUrl is then still called with an
            // empty string.
            default:
                url = "";
                break;
        }

        BaseLingJiApplication.getApp().getPluginService().openUrl(context, url);
    }

    public static boolean isGo(int faction) {
        // The list must stay in step with the switch cases in gotoShop; order does not matter, as
        // the loop only checks membership, e.g. 45 returns true, 43 false.
        int[] factions = new int[]{69, 59, 53, 55, 49, 47, 57, 41, 51, 45};

        for (int tmp : factions) {
            if (faction == tmp) {
                return true;
            }
        }
        return false;
    }
}
