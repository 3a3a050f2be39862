/*
 * Serializable bean for the server's answer to creating a wish plate; fields are set and read
 * through plain accessors with no checks.
 */
package oms.mmc.wishtree.wrapper;

import java.io.Serializable;

/**
 * The wish the server made for a written plate: its list id, plate, level, status, display permission and expiry.
 */
public class WishPlateCreateInfoWrapper implements Serializable {

    /**
     * listId is a string while wishId is an int, unlike WishReturnPayWrapper where both are
     * strings, so values copied across need converting.
     */
    private String listId;
    private int wishId;
    private int level;
    private int status;
    private String display;
    /**
     * Nothing is initialised, so an unset number reads 0 and an unset string reads null.
     */
    private long expiredTime;

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public int getWishId() {
        return wishId;
    }

    public void setWishId(int wishId) {
        this.wishId = wishId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

}
