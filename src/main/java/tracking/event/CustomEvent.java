/*
 * Builds an analytics event whose name the caller supplies to the builder, not a fixed name.
 * Key/value properties collect in an insertion-ordered map. build() may show a toast that names
 * the event, then passes the map and the name to the constructor. The constructor copies the
 * entries into the event content and clears the map.
 */
package tracking.event;

import java.util.LinkedHashMap;
import java.util.Map;

import base.AbstractEvent;
import analytics.config.AnalyticsCore;
import analytics.config.AnalyticsSetting;
import ui.ToastHelper;

/**
 * @description 自定义事件
 */
public class CustomEvent extends AbstractEvent {

    public CustomEvent(LinkedHashMap<String, String> properties, String eventName) {
        setEventName(eventName);
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            putContent(entry.getKey(), entry.getValue());
        }
        // The map is cleared after copying, which empties the builder's map, so reusing the
        // builder after build() yields no earlier properties.
        properties.clear();
    }

    public static class CustomEventBuilder {
        public LinkedHashMap<String, String> properties;
        public String eventName;

        public CustomEventBuilder(String eventName) {
            this.eventName = eventName;
            properties = new LinkedHashMap<String, String>();
        }

        /** 自定义属性 */
        public CustomEventBuilder putCustomProperty(String key, String value) {
            properties.put(key, value);
            return this;
        }

        /** 构造一个CustomEvent对象 */
        public CustomEvent build() {
            if (AnalyticsCore.getConfig().getGlobalContext() != null) {
                if (AnalyticsSetting.getSetting().isShowToast) {
                    // The toast uses the event name rather than a property, so it can show even
                    // when no properties were set. A null name prints as "null".
                    ToastHelper.getInstance().update("\u81ea\u5b9a\u4e49\u4e8b\u4ef6\uff1a" + eventName);
                }
            }
            return new CustomEvent(properties, eventName);
        }
    }
}
