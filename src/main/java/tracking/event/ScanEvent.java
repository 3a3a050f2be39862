/*
 * Builds the "$Scan" analytics event, which ends a timer rather than logging a plain event. The
 * builder collects URL, title and custom properties in an insertion-ordered map. build() may show
 * a toast with the title and then passes the map, along with the builder's eventName used as a
 * timer key, to the constructor. The constructor copies and clears the map. logConvertJson then
 * reports the event to TrackerSdk as the end of that timer.
 */
package tracking.event;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import analytics.log.TrackerSdk;
import base.AbstractEvent;
import analytics.config.AnalyticsCore;
import analytics.config.AnalyticsSetting;
import ui.ToastHelper;

/**
 * 浏览时长
 */
public class ScanEvent extends AbstractEvent {
    /**
     * This holds the builder's eventName, not the event name, which is always "$Scan". It is the
     * key that logConvertJson passes when ending the timer.
     */
    public String timerKey;

    public ScanEvent(LinkedHashMap<String, String> properties, String timerKey) {
        this.timerKey = timerKey;
        setEventName("$Scan");
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            putContent(entry.getKey(), entry.getValue());
        }
        // Clearing the passed map empties the builder's map, so a reused builder sends no earlier
        // properties.
        properties.clear();
    }

    @Override
    public void logConvertJson() {
        // Instead of the base behaviour, this builds an org.json JSONObject from the content map
        // and passes it, the timer key and "$Scan" to trackTimerEnd.
        TrackerSdk.getInstance().trackTimerEnd(timerKey, getEventName(), new JSONObject(getContentMap()));
    }

    public static class ScanEventBuilder {
        public LinkedHashMap<String, String> properties;
        public String eventName;

        /**
         * With this constructor eventName stays null, so build() passes null as the timer key.
         */
        public ScanEventBuilder() {
            properties = new LinkedHashMap<String, String>();
        }

        public ScanEventBuilder(String eventName) {
            this.eventName = eventName;
            properties = new LinkedHashMap<String, String>();
        }

        /* 浏览页面地址 */
        public ScanEventBuilder putScanPageUrl(String val) {
            properties.put("$url", val);
            return this;
        }

        /* 浏览名称 */
        public ScanEventBuilder putScanPageTitle(String val) {
            properties.put("$title", val);
            return this;
        }

        /**
         * 自定义属性
         */
        public ScanEventBuilder putCustomProperty(String key, String value) {
            properties.put(key, value);
            return this;
        }

        /**
         * 构造一个ScanEvent对象
         */
        public ScanEvent build() {
            if (AnalyticsCore.getConfig().getGlobalContext() != null) {
                if (AnalyticsSetting.getSetting().isShowToast) {
                    // "$title" is read before the constructor clears the map and prints "null" if
                    // putScanPageTitle was never called.
                    ToastHelper.getInstance().update("\u6d4f\u89c8\u4e8b\u4ef6\uff1a" + properties.get("$title"));
                }

            }
            return new ScanEvent(properties, eventName);
        }
    }
}
