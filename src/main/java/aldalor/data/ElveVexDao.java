/*
 * Caches the plate list as one Gson JSON string in WishCacheRepository and reads it back as pay
 * wrappers. initTable must store a body before getPayList finds anything. getPayList parses the
 * stored text on every call and keeps only plates whose is_display is exactly "yes".
 */
package aldalor.data;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.aldalor.bean.ElveVexListBean;
import oms.mmc.aldalor.bean.ElveVexListBean.ListBean;
import oms.mmc.wishtree.wrapper.WishPlatePayWrapper;

/**
 * Singleton store of the plates offered on the plate shop list. The plate list is kept in the wish
 * tree's API cache table under one key; the shop shows the plates marked for display, in list order.
 */
public class ElveVexDao {

    private static final String KEY_PLATE_PAY_LIST = "key_wish_plate_pay_list";

    private final WishCacheRepository cacheRepository = WishCacheRepository.getInstance();

    private ElveVexDao() {

    }

    private static class ElveVexDaoHolder {
        private static final ElveVexDao INSTANCE = new ElveVexDao();
    }

    public static ElveVexDao getInstance() {
        return ElveVexDaoHolder.INSTANCE;
    }

    public void initTable(Context context, ElveVexListBean body) {
        // The old entry is deleted first, so a null body leaves nothing stored rather than a stale
        // list.
        cacheRepository.deleteKey(KEY_PLATE_PAY_LIST);
        if (body == null) {
            return;
        }
        cacheRepository.insertCache(KEY_PLATE_PAY_LIST, new Gson().toJson(body));
    }

    public ArrayList<WishPlatePayWrapper> getPayList(Context context) {
        ArrayList<WishPlatePayWrapper> payList = new ArrayList<>();
        String json = cacheRepository.getCacheFromDb(KEY_PLATE_PAY_LIST);
        // A new list is always returned, empty rather than null when nothing is cached or the
        // stored body has no list.
        if (TextUtils.isEmpty(json)) {
            return payList;
        }
        ElveVexListBean body = new Gson().fromJson(json, ElveVexListBean.class);
        List<ListBean> plateList = body == null ? null : body.getList();
        if (plateList == null) {
            return payList;
        }
        // Order follows the stored list and only the wish id is copied: plates marked yes, no, yes
        // give two wrappers, for the first and third.
        for (ListBean bean : plateList) {
            if ("yes".equals(bean.getIs_display())) {
                WishPlatePayWrapper wrapper = new WishPlatePayWrapper();
                wrapper.setWishId(bean.getWish_id());
                payList.add(wrapper);
            }
        }
        return payList;
    }
}
