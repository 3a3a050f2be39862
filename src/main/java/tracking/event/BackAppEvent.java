/*
 * Builds the "$BackApp" analytics event. The nested builder collects string properties in an
 * insertion-ordered map, and build() may show a toast with the "$title" value before it passes
 * that same map to the event constructor. The constructor copies every entry into the event
 * content in insertion order and then empties the map it was given. Because of that, the builder's
 * own map is cleared by each build.
 */
package tracking.event;

import java.util.LinkedHashMap;
import java.util.Map;

import base.AbstractEvent;
import analytics.config.AnalyticsCore;
import analytics.config.AnalyticsSetting;
import ui.ToastHelper;

/**
 * @description 后台事件
 */
public class BackAppEvent extends AbstractEvent {
    public BackAppEvent(LinkedHashMap<String, String> properties) {
        setEventName("$BackApp");
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            putContent(entry.getKey(), entry.getValue());
        }
        // The caller's map is emptied here, so a builder that is reused after build() starts with
        // no properties. Entries it held before are not carried into a second event.
        properties.clear();
    }

    /**
     * @description 后台事件构建者
     */
    public static class BackAppEventBuilder {
        public LinkedHashMap<String, String> properties;

        public BackAppEventBuilder() {
            properties = new LinkedHashMap<String, String>();
        }

        /* 页面标题 */
        public BackAppEventBuilder putPageTitle(String val) {
            properties.put("$title", val);
            return this;
        }

        /* 页面URL */
        public BackAppEventBuilder putPageUrl(String val) {
            properties.put("$url", val);
            return this;
        }

        /**
         * 自定义属性
         */
        public BackAppEventBuilder putCustomProperty(String key, String value) {
            properties.put(key, value);
            return this;
        }

        /**
         * 构造一个BackAppEvent对象
         */
        public BackAppEvent build() {
            // The toast appears only when a global context exists and the show-toast setting is
            // on. "$title" is read here, before the constructor clears the map; if putPageTitle
            // was never called, the text ends in "null".
            if (AnalyticsCore.getConfig().getGlobalContext() != null) {
                if (AnalyticsSetting.getSetting().isShowToast) {
                    ToastHelper.getInstance().update("\u8fdb\u5165\u540e\u53f0\uff1a" + properties.get("$title"));
                }

            }
            return new BackAppEvent(properties);
        }
    }
}
