/*
 * Holds one order attached to a contact through ContactWrapper.getOrders: creation and purchase
 * timestamps, extra info, content, service, title and order id.
 */
package com.velviria.talvavan.plugin.talvavan_database.wrapper.base;

public class OrderWrapper extends MmcBaseWrapper {

    /**
     * Changing this id stops orders serialized with the old one from deserializing.
     */
    private static final long serialVersionUID = 7421707048775117186L;

    /**
     * Both timestamps start as the construction time in milliseconds from two separate
     * System.currentTimeMillis() calls, so they can differ slightly until set.
     */
    private long createDate = System.currentTimeMillis();//时间戳（订单生成时间
    private long purchaseDate = System.currentTimeMillis();//时间戳（下单时间
    private String extendInfo;//可扩展信息
    private String content;
    private String service;
    private String title;               //显示在history上的标题
    /**
     * Has no default: orderId, like the other strings, stays null until it is set.
     */
    private String orderId;

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(long purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
