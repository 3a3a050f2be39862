/*
 * Builds the "$PayDetail" analytics event. The builder fills an insertion-ordered map with order
 * id, goods name, unit price, amount, start way and custom keys. build() passes the map to the
 * constructor, with no toast. The constructor copies every entry into the event content and then
 * clears the map, so the builder's map is left empty.
 */
package tracking.event;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import base.AbstractEvent;

/**
 * @description 支付详细
 */
public class PayDetailEvent extends AbstractEvent {
    public PayDetailEvent(LinkedHashMap<String, String> properties) {
        setEventName("$PayDetail");
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            putContent(entry.getKey(), entry.getValue());
        }
        // Because the builder's map is cleared here, a second build() from the same builder sends
        // an event with no earlier properties.
        properties.clear();
    }

    public static class PayDetailEventBuilder {

        public LinkedHashMap<String, String> properties;

        public PayDetailEventBuilder() {
            properties = new LinkedHashMap<String, String>();
        }

        /**
         * 订单id
         */
        public PayDetailEventBuilder putOrderId(String val) {
            properties.put("$order_id", val);
            return this;
        }

        /**
         * 商品名称
         */
        public PayDetailEventBuilder putGoodsName(String val) {
            properties.put("$goods_name", val);
            return this;
        }

        /**
         * 商品单价
         */
        public PayDetailEventBuilder putGoodsPrice(String val) {
            // Price and amount are stored as the strings given, with no numeric check, so "9.90"
            // and "abc" are both kept verbatim.
            properties.put("$goods_price", val);
            return this;
        }

        /**
         * 商品数量
         */
        public PayDetailEventBuilder putGoodsAmount(String val) {
            properties.put("$goods_amount", val);
            return this;
        }

        /**
         * 启动App的方式（选填）
         */
        public PayDetailEventBuilder putStartAppWay(String val) {
            // TextUtils.isEmpty is true for null or "", so null input becomes ""; any other value
            // is stored unchanged.
            properties.put("$start_way", TextUtils.isEmpty(val) ? "" : val);
            return this;
        }

        /**
         * 自定义属性
         */
        public PayDetailEventBuilder putCustomProperty(String key, String value) {
            // Using one of the "$" keys here replaces the value set by its dedicated method,
            // keeping that key's position.
            properties.put(key, value);
            return this;
        }

        /**
         * 构造一个PayDetailEvent对象
         */
        public PayDetailEvent build() {
            return new PayDetailEvent(properties);
        }
    }
}
