package lingqiancontract

import oms.mmc.fortunetelling.baselibrary.base.BasePresenter

abstract class LingQianListPresenter : BasePresenter<LingQianListView>() {

    /**
     * Requests one page of the sticks the user has drawn; the answer goes to
     * LingQianListView.requestLingqianList.
     */
    abstract fun requestLingqianList(page: Int, pageSize: Int)
}
