/*
 * Both overloads copy list id, wish id, level, status and display into a new wrapper; only the
 * generate answer also carries an expiry time.
 */
package converter;

import oms.mmc.aldalor.bean.CreateWishFinishBean;
import oms.mmc.aldalor.bean.CreateWishGenerateBean;
import oms.mmc.wishtree.wrapper.WishPlateCreateInfoWrapper;

/**
 * Turns the server's answers to writing a wish plate (generate) and to finishing it after payment
 * into the plate the screens show; null when there is no answer.
 */
public class CreateWishConverter {

    /**
     * Null in, null out; a non-null bean always yields a wrapper, even when its fields are empty.
     */
    public WishPlateCreateInfoWrapper convertToWrapper(CreateWishGenerateBean bean) {
        if (bean == null) {
            return null;
        }
        // A fresh wrapper per call, so results share no state.
        WishPlateCreateInfoWrapper wrapper = new WishPlateCreateInfoWrapper();
        wrapper.setListId(bean.getList_id());
        wrapper.setWishId(bean.getWish_id());
        wrapper.setLevel(bean.getLevel());
        wrapper.setStatus(bean.getStatus());
        wrapper.setDisplay(bean.getDisplay());
        wrapper.setExpiredTime(bean.getExpired_at());
        return wrapper;
    }

    /**
     * No expiry is copied from the finish answer, so that wrapper field keeps whatever default the
     * wrapper gives it.
     */
    public WishPlateCreateInfoWrapper convertToWrapper(CreateWishFinishBean bean) {
        if (bean == null) {
            return null;
        }
        WishPlateCreateInfoWrapper wrapper = new WishPlateCreateInfoWrapper();
        wrapper.setListId(bean.getList_id());
        wrapper.setWishId(bean.getWish_id());
        wrapper.setLevel(bean.getLevel());
        wrapper.setStatus(bean.getStatus());
        wrapper.setDisplay(bean.getDisplay());
        return wrapper;
    }
}
