/*
 * Gives onShow, onClick and onDismiss empty bodies so a subclass overrides only what it needs.
 */
package app.listener

import oms.mmc.repository.dto.model.BCData

// 空的
open class EmptyBCDataListener : BCDataListener {
    override fun onShow(data: BCData) {

    }

    override fun onClick(data: BCData) {

    }

    override fun onDismiss(data: BCData) {

    }
}
