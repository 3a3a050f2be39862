/*
 * Callbacks for a BCData item being clicked, dismissed or shown.
 */
package app.listener;

import oms.mmc.repository.dto.model.BCData;

public interface BCDataListener {

    void onClick(BCData data);

    void onDismiss(BCData data);

    void onShow(BCData data);
}
