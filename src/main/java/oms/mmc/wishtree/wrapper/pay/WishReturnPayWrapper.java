/*
 * Serializable bundle of what the return-wish payment needs; the caller sets each field, and
 * nothing here is validated or derived.
 */
package oms.mmc.wishtree.wrapper.pay;

import java.io.Serializable;

/**
 * What paying to return (fulfil) a wish needs: the wish, the plate level, who pays, and the service and price picked.
 */
public class WishReturnPayWrapper implements Serializable {

    private String listId;
    /**
     * wishId is a string here, whereas the plate wrappers hold it as an int, so it must be
     * converted when copied from them.
     */
    private String wishId;
    private String shopName;
    private String shopContent;
    private int payWishLevel;
    /**
     * userId and deviceId are independent fields, and either may stay null if the caller sets only
     * the other.
     */
    private String userId;
    private String deviceId;
    private String serviceId;
    /**
     * price is a plain int with no unit or range check; like payWishLevel it reads 0 until set.
     */
    private int price;

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public String getWishId() {
        return wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopContent() {
        return shopContent;
    }

    public void setShopContent(String shopContent) {
        this.shopContent = shopContent;
    }

    public int getPayWishLevel() {
        return payWishLevel;
    }

    public void setPayWishLevel(int payWishLevel) {
        this.payWishLevel = payWishLevel;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

}
