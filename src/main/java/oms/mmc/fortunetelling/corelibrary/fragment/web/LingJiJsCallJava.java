/*
 * Bridges JavaScript calls from a web page to Java. Each @JavascriptInterface method forwards to
 * the MmcBridge passed to the constructor, which is held both by the superclass and in
 * lingJiJsCallJavaCallBack. MMCCreateContact, getPersonUserInfo and goToPayMDLamp are forwarded
 * directly on the calling thread. goToPayMingDeng, saveImage and MMCLoginAuth are posted through
 * the inherited runOnUiThread and reach the callback through getCallBack. The QftTributesReceive
 * overloads update the stored offering count in the local database through addOffer.
 */
package oms.mmc.fortunetelling.corelibrary.fragment.web;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.mmc.MmcBridge;

import oms.mmc.fortunetelling.pray.qifutai.dao.UserGongPing;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.web.MMCJsCallJava;

import org.json.JSONObject;

public class LingJiJsCallJava extends MMCJsCallJava implements MmcBridge {

    /**
     * Same object handed to super, kept here so the overrides below can reach the app callback.
     */
    private MmcBridge lingJiJsCallJavaCallBack;

    public LingJiJsCallJava(MmcBridge callBack) {
        super(callBack);
        lingJiJsCallJavaCallBack = callBack;
    }

    @Override
    @JavascriptInterface
    public void MMCCreateContact(String callback, String params) {
        lingJiJsCallJavaCallBack.MMCCreateContact(callback, params);
    }

    @Override
    @JavascriptInterface
    public String getPersonUserInfo() {
        return lingJiJsCallJavaCallBack.getPersonUserInfo();
    }

    @Override
    @JavascriptInterface
    public void goToPayMDLamp(String params) {
        lingJiJsCallJavaCallBack.goToPayMDLamp(params);
    }

    @Override
    @JavascriptInterface
    public void goToPayMingDeng(final String params) {
        // Posted to the UI thread because WebView calls JavaScript interface methods on a
        // background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getCallBack(LingJiJsCallJava.this).goToPayMingDeng(params);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void saveImage(final String params) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getCallBack(LingJiJsCallJava.this).saveImage(params);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCLoginAuth(final String param1, final String param2) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getCallBack(LingJiJsCallJava.this).MMCLoginAuth(param1, param2);
            }
        });
    }

    //保存贡品
    @JavascriptInterface
    public void QftTributesReceive(String data,String param){
        // Both overloads ignore any second argument and take the same path.
        addOffer(data);
    }

    //保存贡品
    @JavascriptInterface
    public void QftTributesReceive(String data){
        addOffer(data);
    }

    //用数据库保存贡品数量
    private void addOffer(String data){
        // Adds offerNum to the stored count for offerId by reading the current count (0 when no
        // record exists) and saving a new record with the sum. For example, stored 3 plus offerNum
        // 2 saves 5. optInt yields 0 for missing or non-numeric keys, malformed JSON is caught and
        // only printed, and null or empty data does nothing.
        try {
            if(!TextUtils.isEmpty(data)){
                JSONObject json = new JSONObject(data);
                int offerId = json.optInt("offerId");
                int offerNum = json.optInt("offerNum");
                int nums = 0;
                UserGongPing userGongPing = QifuDaoUtil.queryUserGongPingById(offerId);
                if(userGongPing != null) {
                    nums = userGongPing.getNums();
                }
                userGongPing = new UserGongPing();
                userGongPing.setOfferid(offerId);
                userGongPing.setNums(nums + offerNum);
                QifuDaoUtil.saveUserGongPing(userGongPing);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by the posted Runnables to reach the callback of the enclosing bridge.
     */
    public static MmcBridge getCallBack(LingJiJsCallJava lingJiJsCallJava) {
        return lingJiJsCallJava.lingJiJsCallJavaCallBack;
    }
}
