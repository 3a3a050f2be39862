/*
 * Immutable payload that pairs the list id with the UserReturnWishBean answer. The static send
 * builds an instance and posts it on the default EventBus for subscribers.
 */
package event;

import org.greenrobot.eventbus.EventBus;

import oms.mmc.aldalor.bean.UserReturnWishBean;

/**
 * A wish plate was hung on the tree again; carries the server's answer.
 */
public class WishUpdateEvent {

    private final String listId;
    private final UserReturnWishBean bean;

    public WishUpdateEvent(String listId, UserReturnWishBean bean) {
        this.listId = listId;
        this.bean = bean;
    }

    public String getListId() {
        return listId;
    }

    public UserReturnWishBean getBean() {
        return bean;
    }

    public static void send(String listId, UserReturnWishBean bean) {
        EventBus.getDefault().post(new WishUpdateEvent(listId, bean));
    }
}
