/*
 * Declares three no-argument callbacks through which a caller reports an outcome.
 */
package oms.mmc.fortunetelling.pray.qifutai.util;

public interface QiFuCallback {
    void onHaved();

    void onGetSuccess();

    void onFailure();
}
