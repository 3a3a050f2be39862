/*
 * Lets the presenter drive the screen: each countdown refresh gets an index and a time, and the
 * loading display comes from LoadingCapable.
 */
package contract;

import java.util.List;

import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;
import oms.mmc.liba_md.model.LampDetailData;

/**
 * The lamp detail screen as its presenter sees it: reload, the two countdowns, and the lamps of a
 * detail request (null with a message when the request failed).
 */
public interface LampDetailView extends LoadingCapable {

    void refreshData();

    void refreshDownCountTime(int index, long time);

    void refreshGodCountTime(int index, long time);

    void requestLampDetailFinish(List<LampDetailData> list, String message);

    /**
     * Passes a null message, the form for a request that succeeded.
     */
    default void requestLampDetailFinish(List<LampDetailData> list) {
        requestLampDetailFinish(list, null);
    }
}
