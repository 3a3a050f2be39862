/*
 * Serializable bean carrying only the list id of the hidden wish.
 */
package oms.mmc.wishtree.wrapper;

import java.io.Serializable;

/**
 * A wish whose display permission was changed (hidden from the tree).
 */
public class HideWishPlateWrapper implements Serializable {

    private String listId;

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }
}
