/*
 * Builds the "$EndApp" analytics event from page title, page URL and custom properties stored in
 * an insertion-ordered builder map. build() may show a toast with the "$title" value and then
 * hands the map to the constructor. The constructor copies every entry into the event content and
 * then clears the map it received, which is the builder's own.
 */
package tracking.event;

import java.util.LinkedHashMap;
import java.util.Map;

import base.AbstractEvent;
import analytics.config.AnalyticsCore;
import analytics.config.AnalyticsSetting;
import ui.ToastHelper;

/**
 * @description 退出事件
 */
public class EndAppEvent extends AbstractEvent {
    public EndAppEvent(LinkedHashMap<String, String> properties) {
        setEventName("$EndApp");
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            putContent(entry.getKey(), entry.getValue());
        }
        // After this, the builder's map is empty, so another build() from the same builder sends
        // none of these properties.
        properties.clear();
    }

    public static class EndAppEventBuilder {
        public LinkedHashMap<String, String> properties;

        public EndAppEventBuilder() {
            properties = new LinkedHashMap<String, String>();
        }

        /* 页面标题 */
        public EndAppEventBuilder putPageTitle(String val) {
            properties.put("$title", val);
            return this;
        }

        /* 页面URL */
        public EndAppEventBuilder putPageUrl(String val) {
            properties.put("$url", val);
            return this;
        }

        /**
         * 自定义属性
         */
        public EndAppEventBuilder putCustomProperty(String key, String value) {
            properties.put(key, value);
            return this;
        }

        /**
         * 构造一个EndAppEvent对象
         */
        public EndAppEvent build() {
            // The toast needs both a non-null global context and the show-toast setting. "$title"
            // is read before the map is cleared and appears as "null" if putPageTitle was never
            // called.
            if (AnalyticsCore.getConfig().getGlobalContext() != null) {
                if (AnalyticsSetting.getSetting().isShowToast) {
                    ToastHelper.getInstance().update("\u9000\u51fa\u5e94\u7528\uff1a" + properties.get("$title"));
                }
            }
            return new EndAppEvent(properties);
        }
    }
}
