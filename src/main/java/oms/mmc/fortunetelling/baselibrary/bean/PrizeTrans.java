/*
 * Carries one prize record between Android components as a Parcelable: a serial id, a prize id, a
 * 7-digit prize rule id, an amount and an Android product id. writeToParcel and the Parcel
 * constructor handle the fields in the same order (long, string, string, float, string). The order
 * must stay identical in both, because a Parcel is read by position and not by name. CREATOR
 * rebuilds instances through the Parcel constructor.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * function: 奖品包裹的类
 */

public class PrizeTrans implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to unparcel instances; newArray
     * supplies typed arrays when a list or array of PrizeTrans is unparcelled.
     */
    public static final Creator<PrizeTrans> CREATOR = new Creator<PrizeTrans>() {
        @Override
        public PrizeTrans createFromParcel(Parcel source) {
            return new PrizeTrans(source);
        }

        @Override
        public PrizeTrans[] newArray(int size) {
            return new PrizeTrans[size];
        }
    };
    private long id;
    private String prizeid;
    /**
     * Can be split by PrizeType.getPrizeType into big type, small type and specific item.
     */
    private String prizeruleid; // 7位数字的奖品规则id
    /**
     * Amount held as a float, so it has float precision limits when used as money.
     */
    private float num;
    private String productid_android;

    public PrizeTrans() {
    }

    /**
     * @param id                流水号id
     * @param prizeid           奖品id
     * @param prizeruleid       流水号类型
     * @param num               金额
     * @param productid_android 商品id 安卓
     */
    public PrizeTrans(long id, String prizeid, String prizeruleid, float num, String productid_android) {
        this.id = id;
        this.prizeid = prizeid;
        this.prizeruleid = prizeruleid;
        this.num = num;
        this.productid_android = productid_android;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding a field means adding it
     * at the same position in both places.
     */
    public PrizeTrans(Parcel in) {
        this.id = in.readLong();
        this.prizeid = in.readString();
        this.prizeruleid = in.readString();
        this.num = in.readFloat();
        this.productid_android = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public String toString() {
        return "PrizeTrans{" +
                "id=" + id +
                ", prizeid='" + prizeid + '\'' +
                ", prizeruleid='" + prizeruleid + '\'' +
                ", num=" + num +
                ", productid_android='" + productid_android + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor: id, prizeid,
        // prizeruleid, num, productid_android.
        dest.writeLong(this.id);
        dest.writeString(this.prizeid);
        dest.writeString(this.prizeruleid);
        dest.writeFloat(this.num);
        dest.writeString(this.productid_android);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPrizeid() {
        return prizeid;
    }

    public void setPrizeid(String prizeid) {
        this.prizeid = prizeid;
    }

    public String getPrizeruleid() {
        return prizeruleid;
    }

    public void setPrizeruleid(String prizeruleid) {
        this.prizeruleid = prizeruleid;
    }

    public float getNum() {
        return num;
    }

    public void setNum(float num) {
        this.num = num;
    }

    public String getProductid_android() {
        return productid_android;
    }

    public void setProductid_android(String productid_android) {
        this.productid_android = productid_android;
    }
}
