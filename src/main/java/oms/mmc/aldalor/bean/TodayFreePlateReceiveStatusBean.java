/*
 * Holds the received state as a raw, nullable string, with a plain getter and setter and no
 * parsing.
 */
package oms.mmc.aldalor.bean;

/**
 * Whether today's free wish plate has been received.
 */
public class TodayFreePlateReceiveStatusBean implements BaseAldaLorData {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
