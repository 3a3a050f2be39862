/*
 * Like LampDetailView but for a lamp pack: one GroupLampDetailData rather than a list, the same
 * indexed countdowns, and no refreshData.
 */
package contract;

import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;
import oms.mmc.liba_md.model.GroupLampDetailData;

/**
 * The lamp-pack detail screen as its presenter sees it: the two countdowns, and the pack of a
 * detail request (null with a message when the request failed).
 */
public interface SuperGroupLampDetailView extends LoadingCapable {

    void refreshDownCountTime(int index, long time);

    void refreshGodCountTime(int index, long time);

    void requestLampDetailFinish(GroupLampDetailData data, String msg);

    /**
     * Passes a null message, the form for a request that succeeded.
     */
    default void requestLampDetailFinish(GroupLampDetailData data) {
        requestLampDetailFinish(data, null);
    }
}
