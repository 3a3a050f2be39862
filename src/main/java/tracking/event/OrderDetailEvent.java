/*
 * Builds the "$OrderDetail" analytics event. The builder fills an insertion-ordered map with order
 * id, goods name, price, amount, start way and custom keys. build() hands the map to the
 * constructor, with no toast. The constructor copies every entry into the event content and then
 * clears the map, which empties the builder's own map.
 */
package tracking.event;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import base.AbstractEvent;

/**
 * @description 查看订单
 */
public class OrderDetailEvent extends AbstractEvent {
    public OrderDetailEvent(LinkedHashMap<String, String> properties) {
        setEventName("$OrderDetail");
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            putContent(entry.getKey(), entry.getValue());
        }
        // After clearing, the builder holds no properties, so a second build() from it carries
        // none of the first event's values.
        properties.clear();
    }

    public static class OrderDetailEventBuilder {

        public LinkedHashMap<String, String> properties;

        public OrderDetailEventBuilder() {
            properties = new LinkedHashMap<>();
        }

        /**
         * 订单id
         */
        public OrderDetailEventBuilder putOrderId(String val) {
            // Values such as this one are stored as given, including null. Only putStartAppWay
            // changes its input.
            properties.put("$order_id", val);
            return this;
        }

        /**
         * 商品名称
         */
        public OrderDetailEventBuilder putGoodsName(String val) {
            properties.put("$goods_name", val);
            return this;
        }

        /**
         * 商品单价（选填）
         */
        public OrderDetailEventBuilder putGoodsPrice(String val) {
            properties.put("$goods_price", val);
            return this;
        }

        /**
         * 商品数量（选填）
         */
        public OrderDetailEventBuilder putGoodsAmount(String val) {
            properties.put("$goods_amount", val);
            return this;
        }

        /**
         * 启动App的方式（选填）
         */
        public OrderDetailEventBuilder putStartAppWay(String val) {
            // TextUtils.isEmpty is true for both null and "", so a missing start way is always
            // stored as "" rather than null. For example, putStartAppWay(null) gives "$start_way"
            // = "".
            properties.put("$start_way", TextUtils.isEmpty(val) ? "" : val);
            return this;
        }

        /**
         * 自定义属性
         */
        public OrderDetailEventBuilder putCustomProperty(String key, String value) {
            // A custom key equal to one of the "$" keys above replaces that value and keeps the
            // key's original position.
            properties.put(key, value);
            return this;
        }

        /**
         * 构造一个OrderDetailEvent对象
         */
        public OrderDetailEvent build() {
            return new OrderDetailEvent(properties);
        }
    }
}
