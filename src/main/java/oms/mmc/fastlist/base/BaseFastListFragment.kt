package oms.mmc.fastlist.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import config.ListConfig
import listeners.ItemRegisterListener
import app.multitype.binder.ContentAdapter
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fastlist.view.FastListView
import viewmodel.ListViewModel

/**
 * The fragment form of BaseFastListActivity: a list screen whose page (fast_list_layout) holds a
 * FastListView with id vFastListView (which fills itself with config.layoutId), fed by the ListViewModel that bindViewModel gives. The
 * subclass sets the list up in initConfig and registers its item types in onItemRegister; the first
 * page is requested when the view is made.
 */
abstract class BaseFastListFragment : Fragment() {

    var fastListView: FastListView? = null

    var config: ListConfig? = null

    /** bind the ListViewModel that loads the list */
    abstract fun bindViewModel(): BaseViewModel

    /** config multi type adapter */
    abstract fun onItemRegister(adapter: ContentAdapter)

    /** configure the list: layout, refresh and load more, top bar */
    open fun initConfig(config: ListConfig) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val listConfig = ListConfig(requireContext())
        listConfig.setItemRegisterListener(object : ItemRegisterListener {
            override fun onItemRegister(adapter: ContentAdapter) {
                this@BaseFastListFragment.onItemRegister(adapter)
            }
        })
        initConfig(listConfig)
        config = listConfig
        return inflater.inflate(oms.mmc.fastlist.R.layout.fast_list_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        loadData()
    }

    open fun initView(view: View) {
        val listConfig = config ?: return
        // Only a ListViewModel can load pages; any other model leaves the list unwired.
        val viewModel = bindViewModel() as? ListViewModel ?: return
        listConfig.setOnLoadDataListener(LoadDataForwarder(viewModel))
        fastListView = view.findViewById(oms.mmc.fastlist.R.id.vFastListView)
        val listView = fastListView ?: return
        listView.initView(listConfig)
        viewModel.setContext(activity)
        viewModel.setLoadDataCallback { fastListView?.loadData() }
        viewModel.setLoadMoreCallback { fastListView?.loadMore() }
        viewModel.setHandleDataCallback { data, messageType -> fastListView?.handleData(data, messageType) }
        viewModel.setHandleErrorCallback { fastListView?.handleError() }
        viewModel.setNotifyDataSetChangedCallback { fastListView?.notifyDataSetChanged(it) }
    }

    /** request the list's first page */
    open fun loadData() {
        fastListView?.onRequest()
    }
}
