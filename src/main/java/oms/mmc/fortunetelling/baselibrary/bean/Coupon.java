/*
 * Carries one coupon from the coupon list as public fields with getters. type decides whether
 * discount applies or subtraction capped by max_subtraction, and extend says where the coupon's
 * button leads.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A new user's coupon as the coupon list request returns it (the fields keep the server's names):
 * a "discount" coupon (discount in tenths, 85 = 8.5折) or a "save" coupon (subtraction, capped by
 * max_subtraction), the modules it applies to, and what its button opens (extend).
 */
public class Coupon implements Serializable {

    public String id;
    public String name;
    /**
     * Names which of discount or subtraction applies. The float fields have no null, so one left
     * unset reads as 0.
     */
    public String type;
    public float discount;
    public float subtraction;
    public float max_subtraction;
    /**
     * Each scope is a loose map. Serializing the coupon works only if the list, the maps and their
     * values are themselves serializable at run time.
     */
    public List<Map<String, Object>> module_scopes;
    public Extend extend;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public float getDiscount() {
        return discount;
    }

    public float getSubtraction() {
        return subtraction;
    }

    public float getMax_subtraction() {
        return max_subtraction;
    }

    public List<Map<String, Object>> getModule_scopes() {
        return module_scopes;
    }

    public Extend getExtend() {
        return extend;
    }

    /** What the coupon opens ("url" or "module" with its action and data) and its prices. */
    public static class Extend implements Serializable {
        /**
         * Serializable too, because a Coupon's serialized form includes its Extend.
         */
        public String type;
        public String action;
        public String data;
        /**
         * Both prices are kept as strings, so they must be parsed before any arithmetic.
         */
        public String original_price;
        public String after_price;

        public String getType() {
            return type;
        }

        public String getAction() {
            return action;
        }

        public String getData() {
            return data;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getAfter_price() {
            return after_price;
        }
    }
}
