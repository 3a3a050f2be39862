/*
 * Carries one payment request to `DaDeFuYunPayer.pay`: the talisman, the requested stage, the
 * price, the prize fields and the v2 point id.
 */
package oms.mmc.fu.module.order;

import java.io.Serializable;

import oms.mmc.fu.module.bean.DalroZa;

/**
 * 大德服运的支付参数包装类
 */
public class PaymentParams implements Serializable {

    private static final long serialVersionUID = -7123553447670880977L;

    /**
     * 每个增值点的唯一标识v2
     */
    public String id;
    /**
     * 奖项的id
     */
    public String prizeId;
    /** 是否有权益的类型 */
    public int freeType;

    /**
     * 支付金额
     */

    public float price;
    /**
     * 订单的来源
     */
    public int payType;
    /**
     * 大德服运的订单支付类型<br>
     * 具体看{@link PayType}
     */
    public PayType type;

    /**
     * `pay` mutates this object in place, setting its stage bit and timestamps before payment
     * starts.
     */
    public DalroZa fu;

    /**
     * 商品名称
     */
    public String shopName;
    /**
     * 商品内容
     */
    public String shopContent;

    public enum PayType {
        INVALID(0), QING(1), KAIGUANG(2), JIACHI(3);
        private int value;

        PayType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear search over the constants; an unknown number such as 7 gives INVALID instead of
         * throwing.
         */
        public static PayType valueOf(int value) {
            PayType[] types = PayType.values();
            for (PayType type : types) {
                if (value == type.getValue()) {
                    return type;
                }
            }
            return INVALID;
        }
    }
}
