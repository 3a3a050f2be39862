/*
 * Serializable bean holding only a paid plate's id, which reads 0 until set.
 */
package oms.mmc.wishtree.wrapper;

import java.io.Serializable;

/**
 * A paid wish plate offered on the plate shop list.
 */
public class WishPlatePayWrapper implements Serializable {

    private int wishId;

    public int getWishId() {
        return wishId;
    }

    public void setWishId(int wishId) {
        this.wishId = wishId;
    }
}
