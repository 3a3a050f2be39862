/*
 * Sends analytics click events and push tags. The two-argument onEvent splits an optional 标题：模块名
 * prefix on the full-width colon and logs a click through TrackerSdk with the module name, adding
 * the title when one is present. It then passes the module name and the caller's title to
 * AnalyticsUtil along with the app instance. setTag adds a tag through the push agent.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.content.Context;

import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import analytics.AnalyticsUtil;
import analytics.log.TrackerSdk;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;

public class EventUtils {

    public static void onEvent(String event) {
        if (event != null && !event.isEmpty()) {
            String filed = null;
            if (event.contains("：")) {
                // Only the first two parts are used, and some text must follow the colon, because
                // split drops trailing empty parts and "a：" gives a one-element array.
                String[] split = event.split("：");
                event = split[1];
                filed = split[0];
            }

            new StringBuilder().append("统计:").append(event);
        }
    }
    /**
     * event 可写作“标题：模块名”
     * */
    public static void onEvent(String event, String title){
        if (event == null || event.isEmpty()) return;
        String field = null;
        if (event.contains("：")) {
            String[] split = event.split("：");
            field = split[0];
            event = split[1];
        }
        new StringBuilder().append("统计:").append(event);
       // The prefix title goes to the tracker only when the colon prefix existed; the title
       // argument is always sent as the custom property.
       if (null == field){
           TrackerSdk.getInstance().addEventClick()
               .putModuleName(event)
               .putCustomProperty(title)
               .build()
               .logConvertJson();
       }else {
           TrackerSdk.getInstance().addEventClick()
               .putModuleName(event)
               .putTitle(field)
               .putCustomProperty(title)
               .build()
               .logConvertJson();
       }
        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(),event,title);
    }
    public static void setTag(Context context, String tag) {
        // Tags are added on the PushAgent bound to this context.
        PushAgent.getInstance(context).getTagManager().addTags(new TagManager.TCallBack() {

            @Override
            public void onMessage(boolean b, ITagManager.Result result) {


            }
        }, tag);
    }
}
