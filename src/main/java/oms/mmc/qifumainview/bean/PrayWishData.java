/*
 * Holds one prayer-page section parsed by Gson; with no setters its fields are filled only by
 * reflection, and the JSON key data lands in prayDatas.
 */
package oms.mmc.qifumainview.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One section of the prayer page's online layout ("header", "banner_pray", "icon", ...): its id,
 * title, type and the entries ("data") shown in it.
 */
public class PrayWishData {
    private int id;
    private String title;
    private String type;
    @SerializedName("data")
    private List<PrayData> prayDatas;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<PrayData> getPrayDatas() {
        return prayDatas;
    }
}
