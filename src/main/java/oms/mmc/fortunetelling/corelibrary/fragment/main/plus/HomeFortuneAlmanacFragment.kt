/*
 * Shows the home almanac list: a RecyclerView backed by a MultiTypeAdapter whose rows come from
 * HomeFortuneAlmanacPresenter through the ListUpdateView callbacks. initListener registers one
 * binder per item class, and initData asks the presenter to build the list. The presenter then
 * either replaces the whole list with updateAdapterList or redraws one row with updateAdapterItem.
 * A refresh requested while the fragment is not resumed is stored in needsRefresh and run in
 * onResume.
 */
package oms.mmc.fortunetelling.corelibrary.fragment.main.plus

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import binder.SpaceBinder
import fortune.binding.FortuneAlmanacFragmentBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.huangli.activity.ZeRiMainActivity
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingFragment
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.AlmanacDateBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.HomeFortuneAlmanacJSBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.HomeFortuneAlmanacJXBinder
import oms.mmc.fortunetelling.corelibrary.mvp.presenter.HomeFortuneAlmanacPresenter
import app.fortune.view.ListUpdateView

/**
 * 首页-运势黄历fragment
 */
class HomeFortuneAlmanacFragment : BaseViewBindingFragment<FortuneAlmanacFragmentBinding>(), ListUpdateView {

    /**
     * Both are built on first access through the delegated properties below. getPresenters reads
     * presenter, which creates it.
     */
    private val presenterLazy = lazy { HomeFortuneAlmanacPresenter() }
    private val adapterLazy = lazy { MultiTypeAdapter() }

    /**
     * 是否需要刷新数据
     */
    private var needsRefresh = false

    override fun getLayoutId(): Int = R.layout.lj_fragment_fortune_almanac

    override fun getPresenters(): MutableList<Any> = arrayListOf(presenter)

    override fun lazyLoad() {
        refreshData()
    }

    override fun configViewBinding(): FortuneAlmanacFragmentBinding = FortuneAlmanacFragmentBinding.inflate(layoutInflater)

    private val presenter: HomeFortuneAlmanacPresenter by presenterLazy

    private val adapter: MultiTypeAdapter by adapterLazy

    override fun initView() {
        viewBinding.vRvFortuneAlmanac.layoutManager = LinearLayoutManager(activity)
        viewBinding.vRvFortuneAlmanac.adapter = adapter
    }

    override fun initData() {
        presenter.setItemList()
    }

    override fun initListener() {
        adapter.register(
            AlmanacDateBinder.Item::class.java,
            AlmanacDateBinder { position, date ->
                when(position) {
                    0 -> {
                        val intent = Intent(context, ZeRiMainActivity::class.java)
                        startActivity(intent)
                    }
                    1 -> {
                        date?.let { presenter.requestItemAlmanacData(true, it) }
                    }
                    2 -> {
                        date?.let { presenter.requestItemAlmanacData(false, it) }
                    }
                }
            }
        )
        // A binder must be registered for each item class the presenter puts in the list, or the
        // adapter cannot bind rows of that class.
        adapter.register(
            HomeFortuneAlmanacJSBinder.Item::class.java,
            HomeFortuneAlmanacJSBinder()
        )
        adapter.register(
            HomeFortuneAlmanacJXBinder.Item::class.java,
            HomeFortuneAlmanacJXBinder()
        )
        adapter.register(
            SpaceBinder.SpaceItem::class.java,
            SpaceBinder()
        )
    }



    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            refreshData()
        }
    }

    internal fun refreshData() {
        // For example, if lazyLoad runs before the fragment is resumed, this only sets the flag.
        // onResume then refreshes and clears it, so the presenter never refreshes a fragment that
        // is not resumed.
        if (isResumed) {
            presenter.refreshModelData()
            needsRefresh = false
        } else {
            needsRefresh = true
        }
    }

    fun scrollToHead() {
        viewBinding.vRvFortuneAlmanac?.scrollToPosition(0)
    }

    /**
     * 刷新其中某一item
     * @param refreshItemModel Int 需要刷新的item索引
     */
    override fun updateAdapterItem(refreshItemModel: Int?) {
        refreshItemModel?.let {
            // Ignores indexes past the end: with 5 items, index 4 is redrawn and index 5 is
            // dropped.
            if (adapter.items.size > it) {
                adapter.notifyItemChanged(it)
            }
        }
    }

    override fun updateAdapterList(mItemList: List<Any>) {
        // The new list replaces the old one outright, so every row is rebound.
        adapter.items = mItemList
        adapter.notifyDataSetChanged()
    }
}
