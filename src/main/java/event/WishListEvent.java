/*
 * Immutable payload that pairs the changed plate's list id with its HideWishPlateWrapper. The
 * static send posts it on the default EventBus so subscribers can update that one entry.
 */
package event;

import org.greenrobot.eventbus.EventBus;

import oms.mmc.wishtree.wrapper.HideWishPlateWrapper;

/**
 * One wish plate in the lists changed (it was hidden): its list id and the new state.
 */
public class WishListEvent {

    private final String listId;
    private final HideWishPlateWrapper wrapper;

    public WishListEvent(String listId, HideWishPlateWrapper wrapper) {
        this.listId = listId;
        this.wrapper = wrapper;
    }

    public String getListId() {
        return listId;
    }

    public HideWishPlateWrapper getWrapper() {
        return wrapper;
    }

    public static void send(String listId, HideWishPlateWrapper wrapper) {
        EventBus.getDefault().post(new WishListEvent(listId, wrapper));
    }
}
