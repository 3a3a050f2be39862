/*
 * Passes each refresh layout and load type from the list's load listener straight to the
 * ListViewModel.
 */
package oms.mmc.fastlist.base

import com.scwang.smart.refresh.layout.api.RefreshLayout
import listeners.LoadDataListener
import viewmodel.ListViewModel

class LoadDataForwarder(private val viewModel: ListViewModel): LoadDataListener {
    override fun onLoadData(refreshLayout: RefreshLayout, loadType: Int) {
        viewModel.onLoadData(refreshLayout, loadType)
    }
}
