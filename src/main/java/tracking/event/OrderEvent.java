/*
 * Builds the "$Order" analytics event from order id, order price, goods name, start way and custom
 * properties held in an insertion-ordered builder map. build() passes the map to the constructor,
 * with no toast. The constructor copies the entries into the event content and clears the map.
 */
package tracking.event;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import base.AbstractEvent;

/**
 * @description 下单事件
 */
public class OrderEvent extends AbstractEvent {
    public OrderEvent(LinkedHashMap<String, String> properties) {
        setEventName("$Order");
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            putContent(entry.getKey(), entry.getValue());
        }
        // Clearing the passed map empties the builder's map, so reusing the builder after build()
        // starts from nothing.
        properties.clear();
    }

    /**
     * @description 下单事件构建者
     */
    public static class OrderEventBuilder {

        public LinkedHashMap<String, String> properties;

        public OrderEventBuilder() {
            properties = new LinkedHashMap<String, String>();
        }

        /* 订单Id */
        public OrderEventBuilder putOrderId(String val) {
            properties.put("$order_id", val);
            return this;
        }

        /* 订单价格 */
        public OrderEventBuilder putOrderPrice(String val) {
            // The price is kept as the string given; no number parsing or formatting happens here.
            properties.put("$order_price", val);
            return this;
        }

        /* 订单对应的商品名称 */
        public OrderEventBuilder putGoodsName(String val) {
            properties.put("$goods_name", val);
            return this;
        }

        /* 启动App的方式（选填） */
        public OrderEventBuilder putStartAppWay(String val) {
            // TextUtils.isEmpty treats null and "" alike, so either input stores "" under
            // "$start_way" and the key is never left with a null value.
            properties.put("$start_way", TextUtils.isEmpty(val) ? "" : val);
            return this;
        }

        /**
         * 自定义属性
         */
        public OrderEventBuilder putCustomProperty(String key, String value) {
            // If the key matches a "$" key set above, the later call wins and the key keeps its
            // first position.
            properties.put(key, value);
            return this;
        }

        /**
         * 构造一个OrderEvent对象
         */
        public OrderEvent build() {
            return new OrderEvent(properties);
        }
    }
}
