/*
 * Shows a list of almanac days in a RecyclerView through a FestivalAdapter that starts empty and
 * receives huangliList on each refresh.
 */
package app.almanac

import androidx.recyclerview.widget.LinearLayoutManager
import huangli.AlmanacDay
import adapter2.FestivalAdapter
import fortune.binding.FestivalHelperFragmentBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.util.DateUtil

class FestivalListFragment : BaseLoadingFragment<FestivalHelperFragmentBinding>() {
    var type = 0
    var adapter: FestivalAdapter? = null
    var huangliList: List<AlmanacDay> = ArrayList() // 数据列表
    var date = ""

    override fun setupViewBinding(): FestivalHelperFragmentBinding {
        return FestivalHelperFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.festivalListRv.layoutManager = LinearLayoutManager(context)
        adapter = FestivalAdapter(activity, ArrayList())
        // type is copied only once here, so it must be set before initView runs.
        adapter!!.type = type
        viewBinding.festivalListRv.adapter = adapter
        refreshData() // 刷新数据
    }

    fun refreshData() {
        // Records today's short date string, then pushes the current list, which stays empty
        // unless it is assigned from outside.
        date = DateUtil.getStringDateShort()
        adapter?.upData(huangliList)
    }

    override fun onLazyLoaded() {

    }
}
