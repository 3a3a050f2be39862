/*
 * Routes a deep-link intent to an in-app module or web page, always opening it on the held
 * activity through the PluginAppController singleton. handleIntent treats the whole URI query
 * string as a Base64-encoded JSON payload, decodes it in handleQueryString, parses it in
 * handleContent and, when gotoType is 0, maps the controller string to a module action in
 * routeToController. handleIntentNewAction instead reads the plain "content" and "data" query
 * parameters and opens http/https values as URLs and anything else as a module id. Both paths use
 * the activity and intent given to the constructor, and handleIntentNewAction expects the intent
 * to be non-null.
 */
package app.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import almanac.Logger;

import app.order.PluginAppController;

import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuActivityLauncher;

import org.json.JSONObject;

public class DeepLinkRouter {
    public Intent intent;
    public Activity activity;

    public DeepLinkRouter(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public void handleIntent() {
        if (intent == null) {
            return;
        }

        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }

        new StringBuilder().append("URI String is ").append(uri.toString());

        // The entire raw query is taken, not one named parameter, so the link must carry only the
        // Base64 text after "?".
        String query = uri.getQuery();
        if (StringUtils.isEmpty(query)) {
            return;
        }

        new StringBuilder().append("Query：").append(query);
        handleQueryString(query);
    }

    /**
     * App 跳转
     * @return 如果带有 content 参数，返回 true，否则返回 false
     */
    public boolean handleIntentNewAction() {
        Uri uri = intent.getData();
        if (uri == null) {
            return false;
        }

        // getQueryParameter returns the decoded value, or null when the parameter is absent; extra
        // may stay null and is passed on as is.
        String gotoType = uri.getQueryParameter("content");
        String extra = uri.getQueryParameter("data");

        // Only a non-empty content value counts as handled; a URI without it returns false so the
        // caller can fall back to other handling.
        if (gotoType != null && !gotoType.isEmpty()) {
            if (gotoType.startsWith("http://") || gotoType.startsWith("https://")) {
                PluginAppController.getInstance().openUrl(activity, gotoType);
            } else {
                PluginAppController.getInstance().openModule(activity, gotoType, extra);
            }
            return true;
        }
        return false;
    }

    public void handleQueryString(String content) {
        try {
            // Malformed Base64 or invalid JSON throws and is logged by the catch below, so a bad
            // link is dropped without opening anything.
            String text = new String(Base64.decode(content, Base64.NO_CLOSE));
            handleContent(text);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    public void handleContent(String content) {
        new StringBuilder().append("Content：").append(content);
        try {
            JSONObject json = new JSONObject(content);
            // optInt yields 0 when gotoType is missing, so a payload without it is routed too; for
            // example {"controller":"none_xys","gotoParams":"{\"data\":\"5\"}"} opens
            // ACTION_XUYUANSHU with extra "5".
            int gotoType = json.optInt("gotoType");
            String controller = json.optString("controller");

            // gotoParams may be a JSON string or an object, since optString returns either as
            // text; if it is missing, optString gives "" and the JSONObject constructor throws, so
            // nothing is routed.
            JSONObject contentJson = new JSONObject(json.optString("gotoParams"));
            String extra = contentJson.optString("data");

            if (gotoType == 0) {
                routeToController(controller, gotoType, contentJson, extra);
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Known controller class names are translated to ActionConstants actions; the GarleTec
     * controller goes to gotoGarleTec, and any other controller string is passed to openModule
     * unchanged as the module id.
     */
    public final void routeToController(String controller, int gotoType, JSONObject contentJson, String extra) {
        if ("oms.mmc.fortunetelling.independent.elrevan.ChoiceActivity".equals(controller)) {
            PluginAppController.getInstance().openModule(activity, ActionConstants.ACTION_ZIWEIDOUSHU, extra);
        } else if ("oms.mmc.fortunetelling.tradition_fate.eightcharacters.ChoiceActivity".equals(controller)) {
            PluginAppController.getInstance().openModule(activity, ActionConstants.ACTION_BAZIPAIPAN, extra);
        } else if ("oms.mmc.fortunetelling.pray.qifutai.MainActivity".equals(controller)) {
            PluginAppController.getInstance().openModule(activity, ActionConstants.ACTION_QIFUTAI, extra);
        } else if ("oms.mmc.fortunetelling.qifumingdeng.QiFuMainActivity".equals(controller)) {
            PluginAppController.getInstance().openModule(activity, ActionConstants.ACTION_QIFUMINGDENG, extra);
        } else if ("oms.mmc.releasepool.activity.ReleasePoolActivity".equals(controller)) {
            PluginAppController.getInstance().openModule(activity, ActionConstants.ACTION_FANGSHENGCHI, extra);
        } else if ("none_xys".equals(controller)) {
            PluginAppController.getInstance().openModule(activity, ActionConstants.ACTION_XUYUANSHU, extra);
        } else if ("oms.mmc.fortunetelling.pray.qifutai.activity.qifutaocan.GarleTecActivity".equals(controller)) {
            gotoGarleTec(extra);
        } else if ("com.velviria.cangbaoge.activity.CbgChoiceActivity".equals(controller)) {
            PluginAppController.getInstance().openModule(activity, ActionConstants.ACTION_CANGBAOGE, extra);
        } else if ("oms.mmc.app.chat_room.activity.ChatRoomActivity".equals(controller)) {
            PluginAppController.getInstance().openModule(activity, ActionConstants.ACTION_MASTER_CHAT, extra);
        } else {
            PluginAppController.getInstance().openModule(activity, controller, extra);
        }
    }

    /**
     * 前往套餐详情
     * @param extra 套餐 id 字符串
     */
    public void gotoGarleTec(String extra) {
        if (!StringUtils.isEmpty(extra)) {
            // A non-numeric id throws NumberFormatException; when reached from handleContent it is
            // caught and logged there.
            int garletecId = Integer.parseInt(extra);
            QifuActivityLauncher.launchNewGarleTecActivity(activity, garletecId);
        }
    }
}
