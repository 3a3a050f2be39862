/*
 * Serializable pair of strings that bounds a VIP period. Values are stored as given, with no date
 * parsing and no check that start comes before end.
 */
package oms.mmc.fortunetelling.baselibrary.model;

import java.io.Serializable;

/**
 * A user's VIP period, handed to web pages as JSON ({"startDate": ..., "endDate": ...}).
 */
public class Vip implements Serializable {

    private String startDate;

    private String endDate;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
