/*
 * Pairs one date string with the entries saved on it; the list is kept by reference and may be
 * null or empty.
 */
package oms.mmc.liba_power.dream.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The dreams saved on one day: the date and its entries.
 */
public class DreamRecordData implements Serializable {
    private String date;
    private List<DreamHot> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<DreamHot> getList() {
        return list;
    }

    public void setList(List<DreamHot> list) {
        this.list = list;
    }
}
