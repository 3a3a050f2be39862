/*
 * Shows the user's list of signs. initView asks the presenter for the first page of ten and
 * attaches the adapter to the RecyclerView. The presenter answers through requestLingqianList or
 * requestError, which either hand the list to the adapter or show the empty view.
 */
package com.velviria.lingqian.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.velviria.lingqian.R
import com.velviria.lingqian.adapter.NiceSignAdapter
import com.velviria.lingqian.bean.NiceSignBean
import app.sign.binding.LingQianListBinding
import lingqiancontract.LingQianListPresenter
import lingqiancontract.LingQianListView
import lingqianpresenter.LingQianListPresenterImpl
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingView

class LingQianListActivity : BaseViewBindingView<LingQianListBinding, LingQianListView, LingQianListPresenter>(), LingQianListView {

    /**
     * Built with the activity, so a result can be passed to it whether or not the RecyclerView has
     * been set up yet.
     */
    val adapter = NiceSignAdapter()

    override fun setTopTitleView(textView: TextView?) {
        super.setTopTitleView(textView)
        textView?.text = "我的灵签"
    }

    override fun initData() {

    }

    override fun configViewBinding(): LingQianListBinding {
        return LingQianListBinding.inflate(layoutInflater)
    }

    override fun initListener() {

    }

    override fun initView() {
        // The request is sent before the RecyclerView gets its adapter, and results go to the
        // adapter field, which already exists.
        presenter.requestLingqianList(1, 10)

        val layoutManager = LinearLayoutManager(this)
        viewBinding.niceSignRv.adapter = adapter
        viewBinding.niceSignRv.layoutManager = layoutManager
    }

    override fun createPresenter(): LingQianListPresenter {
        return LingQianListPresenterImpl()
    }

    override fun createView(): LingQianListView {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ling_qian_list
    }

    /**
     * A null bean, a null data or list, or an empty list all show the empty view. Otherwise the
     * empty view is hidden and the list is handed to the adapter.
     */
    override fun requestLingqianList(bean: NiceSignBean?) {
        super.requestLingqianList(bean)
        if (bean != null) {
            if (bean.data != null && bean.data?.list != null && bean.data?.list?.size != 0) {
                bean.data?.list?.let {
                    if (it.size == 0) {
                        viewBinding.niceSignEmptyLl.visibility = View.VISIBLE
                    }else{
                        viewBinding.niceSignEmptyLl.visibility = View.GONE
                    }
                    adapter.setDataList(it)
                }
            }else{
                viewBinding.niceSignEmptyLl.visibility = View.VISIBLE
            }
        }else{
            viewBinding.niceSignEmptyLl.visibility = View.VISIBLE
        }
    }

    /**
     * A failed request looks the same as an empty result, since only the empty view is shown.
     */
    override fun requestError(){
        viewBinding.niceSignEmptyLl.visibility = View.VISIBLE
    }

    override fun loadDataFail() {

    }
}
