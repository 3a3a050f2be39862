/*
 * Turns each daYun entry of the item's colorBaZiPan into a DaYunAdapter.DaYunItem. It passes that
 * list, the item, a new DaYunAdapter and the binder itself (as mAdapter) to the binding, and sizes
 * the grid with one column per entry.
 */
package app.bazi.chart

import androidx.recyclerview.widget.GridLayoutManager
import app.bazi.adapter.DaYunAdapter
import app.base.binder.BaseBindingViewHolder
import app.binding.TenYearChartBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.TenYearDYPlugDaYunPaiPan

/**
 * 大运排盘
 */
class DaYunPaiPanBinder : BaseBindingViewHolder<TenYearDYPlugDaYunPaiPan, TenYearChartBinding>() {

    override fun getLayoutId(): Int = R.layout.lj_bzpp_binder_chart_qdy

    override fun onBindViewHolder(binding: TenYearChartBinding?, item: TenYearDYPlugDaYunPaiPan, holder: BaseViewHolder2) {

        //大运信息
        val daYunList = ArrayList<DaYunAdapter.DaYunItem>()
        // If colorBaZiPan or daYun is null, daYunList stays empty. The grid still gets one column
        // through coerceAtLeast(1), because GridLayoutManager rejects a span count below 1.
        item.colorBaZiPan?.daYun?.forEach {
            val daYunItem = DaYunAdapter.DaYunItem(it.year,
                    getListItemExt(it.tgdz, 0)?.value,
                    getListItemExt(it.tgdz, 1)?.value,
                    getListItemExt(it.tgdz, 0)?.color,
                    getListItemExt(it.tgdz, 1)?.color)
            daYunList.add(daYunItem)
        }

        binding?.mAdapter = this

        //设置大运的列数
        binding?.vRv?.layoutManager = GridLayoutManager(holder.context, daYunList.size.coerceAtLeast(1))

        binding?.bean = item
        binding?.adapter = DaYunAdapter()
        binding?.dyList = daYunList
    }

    /**
     * Returns entry number position of qiDaYun.mingCiShiYi.dec, or an empty string when the lookup
     * yields null.
     */
    fun getData(position: Int, bean: TenYearDYPlugDaYunPaiPan?): String {

        return getListItemExt(bean?.qiDaYun?.mingCiShiYi?.dec, position) ?: ""
    }
}
