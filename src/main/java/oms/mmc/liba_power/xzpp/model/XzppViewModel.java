/*
 * Declares a final view model that adds nothing to its BaseSuperXViewModel parent.
 */
package oms.mmc.liba_power.xzpp.model;

import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel;

public final class XzppViewModel extends BaseSuperXViewModel {
}
