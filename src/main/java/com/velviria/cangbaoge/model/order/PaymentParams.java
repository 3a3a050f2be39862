/*
 * Serializable set of public fields describing one payment: the goods it refers to, shop text,
 * price, an integer pay type and a PayType constant keyed by an integer value.
 */
package com.velviria.cangbaoge.model.order;

import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

import java.io.Serializable;

public class PaymentParams implements Serializable{
    private static final long serialVersionUID = -875083450774183691L;
    public int userGoodsId;
    public String id;
    public int goodsId;
    public String shopContent;
    public String shopName;
    public String payPoint;

    public int payType;

    public float price;
    public PayType type;

    public ShengPinBaseInfo mShengPinBaseInfo;

    public enum PayType {
        INVALID(0),
        DAY30(30),
        DAY90(90),
        DAY365(365);

        private int value;

        PayType(int v) {
            this.value = v;
        }

        /**
         * Finds the constant by its integer value with a linear scan over values(); a number with
         * no match, such as 45, yields INVALID rather than null or an exception.
         */
        public static PayType valueOf(int key) {
            for (PayType et : PayType.values()) {
                if (key == et.getValue()) return et;
            }
            return INVALID;
        }

        public int getValue() {
            return value;
        }
    }
}
