/*
 * Holds one prize record as public fields, each mirrored by a getter and setter. A toString lists
 * most fields. A static helper turns the numeric num into the digits shown before "折" on discount
 * coupons. Only getSaleDiscount has logic; everything else reads or writes a field.
 */
package app.prize;

public class PrizeEntity {

    public String prizeid;
    public String prizeruleid;
    public String prizename;
    /**
     * PrizeAdapter reads 0 as usable, 1 as used, 2 as in use, 3 as expired and 4 as awaiting
     * activation.
     */
    public int prizestatus;
    /**
     * Epoch seconds as a decimal string. PrizeAdapter parses it and multiplies it by 1000.
     */
    public String overtime;
    public String extra;
    public String curl;
    public String productid_android;
    public String code;
    public int currentlimit;
    public int totallimit;
    /**
     * This is a count of time units when priceType is "1". Otherwise it is a discount value passed
     * to getSaleDiscount.
     */
    public float num;
    /**
     * Compared against the string "1", not a number.
     */
    public String priceType;

    public String getCode() {
        return code;
    }

    public String getCurl() {
        return curl;
    }

    public int getCurrentlimit() {
        return currentlimit;
    }

    public String getExtra() {
        return extra;
    }

    public float getNum() {
        return num;
    }

    public String getOvertime() {
        return overtime;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getPrizeid() {
        return prizeid;
    }

    public String getPrizename() {
        return prizename;
    }

    public String getPrizeruleid() {
        return prizeruleid;
    }

    public int getPrizestatus() {
        return prizestatus;
    }

    public String getProductid_android() {
        return productid_android;
    }

    public int getTotallimit() {
        return totallimit;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurl(String curl) {
        this.curl = curl;
    }

    public void setCurrentlimit(int currentlimit) {
        this.currentlimit = currentlimit;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setNum(float num) {
        this.num = num;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setPrizeid(String prizeid) {
        this.prizeid = prizeid;
    }

    public void setPrizename(String prizename) {
        this.prizename = prizename;
    }

    public void setPrizeruleid(String prizeruleid) {
        this.prizeruleid = prizeruleid;
    }

    public void setPrizestatus(int prizestatus) {
        this.prizestatus = prizestatus;
    }

    public void setProductid_android(String productid_android) {
        this.productid_android = productid_android;
    }

    public void setTotallimit(int totallimit) {
        this.totallimit = totallimit;
    }

    /**
     * priceType is left out of the output, and the int prizestatus is printed inside quotes.
     */
    @Override
    public String toString() {
        return "MMCPrizeEntity{" +
                "prizeid='" + this.prizeid + '\'' +
                ", prizeruleid='" + this.prizeruleid + '\'' +
                ", prizename='" + this.prizename + '\'' +
                ", prizestatus='" + this.prizestatus + '\'' +
                ", overtime=" + this.overtime +
                ", num=" + this.num +
                ", code='" + this.code + '\'' +
                ", totallimit=" + this.totallimit +
                ", currentlimit=" + this.currentlimit +
                ", curl='" + this.curl + '\'' +
                ", productid_android='" + this.productid_android + '\'' +
                ", extra='" + this.extra + '\'' +
                '}';
    }

    /**
     * 获取是几折
     */
    public static String getSaleDiscount(float num) {
        // Splits num into tens and units: 85 gives "85", 80 gives "8", and 85.5 gives "85" because
        // the fraction is dropped. A num of 0 is no discount and gives null.
        int except = (int) (num % 10);
        try {
            // The truncating cast also sends any value below 1 to null: 0.9 becomes 0, and NaN
            // casts to 0 too.
            if ((int) num == 0) {
                return null;
            }
            // For 90, except is 0, so the result is "9". For 100 it is "10".
            if (except == 0) {
                return String.valueOf((int) num / 10);
            } else {
                // num / 10 is computed in float and then truncated: 85 gives 8.5, which becomes 8,
                // and with "5" appended the result is "85". For a single digit such as 7, this
                // yields "0" plus "7", which is "07".
                return String.valueOf((int) (num / 10)) + String.valueOf(except);
            }

        } catch (Exception e) {

        }

        return null;
    }
}
