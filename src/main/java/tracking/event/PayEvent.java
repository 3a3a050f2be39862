/*
 * Builds the "$Pay" analytics event. The builder stores order id, pay price, goods name, pay way,
 * pay result, start way and custom keys in an insertion-ordered map. build() passes the map to the
 * constructor, with no toast. The constructor copies each entry into the event content and clears
 * the map, which empties the builder's map as well.
 */
package tracking.event;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import base.AbstractEvent;

/**
 * @description 支付事件
 */
public class PayEvent extends AbstractEvent {
    public PayEvent(LinkedHashMap<String, String> properties) {
        setEventName("$Pay");
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            putContent(entry.getKey(), entry.getValue());
        }
        // After this, the builder's map is empty, so properties do not carry over to another event
        // built from it.
        properties.clear();
    }

    /**
     * @description 支付事件构建者
     */
    public static class PayEventBuilder {
        public LinkedHashMap<String, String> properties;

        public PayEventBuilder() {
            properties = new LinkedHashMap<String, String>();
        }

        /* 订单Id */
        public PayEventBuilder putOrderId(String val) {
            properties.put("$order_id", val);
            return this;
        }

        /* 金额 */
        public PayEventBuilder putPayPrice(String val) {
            properties.put("$pay_price", val);
            return this;
        }

        /* 订单对应的商品名称 */
        public PayEventBuilder putGoodsName(String val) {
            properties.put("$goods_name", val);
            return this;
        }

        /* 支付方式 */
        public PayEventBuilder putPayWay(String val) {
            properties.put("$pay_way", val);
            return this;
        }

        /* 支付结果 ；0表示支付失败、1表示支付成功。类型为String*/
        public PayEventBuilder putPayResult(boolean val) {
            // The boolean is turned into a string flag: true stores "1" and false stores "0". A
            // second call overwrites the first, so the last result given is the one sent.
            if (val) {
                properties.put("$pay_result", "1");
            } else {
                properties.put("$pay_result", "0");
            }

            return this;
        }

        /* 启动App的方式（选填）*/
        public PayEventBuilder putStartAppWay(String val) {
            // Null and "" both count as empty for TextUtils.isEmpty and are stored as "".
            properties.put("$start_way", TextUtils.isEmpty(val) ? "" : val);
            return this;
        }

        /**
         * 自定义属性
         */
        public PayEventBuilder putCustomProperty(String key, String value) {
            // A custom "$pay_result" key given here would replace the "1"/"0" flag with any
            // string.
            properties.put(key, value);
            return this;
        }

        /**
         * 构造一个PayEvent对象
         */
        public PayEvent build() {
            return new PayEvent(properties);
        }
    }
}
