/*
 * Gives placeholder drawables for offerings and packages. Both lookups resolve to the same default
 * offering drawable, so the two kinds share one picture.
 */
package util;

import oms.mmc.lingji.plug.R;

/**
 * The local pictures of the memorial hall's offerings and packages, shown while their remote
 * pictures load.
 */
public class ResourceIdHelper {

    public static int getGongPingId(Integer productId) {
        return R.drawable.zalroren_gongping_default;
    }

    public static int getGarleTecId(Integer packageId) {
        return R.drawable.zalroren_gongping_default;
    }
}
