/*
 * Builds the "$StartApp" analytics event from a start way and custom properties held in an
 * insertion-ordered builder map. build() may show a toast before it passes the map to the
 * constructor. The constructor copies each entry into the event content and clears the map, which
 * empties the builder's map too.
 */
package tracking.event;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import base.AbstractEvent;
import analytics.config.AnalyticsCore;
import analytics.config.AnalyticsSetting;
import ui.ToastHelper;

/**
 * @description 启动事件
 */
public class StartAppEvent extends AbstractEvent {
    public StartAppEvent(LinkedHashMap<String, String> properties) {
        setEventName("$StartApp");
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            putContent(entry.getKey(), entry.getValue());
        }
        // Once cleared, the builder's map is empty, so another build() from it carries none of
        // these properties.
        properties.clear();
    }

    public static class StartAppEventBuilder {
        public LinkedHashMap<String, String> properties;

        public StartAppEventBuilder() {
            properties = new LinkedHashMap<String, String>();
        }

        /* 启动方式 */
        public StartAppEventBuilder putEnterWay(String val) {
            // This stores under "$start_way", the same key the order and pay builders use. Null or
            // "" both become "" because TextUtils.isEmpty accepts either.
            properties.put("$start_way", TextUtils.isEmpty(val) ? "" : val);
            return this;
        }

        /**
         * 自定义属性
         */
        public StartAppEventBuilder putCustomProperty(String key, String value) {
            properties.put(key, value);
            return this;
        }

        /**
         * 构造一个StartAppEvent对象
         */
        public StartAppEvent build() {
            if (AnalyticsCore.getConfig().getGlobalContext() != null) {
                if (AnalyticsSetting.getSetting().isShowToast) {
                    // The toast shows only fixed text, with no property value appended.
                    ToastHelper.getInstance().update("\u8fdb\u5165\u5e94\u7528\uff1a");
                }

            }
            return new StartAppEvent(properties);
        }
    }
}
