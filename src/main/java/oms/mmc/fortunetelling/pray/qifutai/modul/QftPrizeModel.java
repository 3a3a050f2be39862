/*
 * Gson-mapped prize data. award_type sits at the top, award nested below it, and the detail under
 * award's JSON key "extends", where amount and name are both plain strings; which one the caller
 * reads depends on award_type. Every class is Serializable, so the whole tree can be passed on as
 * one object.
 */
package oms.mmc.fortunetelling.pray.qifutai.modul;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The prize drawn from the altar's red packet (RedBagDialog): award_type "cash" (a cash red packet
 * with its amount) or "coupon" (a coupon with its name).
 */
public class QftPrizeModel implements Serializable {

    /**
     * Gson matches fields by name, so this field name must equal the JSON key.
     */
    private String award_type;
    private AwardBean award;

    public String getAward_type() {
        return award_type;
    }

    public void setAward_type(String award_type) {
        this.award_type = award_type;
    }

    public AwardBean getAward() {
        return award;
    }

    public void setAward(AwardBean award) {
        this.award = award;
    }

    public static class AwardBean implements Serializable {

        /**
         * extends is a Java keyword, so the field is named extendsX and the annotation binds it to
         * the JSON key "extends".
         */
        @SerializedName("extends")
        private ExtendsBean extendsX;

        public ExtendsBean getExtendsX() {
            return extendsX;
        }

        public void setExtendsX(ExtendsBean extendsX) {
            this.extendsX = extendsX;
        }
    }

    public static class ExtendsBean implements Serializable {

        /**
         * Kept as a string as received; any arithmetic needs parsing by the caller.
         */
        private String amount;
        private String name;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
