/*
 * Builds the "$FrontApp" analytics event from custom key/value pairs in an insertion-ordered
 * builder map. build() may show a toast before it passes the map to the constructor. The
 * constructor copies the entries into the event content and clears the map.
 */
package tracking.event;

import java.util.LinkedHashMap;
import java.util.Map;

import base.AbstractEvent;
import analytics.config.AnalyticsCore;
import analytics.config.AnalyticsSetting;
import ui.ToastHelper;

/**
 * @description 前台事件
 */
public class FrontAppEvent extends AbstractEvent {
    public FrontAppEvent(LinkedHashMap<String, String> properties) {
        setEventName("$FrontApp");
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            putContent(entry.getKey(), entry.getValue());
        }
        // Clearing the passed map empties the builder's map, so properties do not carry over to a
        // later build.
        properties.clear();
    }

    /**
     * @description 前台事件构建者
     */
    public static class FrontAppEventBuilder {
        public LinkedHashMap<String, String> properties;

        public FrontAppEventBuilder() {
            properties = new LinkedHashMap<String, String>();
        }

        /**
         * 自定义属性
         */
        public FrontAppEventBuilder putCustomProperty(String key, String value) {
            properties.put(key, value);
            return this;
        }

        /**
         * 构造一个FrontAppEvent对象
         */
        public FrontAppEvent build() {
            if (AnalyticsCore.getConfig().getGlobalContext() != null) {
                if (AnalyticsSetting.getSetting().isShowToast) {
                    // Unlike the other toasts, this one adds no property value; it shows only the
                    // fixed text.
                    ToastHelper.getInstance().update("\u8fdb\u5165\u524d\u53f0\uff1a");
                }

            }
            return new FrontAppEvent(properties);
        }
    }
}
