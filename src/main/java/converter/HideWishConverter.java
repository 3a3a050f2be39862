/*
 * Keeps only the list id from the hide answer; a bean without one gives null, so a returned
 * wrapper always has a list id.
 */
package converter;

import oms.mmc.aldalor.bean.HideElveVexBean;
import oms.mmc.wishtree.wrapper.HideWishPlateWrapper;

/**
 * Turns the server's answer to hiding a wish plate into the plate the screens update; null when
 * there is no answer or it names no plate.
 */
public class HideWishConverter {

    public HideWishPlateWrapper convert(HideElveVexBean bean) {
        if (bean == null || bean.getList_id() == null) {
            return null;
        }
        HideWishPlateWrapper wrapper = new HideWishPlateWrapper();
        wrapper.setListId(bean.getList_id());
        return wrapper;
    }
}
