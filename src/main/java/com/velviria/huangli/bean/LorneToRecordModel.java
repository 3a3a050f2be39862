/*
 * Serializable holder of one purchase record, with a getter and a setter per field. The nested
 * ExtendInfoModel carries the direction details and is Serializable too, which the record needs
 * because serializing it also writes its extendInfo field.
 */
package com.velviria.huangli.bean;

import java.io.Serializable;

/**
 * A feng-shui (lorneto) purchase as it is stored in the order table: the service bought, the
 * order, the user, and the direction it applies to (extendInfo: degrees and direction name).
 */
public class LorneToRecordModel implements Serializable {

    private String service;
    private String note;
    private String orderSn;
    /**
     * Null until set, since no constructor fills it, so callers must check it before reading deg
     * or fw.
     */
    private ExtendInfoModel extendInfo;
    private String extendDigest;
    private String serviceDigest;
    private String userId;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public ExtendInfoModel getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(ExtendInfoModel extendInfo) {
        this.extendInfo = extendInfo;
    }

    public String getExtendDigest() {
        return extendDigest;
    }

    public void setExtendDigest(String extendDigest) {
        this.extendDigest = extendDigest;
    }

    public String getServiceDigest() {
        return serviceDigest;
    }

    public void setServiceDigest(String serviceDigest) {
        this.serviceDigest = serviceDigest;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Static nested class, so it can be created and deserialized without an outer record instance.
     */
    public static class ExtendInfoModel implements Serializable {
        /** The direction in degrees; -1 when the purchase is not tied to one. */
        private int deg;
        /** The name of the direction. */
        private String fw;

        /**
         * An unset deg reads as 0, the int default, not -1; only a value written through setDeg
         * gives -1.
         */
        public int getDeg() {
            return deg;
        }

        public void setDeg(int deg) {
            this.deg = deg;
        }

        public String getFw() {
            return fw;
        }

        public void setFw(String fw) {
            this.fw = fw;
        }
    }
}
