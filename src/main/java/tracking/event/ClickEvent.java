/*
 * Builds the "$Click" analytics event from properties gathered in an insertion-ordered builder
 * map. These cover module, URL, title, platform data and custom keys, which can be added one pair
 * at a time or copied from a whole map. build() may show a toast naming the "$module" value and
 * then passes the map to the constructor. The constructor copies each entry into the event content
 * and clears the map, which empties the builder's map too.
 */
package tracking.event;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import base.AbstractEvent;
import analytics.config.AnalyticsCore;
import analytics.config.AnalyticsSetting;
import ui.ToastHelper;

/**
 * @description 点击事件
 */
public class ClickEvent extends AbstractEvent {

    public ClickEvent(LinkedHashMap<String, String> properties) {
        setEventName("$Click");
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            putContent(entry.getKey(), entry.getValue());
        }
        // Clearing the map it was passed leaves the builder's map empty, so a second build() from
        // the same builder sends no earlier properties.
        properties.clear();
    }

    public static class ClickEventBuilder {

        public LinkedHashMap<String, String> properties;

        public ClickEventBuilder() {
            properties = new LinkedHashMap<String, String>();
        }

        /* 点击模块名称 */
        public ClickEventBuilder putModuleName(String val) {
            properties.put("$module", val);
            return this;
        }

        /* 点击的按钮URL */
        public ClickEventBuilder putUrl(String val) {
            properties.put("$url", val);
            return this;
        }

        /* 点击的按钮标题 */
        public ClickEventBuilder putTitle(String val) {
            properties.put("$title", val);
            return this;
        }

        /**
         * 自定义属性
         */
        public ClickEventBuilder putCustomProperty(String key, String value) {
            properties.put(key, value);
            return this;
        }

        /* 点击的平台数据 */
        public ClickEventBuilder putCustomProperty(String platformData) {
            // Unlike the other two overloads, this one takes no key: its single argument is always
            // stored under "$platform_data".
            properties.put("$platform_data", platformData);
            return this;
        }

        /**
         * 构造一个ClickEvent对象
         */
        public ClickEvent build() {
            if (AnalyticsCore.getConfig().getGlobalContext() != null) {
                if (AnalyticsSetting.getSetting().isShowToast) {
                    // "$module" is read before the constructor clears the map. If putModuleName
                    // was never called, the toast text ends in "null".
                    ToastHelper.getInstance().update("\u70b9\u51fb\u4e8b\u4ef6\uff1a" + properties.get("$module"));
                }

            }
            return new ClickEvent(properties);
        }

        /**
         * 自定义属性
         */
        public ClickEventBuilder putCustomProperty(HashMap<String, String> attributes) {
            // Each entry of attributes is copied into properties. A key that is already present
            // keeps its first position but takes the new value. For example, putTitle("A")
            // followed by a map holding "$title" -> "B" leaves "$title" = "B".
            Iterator iterator = attributes.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                properties.put(key, attributes.get(key));
            }
            return this;
        }
    }
}
