/*
 * Handles screen-lock push rules by opening app modules or web pages, and records analytics for
 * how a module was entered. handleEvent sends model rules to openInnerMoudle, which parses a JSON
 * payload, brings up SuperMainActivity and calls openRule. openRule logs through reportOpen and
 * then opens the module through PluginAppController. entryType, set at construction, chooses which
 * analytics events reportOpen sends.
 */
package app.order;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;
import oms.mmc.push.lock.ScreenLockMessageHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class RuleMessageHandler extends ScreenLockMessageHandler {

    /**
     * Entry source for analytics. Values 1, 2 and 3 produce entry labels in reportOpen, while 0 or
     * any other value sends no events.
     */
    public int entryType;


    public RuleMessageHandler() {

    }

    /**
     * The context is not kept; only entryType is stored.
     */
    public RuleMessageHandler(Context context, int entryType) {
        this.entryType = entryType;
    }

    public RuleMessageHandler(int entryType) {
        this.entryType = entryType;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void openRule(Context context, String modulename, String data) {
        new StringBuilder().append("Ashby：openRule:modulename:").append(modulename).append(",data:").append(data);
        reportOpen(context, modulename);
        PluginAppController.getInstance().openModule(context, modulename, data);
    }

    @Override
    public void launchApp(Context context) {
        super.launchApp(context);
    }

    ///--------------------------- 数据监测埋点 ---------------------------

    /**
     * 进入模块的统计
     *
     * @param context    上下文
     * @param modulename 模块名称
     */
    public final void reportOpen(Context context, String modulename) {
        // event type new
        if (entryType == 1) {
            // Reached for entryType 1. entryType 2 logs the same event with a different label, and
            // 3 sends no click_launch_new event.
            EventUtils.onEvent("click_launch_new", "点击启动图");
        } else if (entryType == 2) {
            EventUtils.onEvent("click_launch_new", "点击弹窗");
        }
        // event offical
        if (entryType > 0 && entryType < 4) {
            String eventId;
            String entry = "";
            switch (entryType) {
                case 1:
                    entry = "push模块进入";
                    break;
                case 2:
                    entry = "启动图跳转";
                    break;
                case 3:
                    entry = "弹窗跳转";
                    break;
            }
            // Only the four listed module actions map to an event id; any other module returns
            // here. For example, entryType 3 with an unlisted module sends no event at all, while
            // entryType 1 has still sent click_launch_new above.
            if (modulename.equals(ActionConstants.ACTION_BAZIPAIPAN)) {
                eventId = "UFE_bazi_1";
            } else if (modulename.equals(ActionConstants.ACTION_DADEFUYUN)) {
                eventId = "UFE_dade_1";
            } else if (modulename.equals(ActionConstants.ACTION_ZIWEIDOUSHU)) {
                eventId = "UFE_elrevan_1";
            } else if (modulename.equals(ActionConstants.ACTION_QIFUMINGDENG)) {
                eventId = "UFE_qfmd_1";
            } else {
                return;
            }
            EventUtils.onEvent(eventId, entry);
        }
    }

    public void handleEvent(Context context, String type, String ruleData) {
        // Types other than model and internal-url are ignored.
        if ("model".equals(type)) {
            openInnerMoudle(context, ruleData);
        } else if ("internal-url".equals(type)) {
            openInnerUrl(context, ruleData);
        }
    }

    @Override
    public void openInnerMoudle(Context context, String ruleData) {
        new StringBuilder().append("Ashby：openRule:content:").append(ruleData);
        if (StringUtils.isEmpty(ruleData)) {
            return;
        }
        try {
            // Every backslash is removed before parsing, so an escaped payload such as
            // {\"modulename\":\"x\"} becomes valid JSON. This also strips backslashes inside
            // values.
            ruleData = ruleData.replace("\\", "");
            JSONObject json = new JSONObject(ruleData);
            String modulename = json.optString("modulename");
            String data = json.optString("data");

            // A missing modulename makes optString return an empty string, so nothing is launched.
            // A missing data field becomes an empty string the same way.
            if (!StringUtils.isEmpty(modulename)) {
                Intent intent = new Intent(context, SuperMainActivity.class);
                // NEW_TASK lets the main activity start from a non-Activity context. It is started
                // before openRule runs.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

                openRule(context, modulename, data);
            }
        } catch (JSONException e) {
            // Unparseable JSON is printed and otherwise ignored.
            e.printStackTrace();
        }

    }

    @Override
    public void openBaoku(Context context, String baoku_id) {

    }

    @Override
    public void openUrl(Context context, String url) {
        PluginAppController.gotoOnlineListPage(context, url);
    }

    @Override
    public void openInnerUrl(Context context, String url) {
        PluginAppController.gotoOnlineListPage(context, url);
    }

}
